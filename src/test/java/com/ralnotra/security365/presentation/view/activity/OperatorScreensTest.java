/*
 * Drives the operator screens in Robolectric, starting from a freshly logged-in admin and moving
 * through the app's own activities by way of the Screens helpers. Asynchronous loads and saves are
 * advanced with TestBackend.idleUntil until a view shows the expected state. The open, fill and
 * save helpers share one protocol: the list controller is paused before the activity it started is
 * taken, and it is resumed after the form finishes, so the list reloads. Houses are inserted
 * directly through the house repository before the first screen starts, so the house spinner on
 * each form can list them. The second test checks that those houses survive a recreation of the
 * add form.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.House;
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
 * Operators through their screens from the app's start: the list from the drawer, adding, the
 * details, editing and deleting; then the operator's own profile on the operator's home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatorScreensTest {

    @Test
    public void operatorsAreListedAddedShownEditedDeletedAndSeeTheirProfile() {
        // The returned admin value is passed to loginOperator at the end, so the operator logs in
        // under this same admin.
        String admin = Screens.loginNewAdmin();
        // Both houses exist before the app starts. With two houses the spinner holds three
        // entries, so position 1 is Rose Villa and position 2 is Palm Court.
        newHouse("Rose Villa");
        newHouse("Palm Court");
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_operator_management);
        ActivityController<OperatorListActivity> list = Screens.open(main);
        // The visible empty layout shows that the first load has finished with no operators, so
        // later item counts start from zero.
        TestBackend.idleUntil(() -> list.get().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);

        // The first operator; a confirmation that differs from the password is refused on the form
        Screens.click(list.get(), R.id.layout_add);
        // Karim is put in house 1, Rose Villa; fill types "pass1" into both password fields.
        Activity add = open(list, 1, "Karim", "8801733333333");
        // A confirmation of "pass9" against a password of "pass1" fails the form's own check, so
        // no request is made and the add form stays open.
        Screens.type(add, R.id.edit_text_confirm_password, "pass9");
        Screens.click(add, R.id.button_save);
        assertEquals(add.getString(R.string.validations_password_not_matching),
                ((EditText) add.findViewById(R.id.edit_text_confirm_password)).getError().toString());
        // save types "pass1" into the confirmation again, so this same form now passes the check
        // and is sent.
        save(list, add);
        RecyclerView operators = (RecyclerView) list.get().findViewById(R.id.recycle_view_operator);
        // The count only reaches 1 after save has resumed the list and its reload has completed.
        TestBackend.idleUntil(() -> operators.getAdapter().getItemCount() == 1);

        // The second, for the other house, from the list's header
        Screens.click(list.get(), R.id.button_add_operator);
        // The header button opens the same add form as the empty layout; house 2 puts Jamal in
        // Palm Court.
        save(list, open(list, 2, "Jamal", "8801744444444"));
        TestBackend.idleUntil(() -> operators.getAdapter().getItemCount() == 2);
        // The asserts expect the rows in the order the operators were added: Karim first, then
        // Jamal.
        assertEquals("Karim", text(Screens.row(operators, 0), R.id.text_view_operator_name));
        assertEquals("Palm Court", text(Screens.row(operators, 1), R.id.text_view_house_name));

        // Details, then an edit to another name, house and password; the backend refuses a
        // confirmation that differs, and the details show the saved operator
        ActivityController<OperatorDetailsActivity> details = openOperator(list, operators, 0);
        // The details screen prefixes each value with a label, so the whole string is compared.
        assertEquals("Phone number: 8801733333333", text(details.get(), R.id.text_view_phone_number));
        assertEquals("House name: Rose Villa", text(details.get(), R.id.text_view_house));
        Screens.click(details.get(), R.id.relative_layout_edit);
        // The details are paused before the edit form is taken; resuming them after the edit
        // finishes makes them show the saved operator.
        details.pause();
        Activity edit = Screens.next(details.get());
        Spinner houses = (Spinner) edit.findViewById(R.id.spinner_house);
        // Position 1 is Rose Villa, so this wait shows that the form has loaded its houses and
        // preselected Karim's current one.
        TestBackend.idleUntil(() -> houses.getSelectedItemPosition() == 1);
        assertEquals("Karim", text(edit, R.id.edit_text_operator_name));
        Screens.type(edit, R.id.edit_text_operator_name, "Karim Hossain");
        // Position 2 moves Karim to Palm Court.
        houses.setSelection(2);
        Screens.type(edit, R.id.edit_text_password, "pass2");
        Screens.type(edit, R.id.edit_text_confirm_password, "pass3");
        Screens.click(edit, R.id.button_save);
        // The wait is needed because the refusal arrives from the backend after the request
        // returns, not from the form's own validation.
        TestBackend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Password confirmation doesn't match the password",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Only the confirmation is retyped; the new name, house and password are still in the
        // form.
        Screens.type(edit, R.id.edit_text_confirm_password, "pass2");
        Screens.click(edit, R.id.button_save);
        // The edit form finishes only on a successful save, which ends the wait.
        TestBackend.idleUntil(edit::isFinishing);
        assertEquals("Operator updated successfully", ShadowToast.getTextOfLatestToast());
        // Resuming the details reloads them, so they show the new name and house.
        details.resume();
        assertEquals("Karim Hossain", text(details.get(), R.id.text_view_operator_name));
        assertEquals("House name: Palm Court", text(details.get(), R.id.text_view_house));

        // Delete the other after the confirmation
        details.get().onBackPressed();
        // The back press finishes the details screen, and resuming the list brings it to the front
        // again for the next row click.
        list.resume();
        // Row 1 is Jamal, the operator in the other house.
        details = openOperator(list, operators, 1);
        Screens.click(details.get(), R.id.relative_layout_delete);
        // Nothing is deleted until the positive button inside the confirmation dialog's own layout
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        TestBackend.idleUntil(details.get()::isFinishing);
        assertEquals("Operator deleted successfully", ShadowToast.getTextOfLatestToast());
        list.resume();
        // The reloaded list holds only Karim.
        TestBackend.idleUntil(() -> operators.getAdapter().getItemCount() == 1);

        // The operator logs in with the new password and sees the own profile
        Screens.loginOperator(admin, "8801733333333", "pass2");
        Activity home = Screens.start();
        // Start picks the screen from the logged-in role: an operator gets the operator home
        // screen, not MainActivity.
        assertEquals(OperatorHomeActivity.class, home.getClass());
        // The balance text stays empty until the operator's data has loaded.
        TestBackend.idleUntil(() -> text(home, R.id.text_view_balance).length() > 0);
        assertEquals("Balance : 0.0", text(home, R.id.text_view_balance));
        // The profile name is read from the drawer's first header view.
        View header = ((NavigationView) home.findViewById(R.id.navigationView)).getHeaderView(0);
        assertEquals("Karim Hossain", text(header, R.id.text_view_user_name));
    }

    @Test
    public void theAddFormStillListsTheHousesAfterATurnOfTheScreen() {
        // A single house is inserted, so the add form's spinner should hold two entries.
        Screens.loginNewAdmin();
        newHouse("Rose Villa");
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_operator_management);
        ActivityController<OperatorListActivity> list = Screens.open(main);
        Screens.click(list.get(), R.id.button_add_operator);
        // The controller is taken directly here, instead of through the open helper, because the
        // test needs it in order to call recreate.
        ActivityController<Activity> form = Screens.open(list.get());
        Spinner loaded = (Spinner) form.get().findViewById(R.id.spinner_house);
        TestBackend.idleUntil(() -> loaded.getAdapter() != null && loaded.getCount() == 2);
        // recreate destroys the activity and builds a new one, so the spinner is looked up again
        // from the new activity rather than reused.
        form.recreate();
        Spinner houses = (Spinner) form.get().findViewById(R.id.spinner_house);
        TestBackend.idleUntil(() -> houses.getAdapter() != null && houses.getCount() == 2);
        // fill is used instead of open because the houses have already loaded; house 1 is Rose
        // Villa.
        save(list, fill(form.get(), 1, "Karim", "8801755555555"));
    }

    /** The add form that the list opened, with its house chosen and the fields filled. */
    private static Activity open(ActivityController<OperatorListActivity> list, int house, String name, String phone) {
        // Pausing the list before taking the started activity keeps the list's lifecycle the way a
        // real launch would leave it.
        list.pause();
        Activity add = Screens.next(list.get());
        Spinner houses = (Spinner) add.findViewById(R.id.spinner_house);
        // A count of 3 ties this helper to tests with exactly two houses.
        TestBackend.idleUntil(() -> houses.getAdapter() != null && houses.getAdapter().getCount() == 3);
        return fill(add, house, name, phone);
    }

    /** Chooses the house of the add form, whose houses have loaded, and fills in the fields. */
    private static Activity fill(Activity add, int house, String name, String phone) {
        // Pending work is run first, so the selection and the typed fields land on a form that has
        // finished loading.
        TestBackend.settle();
        ((Spinner) add.findViewById(R.id.spinner_house)).setSelection(house);
        Screens.type(add, R.id.edit_text_operator_name, name);
        Screens.type(add, R.id.edit_text_phone_number, phone);
        // Both password fields get "pass1", so a form filled only by this helper passes the match
        // check.
        Screens.type(add, R.id.edit_text_password, "pass1");
        Screens.type(add, R.id.edit_text_confirm_password, "pass1");
        return add;
    }

    /** Saves the add form, then goes back to the list, which reloads. */
    private static void save(ActivityController<OperatorListActivity> list, Activity add) {
        // Retyping "pass1" undoes any mismatching confirmation a caller has typed, so the save
        // goes through.
        Screens.type(add, R.id.edit_text_confirm_password, "pass1");
        Screens.click(add, R.id.button_save);
        // The form finishes only after the backend accepts the operator; the toast then confirms
        // that it was created.
        TestBackend.idleUntil(add::isFinishing);
        assertEquals("Operator created successfully", ShadowToast.getTextOfLatestToast());
        // Resuming the list makes it reload, so callers can wait for the new item count.
        list.resume();
    }

    private static ActivityController<OperatorDetailsActivity> openOperator(ActivityController<OperatorListActivity> list,
                                                                            RecyclerView operators, int row) {
        // A click on the row starts the details screen; the list is paused before that screen is
        // taken.
        Screens.row(operators, row).performClick();
        list.pause();
        return Screens.open(list.get());
    }

    private static void newHouse(String name) {
        House house = new House();
        house.setName(name);
        house.setLocation("Gulshan");
        // The insert is awaited synchronously with the admin's token, read from the app's secure
        // preferences under the app's preference name.
        DataLayer.await(TestBackend.app().houseRepository().insert(new SecurePreferences(RuntimeEnvironment.getApplication(),
                "security365-preference", "com.ralnotra.security365", true).getString("auth_token"), "en", house));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
