/*
 * Drives the guest screens of a Robolectric app end to end. Each test logs a new user in through
 * Screens and seeds houses or guests straight through the app's repositories, using the auth token
 * the login stored. It then starts the app, taps and types in its views, and waits with
 * TestBackend.idleUntil until the asynchronous loads reach those views. The helpers share the
 * add-guest form flow, which picks a gallery photo, runs the S3 transfers and returns the screen
 * the form started, as well as the token read and the house creation. The list tests count adapter
 * rows after each scroll to the end to follow the paging.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.s3transferutility.S3TestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import s3.S3StandIn;

/**
 * The guests through the screens, from the app's start, against the backend and S3 stand-ins: an
 * admin adds guests (with a photo), finds them by the list's filters, opens one and lets it out;
 * an operator adds a guest at the gate, verifies it by the code sent and lets it out; the list
 * asks for its next pages as it is scrolled.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestScreensTest {

    private static final S3StandIn sS3 = S3TestSupport.S3;

    @Test
    public void anAdminAddsGuestsFindsThemByFiltersAndLetsOneOut() throws Exception {
        // The houses are made before the app starts, so the add form's spinner and the list's
        // house spinner already hold both of them.
        Screens.loginNewAdmin();
        String token = token();
        newHouse(token, "Palm Court");
        newHouse(token, "Gate House");
        Activity main = Screens.start();
        assertTrue(main instanceof MainActivity);

        // The first guest from the dashboard's button, the second from the guest list's
        Screens.click(main, R.id.layout_register_guest);
        // Passing a house name makes addGuest pick it in the form's spinner, and for an admin the
        // saved form leads to the verification screen, where skip leaves the guest unverified.
        Activity verify = addGuest(main, "Palm Court", "Tanvir Hasan", "8801911000001");
        assertTrue(verify instanceof VerifyGuestActivity);
        Screens.click(verify, R.id.button_skip);
        Screens.drawer(main, R.id.menu_guest_list);
        // Screens.open returns a controller so the list's lifecycle can be driven by hand: it is
        // paused and stopped while the second form is in front, and restarted afterwards so that
        // it reloads.
        ActivityController<GuestListActivity> screen = Screens.open(main);
        Activity list = screen.get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycle_view_guest);
        // Waiting for the first row before the second guest is added fixes the order checked
        // below: Tanvir Hasan first, Sumon Ali with Gate House second.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        Screens.click(list, R.id.button_add_guest);
        screen.pause().stop();
        Screens.click(addGuest(list, "Gate House", "Sumon Ali", "8801911000002"), R.id.button_skip);
        screen.restart().start().resume();
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        TestBackend.settle();
        assertEquals("Tanvir Hasan", text(Screens.row(rows, 0), R.id.text_view_person_name));
        assertEquals("Property: Gate House", text(Screens.row(rows, 1), R.id.text_view_property_name));

        // The filter by name and phone, then by a date range that holds no guest
        Screens.click(list, R.id.button_add_filter);
        Screens.type(list, R.id.edit_text_name, "sumon");
        // This phone is a prefix of both guests' numbers, so it alone matches both; the lower-case
        // part of a name leaves only Sumon Ali, so the check expects matching on parts of the
        // fields that ignores case.
        Screens.type(list, R.id.edit_text_phone_number, "88019110000");
        Screens.click(list, R.id.button_filter);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Sumon Ali", text(Screens.row(rows, 0), R.id.text_view_person_name));
        Screens.click(list, R.id.button_add_filter);
        // Emptying name and phone leaves only the date to decide the next result.
        Screens.type(list, R.id.edit_text_name, "");
        Screens.type(list, R.id.edit_text_phone_number, "");
        Screens.click(list, R.id.text_view_date_from);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The date field opens a DatePickerDialog; setting it to tomorrow and pressing its
        // positive button is the user's pick, and a from-date of tomorrow matches none of today's
        // guests.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the picker's callback, which writes the date into the field.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text is built from the same Calendar in year-month-day form, so the check
        // holds on any day the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), text(list, R.id.text_view_date_from));
        Screens.click(list, R.id.button_filter);
        TestBackend.idleUntil(() -> list.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("No guest matches the filter.", text(list, R.id.text_view_empty));

        // The house spinner: the guests of Gate House; the one there opens and is let out
        Spinner houses = (Spinner) list.findViewById(R.id.spinner_house);
        select(houses, "Gate House");
        // Waiting on visibility as well as on the count covers the change back from the empty
        // layout to the rows.
        TestBackend.idleUntil(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 1);
        assertEquals("Sumon Ali", text(Screens.row(rows, 0), R.id.text_view_person_name));
        Screens.row(rows, 0).performClick();
        // Screens.next gives the screen the row's tap started: the details of that guest.
        Activity details = Screens.next(list);
        assertEquals("Sumon Ali", text(details, R.id.text_view_person_name));
        assertEquals("House name: Gate House", text(details, R.id.text_view_house_name));
        // The guest whose verification was skipped still offers the verify action to the admin.
        assertEquals(View.VISIBLE, details.findViewById(R.id.relative_layout_verify).getVisibility());
        Screens.click(details, R.id.relative_layout_exit);
        // Exit finishes the details screen once the backend answers; its views can still be read
        // afterwards, which is how the exit time and the hidden exit action are checked.
        TestBackend.idleUntil(details::isFinishing);
        assertEquals("Guest updated successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(text(details, R.id.text_view_exit_time).startsWith("Exit time: "));
        assertEquals(View.GONE, details.findViewById(R.id.relative_layout_exit).getVisibility());
    }

    @Test
    public void anOperatorAddsAGuestAtTheGateAndVerifiesItByTheCode() throws Exception {
        Screens.loginNewOperator();
        Activity home = Screens.start();
        // No house is passed to addGuest here, since the operator's form is filled without picking
        // one.
        assertTrue(home instanceof OperatorHomeActivity);

        Screens.click(home, R.id.layout_register_guest);
        // The app is ended in the background on the verification screen, then started again on it
        Activity verify = Screens.restart(addGuest(home, null, "Nadia Islam", "8801911000003")).get();
        // The guest id has to come back through the intent of the re-created screen; a missing
        // extra would give 0.
        int guestId = verify.getIntent().getIntExtra(Values.GUEST_ID, 0);
        // The backend's code for this guest lets the test type a wrong code first and then the
        // right one.
        String code = TestBackend.BACKEND.guestCode(guestId);
        ((EditText) verify.findViewById(R.id.pin_view)).setText(code.equals("0000") ? "1111" : "0000");
        // The current latest alert, such as the photo chooser from the form, is kept so that the
        // wait below sees when the error alert replaces it.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        Screens.click(verify, R.id.button_verify);
        TestBackend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != shown);
        assertEquals("Invalid verification code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ((EditText) verify.findViewById(R.id.pin_view)).setText(code);
        Screens.click(verify, R.id.button_verify);
        TestBackend.idleUntil(verify::isFinishing);
        assertEquals("Guest verified successfully", ShadowToast.getTextOfLatestToast());

        Screens.drawer(home, R.id.menu_guest_list);
        Activity list = Screens.next(home);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycle_view_guest);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Nadia Islam", text(Screens.row(rows, 0), R.id.text_view_person_name));
        // An operator's guest list hides the house spinner.
        assertEquals(View.GONE, list.findViewById(R.id.spinner_house).getVisibility());

        // The verified guest leaves through the gate: no verify, call or SMS for the operator
        Screens.row(rows, 0).performClick();
        Activity details = Screens.next(list);
        assertEquals(View.GONE, details.findViewById(R.id.relative_layout_verify).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.relative_layout_call).getVisibility());
        Screens.click(details, R.id.relative_layout_exit);
        TestBackend.idleUntil(details::isFinishing);
        assertEquals("Guest updated successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFilterAfterTheListAskedForItsNextPageStillShowsItsResult() throws Exception {
        Screens.loginNewAdmin();
        String token = token();
        // Both guests share one phone, so only their names tell them apart in the filter below.
        int houseId = newHouse(token, "Lake View");
        for (String name : new String[]{"Rupa", "Shila"}) {
            Guest guest = new Guest();
            guest.setHouseId(houseId);
            guest.setName(name);
            guest.setPhone("8801912000001");
            // DataLayer.await blocks until each insert has finished, so both guests exist before
            // the app starts.
            DataLayer.await(TestBackend.app().guestRepository().insert(token, "en", guest));
        }
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_guest_list);
        Activity list = Screens.next(main);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycle_view_guest);
        // Both rows show, so the list asks at once for its next page (none)
        View progress = list.findViewById(R.id.fragmentContainer).findViewById(R.id.relative_layout_progress);
        TestBackend.idleUntil(() -> Screens.row(rows, 1) != null);
        TestBackend.idleUntil(() -> progress.getVisibility() == View.GONE);
        TestBackend.settle();

        Screens.click(list, R.id.button_add_filter);
        // A name that matches no guest shows the empty layout, which the later filter must hide
        // again.
        Screens.type(list, R.id.edit_text_name, "nobody");
        Screens.click(list, R.id.button_filter);
        TestBackend.idleUntil(() -> list.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("No guest matches the filter.", text(list, R.id.text_view_empty));
        Screens.click(list, R.id.button_add_filter);
        Screens.type(list, R.id.edit_text_name, "shila");
        Screens.click(list, R.id.button_filter);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Shila", text(Screens.row(rows, 0), R.id.text_view_person_name));
        assertEquals(View.GONE, list.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void theListAsksForItsNextPagesWithTheFilterShownForAnAdminAndAnOperator() throws Exception {
        // Three callers, then twenty visitors: the backend serves ten guests a page
        Screens.loginNewAdmin();
        String token = token();
        int houseId = newHouse(token, "Hill Top");
        // Indexes 1 to 3 become Caller 1 to 3 and 4 to 23 become Visitor 1 to 20: i = 4 gives
        // "Visitor 1", i = 23 gives "Visitor 20".
        for (int i = 1; i <= 23; i++) {
            DataLayer.await(TestBackend.app().guestRepository().insert(token, "en",
                    guest(houseId, i <= 3 ? "Caller " + i : "Visitor " + (i - 3))));
        }
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_guest_list);
        Activity list = Screens.next(main);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycle_view_guest);
        // Twenty-three guests at ten a page arrive as 10, then 20 after one scroll to the end,
        // then 23 after the next.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        TestBackend.settle();
        scrollToEnd(rows, 20);
        scrollToEnd(rows, 23);

        // The visitors: their second page is of the filtered list too
        Screens.click(list, R.id.button_add_filter);
        // "visitor" matches twenty of the twenty-three guests: two full pages of ten.
        Screens.type(list, R.id.edit_text_name, "visitor");
        Screens.click(list, R.id.button_filter);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        scrollToEnd(rows, 20);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            // Scrolling to each position first lets its row be laid out before it is read.
            rows.scrollToPosition(i);
            names.add(text(Screens.row(rows, i), R.id.text_view_person_name));
        }
        // Twenty different names in twenty rows means the second page repeats none of the first.
        assertEquals(20, names.size());
        assertTrue(names.toString(), names.contains("Visitor 1") && names.contains("Visitor 20"));

        // An operator's list pages through the guests of his house
        Screens.loginNewOperator();
        String operatorToken = token();
        // The operator's house id is read from PrefManager under operatorHouseId, so the seeded
        // guests belong to the house this operator's list shows.
        int operatorHouseId = PrefManager.getInstance(RuntimeEnvironment.getApplication()).getInt("operatorHouseId");
        for (int i = 1; i <= 22; i++) {
            // The operator's guests go through the operator's own repository and token.
            DataLayer.await(TestBackend.app().operatorGuestRepository().insert(operatorToken, "en",
                    guest(operatorHouseId, "Guest " + i)));
        }
        Activity home = Screens.start();
        Screens.drawer(home, R.id.menu_guest_list);
        Activity operatorList = Screens.next(home);
        RecyclerView operatorRows = (RecyclerView) operatorList.findViewById(R.id.recycle_view_guest);
        TestBackend.idleUntil(() -> operatorRows.getAdapter().getItemCount() == 10);
        scrollToEnd(operatorRows, 20);
        // Twenty-two guests page as 10, 20, then 22.
        scrollToEnd(operatorRows, 22);
    }

    /** Scrolls a list to its last row, which asks for the next page; waits for this many rows. */
    private static void scrollToEnd(RecyclerView rows, int count) {
        // Scrolling alone doesn't create the row; Screens.row then fetches the last one, which
        // makes the list ask for its next page. With 10 rows that is index 9, and count is the
        // total expected after the page arrives.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Screens.row(rows, rows.getAdapter().getItemCount() - 1);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == count);
    }

    private static Guest guest(int houseId, String name) {
        Guest guest = new Guest();
        guest.setHouseId(houseId);
        guest.setName(name);
        // Every seeded guest gets this one phone, so the tests tell guests apart only by name.
        guest.setPhone("8801913000001");
        return guest;
    }

    /** Chooses an item as a tap does (Robolectric's setSelection(int) reports it twice). */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString())) {
                // The loop doesn't stop at the first match, so with duplicate labels the last one
                // wins, and a missing label leaves the selection as it was.
                spinner.setSelection(i, false);
            }
        }
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView or a subclass such as EditText, or the cast fails; an id
        // missing from the layout gives a NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Fills the add-guest form, picks a photo from the gallery and saves; returns the next screen. */
    private static Activity addGuest(Activity from, String house, String name, String phone) throws Exception {
        // The controller is kept so the form can be destroyed by hand once it has finished.
        ActivityController<AddGuestActivity> screen = Screens.open(from);
        Activity form = screen.get();
        if (house != null) {
            Spinner houses = (Spinner) form.findViewById(R.id.spinner_house);
            // Waiting for an adapter with more than one item is the sign here that the houses have
            // loaded, before the house is picked.
            TestBackend.idleUntil(() -> houses.getAdapter() != null && houses.getAdapter().getCount() > 1);
            TestBackend.settle();
            select(houses, house);
        }
        Screens.type(form, R.id.edit_text_person_name, name);
        Screens.type(form, R.id.edit_text_phone_number, phone);
        Screens.type(form, R.id.edit_text_floor_number, "3");
        Screens.type(form, R.id.edit_text_contract_person_name, "Rahim");
        Screens.click(form, R.id.button_upload_picture);
        // The upload button shows a chooser alert, and its item at index 1 starts the gallery
        // request read next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The intent the form sent for a result is needed to answer it with receiveResult.
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "guest.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            // A 40 by 30 PNG written to the cache directory gives the returned URI a real image
            // file to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Screens.click(form, R.id.button_save);
        // The uploads are run until the form finishes after its save, so the photo reaches S3
        // before the next screen is read.
        S3TestSupport.runTransfers(RuntimeEnvironment.getApplication(), form::isFinishing);
        // A finished screen goes away (the form's fragment is one shared instance)
        screen.pause().stop().destroy();
        // The activity the finished form started is returned: the verification screen in both
        // tests that use it.
        return Screens.next(form);
    }

    private static String token() {
        // The preferences are opened with the same name and package string as the app's screens
        // use, so the token they stored can be read.
        return new SecurePreferences(RuntimeEnvironment.getApplication(), "security365-preference",
                "com.ralnotra.security365", true).getString("auth_token");
    }

    private static int newHouse(String token, String name) {
        House house = new House();
        house.setName(name);
        house.setLocation("Road 5, Banani");
        // The new house's id is taken from the house in the insert's response.
        return DataLayer.await(TestBackend.app().houseRepository().insert(token, "en", house)).getHouse().getId();
    }
}
