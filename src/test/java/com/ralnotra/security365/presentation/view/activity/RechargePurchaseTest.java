package com.ralnotra.security365.presentation.view.activity;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.presentation.storage.impl.PurchaseRepositoryImpl;
import com.ralnotra.security365.presentation.sync.SyncAdapter;
import com.ralnotra.security365.presentation.sync.SyncService;
import com.ralnotra.security365.presentation.utils.AuthUtils;
import com.torriren.sdk.Activity.BankList;
import com.torriren.sdk.Activity.BankPageActivity;
import com.torriren.sdk.BuildConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gateway.GatewayStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recharging from the app's start, against the backend and the payment gateway stand-ins:
 * buying a product on the recharge screen goes through BankList and BankPageActivity to the
 * gateway. Unpaid, the purchase fails; once the test sets the gateway to paid, each purchase is
 * stored unsynced, the sync adapter sends them to the backend and marks them synced, and the
 * purchase history and the dashboard's balance show them.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePurchaseTest {

    private static GatewayStandIn sGateway;

    private Application mApp;

    @BeforeClass
    public static void startGateway() throws IOException {
        sGateway = new GatewayStandIn(0);
        sGateway.start();
        System.setProperty("security365.gateway.url", sGateway.getUrl());
        // The gateway's URLs are read once, when BuildConfig loads
        assertEquals("BuildConfig was loaded before the gateway stand-in started",
                sGateway.getUrl() + "/gwprocess/v3/api.php", BuildConfig.BANK_LIST_URL);
    }

    @AfterClass
    public static void stopGateway() {
        sGateway.stop();
    }

    @Before
    public void logIn() {
        mApp = RuntimeEnvironment.getApplication();
        Screens.loginNewAdmin();
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The app's database stays open while it runs; closed here, no later test's finalizer closes it. */
    @After
    public void closeDatabase() {
        FlowManager.getWritableDatabase().close();
    }

    @Test
    public void buyingFailsUnpaidAndEachPaidProductIsStoredSyncedAndListed() throws Exception {
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_recharge);
        Activity products = Screens.next(main);
        final RecyclerView productList = (RecyclerView) products.findViewById(R.id.recycle_view_product);
        TestBackend.idleUntil(() -> productList.getAdapter() != null && productList.getAdapter().getItemCount() == 3);

        // Unpaid: the gateway does not validate the transaction
        sGateway.setPaid(false);
        pay(products, productList, 0, 0);
        assertEquals(mApp.getString(R.string.failed_purchase), latestDialogMessage());
        assertTrue(new PurchaseRepositoryImpl(mApp).getAllUnsyncedPurchases().isEmpty());

        // Paid, one after the other by card and by mobile banking: each purchase is stored
        // unsynced and a sync is asked for
        sGateway.setPaid(true);
        String first = pay(products, productList, 0, 0);
        assertEquals(mApp.getString(R.string.successful_purchase, 100.0 + " " + mApp.getString(R.string.taka)),
                latestDialogMessage());
        String second = pay(products, productList, 1, 1);
        assertEquals(mApp.getString(R.string.successful_purchase, 500.0 + " " + mApp.getString(R.string.taka)),
                latestDialogMessage());
        final PurchaseRepositoryImpl repository = new PurchaseRepositoryImpl(mApp);
        List<Purchase> unsynced = repository.getAllUnsyncedPurchases();
        assertEquals(2, unsynced.size());
        assertEquals(first, unsynced.get(0).getTransactionId());
        assertEquals(1, unsynced.get(0).getProductId());
        assertEquals(second, unsynced.get(1).getTransactionId());
        assertEquals(2, unsynced.get(1).getProductId());
        Account account = AuthUtils.getAccount(mApp);
        String authority = mApp.getString(R.string.stub_content_authority);
        assertTrue(ShadowContentResolver.getStatus(account, authority).syncRequests > 0);

        // The sync: the service hands out the adapter, which sends the purchases and marks them synced
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.content.SyncAdapter")));
        new SyncAdapter(mApp, true).onPerformSync(account, new Bundle(), authority, null, new SyncResult());
        TestBackend.idleUntil(() -> repository.getAllUnsyncedPurchases().isEmpty());
        assertTrue(repository.getPurchaseByTransaction(first).synced && repository.getPurchaseByTransaction(second).synced);

        // The history lists both purchases with their products
        Screens.drawer(main, R.id.menu_purchase_history);
        Activity histories = Screens.next(main);
        final RecyclerView historyList = (RecyclerView) histories.findViewById(R.id.recycle_view_purchase);
        TestBackend.idleUntil(() -> historyList.getAdapter() != null && historyList.getAdapter().getItemCount() == 2);
        Set<String> listed = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            listed.add(((TextView) Screens.row(historyList, i).findViewById(R.id.text_view_product_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Recharge 100", "Recharge 500")), listed);

        // The dashboard shows both in the balance at the next start
        final TextView balance = (TextView) Screens.start().findViewById(R.id.text_view_balance);
        TestBackend.idleUntil(() -> balance.getText().toString().endsWith(" : 600.0"));
    }

    /**
     * Buys the product of this row (Recharge 100, 500, 1000) with this bank of the gateway's list
     * on its bank page, and hands the gateway's answer back through BankList to the product
     * screen; returns the transaction id.
     */
    private String pay(Activity products, RecyclerView productList, int row, int bank) throws Exception {
        Screens.row(productList, row).findViewById(R.id.button_buy).performClick();
        ShadowActivity.IntentForResult toBankList = shadowOf(products).getNextStartedActivityForResult();
        assertEquals(BankList.class.getName(), toBankList.intent.getComponent().getClassName());
        String transactionId = toBankList.intent.getStringExtra("tran_id");

        // The bank list comes from the gateway
        Activity bankList = Robolectric.buildActivity(BankList.class, toBankList.intent).setup().get();
        final ListView banks = (ListView) bankList.findViewById(R.id.bankList);
        TestBackend.idleUntil(() -> banks.getAdapter() != null);
        banks.performItemClick(banks.getAdapter().getView(bank, null, banks), bank, bank);
        ShadowActivity.IntentForResult toBankPage = shadowOf(bankList).getNextStartedActivityForResult();
        assertEquals(BankPageActivity.class.getName(), toBankPage.intent.getComponent().getClassName());

        // The bank page: the WebView loads it; the user submits its form, which posts to the
        // result address that the session was sent, and the WebView finishes loading that page
        final Activity bankPage = Robolectric.buildActivity(BankPageActivity.class, toBankPage.intent).setup().get();
        WebView webView = (WebView) bankPage.findViewById(R.id.bankPage);
        String pageUrl = shadowOf(webView).getLastLoadedUrl();
        String page = get(pageUrl);
        String amount = row == 0 ? "100.0" : "500.0";
        assertTrue(page, page.contains(transactionId) && page.contains(amount));
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        Matcher session = Pattern.compile("name=\"sessionkey\" value=\"([^\"]+)\"").matcher(page);
        assertTrue(action.find() && session.find());
        assertEquals(sGateway.getUrl() + "/gw/apps/result.php", action.group(1));
        postForm(action.group(1), "sessionkey=" + session.group(1));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, action.group(1));
        TestBackend.idleUntil(bankPage::isFinishing);

        // The results go back: the bank page to BankList, BankList to the product screen
        shadowOf(bankList).receiveResult(toBankPage.intent, shadowOf(bankPage).getResultCode(),
                shadowOf(bankPage).getResultIntent());
        assertTrue(bankList.isFinishing());
        shadowOf(products).receiveResult(toBankList.intent, shadowOf(bankList).getResultCode(),
                shadowOf(bankList).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return transactionId;
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return shadowOf(dialog).getMessage().toString();
    }

    private static String postForm(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        return read(connection);
    }

    private static String get(String url) throws IOException {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static String read(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }
}
