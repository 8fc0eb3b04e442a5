/*
 * Stand-in for the mobile ads library's AdView (not served by any registry here): an empty view,
 * usable from layout XML, that loads and shows no ads, so that BaseActivity runs without the ad
 * service.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner ad view; every call does nothing.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
