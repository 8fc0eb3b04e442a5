/*
 * Supplies cloud-backed operator data stores. The constructor stores the application context of
 * the injected context, and each createCloudDataStore call builds a new RestApiOperatorImpl on it,
 * wrapped in a new CloudOperatorDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiOperator;
import com.ralnotra.security365.data.net.impl.RestApiOperatorImpl;
import com.ralnotra.security365.data.repository.datasource.OperatorDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudOperatorDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OperatorDataStoreFactory {

    private final Context mContext;

    @Inject
    OperatorDataStoreFactory(@NonNull Context context){
        // The application context is kept so this singleton holds no reference to a screen's
        // context.
        this.mContext = context.getApplicationContext();
    }

    public OperatorDataStore createCloudDataStore(){
        RestApiOperator restApiOperator = new RestApiOperatorImpl(this.mContext);
        return new CloudOperatorDataStore(restApiOperator);
    }
}
