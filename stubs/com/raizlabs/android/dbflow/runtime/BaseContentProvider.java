/*
 * Stand-in for DBFlow's BaseContentProvider (DBFlow is not served by any registry here): only the
 * PropertyConverter type that the generated table class implements.
 */
package com.raizlabs.android.dbflow.runtime;

import android.content.ContentProvider;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * A content provider over DBFlow tables.
 */
public abstract class BaseContentProvider extends ContentProvider {

    /**
     * Turns a column name into its property.
     */
    public interface PropertyConverter {
        IProperty fromName(String name);
    }
}
