/*
 * Stand-in for DBFlow's Property (DBFlow is not served by any registry here): a column holding
 * values of type T.
 */
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column of any value type.
 */
public class Property<T> extends BaseProperty<T> {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
