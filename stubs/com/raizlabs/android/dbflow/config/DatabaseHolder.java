/*
 * Stand-in for DBFlow's DatabaseHolder (DBFlow is not served by any registry here): the base of
 * the generated GeneratedDatabaseHolder, which registers the database class and its model
 * adapters.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the one database of the app: its name, version and the adapters of its tables.
 */
public abstract class DatabaseHolder {

    String mDatabaseName;

    int mDatabaseVersion;

    final Map<Class<?>, ModelAdapter<?>> mModelAdapters = new LinkedHashMap<>();

    /**
     * Takes the name and version from the class's {@link Database} annotation.
     */
    protected void putDatabase(Class<?> databaseClass) {
        Database database = databaseClass.getAnnotation(Database.class);
        mDatabaseName = database.name();
        mDatabaseVersion = database.version();
    }

    protected void putModelAdapter(ModelAdapter<?> modelAdapter) {
        mModelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }
}
