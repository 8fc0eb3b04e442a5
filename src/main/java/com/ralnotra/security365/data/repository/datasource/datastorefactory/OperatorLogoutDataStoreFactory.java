/*
 * Produces cloud-backed operator logout data stores. The application context of the injected
 * context is stored once, and each createCloudDataStore call builds a new
 * RestApiOperatorLogoutImpl and a new CloudOperatorLogoutDataStore around it.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiOperatorLogout;
import com.ralnotra.security365.data.net.impl.RestApiOperatorLogoutImpl;
import com.ralnotra.security365.data.repository.datasource.OperatorLogoutDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudOperatorLogoutDataStore;

import javax.inject.Inject;

public class OperatorLogoutDataStoreFactory {

    private final Context mContext;

    @Inject
    OperatorLogoutDataStoreFactory(@NonNull Context context){
        // Only the application context is stored, so instances never hold the caller's own
        // context.
        this.mContext = context.getApplicationContext();
    }

    public OperatorLogoutDataStore createCloudDataStore(){
        RestApiOperatorLogout restApiOperatorLogout = new RestApiOperatorLogoutImpl(this.mContext);
        return new CloudOperatorLogoutDataStore(restApiOperatorLogout);

    }

}
