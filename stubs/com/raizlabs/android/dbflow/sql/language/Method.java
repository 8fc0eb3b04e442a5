/*
 * Stand-in for DBFlow's Method (DBFlow is not served by any registry here): only COUNT(*), which
 * the generated adapter selects in exists.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * An SQL function in a select list.
 */
public class Method implements IProperty {

    private final String mQuery;

    private Method(String query) {
        mQuery = query;
    }

    public static Method count() {
        return new Method("COUNT(*)");
    }

    @Override
    public String getQuery() {
        return mQuery;
    }
}
