/*
 * Hands out security-company data stores backed only by the network. Each store is built around a
 * fresh REST client that receives the stored application context. Dagger keeps one instance of the
 * factory.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.net.RestApiSecurityCompany;
import com.ralnotra.security365.data.net.impl.RestApiSecurityCompanyImpl;
import com.ralnotra.security365.data.repository.datasource.SecurityCompanyDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudSecurityCompanyDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityCompanyDataStoreFactory {
    private final Context context;

    @Inject
    SecurityCompanyDataStoreFactory(@NonNull Context context){
        // Storing the application context keeps this long-lived singleton from holding on to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public SecurityCompanyDataStore createCloudDataStore(){
        RestApiSecurityCompany restApiSecurityCompany = new RestApiSecurityCompanyImpl(context);
        return new CloudSecurityCompanyDataStore(restApiSecurityCompany);
    }
}
