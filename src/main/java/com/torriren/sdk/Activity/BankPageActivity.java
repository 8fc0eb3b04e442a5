/*
 * Shows a bank's payment page in a WebView, and when the page reaches the gateway's result address
 * it fetches the transaction details and returns them to the caller. Launched from BankList, it
 * receives url, banner and session_key as extras and loads the page at once. Launched directly
 * with sdk_category "bank_page", it first gets READ_PHONE_STATE on API 23 and above, then POSTs to
 * the bank list API and builds the url from the response. Both paths end in showTheWebsite, whose
 * onPageFinished hook calls getDataForTransaction. A single RequestQueue is created lazily, shared
 * by both requests, and stopped in onDestroy.
 */
package com.torriren.sdk.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.torriren.sdk.BuildConfig;
import com.torriren.sdk.ErrorKeys;
import com.torriren.sdk.JsonModel.BasicModel;
import com.torriren.sdk.JsonModel.TransactionInfo;
import com.torriren.sdk.Model.ShareInfo;
import com.torriren.sdk.R;

import java.util.Map;

public class BankPageActivity extends Activity {

    WebView bankPage;
    ProgressDialog progressDialog;
    BasicModel basicModel;
    Bundle getBundle;
    /**
     * Set to true only when sdk_type is exactly "LIVE".
     */
    private boolean isLive = false;
    RelativeLayout bankPageHeader;
    ProgressBar webViewProgress;
    /**
     * Filled either from the extras or from the server response in parseBasicInformation.
     * showTheWebsite reads url, and getDataForTransaction reads sessionKey.
     */
    String banner, sessionKey, url, sdkType;
    String storeId, storePass;
    /**
     * Created on the first request and reused by later ones.
     */
    private RequestQueue requestQueue;

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_IMEI = 265;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_page);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ...");

        bankPage = (WebView) findViewById(R.id.bankPage);
        webViewProgress = (ProgressBar) findViewById(R.id.webviewProgress);
        bankPageHeader = (RelativeLayout) findViewById(R.id.bankPageHeader);

        try {
            // A missing bundle or sdk_type throws, and the catch at the end turns this into
            // USER_INPUT_ERROR.
            getBundle = getIntent().getExtras();
            storeId = getBundle.getString("store_id");
            storePass = getBundle.getString("store_passwd");
            sdkType = getBundle.getString("sdk_type");
            isLive = getBundle.getString("sdk_type").equals("LIVE");

            // Any category other than "bank_page", including none at all, means the caller already
            // supplied url, banner and session_key. The else-if below is the exact complement, so
            // it always holds when reached.
            if (!getBundle.containsKey("sdk_category") || !getBundle.getString("sdk_category").equals("bank_page")) {
                banner = getBundle.getString("banner");
                sessionKey = getBundle.getString("session_key");
                url = getBundle.getString("url");
                showTheWebsite();

            } else if (getBundle.containsKey("sdk_category") && getBundle.getString("sdk_category").equals("bank_page")) {

                // From API 23 the fetch waits for the permission callback; below that it runs
                // immediately.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_IMEI);
                    } else {
                        parseBasicInformation();
                    }
                } else {
                    parseBasicInformation();
                }
            }
        } catch (Exception e) {
            sendUserErrorMessage();
        }
    }

    private void getDataForTransaction() {

        String URL = new String();

        // Session key, store id and password travel as query parameters. Each is passed through
        // Uri.encode so that characters such as & or = in a value cannot split the query string.
        if (isLive) URL = BuildConfig.TRANSECTION_ALL_INFO
                + "?sessionkey=" + Uri.encode(sessionKey) + "&Store_Id=" + Uri.encode(storeId)
                + "&Store_Passwd=" + Uri.encode(storePass);
        else URL = BuildConfig.TRANSECTION_ALL_INFO_SANDBOX
                + "?sessionkey=" + Uri.encode(sessionKey) + "&Store_Id=" + Uri.encode(storeId)
                + "&Store_Passwd=" + Uri.encode(storePass);

        // Reuses the queue if parseBasicInformation already created it.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                TransactionInfo model;
                try {
                    Gson gson = new Gson();
                    // A successful parse is returned as RESULT_OK under transaction_info, and
                    // BankList relays it unchanged. A response Gson cannot map throws and yields
                    // DATA_PARSING_ERROR instead.
                    model = gson.fromJson(response, TransactionInfo.class);
                    Intent intent = new Intent();
                    intent.putExtra("transaction_info", model);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } catch (Exception e) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("error_key", ErrorKeys.DATA_PARSING_ERROR);
                    setResult(Activity.RESULT_CANCELED, returnIntent);
                    finish();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error no result is set, and the user stays on the bank page.
                ShareInfo.getErrorMessage(BankPageActivity.this, error);
            }
        });

        // 15-second timeout with no retries, matching the POST in parseBasicInformation.
        request.setRetryPolicy(new DefaultRetryPolicy(15000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_IMEI:
                // Denial or an empty grantResults array ends with USER_INPUT_ERROR.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    parseBasicInformation();
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("error_key", ErrorKeys.USER_INPUT_ERROR);
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }
        }
    }

    /**
     * Runs only on the direct "bank_page" path. It POSTs the launching extras and, on SUCCESS,
     * fills banner, sessionKey and url from the response before loading the page.
     */
    private void parseBasicInformation() {
        progressDialog.show();
        String URL;

        if (isLive) URL = BuildConfig.BANK_LIST_URL;
        else URL = BuildConfig.BANK_LIST_URL_SANDBOX;


        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    BasicModel model = gson.fromJson(response, BasicModel.class);
                    basicModel = model;

                    // FAILED ends with USER_INPUT_ERROR, and any status besides FAILED or SUCCESS
                    // leaves the activity open.
                    if (model.getStatus().equals("FAILED")) {
                        Intent intent = new Intent();
                        intent.putExtra("error_key", ErrorKeys.USER_INPUT_ERROR);
                        setResult(Activity.RESULT_CANCELED, intent);
                        finish();
                    } else if (model.getStatus().equals("SUCCESS")) {
                        // The category is checked again here; anything but "bank_page" ends with
                        // USER_INPUT_ERROR.
                        if (getBundle.getString("sdk_category").equals("bank_page")) {
                            progressDialog.hide();
                            banner = basicModel.getStoreBanner();
                            sessionKey = basicModel.getSessionkey();
                            // Concatenation turns a null base into the text "null" followed by the
                            // bank name, which is why the null check on the next line ends the
                            // activity rather than loading that address.
                            url = basicModel.getRedirectGatewayURL() + getBundle.getString("bank_name");

                            if(basicModel.getRedirectGatewayURL() == null) {
                                sendUserErrorMessage();
                            }else showTheWebsite();
                        } else {
                            sendUserErrorMessage();
                        }
                    }
                } catch (Exception e) {
                    sendUserErrorMessage();
                } finally {
                    // Hides the dialog on every path, including the error exits.
                    progressDialog.hide();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ShareInfo.getErrorMessage(BankPageActivity.this, error);
                progressDialog.hide();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The form fields come from the launching extras held in getBundle.
                return ShareInfo.getMapToSend(BankPageActivity.this, getBundle);
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(15000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(request);
    }

    @Override
    public void onBackPressed() {
        // Back counts as the user cancelling the transaction.
        Intent intent = new Intent();
        intent.putExtra("error_key", ErrorKeys.CANCEL_TRANSACTION_ERROR);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }


    /**
     * Turns on JavaScript and image loading, mirrors load progress into the progress bar, and
     * watches finished pages for the gateway's result address.
     */
    private void showTheWebsite() {

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        bankPage.getSettings().setLoadsImagesAutomatically(true);
        bankPage.getSettings().setJavaScriptEnabled(true);
        bankPage.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        bankPage.setWebViewClient(webViewClient);
        bankPage.loadUrl(url);
        bankPage.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // progress runs from 0 to 100, and the bar is expected to use the same range.
                webViewProgress.setProgress(progress);
            }
        });
        // Fetch the transaction details once the gateway's result page has loaded
        bankPage.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // The match is exact string equality, so a result URL carrying extra query
                // parameters or a trailing slash does not trigger the fetch.
                if (isLive && url.equals(BuildConfig.TRANSECTION_END_POINT)) {
                    getDataForTransaction();
                }else if (url.equals(BuildConfig.TRANSECTION_END_POINT_SANDBOX)){
                    getDataForTransaction();
                }
            }
        });
    }

    /**
     * Shared exit for bad input or an unusable server response.
     */
    private void sendUserErrorMessage() {
        Intent intent = new Intent();
        intent.putExtra("error_key", ErrorKeys.USER_INPUT_ERROR);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) progressDialog.dismiss();
        // Stops the shared queue's dispatchers once the activity is gone.
        if (requestQueue != null) requestQueue.stop();
    }
}
