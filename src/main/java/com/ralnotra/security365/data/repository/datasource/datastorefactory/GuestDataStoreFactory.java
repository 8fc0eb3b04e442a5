/*
 * Hands out cloud-backed guest data stores. The injected context is cut down to its application
 * context once, and each createCloudDataStore call builds a new RestApiGuestImpl from it inside a
 * new CloudGuestDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiGuest;
import com.ralnotra.security365.data.net.impl.RestApiGuestImpl;
import com.ralnotra.security365.data.repository.datasource.GuestDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudGuestDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GuestDataStoreFactory {

    private final Context mContext;

    @Inject
    GuestDataStoreFactory(@NonNull Context context){
        // The application context outlives any screen, so this singleton cannot keep an activity
        // alive.
        this.mContext = context.getApplicationContext();
    }

    public GuestDataStore createCloudDataStore(){
        RestApiGuest restApiGuest = new RestApiGuestImpl(this.mContext);
        return new CloudGuestDataStore(restApiGuest);
    }
}
