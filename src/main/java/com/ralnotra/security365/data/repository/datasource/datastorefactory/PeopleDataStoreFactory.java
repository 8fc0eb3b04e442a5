/*
 * Supplies cloud-backed people data stores. The constructor keeps the application context of the
 * injected context, and createCloudDataStore builds a new RestApiPeopleImpl on it inside a new
 * CloudPeopleDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiPeople;
import com.ralnotra.security365.data.net.impl.RestApiPeopleImpl;
import com.ralnotra.security365.data.repository.datasource.PeopleDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudPeopleDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PeopleDataStoreFactory {

    private final Context mContext;

    @Inject
    PeopleDataStoreFactory(@NonNull Context context){
        // Using the application context keeps this singleton from holding a screen-level context.
        this.mContext = context.getApplicationContext();
    }

    public PeopleDataStore createCloudDataStore(){
        RestApiPeople restApiPeople = new RestApiPeopleImpl(this.mContext);
        return new CloudPeopleDataStore(restApiPeople);
    }
}
