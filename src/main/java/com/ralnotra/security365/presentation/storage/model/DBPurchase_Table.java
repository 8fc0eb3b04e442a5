/*
 * Defines typed column properties for the DBPurchase table, which query conditions use, as in
 * synced.eq(false). It also resolves a column name to its property. getProperty quotes the name
 * before matching it, and PROPERTY_CONVERTER exposes the same lookup to DBFlow's content provider
 * support.
 */
package com.ralnotra.security365.presentation.storage.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class DBPurchase_Table {
  public static final LongProperty id = new LongProperty(DBPurchase.class, "id");

  public static final IntProperty productId = new IntProperty(DBPurchase.class, "productId");

  public static final Property<String> transactionId = new Property<String>(DBPurchase.class, "transactionId");

  /**
   * Typed as Boolean for query conditions, while the adapter stores the value as 1 or 0.
   */
  public static final Property<Boolean> synced = new Property<Boolean>(DBPurchase.class, "synced");

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER =  new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return DBPurchase_Table.getProperty(name);
    }
  };

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both id and `id` reach the first case.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`productId`": {
        return productId;
      }
      case "`transactionId`": {
        return transactionId;
      }
      case "`synced`": {
        return synced;
      }
      default: {
        // Any other name, including a column of another table, throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
