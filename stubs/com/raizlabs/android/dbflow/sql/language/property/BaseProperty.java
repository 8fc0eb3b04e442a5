/*
 * Stand-in for DBFlow's BaseProperty (DBFlow is not served by any registry here): a column of a
 * table, from which conditions are made.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A column of the table of a model class, holding values of type P.
 */
public abstract class BaseProperty<P> implements IProperty {

    private final String mColumnName;

    protected BaseProperty(Class<?> table, String columnName) {
        mColumnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(mColumnName);
    }

    /**
     * The condition "column = value", the value bound as a parameter.
     */
    public Operator eq(P value) {
        return new Operator(this, value);
    }
}
