/*
 * Builds user data stores that talk to the backend over the network; the single injected instance
 * keeps the application context and passes it to each REST client it makes.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiUser;
import com.ralnotra.security365.data.net.impl.RestApiUserImpl;
import com.ralnotra.security365.data.repository.datasource.UserDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudUserDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Single shared instance holding only the application context; makes the network-backed user
 * stores.
 */
@Singleton
public class UserDataStoreFactory {
    private final Context context;

    @Inject
    UserDataStoreFactory(@NonNull Context context) {
        // Keeping the application context rather than the given one stops this long-lived
        // singleton from holding a shorter-lived context, such as an activity, alive.
        this.context = context.getApplicationContext();
    }

    public UserDataStore createCloudDataStore() {
        // Each call makes its own REST client, so the returned stores share none.
        RestApiUser restApiUser = new RestApiUserImpl(this.context);
        return new CloudUserDataStore(restApiUser);
    }
}
