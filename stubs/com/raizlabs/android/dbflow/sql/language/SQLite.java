/*
 * Stand-in for DBFlow's SQLite query entry point (DBFlow is not served by any registry here):
 * only select(), as PurchaseRepositoryImpl calls it.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Starts queries.
 */
public final class SQLite {

    private SQLite() {
    }

    /**
     * A select of the given columns, or of all columns when none are given.
     */
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }
}
