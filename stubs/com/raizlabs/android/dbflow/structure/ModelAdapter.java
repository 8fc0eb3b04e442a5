/*
 * Stand-in for DBFlow's ModelAdapter (DBFlow is not served by any registry here): the base of the
 * generated DBPurchase_Adapter, declaring what it overrides, and the insert, update and delete that
 * run its statements and bound values through android.database.sqlite.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the model class T to its table.
 */
public abstract class ModelAdapter<T> {

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String name);

    /**
     * Inserts the model as a new row through the insert statement.
     */
    public void insert(T model) {
        SQLiteStatement statement = FlowManager.getWritableDatabase()
                .compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(new DatabaseStatement(statement), model, 0);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /**
     * Writes the model's values to the row with its primary key.
     */
    public void update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        List<String> args = new ArrayList<>();
        String where = getPrimaryConditionClause(model).getQuery(args);
        FlowManager.getWritableDatabase().update(getTableName(), values, where,
                args.toArray(new String[0]));
    }

    /**
     * Deletes the row with the model's primary key.
     */
    public void delete(T model) {
        List<String> args = new ArrayList<>();
        String where = getPrimaryConditionClause(model).getQuery(args);
        FlowManager.getWritableDatabase().delete(getTableName(), where,
                args.toArray(new String[0]));
    }
}
