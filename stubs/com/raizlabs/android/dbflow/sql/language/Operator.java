/*
 * Stand-in for DBFlow's Operator (DBFlow is not served by any registry here): one condition
 * "column = ?", made by a property's eq, its value kept apart to be bound as a parameter.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

/**
 * A column compared with a value.
 */
public class Operator {

    private final IProperty mProperty;

    private final Object mValue;

    public Operator(IProperty property, Object value) {
        mProperty = property;
        mValue = value;
    }

    /**
     * Appends the condition to the query and its value, as SQLite stores it, to the arguments; a
     * boolean is stored as 1 or 0, a null value is matched with IS NULL.
     */
    void appendTo(StringBuilder query, List<String> args) {
        query.append(mProperty.getQuery());
        if (mValue == null) {
            query.append(" IS NULL");
        } else if (mValue instanceof Boolean) {
            query.append("=?");
            args.add((Boolean) mValue ? "1" : "0");
        } else {
            query.append("=?");
            args.add(String.valueOf(mValue));
        }
    }
}
