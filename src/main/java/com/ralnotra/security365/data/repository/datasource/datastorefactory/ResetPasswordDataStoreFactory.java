/*
 * Builds password-reset data stores that read only from the network. Each call wraps a fresh REST
 * client in a cloud store. Dagger creates one shared instance, and that instance keeps the
 * application context.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiPasswordReset;
import com.ralnotra.security365.data.net.impl.RestApiPasswordResetImpl;
import com.ralnotra.security365.data.repository.datasource.PasswordResetDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudPasswordResetDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResetPasswordDataStoreFactory {
    private final Context mContext;

    @Inject
    ResetPasswordDataStoreFactory(@NonNull Context context){
        // Only the application context is kept, so this long-lived singleton does not hold on to
        // an activity passed in by the caller.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Create a cloud-backed {@link PasswordResetDataStore}.
     */
    public PasswordResetDataStore createCloudDataStore(){
        // A new client and store are built on every call, and nothing is reused between calls.
        RestApiPasswordReset restApiPasssword = new RestApiPasswordResetImpl(mContext);
        return new CloudPasswordResetDataStore(restApiPasssword);
    }
}
