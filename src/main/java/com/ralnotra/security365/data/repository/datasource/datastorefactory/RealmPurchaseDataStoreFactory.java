/*
 * Singleton holder for an injected Context that, unlike the other factories here, keeps the
 * context exactly as passed.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RealmPurchaseDataStoreFactory {

    private final Context context;

    @Inject
    public RealmPurchaseDataStoreFactory(Context context) {
        this.context = context;
    }


}
