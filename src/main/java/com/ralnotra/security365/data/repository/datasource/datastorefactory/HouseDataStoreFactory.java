/*
 * Creates cloud-backed house data stores. The application context taken from the injected context
 * is stored once and passed to a new RestApiHouseImpl on each createCloudDataStore call, which
 * then backs a new CloudHouseDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.impl.RestApiHouseImpl;
import com.ralnotra.security365.data.repository.datasource.HouseDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudHouseDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HouseDataStoreFactory {

    private final Context mContext;

    @Inject
    HouseDataStoreFactory(@NonNull Context context) {
        // Only the application context is kept, so the long-lived singleton holds no screen-level
        // context.
        this.mContext = context.getApplicationContext();
    }

    public HouseDataStore createCloudDataStore() {
        RestApiHouseImpl restApiHouse = new RestApiHouseImpl(this.mContext);
        return new CloudHouseDataStore(restApiHouse);
    }
}
