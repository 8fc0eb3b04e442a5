/*
 * Stand-in for DBFlow's IntProperty (DBFlow is not served by any registry here): an int column.
 */
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column holding int values.
 */
public class IntProperty extends BaseProperty<Integer> {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
