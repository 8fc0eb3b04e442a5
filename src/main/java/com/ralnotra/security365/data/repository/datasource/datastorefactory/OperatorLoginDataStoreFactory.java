/*
 * Builds cloud-backed operator login data stores. The injected context is reduced to its
 * application context in the constructor, and createCloudDataStore wraps a new
 * RestApiOperatorLoginImpl built from it in a new CloudOperatorLoginDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiOperatorLogin;
import com.ralnotra.security365.data.net.impl.RestApiOperatorLoginImpl;
import com.ralnotra.security365.data.repository.datasource.OperatorLoginDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudOperatorLoginDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OperatorLoginDataStoreFactory {

    private final Context context;

    @Inject OperatorLoginDataStoreFactory(@NonNull Context context) {
        // The application context lives as long as the process, so this singleton cannot keep a
        // shorter-lived context from being freed.
        this.context = context.getApplicationContext();
    }

    public OperatorLoginDataStore createCloudDataStore() {
        RestApiOperatorLogin restApiOperatorLogin = new RestApiOperatorLoginImpl(this.context);
        return new CloudOperatorLoginDataStore(restApiOperatorLogin);
    }

}
