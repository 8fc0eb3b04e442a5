package com.torriren.sdk.Model;

/**
 * Mode names kept as plain string constants rather than an enum type.
 */
public class SdkType {
    /**
     * The constant SDK_TYPE is to specify the sdk mode.
     */
    public static final String LIVE = "LIVE";

    /**
     * The constant SDK_TYPE is to specify the sdk mode.
     */
    public static final String TESTBOX = "TESTBOX";
}
