/*
 * Supplies cloud-backed admin login data stores to injected callers. The constructor keeps only
 * the application context, and createCloudDataStore builds a new REST client from it and wraps it
 * in a new CloudAdminLoginDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiAdminLogin;
import com.ralnotra.security365.data.net.impl.RestApiAdminLoginImpl;
import com.ralnotra.security365.data.repository.datasource.AdminLoginDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudAdminLoginDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdminLoginDataStoreFactory {

    private final Context context;

    @Inject AdminLoginDataStoreFactory(@NonNull Context context) {
        // Holding the application context keeps this singleton from pinning a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
    }

    public AdminLoginDataStore createCloudDataStore() {
        RestApiAdminLogin restApiAdminLogin = new RestApiAdminLoginImpl(this.context);
        return new CloudAdminLoginDataStore(restApiAdminLogin);
    }

}
