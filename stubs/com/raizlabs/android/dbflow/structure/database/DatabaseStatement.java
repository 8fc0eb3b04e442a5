/*
 * Stand-in for DBFlow's DatabaseStatement (DBFlow is not served by any registry here): the binds
 * that the generated adapter makes, passed to a compiled android.database.sqlite statement.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement whose ? parameters are bound by position, starting at 1.
 */
public class DatabaseStatement {

    private final SQLiteStatement mStatement;

    public DatabaseStatement(SQLiteStatement statement) {
        mStatement = statement;
    }

    public void bindLong(int index, long value) {
        mStatement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        mStatement.bindString(index, value);
    }

    public void bindNull(int index) {
        mStatement.bindNull(index);
    }
}
