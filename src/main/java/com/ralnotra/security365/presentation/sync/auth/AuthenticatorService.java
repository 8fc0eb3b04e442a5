package com.ralnotra.security365.presentation.sync.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that hands the {@link Authenticator} of the sync account's type (account_type) to
 * the account framework.
 */
public class AuthenticatorService extends Service {

    private Authenticator mAuthenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        mAuthenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
