package com.ralnotra.security365.presentation.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.ralnotra.security365.R;

/**
 * Looks up the app's sync account.
 */
public class AuthUtils {

    private AuthUtils() {

    }

    /**
     * The first account of the app's account type; throws ArrayIndexOutOfBoundsException when no
     * such account has been added yet.
     */
    public static Account getAccount(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        return accountManager.getAccountsByType(context.getString(R.string.account_type))[0];
    }
}
