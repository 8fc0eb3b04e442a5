package com.ralnotra.security365.presentation.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers for the language map, grid sizing and the social links of the About screen.
 */
public class Utils {

    /**
     * Width in dp that one product column takes.
     */
    private static final int COLUMN_WIDTH_DP = 160;

    private Utils() {

    }

    /**
     * Device languages the app has texts for, mapped to the app's language code.
     */
    public static Map<String, String> LocaleMap() {
        Map<String, String> localeMap = new HashMap<>();
        localeMap.put(Values.ENGLISH_KEY, Values.ENGLISH_KEY);
        localeMap.put(Values.BENGALI_KEY, Values.BENGALI_KEY);
        return localeMap;
    }

    /**
     * Number of grid columns of COLUMN_WIDTH_DP that fit the screen width, e.g. 2 on a 360dp wide
     * screen.
     */
    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (dpWidth / COLUMN_WIDTH_DP);
    }

    /**
     * Converts dp to pixels for this screen's density.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The Facebook page in the Facebook app when it is installed, otherwise its web address.
     */
    public static String getFacebookPageURL(Context context) {
        if (isAppInstalled(context, "com.facebook.katana")) {
            return "fb://facewebmodal/f?href=" + Values.FACEBOOK_URL;
        }
        return Values.FACEBOOK_URL;
    }

    /**
     * The Twitter page in the Twitter app when it is installed, otherwise its web address.
     */
    public static String getTwitterPageUrl(Context context) {
        if (isAppInstalled(context, "com.twitter.android")) {
            return "twitter://user?screen_name=" + Values.TWITTER_PAGE_ID;
        }
        return Values.TWITTER_URL;
    }

    /**
     * Opens the url in whichever app handles it.
     */
    public static void goToUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
