/*
 * Base contract for the other view interfaces: context access, loading and retry toggles, and
 * error messages.
 */
package com.ralnotra.security365.presentation.view;

import android.content.Context;

public interface LoadDataView {
    Context context();
    void showLoading();
    void hideLoading();
    void showRetry();
    void hideRetry();
    void showError(String string);
}
