/*
 * Produces cloud-backed logout data stores from the application context of the injected context.
 * Each createCloudDataStore call builds a new RestApiLogOutImpl and a new CloudLogoutDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiLogOut;
import com.ralnotra.security365.data.net.impl.RestApiLogOutImpl;
import com.ralnotra.security365.data.repository.datasource.LogoutDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudLogoutDataStore;

import javax.inject.Inject;

public class LogoutDataStoreFactory {

    private final Context mContext;

    @Inject
    LogoutDataStoreFactory(@NonNull Context context){
        // Storing the application context avoids holding a shorter-lived caller context.
        this.mContext = context.getApplicationContext();
    }

    public LogoutDataStore createCloudDataStore(){
        RestApiLogOut restApiLogOut = new RestApiLogOutImpl(this.mContext);
        return new CloudLogoutDataStore(restApiLogOut);

    }

}
