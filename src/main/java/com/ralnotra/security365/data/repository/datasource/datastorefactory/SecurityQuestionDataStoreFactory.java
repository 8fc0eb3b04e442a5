/*
 * Chooses where security-question data comes from. It returns a disk store over the cache when the
 * cache is fresh and holds the requested id, and otherwise a cloud store that calls the REST API.
 * The cache instance injected here is handed to both kinds of store.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.cache.SecurityQuestionCache;
import com.ralnotra.security365.data.net.RestApiSecurityQuestion;
import com.ralnotra.security365.data.net.impl.RestApiSecurityQuestionImpl;
import com.ralnotra.security365.data.repository.datasource.SecurityQuestionDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudSecurityQuestionDataStore;
import com.ralnotra.security365.data.repository.datasource.disk.DiskSecurityQuestionDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityQuestionDataStoreFactory {
    private final Context context;
    private final SecurityQuestionCache securityQuestionCache;

    @Inject
    SecurityQuestionDataStoreFactory(@NonNull Context context,
                                     @NonNull SecurityQuestionCache securityQuestionCache){
        this.context = context.getApplicationContext();
        this.securityQuestionCache = securityQuestionCache;
    }

    public SecurityQuestionDataStore create(int sqId) {
        SecurityQuestionDataStore securityQuestionDataStore;

        // Both checks must pass. An expired cache goes to the cloud even when the id was cached:
        // for example, isExpired() true and isCached(7) true still yields a cloud store.
        if(!this.securityQuestionCache.isExpired() &&
                this.securityQuestionCache.isCached(sqId)){
            securityQuestionDataStore = new DiskSecurityQuestionDataStore(this.securityQuestionCache);
        } else{
            securityQuestionDataStore = this.createCloudDataStore();
        }

        return securityQuestionDataStore;
    }

    public SecurityQuestionDataStore createCloudDataStore(){
        RestApiSecurityQuestion restApiSecurityQuestion = new RestApiSecurityQuestionImpl(context);
        // Unlike the cloud stores from the other factories, which get only a REST client, this one
        // also receives the cache.
        return new CloudSecurityQuestionDataStore(restApiSecurityQuestion, securityQuestionCache);
    }

}
