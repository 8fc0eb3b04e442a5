/*
 * Maps DBPurchase objects to the DBPurchase table for DBFlow. The same four columns, id,
 * productId, transactionId and synced, appear in the creation query, the insert query, the
 * ContentValues and statement binders, and the cursor loader, always in that order. Writes go
 * through the insert binders, and the generic binders simply delegate to them. Reads go through
 * loadFromCursor. Existence checks use a count query on the id primary key. Column positions in
 * bindToInsertStatement must stay in step with the placeholders in the insert query.
 */
package com.ralnotra.security365.presentation.storage.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * This is generated code. Please do not modify
 */
public final class DBPurchase_Adapter extends ModelAdapter<DBPurchase> {
  public DBPurchase_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<DBPurchase> getModelClass() {
    return DBPurchase.class;
  }

  @Override
  public final String getTableName() {
    return "`DBPurchase`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DBPurchase model) {
    // The id is always written, zero included, so the row key comes from the model.
    values.put("`id`", model.getId());
    values.put("`productId`", model.getProductId());
    // transactionId is the only column that can be null here, so a null value is stored as SQL
    // NULL instead of being put directly.
    if (model.getTransactionId() != null) {
      values.put("`transactionId`", model.getTransactionId());
    } else {
      values.putNull("`transactionId`");
    }
    // Booleans are stored as INTEGER 1 or 0.
    values.put("`synced`", model.synced ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DBPurchase model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DBPurchase model,
      int start) {
    // Positions are 1-based and shifted by start; for example, start 4 binds id at 5 and synced at
    // 8.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getProductId());
    if (model.getTransactionId() != null) {
      statement.bindString(3 + start, model.getTransactionId());
    } else {
      statement.bindNull(3 + start);
    }
    statement.bindLong(4 + start, model.synced ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DBPurchase model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `DBPurchase`(`id`,`productId`,`transactionId`,`synced`) VALUES " + "(?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DBPurchase`(`id`,`productId`,`transactionId`,`synced`) VALUES " + "(?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only id is constrained, as primary key, so the schema itself allows duplicate transaction
    // ids.
    return "CREATE TABLE IF NOT EXISTS `DBPurchase`(`id` INTEGER,`productId` INTEGER,`transactionId` TEXT,`synced` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DBPurchase model) {
    // Columns are found by name; a missing column (index -1) or a NULL value falls back to 0, 0,
    // null or false rather than failing.
    int index = cursor.getColumnIndex("id");
    if (index != -1 && !cursor.isNull(index)) {
      model.setId(cursor.getLong(index));
    } else {
      model.setId(0L);
    }

    index = cursor.getColumnIndex("productId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setProductId(cursor.getInt(index));
    } else {
      model.setProductId(0);
    }

    index = cursor.getColumnIndex("transactionId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setTransactionId(cursor.getString(index));
    } else {
      model.setTransactionId(null);
    }

    index = cursor.getColumnIndex("synced");
    if (index != -1 && !cursor.isNull(index)) {
      // Only a stored 1 reads as true; any other integer reads as false.
      model.synced = cursor.getInt(index) == 1;
    } else {
      model.synced = false;
    }
  }

  @Override
  public final boolean exists(DBPurchase model) {
    // Counts rows matching the id clause, so a model whose id is 0 exists only if a row with id 0
    // is stored.
    return new Select(Method.count()).from(DBPurchase.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DBPurchase model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(DBPurchase_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final DBPurchase newInstance() {
    return new DBPurchase();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to the table's name lookup, which throws for unknown columns.
    return DBPurchase_Table.getProperty(name);
  }
}
