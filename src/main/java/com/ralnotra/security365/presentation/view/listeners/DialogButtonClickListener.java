/*
 * Callback that runs when a dialog button is clicked.
 */
package com.ralnotra.security365.presentation.view.listeners;

public interface DialogButtonClickListener {
    void onButtonClick();
}
