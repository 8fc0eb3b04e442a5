package com.ralnotra.security365.data.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Values and helpers shared by the REST calls: the backend's base URL, the request headers and
 * the connectivity check.
 */
public class DataUtils {

    /**
     * The backend's base URL, ending in "/". It is read once, when this class is loaded, from the
     * system property security365.api.url; without it, the local backend stand-in is used.
     */
    public static final String API_BASE_URL =
            System.getProperty("security365.api.url", "http://localhost:8365/");

    /**
     * The headers of a signed-in request: the API version, the auth token and the language.
     */
    public static Map<String, String> headersMap(int apiVersion, String authToken, String locale) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Api-Version", String.valueOf(apiVersion));
        headers.put("Authorization", authToken);
        headers.put("Accept-Language", locale);
        return headers;
    }

    /**
     * Tells whether the device has a network connection, or is making one.
     */
    public static boolean isThereInternetConnection(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
