/*
 * Drives the house screens of a Robolectric app after an admin login. ActivityController handles
 * let the list and details screens be paused while a form is in front and resumed afterwards, and
 * the resume is what makes them show the backend's new state. The first test starts from the empty
 * list, adds two houses, edits the second and deletes it. The second test seeds a house with an
 * operator through the repositories and checks that its delete is refused with an alert and that
 * the details stay open. addHouse and openHouse keep the pause-then-resume order these screens
 * need.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.presentation.utils.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Houses through their screens from the app's start: the list from the drawer, adding, the
 * details, editing and deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseScreensTest {

    @Test
    public void housesAreListedAddedShownEditedAndDeleted() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_house_list);
        ActivityController<HouseListActivity> list = Screens.open(main);
        // The empty list shows layout_empty, which holds the link used to add the first house.
        TestBackend.idleUntil(() -> list.get().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);

        // The first house from the empty list's link; a blank name is refused on the form
        Screens.click(list.get(), R.id.layout_add);
        Activity add = Screens.next(list.get());
        // Saving with a blank name sets the not-empty error on the name field, and the form stays
        // open for addHouse to fill.
        Screens.click(add, R.id.button_add);
        assertEquals(add.getString(R.string.validations_not_empty),
                ((EditText) add.findViewById(R.id.edit_text_house_name)).getError().toString());
        addHouse(list, add, "Rose Villa", "12 Lake Road");

        // The second from the list's header
        Screens.click(list.get(), R.id.button_add_house);
        addHouse(list, Screens.next(list.get()), "Palm Court", "3 Hill Street");
        RecyclerView houses = (RecyclerView) list.get().findViewById(R.id.recycle_view_house);
        assertEquals("Rose Villa", name(houses, 0));
        // The rows keep the order in which the houses were created.
        assertEquals("Palm Court", name(houses, 1));

        // Details, then the edit form filled with the house; the details show the saved house
        ActivityController<HouseDetailsActivity> details = openHouse(list, houses, 1);
        assertEquals("Palm Court", text(details.get(), R.id.text_view_house_name));
        assertEquals("Address: 3 Hill Street", text(details.get(), R.id.text_view_house_address));
        Screens.click(details.get(), R.id.relative_layout_edit);
        // The details are paused while the edit form is in front; resuming them later shows the
        // saved values.
        details.pause();
        Activity edit = Screens.next(details.get());
        assertEquals("Palm Court", text(edit, R.id.edit_text_house_name));
        assertEquals("3 Hill Street", text(edit, R.id.edit_text_address));
        Screens.type(edit, R.id.edit_text_house_name, "Palm Court East");
        Screens.type(edit, R.id.edit_text_address, "4 Hill Street");
        // The edit form saves with the same button_add as the add form.
        Screens.click(edit, R.id.button_add);
        TestBackend.idleUntil(edit::isFinishing);
        assertEquals("House updated successfully", ShadowToast.getTextOfLatestToast());
        details.resume();
        assertEquals("Palm Court East", text(details.get(), R.id.text_view_house_name));
        assertEquals("Address: 4 Hill Street", text(details.get(), R.id.text_view_house_address));

        // Delete after the confirmation; the other house is left, and its details are its own
        Screens.click(details.get(), R.id.relative_layout_delete);
        // The confirmation is a custom dialog whose own button_positive confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        TestBackend.idleUntil(details.get()::isFinishing);
        assertEquals("House deleted successfully", ShadowToast.getTextOfLatestToast());
        // Resuming the list reloads it, and the wait for one row confirms the deleted house is
        // gone.
        list.resume();
        TestBackend.idleUntil(() -> houses.getAdapter().getItemCount() == 1);
        // The remaining row opens Rose Villa's details, not those of the deleted house.
        assertEquals("Rose Villa", text(openHouse(list, houses, 0).get(), R.id.text_view_house_name));
    }

    @Test
    public void aHouseWithAnOperatorShowsItAndIsNotDeleted() {
        Screens.loginNewAdmin();
        String token = new SecurePreferences(RuntimeEnvironment.getApplication(), "security365-preference",
                "com.ralnotra.security365", true).getString("auth_token");
        House house = new House();
        house.setName("Rose Villa");
        house.setLocation("12 Lake Road");
        Operator operator = new Operator();
        operator.setName("Karim");
        operator.setPhoneNumber(DataLayer.newPhone());
        operator.setPassword("pass1");
        operator.setPasswordConfirmation("pass1");
        // The operator is tied to the house by the id returned from the house insert.
        operator.setHouseId(DataLayer.await(TestBackend.app().houseRepository().insert(token, "en", house))
                .getHouse().getId());
        DataLayer.await(TestBackend.app().operatorRepository().insert(token, "en", operator));

        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_house_list);
        ActivityController<HouseListActivity> list = Screens.open(main);
        RecyclerView houses = (RecyclerView) list.get().findViewById(R.id.recycle_view_house);
        TestBackend.idleUntil(() -> houses.getAdapter().getItemCount() == 1);
        Activity details = openHouse(list, houses, 0).get();
        // The operator's name is shown followed by a line break.
        assertEquals("Karim\n", text(details, R.id.text_view_operator));

        Screens.click(details, R.id.relative_layout_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // No alert has appeared before in this test, so any alert now is the refusal.
        TestBackend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The house has operators; remove them first",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the refused delete the details screen stays open.
        assertFalse(details.isFinishing());
    }

    /** Fills and sends the add form, then goes back to the list, which reloads. */
    private static void addHouse(ActivityController<HouseListActivity> list, Activity add, String name, String address) {
        // The list is paused before the form is sent, so its row count below is the one before the
        // reload.
        list.pause();
        Screens.type(add, R.id.edit_text_house_name, name);
        Screens.type(add, R.id.edit_text_address, address);
        Screens.click(add, R.id.button_add);
        TestBackend.idleUntil(add::isFinishing);
        assertEquals("House created successfully", ShadowToast.getTextOfLatestToast());
        RecyclerView houses = (RecyclerView) list.get().findViewById(R.id.recycle_view_house);
        int before = houses.getAdapter().getItemCount();
        // Resuming makes the list reload, and the wait for more rows than before shows the new
        // house arrived.
        list.resume();
        TestBackend.idleUntil(() -> houses.getAdapter().getItemCount() > before);
    }

    private static ActivityController<HouseDetailsActivity> openHouse(ActivityController<HouseListActivity> list,
                                                                      RecyclerView houses, int row) {
        Screens.row(houses, row).performClick();
        // The list is paused behind the details so that a later resume reloads it.
        list.pause();
        return Screens.open(list.get());
    }

    private static String name(RecyclerView houses, int row) {
        // The row is fetched through Screens.row, and the name is read from its house-name view.
        return ((TextView) Screens.row(houses, row).findViewById(R.id.text_view_house_name)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
