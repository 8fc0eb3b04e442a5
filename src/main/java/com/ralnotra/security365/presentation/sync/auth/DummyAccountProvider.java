/*
 * Builds the single local account that sync requests run under and registers it with the platform
 * AccountManager. The account name is fixed and the type comes from a string resource.
 */
package com.ralnotra.security365.presentation.sync.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.ralnotra.security365.R;

public class DummyAccountProvider {

    /**
     * Each call builds a new Account with the same name and type, so the accounts it returns are
     * equal.
     */
    public static Account getDummyAccount(Context context) {
        String ACCOUNT_TYPE = context.getString(R.string.account_type);
        context.getString(R.string.stub_content_authority);
        return new Account("security365Account", ACCOUNT_TYPE);
    }

    public static boolean CreateSyncAccount(Context context) {
        Account newAccount = getDummyAccount(context);

        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        // Registers the account with no password and no user data. The boolean result from
        // AccountManager is returned unchanged, and it is false when the account cannot be added,
        // for example because it already exists.
        return accountManager.addAccountExplicitly(newAccount, null, null);
    }
}
