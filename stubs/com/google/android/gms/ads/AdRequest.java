/*
 * Stand-in for the mobile ads library's AdRequest (not served by any registry here): an empty
 * request and the Builder that BaseActivity uses.
 */
package com.google.android.gms.ads;

/**
 * A request for an ad, given to {@link AdView#loadAd}.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
