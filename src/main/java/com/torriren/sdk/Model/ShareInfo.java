/*
 * Turns a caller's Bundle into the parameter map for a payment request and reports failures back
 * to the calling screen. getMapToSend copies the required keys, fixed callback endpoints from
 * build config, the package name and a device description from sourceDetails, then adds each
 * optional key only when it is present. When building the map throws, or when getErrorMessage
 * runs, the context is cast to Activity, given RESULT_CANCELED with an error_key extra, and
 * finished, so callers must pass an Activity. getDeviceName and capitalize produce the device_type
 * text.
 */
package com.torriren.sdk.Model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.torriren.sdk.BuildConfig;

import java.util.HashMap;

public class ShareInfo {

    public static final int MAX_TIMES_FOR_TIMEOUT = 15000;

    /**
     * getmap is the function which take the input bundle and make a hashmap to send.
     *
     * @param context the context
     * @param bundle  the bundle
     * @return the map to send
     */
    public static HashMap getMapToSend(Context context, Bundle bundle) {
        final HashMap<String, String> getMap = new HashMap<>();

        try {

            // Required keys are put unconditionally, so a key missing from the bundle maps to null
            // instead of being left out of the map.
            getMap.put("store_id", bundle.getString("store_id"));
            getMap.put("store_passwd", bundle.getString("store_passwd"));
            getMap.put("total_amount", bundle.getString("total_amount"));
            getMap.put("currency", bundle.getString("currency"));
            getMap.put("tran_id", bundle.getString("tran_id"));
            // The success, fail and cancel URLs all get the same endpoint, so the outcome is not
            // told apart by URL.
            getMap.put("success_url", BuildConfig.TRANSECTION_END_POINT);
            getMap.put("fail_url", BuildConfig.TRANSECTION_END_POINT);
            getMap.put("cancel_url", BuildConfig.TRANSECTION_END_POINT);
            getMap.put("app_id", context.getPackageName().toString());
            // sourceDetails can throw exceptions other than the two it catches, for example a null
            // versionName; those land in the catch below.
            getMap.put("source_details", sourceDetails(context));


            // Optional fields are copied only when the bundle has a non-null string for them, so
            // the map carries just the customer, shipping and value_a to value_d keys the caller
            // set.
            if (bundle.getString("cus_name") != null) {
                getMap.put("cus_name", bundle.getString("cus_name"));
            }
            if (bundle.getString("cus_email") != null) {
                getMap.put("cus_email", bundle.getString("cus_email"));
            }
            if (bundle.getString("cus_add1") != null) {
                getMap.put("cus_add1", bundle.getString("cus_add1"));
            }
            if (bundle.getString("cus_add2") != null) {
                getMap.put("cus_add2", bundle.getString("cus_add2"));
            }
            if (bundle.getString("cus_city") != null) {
                getMap.put("cus_city", bundle.getString("cus_city"));
            }
            if (bundle.getString("cus_state") != null) {
                getMap.put("cus_state", bundle.getString("cus_state"));
            }
            if (bundle.getString("cus_postcode") != null) {
                getMap.put("cus_postcode", bundle.getString("cus_postcode"));
            }
            if (bundle.getString("cus_country") != null) {
                getMap.put("cus_country", bundle.getString("cus_country"));
            }
            if (bundle.getString("cus_phone") != null) {
                getMap.put("cus_phone", bundle.getString("cus_phone"));
            }
            if (bundle.getString("cus_fax") != null) {
                getMap.put("cus_fax", bundle.getString("cus_fax"));
            }
            if (bundle.getString("ship_name") != null) {
                getMap.put("ship_name", bundle.getString("ship_name"));
            }
            if (bundle.getString("ship_add1") != null) {
                getMap.put("ship_add1", bundle.getString("ship_add1"));
            }
            if (bundle.getString("ship_add2") != null) {
                getMap.put("ship_add2", bundle.getString("ship_add2"));
            }
            if (bundle.getString("ship_city") != null) {
                getMap.put("ship_city", bundle.getString("ship_city"));
            }
            if (bundle.getString("ship_state") != null) {
                getMap.put("ship_state", bundle.getString("ship_state"));
            }
            if (bundle.getString("ship_postcode") != null) {
                getMap.put("ship_postcode", bundle.getString("ship_postcode"));
            }
            if (bundle.getString("ship_country") != null) {
                getMap.put("ship_country", bundle.getString("ship_country"));
            }


            if (bundle.getString("value_a") != null) {
                getMap.put("value_a", bundle.getString("value_a"));
            }

            if (bundle.getString("value_b") != null) {
                getMap.put("value_b", bundle.getString("value_b"));
            }

            if (bundle.getString("value_c") != null) {
                getMap.put("value_c", bundle.getString("value_c"));
            }

            if (bundle.getString("value_d") != null) {
                getMap.put("value_d", bundle.getString("value_d"));
            }


        } catch (Exception error) {
            // On failure the caller gets error_key 1012 with RESULT_CANCELED, and the method still
            // returns the map filled up to the failing step, possibly empty. A null bundle fails
            // on the first put and leaves it empty.
            Intent intent = new Intent();
            intent.putExtra("error_key", 1012);
            ((Activity) context).setResult(Activity.RESULT_CANCELED, intent);
            ((Activity) context).finish();
        }


        return getMap;
    }


