/*
 * Stand-in for DBFlow's QueryBuilder (DBFlow is not served by any registry here): only the name
 * quoting that the generated table class calls.
 */
package com.raizlabs.android.dbflow.sql;

/**
 * Helpers for SQL text.
 */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Puts a name between backticks unless it already is, so "id" and "`id`" both give "`id`".
     */
    public static String quoteIfNeeded(String name) {
        if (name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
