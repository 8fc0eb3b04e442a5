/*
 * Stand-in for DBFlow's LongProperty (DBFlow is not served by any registry here): a long column.
 */
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column holding long values.
 */
public class LongProperty extends BaseProperty<Long> {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
