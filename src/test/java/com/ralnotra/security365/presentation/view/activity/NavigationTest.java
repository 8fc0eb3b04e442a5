/*
 * Checks the drawer and the logout in a Robolectric app after logging in a new admin or a new
 * operator. Each drawer item is tapped and the class of the intent it starts is compared. The
 * logout dialog is answered no, and then yes after another screen has been opened and left. After
 * logout the tests check that WelcomeActivity follows, that the stored token is gone, that the old
 * token gets a 401 from the backend and that a fresh start shows TermsConditionsActivity.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.presentation.utils.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The navigation drawer of BaseActivity (each item opens its screen, an operator sees only his
 * items) and the logout of an admin and of an operator after the confirmation dialog, which
 * closes the screen it was started from.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void eachItemOfTheAdminsDrawerOpensItsScreen() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        Menu menu = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        // The statistics item is hidden in the admin's drawer.
        assertFalse(menu.findItem(R.id.menu_statistics).isVisible());
        // Items and screens are paired by index, so both arrays must keep the same length and
        // order: items[2], menu_house_list, goes with HouseListActivity.
        int[] items = {R.id.menu_guest_list, R.id.menu_my_people, R.id.menu_house_list,
                R.id.menu_purchase_history, R.id.menu_security_companies, R.id.menu_operator_management,
                R.id.menu_recharge, R.id.menu_user_profile, R.id.menu_user_settings, R.id.menu_about};
        Class<?>[] screens = {GuestListActivity.class, PeopleListActivity.class, HouseListActivity.class,
                PurchaseHistoriesActivity.class, SecurityCompanyListActivity.class, OperatorListActivity.class,
                ProductListActivity.class, UserProfileActivity.class, SettingsActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            Screens.drawer(main, items[i]);
            // getNextStartedActivity takes the intent off the queue, so each pass checks the
            // intent of its own item.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The home screen stays; any other screen gives way to the one picked in its drawer
        assertFalse(main.isFinishing());
        // From About, picking a drawer item finishes About and starts the chosen screen.
        Screens.drawer(main, R.id.menu_about);
        Activity about = Screens.next(main);
        Screens.drawer(about, R.id.menu_house_list);
        assertTrue(about.isFinishing());
        assertEquals(HouseListActivity.class, Screens.next(about).getClass());
    }

    @Test
    public void anAdminLogsOutOnlyAfterConfirming() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        String token = token(main);

        Screens.drawer(main, R.id.menu_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.logout_confirmation),
                ((TextView) dialog.findViewById(R.id.text_view_message)).getText().toString());
        dialog.findViewById(R.id.button_negative).performClick();
        // Answering no starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Another screen, opened and left, doesn't take the logout's answer
        Screens.drawer(main, R.id.menu_house_list);
        Screens.next(main).onBackPressed();
        Screens.drawer(main, R.id.menu_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // The logout answers asynchronously; peek leaves the intent in place for Screens.next to
        // take.
        TestBackend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class, Screens.next(main).getClass());
        assertTrue(main.isFinishing());
        // The stored token is cleared by the logout.
        assertNull(token(main));
        // The backend refuses the old token with 401, so the session ended on the server too.
        assertEquals(401, DataLayer.await(TestBackend.app().logoutRepositry().logout(token, "en")).getStatusCode());
        // A fresh start after the logout opens the terms screen.
        assertEquals(TermsConditionsActivity.class, Screens.start().getClass());
    }

    @Test
    public void anOperatorSeesOnlyHisItemsAndLogsOut() {
        Screens.loginNewOperator();
        Activity home = Screens.start();
        Menu menu = ((NavigationView) home.findViewById(R.id.navigationView)).getMenu();
        // Only visible items are counted: three for an operator, the guest list and About among
        // them.
        int visible = 0;
        for (int i = 0; i < menu.size(); i++) {
            visible += menu.getItem(i).isVisible() ? 1 : 0;
        }
        assertEquals(3, visible);
        assertTrue(menu.findItem(R.id.menu_guest_list).isVisible() && menu.findItem(R.id.menu_about).isVisible());
        String token = token(home);

        Screens.drawer(home, R.id.menu_guest_list);
        // The guest list is opened and left first, so the logout answer must still reach the home
        // screen.
        Screens.next(home).onBackPressed();
        Screens.drawer(home, R.id.menu_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        TestBackend.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class, Screens.next(home).getClass());
        assertTrue(home.isFinishing());
        // The operator's old token is checked through the operator's own logout repository.
        assertEquals(401, DataLayer.await(TestBackend.app().operatorLogoutRepository().logout(token, "en"))
                .getStatusCode());
        assertEquals(TermsConditionsActivity.class, Screens.start().getClass());
    }

    /** The auth token as the screens read it. */
    private static String token(Activity activity) {
        // The four arguments match those the screens use; after a logout this read gives null.
        return new SecurePreferences(activity, "security365-preference", "com.ralnotra.security365", true)
                .getString("auth_token");
    }
}
