/*
 * Creates cloud-backed operator guest data stores. Only the application context of the injected
 * context is kept, and each createCloudDataStore call builds a new RestApiOperatorGuestImpl from
 * it and returns it wrapped in a new CloudOperatorGuestDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiOperatorGuest;
import com.ralnotra.security365.data.net.impl.RestApiOperatorGuestImpl;
import com.ralnotra.security365.data.repository.datasource.OperatorGuestDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudOperatorGuestDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OperatorGuestDataStoreFactory {

    private final Context mContext;

    @Inject
    OperatorGuestDataStoreFactory(@NonNull Context context){
        // Keeping the application context stops this singleton from holding an activity or other
        // short-lived context.
        this.mContext = context.getApplicationContext();
    }

    public OperatorGuestDataStore createCloudDataStore(){
        RestApiOperatorGuest restApiOperatorGuest = new RestApiOperatorGuestImpl(this.mContext);
        return new CloudOperatorGuestDataStore(restApiOperatorGuest);
    }
}
