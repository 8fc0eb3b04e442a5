package com.ralnotra.security365.presentation.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that hands the {@link SyncAdapter} to the sync framework. The adapter is made once,
 * on the application context, and shared by every binding.
 */
public class SyncService extends Service {

    private static final Object sSyncAdapterLock = new Object();
    private static SyncAdapter sSyncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                sSyncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
