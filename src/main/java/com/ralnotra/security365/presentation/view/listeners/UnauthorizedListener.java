/*
 * Callback for reacting when access is reported as unauthorized.
 */
package com.ralnotra.security365.presentation.view.listeners;

public interface UnauthorizedListener {
    void onUnauthorizedAccess();
}
