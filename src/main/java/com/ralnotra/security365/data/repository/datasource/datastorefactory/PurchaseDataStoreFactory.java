/*
 * Supplies cloud-backed purchase data stores. The constructor stores the application context of
 * the injected context, and each createCloudDataStore call builds a new RestApiPurchaseImpl from
 * it and wraps it in a new CloudPurchaseDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiPurchase;
import com.ralnotra.security365.data.net.impl.RestApiPurchaseImpl;
import com.ralnotra.security365.data.repository.datasource.PurchaseDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudPurchaseDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PurchaseDataStoreFactory {

    private final Context mContext;

    @Inject
    PurchaseDataStoreFactory(@NonNull Context context) {
        // The application context is kept so this singleton holds no reference to an activity.
        this.mContext = context.getApplicationContext();
    }

    public PurchaseDataStore createCloudDataStore() {
        RestApiPurchase restApiPurchase = new RestApiPurchaseImpl(this.mContext);
        return new CloudPurchaseDataStore(restApiPurchase);
    }
}
