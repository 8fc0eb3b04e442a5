/*
 * Sends one POST with a JSON body to a fixed URL and reads the answer back as one string. create
 * parses the URL once, so a malformed address fails there and not on each request. Each
 * requestPostCall then opens its own HttpURLConnection and sends the stored Accept-Language value.
 */
package com.ralnotra.security365.data.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A plain HTTP connection to one URL of the backend, in the given language, that sends a JSON
 * body and returns the answer as text.
 */
public class ApiConnection {

    /**
     * Sent unchanged as the Accept-Language header of every request.
     */
    private final String mLocale;
    private final URL mUrl;

    private ApiConnection(String locale, String url) throws MalformedURLException {
        this.mLocale = locale;
        this.mUrl = new URL(url);
    }

    public static ApiConnection create(String locale, String url) throws MalformedURLException {
        return new ApiConnection(locale, url);
    }

    /**
     * Posts the JSON body and returns the answer's text, or null when the request fails.
     */
    public String requestPostCall(String json) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            connection = (HttpURLConnection) mUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Language", mLocale);
            OutputStream outputStream = connection.getOutputStream();
            // The body is encoded as UTF-8 whatever the platform default; a null json throws
            // NullPointerException, which is not caught here.
            outputStream.write(json.getBytes("UTF-8"));
            outputStream.close();

            StringBuilder response = new StringBuilder();
            reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            // readLine drops line breaks, so an answer of "{" then "}" on two lines comes back
            // joined as "{}".
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            connection.disconnect();
            return response.toString();
        } catch (IOException e) {
            // HttpURLConnection throws IOException from getInputStream on error statuses such as
            // 404, so server errors also end here as null.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
