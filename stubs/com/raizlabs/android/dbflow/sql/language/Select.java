/*
 * Stand-in for DBFlow's Select (DBFlow is not served by any registry here): the select list of a
 * query, continued by from(table).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * "SELECT columns", all columns when none are given.
 */
public class Select {

    private final IProperty[] mProperties;

    public Select(IProperty... properties) {
        mProperties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    String getQuery() {
        if (mProperties.length == 0) {
            return "SELECT *";
        }
        StringBuilder query = new StringBuilder("SELECT ");
        for (int i = 0; i < mProperties.length; i++) {
            if (i > 0) {
                query.append(',');
            }
            query.append(mProperties[i].getQuery());
        }
        return query.toString();
    }
}
