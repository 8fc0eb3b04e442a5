/*
 * Stand-in for DBFlow's BaseModel (DBFlow is not served by any registry here): the base of
 * DBPurchase, whose insert, update and delete go to the model's registered adapter.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * A model that stores itself in its table.
 */
public abstract class BaseModel {

    public void insert() {
        getModelAdapter().insert(this);
    }

    public void update() {
        getModelAdapter().update(this);
    }

    public void delete() {
        getModelAdapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
