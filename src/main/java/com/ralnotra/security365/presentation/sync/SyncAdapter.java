/*
 * Runs the background sync of purchases that have not yet reached the server. The constructors
 * build the purchase repository and both preference stores, then inject the presenter. triggerSync
 * asks the platform for an immediate run and a periodic one. Each run of onPerformSync reads the
 * unsynced purchases, gives the presenter the stored auth token, the current language and the
 * repository, and then hands it every purchase in turn.
 */
package com.ralnotra.security365.presentation.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.presentation.AndroidApplication;
import com.ralnotra.security365.presentation.presenter.SyncPresenter;
import com.ralnotra.security365.presentation.storage.PurchaseRepository;
import com.ralnotra.security365.presentation.storage.impl.PurchaseRepositoryImpl;
import com.ralnotra.security365.presentation.utils.AuthUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;

import java.util.List;

import javax.inject.Inject;

import static com.ralnotra.security365.presentation.utils.StringUtils.AUTH_TOKEN_PREFERENCE_KEY;
import static com.ralnotra.security365.presentation.utils.StringUtils.SECURE_PREFERENCE_NAME;
import static com.ralnotra.security365.presentation.utils.StringUtils.SECURE_PREFERENCE_SECRET_KEY;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * Set only in the constructors; onPerformSync uses it to read the current language.
     */
    private Context mContext;
    /**
     * Refilled from the repository on every sync run, so it holds the last run's list and carries
     * no state between runs.
     */
    private List<Purchase> mUnsyncPurchaseList;
    private PurchaseRepository mPurchaseRepository;
    /**
     * Opened with the fixed name and key constants from StringUtils; onPerformSync reads the auth
     * token from it.
     */
    private SecurePreferences mSecurePreferences;
    private PrefManager mPrefManager;

    /**
     * Filled by the application component at the end of either constructor; it stays null until
     * that inject call returns.
     */
    @Inject
    SyncPresenter mPresenter;

    /**
     * This constructor casts the given context itself to AndroidApplication, so it must be passed
     * the application object, or the cast throws ClassCastException.
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        mContext = context;
        mPurchaseRepository = new PurchaseRepositoryImpl(mContext);
        mPrefManager = PrefManager.getInstance(mContext);
        mSecurePreferences = new SecurePreferences(mContext, SECURE_PREFERENCE_NAME, SECURE_PREFERENCE_SECRET_KEY, true);
        ((AndroidApplication) mContext).getApplicationComponent().inject(this);
    }

    /**
     * Unlike the two-argument constructor, this one casts getApplicationContext(), so any context
     * from the same application works here.
     */
    public SyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        mContext = context;
        mPurchaseRepository = new PurchaseRepositoryImpl(mContext);
        mSecurePreferences = new SecurePreferences(mContext, SECURE_PREFERENCE_NAME, SECURE_PREFERENCE_SECRET_KEY, true);
        mPrefManager = PrefManager.getInstance(mContext);
        ((AndroidApplication) mContext.getApplicationContext()).getApplicationComponent().inject(this);
    }

    /**
     * The bundle marks the request as manual and expedited so the platform runs it at once. If the
     * account lookup throws, the error is printed and account stays null, and both sync calls
     * still go ahead with that null account. The periodic sync asks for a 5-second poll frequency,
     * a value the platform API reads in seconds.
     */
    public static void triggerSync(Context context) {
        Bundle settingsBundle = new Bundle();
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        Account account = null;
        try {
            account = AuthUtils.getAccount(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ContentResolver.requestSync(account, context.getString(R.string.stub_content_authority), settingsBundle);
        ContentResolver.addPeriodicSync(account, context.getString(R.string.stub_content_authority), new Bundle(), 5);
    }

    /**
     * setView comes before the loop, so the presenter already has the token, language and
     * repository when the first createPurchase call arrives. A null or empty list skips the loop,
     * and nothing is written to syncResult.
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        mUnsyncPurchaseList = mPurchaseRepository.getAllUnsyncedPurchases();
        mPresenter.setView(mSecurePreferences.getString(AUTH_TOKEN_PREFERENCE_KEY), LocaleHelper.getLanguage(mContext), mPurchaseRepository);
        if (mUnsyncPurchaseList != null && mUnsyncPurchaseList.size() > 0) {
            for (Purchase purchase : mUnsyncPurchaseList) {
                mPresenter.createPurchase(purchase);
            }
        }
    }
}
