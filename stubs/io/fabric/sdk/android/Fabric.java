/*
 * Stand-in for the Fabric SDK's entry point (not served by any registry here): with(context,
 * kits...) as AndroidApplication calls it; it starts nothing and sends nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Starts kits such as Crashlytics.
 */
public final class Fabric {

    private Fabric() {
    }

    /**
     * Takes the kits and does nothing with them.
     */
    public static void with(Context context, Object... kits) {
    }
}