    /**
     * Every outcome sets error_key 1010 and finishes the Activity. Only connection_error_code
     * depends on the Volley error subtype.
     */
    public static void getErrorMessage(Context context, VolleyError error) {

        Intent intent = new Intent();
        intent.putExtra("error_key", 1010);
        // Volley's NoConnectionError is a subclass of NetworkError, so this check must stay ahead
        // of the NetworkError branch. A NoConnectionError gets 2011, a ServerError 2012, any other
        // NetworkError 2013, and anything else, such as a parse failure, falls back to 2011.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            intent.putExtra("connection_error_code", 2011);
        } else if (error instanceof ServerError) {
            intent.putExtra("connection_error_code", 2012);
        } else if (error instanceof NetworkError) {
            intent.putExtra("connection_error_code", 2013);
        } else {
            intent.putExtra("connection_error_code", 2011);
        }
        ((Activity) context).setResult(Activity.RESULT_CANCELED, intent);
        ((Activity) context).finish();

    }


    /**
     * Returns the text "Null" when the package is not found or the telephony calls throw a
     * SecurityException; other exceptions reach the caller. A null device id or line
     * number is written as null inside the quotes.
     */
    private static String sourceDetails(Context context) {
        String description = "Null";
        try {
            // Reading the device id and line number needs the phone-state permission on Android;
            // without it these calls raise the SecurityException that leaves the "Null" text.
            TelephonyManager telephoneManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The text is assembled by plain concatenation as one JSON-like object with user_imei,
            // device_type, user_phone, app_name and app_version keys, and values are inserted
            // without escaping.
            description = "{\"user_imei\" : \"" + telephoneManager.getDeviceId() + "\" , \"device_type\" : \"" + getDeviceName() + "\" , \"user_phone\" : \"" + telephoneManager.getLine1Number() +"\", \"app_name\" : \"" + context.getApplicationInfo().loadLabel(context.getPackageManager()).toString() + "\", \"app_version\" : \"" + pInfo.versionName.toString() + "\" }";
        } catch (PackageManager.NameNotFoundException | SecurityException e) {
        }
        return description;
    }

    /**
     * The manufacturer is prefixed unless the model already starts with it, a case-sensitive
     * check. For example, manufacturer "abc" with model "abc x1" gives "Abc X1", and with model
     * "Z9" it gives "Abc Z9".
     */
    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            // The HTC check ignores case and keeps a fixed upper-case prefix, with the model left
            // as is and not capitalized.
            if (manufacturer.equalsIgnoreCase("HTC")) {
                return "HTC " + model;
            }else {
                return capitalize(manufacturer) + " " + model;
            }
        }
    }

    /**
     * Uppercases the first letter at the start and after each whitespace character and leaves
     * every other character unchanged. Non-letters do not reset the flag, so "1ab" becomes "1Ab"
     * and "aBC" becomes "ABC". A null or empty string is returned as given.
     */
    private static String capitalize(String str) {

        if (!TextUtils.isEmpty(str)) {
            char[] arr = str.toCharArray();
            boolean capitalizeNext = true;
            String phrase = "";
            for (char c : arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase += Character.toUpperCase(c);
                    capitalizeNext = false;
                    continue;
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }phrase += c;
            }
            return phrase;
        } else {
            return str;
        }
    }
}
