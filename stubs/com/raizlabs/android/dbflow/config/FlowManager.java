/*
 * Stand-in for DBFlow's FlowManager (DBFlow is not served by any registry here): loads the
 * generated GeneratedDatabaseHolder and opens its database through android.database.sqlite,
 * creating each table from its adapter's creation query.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point to the database; {@link #init(Context)} must run before any query.
 */
public final class FlowManager {

    private static final String DATABASE_HOLDER_CLASS =
            "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static DatabaseHolder sDatabaseHolder;

    private static SQLiteOpenHelper sOpenHelper;

    private FlowManager() {
    }

    /**
     * Loads the generated holder and opens the database file "name.db".
     */
    public static void init(Context context) {
        final DatabaseHolder holder;
        try {
            holder = (DatabaseHolder) Class.forName(DATABASE_HOLDER_CLASS).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + DATABASE_HOLDER_CLASS, e);
        }
        sDatabaseHolder = holder;
        sOpenHelper = new SQLiteOpenHelper(context.getApplicationContext(),
                holder.mDatabaseName + ".db", null, holder.mDatabaseVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter<?> modelAdapter : holder.mModelAdapters.values()) {
                    db.execSQL(modelAdapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static SQLiteDatabase getWritableDatabase() {
        return sOpenHelper.getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return (ModelAdapter<T>) sDatabaseHolder.mModelAdapters.get(modelClass);
    }
}
