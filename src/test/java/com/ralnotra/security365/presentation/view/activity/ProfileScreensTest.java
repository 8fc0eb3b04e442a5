/*
 * Checks the logged-in admin's own screens in Robolectric, each test starting from a new admin
 * login. The dashboard test seeds one house, two people and one guest directly through the
 * repositories before the app starts, then waits for MainActivity to show the counts. The profile
 * test opens the profile from the drawer, edits it on its form and checks both the profile and the
 * drawer header. The last test lists the security companies the backend returns.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.presentation.utils.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The logged-in admin's own screens from the app's start: the dashboard's summary, the profile
 * and its editing, the security companies.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Test
    public void theDashboardSummarisesTheUsersPeopleGuestsAndBalance() {
        // The returned phone is compared with the phone number shown on the dashboard.
        String phone = Screens.loginNewAdmin();
        String token = new SecurePreferences(RuntimeEnvironment.getApplication(), "security365-preference",
                "com.ralnotra.security365", true).getString("auth_token");
        House house = new House();
        house.setName("Rose Villa");
        // The new house's id is read from the awaited insert so people and the guest can be put in
        // it.
        int houseId = DataLayer.await(TestBackend.app().houseRepository().insert(token, "en", house)).getHouse().getId();
        // Two people are inserted, so the dashboard should count 2.
        for (String name : new String[]{"Nadia", "Rafi"}) {
            People person = new People();
            person.setHouseId(houseId);
            person.setName(name);
            person.setPhone(DataLayer.newPhone());
            DataLayer.await(TestBackend.app().peopleRepository().insert(token, "en", person));
        }
        Guest guest = new Guest();
        guest.setHouseId(houseId);
        guest.setName("Tanvir");
        guest.setPhone(DataLayer.newPhone());
        // One guest is inserted, so the guest count should be 1.
        DataLayer.await(TestBackend.app().guestRepository().insert(token, "en", guest));

        Activity main = Screens.start();
        // An admin lands on MainActivity after start.
        assertEquals(MainActivity.class, main.getClass());
        // The wait ends once the user's data has loaded, which shows the new admin's name.
        TestBackend.idleUntil(() -> text(main, R.id.text_view_user_name).equals("Rahim"));
        assertEquals(phone, text(main, R.id.text_view_phone_number));
        // Each summary line is its string resource followed by " : " and the value; the balance
        // starts at 0.0.
        assertEquals(main.getString(R.string.balance) + " : 0.0", text(main, R.id.text_view_balance));
        assertEquals(main.getString(R.string.number_of_guest) + " : 1", text(main, R.id.text_view_guest));
        assertEquals(main.getString(R.string.number_of_people) + " : 2", text(main, R.id.text_view_people));
    }

    @Test
    public void theProfileIsShownThenEditedOnItsForm() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_user_profile);
        ActivityController<UserProfileActivity> profile = Screens.open(main);
        TestBackend.idleUntil(() -> text(profile.get(), R.id.text_view_user_name).equals("Rahim"));
        // The email row is hidden while the user has no email.
        assertEquals(View.GONE, profile.get().findViewById(R.id.layout_email).getVisibility());

        // The form holds the user; a bad email is refused on it
        Screens.click(profile.get(), R.id.relative_layout_edit);
        // The profile is paused before the edit form it started is taken.
        profile.pause();
        Activity edit = Screens.next(profile.get());
        assertEquals("Rahim", text(edit, R.id.edit_text_user_name));
        // "rahim@" fails the form's email check, which sets an error on the field and keeps the
        // form open.
        Screens.type(edit, R.id.edit_text_user_email, "rahim@");
        Screens.click(edit, R.id.button_save);
        assertEquals(edit.getString(R.string.validations_is_email),
                ((EditText) edit.findViewById(R.id.edit_text_user_email)).getError().toString());

        // Saved for this user (its id in the request), then shown on the profile and in the drawer
        Screens.type(edit, R.id.edit_text_user_name, "Rahim Uddin");
        // A valid email lets the save go through to the backend.
        Screens.type(edit, R.id.edit_text_user_email, "rahim@example.com");
        Screens.click(edit, R.id.button_save);
        // The form finishes only after the backend accepts the update.
        TestBackend.idleUntil(edit::isFinishing);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        // Resuming the profile reloads it, so the new name and email appear.
        profile.resume();
        TestBackend.idleUntil(() -> text(profile.get(), R.id.text_view_user_name).equals("Rahim Uddin"));
        assertEquals("rahim@example.com", text(profile.get(), R.id.text_view_user_email));
        // With an email set, the email row is shown.
        assertEquals(View.VISIBLE, profile.get().findViewById(R.id.layout_email).getVisibility());
        // The drawer's first header view also shows the new name.
        View header = ((NavigationView) profile.get().findViewById(R.id.navigationView)).getHeaderView(0);
        assertEquals("Rahim Uddin", ((TextView) header.findViewById(R.id.text_view_user_name)).getText().toString());
    }

    @Test
    public void theSecurityCompaniesAreListed() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_security_companies);
        // The companies screen is taken without pausing the dashboard, since the test returns to
        // neither.
        Activity companies = Screens.next(main);
        RecyclerView list = (RecyclerView) companies.findViewById(R.id.recycle_view_company);
        // The backend lists three companies; the asserts check the first and the last row.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Safe Home Guards", text(Screens.row(list, 0), R.id.text_view_company_name));
        assertEquals("8801700000001", text(Screens.row(list, 0), R.id.text_view_phone_number));
        assertEquals("Shield Patrol", text(Screens.row(list, 2), R.id.text_view_company_name));
        assertEquals("Sector 3, Uttara, Dhaka", text(Screens.row(list, 2), R.id.text_view_address));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
