/*
 * Stand-in for DBFlow's IProperty (DBFlow is not served by any registry here): anything that can
 * stand in a select list, a column or a method such as COUNT(*).
 */
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column or method as it is written in a query.
 */
public interface IProperty {

    /**
     * The SQL text, e.g. "`id`" or "COUNT(*)".
     */
    String getQuery();
}
