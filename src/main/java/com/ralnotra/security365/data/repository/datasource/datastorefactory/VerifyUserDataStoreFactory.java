/*
 * Creates user-verification data stores that talk only to the REST API, each with its own client
 * built on the stored application context. Dagger's singleton scope shares one factory instance.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiVerifyUser;
import com.ralnotra.security365.data.net.impl.RestApiVerifyUserImpl;
import com.ralnotra.security365.data.repository.datasource.VerifyUserDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudVerifyUserDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VerifyUserDataStoreFactory {
    private final Context context;

    @Inject
    VerifyUserDataStoreFactory(@NonNull Context context){
        // Converting to the application context here means the singleton does not retain a
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    public VerifyUserDataStore createCloudDataStore(){
        RestApiVerifyUser restApiVerifyUser = new RestApiVerifyUserImpl(this.context);
        return new CloudVerifyUserDataStore(restApiVerifyUser);
    }
}
