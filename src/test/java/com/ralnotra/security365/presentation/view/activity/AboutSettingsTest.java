/*
 * Robolectric tests that drive the app through the Screens helpers against TestBackend, with
 * TestBackend.idleUntil waiting for results that arrive asynchronously before anything is
 * asserted. Each test logs in a fresh user, and the About tests reach the screen through the
 * drawer. Taps that open other apps are checked through the intents Robolectric records rather
 * than by launching anything.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Values;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * About (the services price list from the backend, the contact links), opened from the drawer,
 * and the language of SettingsActivity, which applies from the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutSettingsTest {

    /**
     * Extra key under which the system permission request carries the permission names; the test
     * reads it from the request and sends it back in the faked result.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    @Test
    public void aboutListsTheServicesFromTheBackendAndOpensItsLinks() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_about);
        // Screens.open keeps the ActivityController so that the same screen can be recreated at
        // the end of the test.
        ActivityController<Activity> screen = Screens.open(main);
        Activity about = screen.get();
        ViewGroup services = (ViewGroup) about.findViewById(R.id.layout_individual_items);
        // The rows are built from the backend's reply, so this waits until exactly two are present
        // before each row's fields are read by id.
        TestBackend.idleUntil(() -> services.getChildCount() == 2);
        assertEquals("My people", text(services.getChildAt(0), R.id.text_view_service_type));
        assertEquals("5.00 Tk", text(services.getChildAt(0), R.id.text_view_cost));
        assertEquals("Guest", text(services.getChildAt(1), R.id.text_view_service_type));
        // The email view sits outside the rows, so it is looked up from the window's decor view.
        assertEquals(": " + Values.EMAIL, text(about.getWindow().getDecorView(), R.id.text_view_email));

        // Each link call taps the view and takes the next started activity, so the checks consume
        // the recorded intents one at a time, in order.
        assertEquals(Values.WEBSSITE, link(about, R.id.text_view_website));
        assertEquals(Values.FACEBOOK_URL, link(about, R.id.image_view_facebook));
        assertEquals(Values.TWITTER_URL, link(about, R.id.image_view_twitter));
        // The Facebook and Twitter apps, where installed, open the pages themselves
        for (String app : new String[] {"com.facebook.katana", "com.twitter.android"}) {
            // Registering the packages in the shadow package manager is what makes the app's check
            // find them, so the same taps now yield app-specific URIs.
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(about.getPackageManager()).installPackage(info);
        }
        assertEquals("fb://facewebmodal/f?href=" + Values.FACEBOOK_URL, link(about, R.id.image_view_facebook));
        assertEquals("twitter://user?screen_name=" + Values.TWITTER_PAGE_ID, link(about, R.id.image_view_twitter));
        // The call is placed once the permission to place calls, asked for at the tap, is granted
        Screens.click(about, R.id.text_view_phone_number);
        // The tap first starts the system's permission request for a result rather than the call
        // itself.
        Intent ask = shadowOf(about).getNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.CALL_PHONE, ask.getStringArrayExtra(PERMISSION_NAMES)[0]);
        // The grant must come before the result arrives, since the result handler then places the
        // call.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(about).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, new String[] {Manifest.permission.CALL_PHONE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_GRANTED}));
        Intent call = shadowOf(about).getNextStartedActivity();
        // Joining the action and data into one string makes a mismatch show both values.
        assertEquals(Intent.ACTION_CALL + " tel:" + Values.PHONE, call.getAction() + " " + call.getData());

        // After a turn of the screen the new view lists the services again
        screen.recreate();
        // The view is fetched again from the recreated activity; the earlier reference belongs to
        // the destroyed one.
        ViewGroup turned = (ViewGroup) screen.get().findViewById(R.id.layout_individual_items);
        TestBackend.idleUntil(() -> turned.getChildCount() == 2);
    }

    @Test
    public void aboutTellsWhenTheSessionHasEndedAndShowsAnOperatorNoPrices() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        String token = new SecurePreferences(main, "security365-preference", "com.ralnotra.security365", true)
                .getString("auth_token");
        // Ends the session on the backend while the app still holds the token it saved.
        DataLayer.await(TestBackend.app().logoutRepositry().logout(token, "en"));
        // Clears earlier toasts so that the wait below only sees the one raised by the About
        // screen.
        ShadowToast.reset();
        Screens.drawer(main, R.id.menu_about);
        Screens.next(main);
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unauthorized: please log in again", ShadowToast.getTextOfLatestToast());

        Screens.loginNewOperator();
        Activity home = Screens.start();
        Screens.drawer(home, R.id.menu_about);
        Activity about = Screens.next(home);
        // For an operator, both the price table and its rows are hidden.
        assertEquals(View.GONE, about.findViewById(R.id.layout_service_table).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.layout_individual_items).getVisibility());
    }

    @Test
    public void theLanguageChosenInSettingsAppliesFromTheNextStart() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        assertEquals("Home", ((AppCompatActivity) main).getSupportActionBar().getTitle().toString());
        Screens.drawer(main, R.id.menu_user_settings);
        Activity settings = Screens.next(main);
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        ListPreference language = (ListPreference) fragment.findPreference("language_preference");
        assertEquals("English", language.getSummary().toString());

        // The user picks the second language of the list
        fragment.getPreferenceScreen().onItemClick(null, null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 1 is the second language of the list.
        shadowOf(dialog).clickOnItem(1);
        // The item's click closes the dialog through a post to its window, which stays unattached here
        dialog.dismiss();
        // Runs the posted work, which includes storing the chosen value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bn", language.getValue());

        // A new start reads the saved language, so the title changes only on this activity.
        Activity next = Screens.start();
        assertEquals(MainActivity.class, next.getClass());
        assertEquals("হোম", ((AppCompatActivity) next).getSupportActionBar().getTitle().toString());
        // The language that the presenters send to the backend
        assertEquals("bn", LocaleHelper.getLanguage(next));
    }

    @Test
    @Config(qualifiers = "bn")
    public void withNoSavedLanguageTheAppStartsInTheDevicesLanguage() {
        Activity terms = Screens.start();
        assertEquals(TermsConditionsActivity.class, terms.getClass());
        assertEquals("bn", LocaleHelper.getLanguage(terms));
        assertEquals("হোম", terms.getString(R.string.home));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The address that a tap on the view opens. */
    private static String link(Activity activity, int id) {
        // If the tap starts nothing, intent is null and the test fails with an exception instead
        // of an assertion message.
        Screens.click(activity, id);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
