/*
 * Supplies service data stores that read only from the network, wrapping a new REST client built
 * on the application context for each request. Dagger shares one instance of the factory.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiService;
import com.ralnotra.security365.data.net.impl.RestApiServiceImpl;
import com.ralnotra.security365.data.repository.datasource.ServiceDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudServiceDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceDataStoreFactory {
    private final Context context;

    @Inject
    ServiceDataStoreFactory(@NonNull Context context){
        this.context = context.getApplicationContext();
    }

    /**
     * Each call builds a separate client and store, so callers that want a single instance must
     * keep the result.
     */
    public ServiceDataStore createCloudDataStore(){
        RestApiService restApiService = new RestApiServiceImpl(context);
        return new CloudServiceDataStore(restApiService);
    }
}
