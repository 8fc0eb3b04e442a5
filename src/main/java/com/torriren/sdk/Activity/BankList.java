/*
 * Shows a list of payment gateways fetched from the server and hands the chosen one to
 * BankPageActivity, then passes that activity's outcome back to the caller. onCreate reads the
 * launching extras and gets READ_PHONE_STATE on API 23 and above before calling
 * parseBasicInformation. That method POSTs the extras through ShareInfo.getMapToSend and stores
 * the parsed BasicModel in a field that the item-click handler and sendToBankPage read later. With
 * sdk_category "bank_list" the list is filled, and with "bank_page" the list is skipped and the
 * named bank opens directly. Each path that finishes the activity sets a result first.
 */
package com.torriren.sdk.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.torriren.sdk.Adapter.BankListAdapter;
import com.torriren.sdk.BuildConfig;
import com.torriren.sdk.ErrorKeys;
import com.torriren.sdk.JsonModel.BasicModel;
import com.torriren.sdk.Model.ShareInfo;
import com.torriren.sdk.R;

import java.util.HashMap;
import java.util.Map;

public class BankList extends Activity {
    ListView bankList;
    Bundle getBundle;
    ProgressDialog progressDialog;
    /**
     * Stays null until the server response is parsed, yet the click handler and sendToBankPage
     * dereference it, so both depend on that response having arrived.
     */
    BasicModel basicModel;
    /**
     * True only when sdk_type is exactly "LIVE"; any other value selects the sandbox URLs.
     */
    boolean isLive;
    private String userImei;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_IMEI = 505;
    /**
     * Request code for BankPageActivity; onActivityResult does not check it and relays any result.
     */
    private static final int REQUEST_CODE = 562;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banklist);

        // A missing extras bundle or sdk_type throws here, so the activity ends with
        // USER_INPUT_ERROR before any view is wired up; the return keeps the rest of onCreate from
        // running.
        try {
            getBundle = getIntent().getExtras();
            isLive = getBundle.getString("sdk_type").equals("LIVE");
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.putExtra("error_key", ErrorKeys.USER_INPUT_ERROR);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
            return;
        }

        bankList = (ListView) findViewById(R.id.bankList);
        progressDialog = new ProgressDialog(this);
        // Cancelable so that dismissing the dialog fires the cancel listener below, which ends the
        // whole transaction as cancelled.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading ..");


        // Runtime permissions exist from API 23. When a request is made, the fetch waits for
        // onRequestPermissionsResult; otherwise it starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // System OS is Marshmallow Or Greater
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        REQUEST_READ_IMEI);
            } else {
                parseBasicInformation();
            }
        } else {
            parseBasicInformation();
        }

        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The target is the redirect base URL followed by the gw code of the tapped
                    // entry, so list positions must line up with the getDesc() array. Any
                    // exception here, such as a null model or an index past the array, ends with
                    // USER_INPUT_ERROR.
                    sendToBankPage(basicModel.getRedirectGatewayURL() + basicModel.getDesc()[position].getGw());
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.putExtra("error_key", ErrorKeys.USER_INPUT_ERROR);
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }
            }
        });


        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent();
                intent.putExtra("error_key", ErrorKeys.CANCEL_TRANSACTION_ERROR);
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_IMEI:
                // An empty grantResults array occurs when the permission dialog is interrupted; it
                // is treated like a denial.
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
     * Picks the live or sandbox URL from isLive and queues a POST whose callbacks Volley delivers
     * on the main thread.
     */
    private void parseBasicInformation()  {
        progressDialog.show();
        String URL;

        if (isLive) URL = BuildConfig.BANK_LIST_URL;
        else URL = BuildConfig.BANK_LIST_URL_SANDBOX;


        // A new queue is created on every call.
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    BasicModel model = gson.fromJson(response, BasicModel.class);
                    basicModel = model;


                    // FAILED cancels, SUCCESS dispatches on sdk_category, and any other status
                    // leaves the activity open with only the dialog hidden.
                    if (model.getStatus().equals("FAILED")) {
                        Intent intent = new Intent();
                        intent.putExtra("error_key", ErrorKeys.USER_INPUT_ERROR);
                        setResult(Activity.RESULT_CANCELED, intent);
                        finish();
                    } else if (model.getStatus().equals("SUCCESS")) {

                        // A missing sdk_category makes equals throw, and the catch below then ends
                        // with USER_INPUT_ERROR.
                        if (getBundle.getString("sdk_category").equals("bank_list")) {
                            BankListAdapter adapter = new BankListAdapter(BankList.this, model);
                            bankList.setAdapter(adapter);
                        } else if (getBundle.getString("sdk_category").equals("bank_page")) {
                            progressDialog.hide();
                            sendToBankPage(basicModel.getRedirectGatewayURL() + getBundle.getString("bank_name"));
                        }
                    }

                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.putExtra("error_key", ErrorKeys.USER_INPUT_ERROR);
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                } finally {
                    // Runs on every path, including after finish has been called.
                    progressDialog.hide();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is handed to ShareInfo, and this activity stays open.
                ShareInfo.getErrorMessage(BankList.this, error);
                progressDialog.hide();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this while building the POST body, so the form fields come from the
                // launching extras.
                return getParameterToSend();
            }
        };

        // 15-second timeout and zero retries, so a slow POST is never sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(15000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(request);
    }

    private HashMap<String, String> getParameterToSend( ) {
        Bundle b = getIntent().getExtras();
        return ShareInfo.getMapToSend(this, b);
    }

    /**
     * Forwards the store fields and sdk_type from the launching extras, plus the banner and
     * session key from the parsed model. BankPageActivity needs these to query the transaction
     * later, so basicModel must be non-null here.
     */
    public void sendToBankPage(String url) {

        Intent intent = new Intent(this, BankPageActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("store_id", getBundle.getString("store_id"));
        intent.putExtra("store_passwd", getBundle.getString("store_passwd"));
        intent.putExtra("banner", basicModel.getStoreBanner());
        intent.putExtra("session_key", basicModel.getSessionkey());
        intent.putExtra("sdk_type", getBundle.getString("sdk_type").toString());

        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        Intent intent = new Intent();

        // An error_key is copied through (defaulting to 0) as RESULT_CANCELED, and
        // transaction_info as RESULT_OK. When neither extra is present, this activity stays open.
        if (data.hasExtra("error_key")) {
            intent.putExtra("error_key", data.getIntExtra("error_key", 0));
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        } else if (data.hasExtra("transaction_info")) {
            intent.putExtra("transaction_info", data.getSerializableExtra("transaction_info"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Back counts as the user cancelling the transaction.
        Intent intent = new Intent();
        intent.putExtra("error_key", ErrorKeys.CANCEL_TRANSACTION_ERROR);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity if it is destroyed
        // while the dialog is showing.
        if (progressDialog != null) progressDialog.dismiss();
    }
}
