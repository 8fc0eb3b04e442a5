/*
 * Robolectric tests that walk the account flows from the app's first screen against TestBackend,
 * which records each verification code it sends so that a test can read and type it. The private
 * helpers chain the screens: welcome passes the terms and the tutorial, register and submit fill
 * the registration form, adminLogin optionally logs in, and the newPassword and dialogWith helpers
 * drive the forgotten-password dialogs in order (phone, then code and answer, then new password).
 * Every step that depends on the backend waits with idleUntil on a started activity, a toast, an
 * alert message or the latest dialog. Each test uses new phones from DataLayer.newPhone so that
 * its accounts do not collide with those of other tests.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.ResetPassword;
import com.ralnotra.security365.presentation.utils.Values;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account through its screens from the app's start: registration with a security question
 * and the phone's verification, the admin's login and forgotten password, the operator's login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * The question shown for admins made by DataLayer.newAdmin, as the reset tests assert through
     * the answer's hint.
     */
    private static final String SCHOOL = "What is the name of your first school?";
    /**
     * The question the backend stores when the form's spinner is set to position 2 in submit.
     */
    private static final String MAIDEN_NAME = "What is your mother's maiden name?";

    @Test
    public void registersWithASecurityQuestionAndVerifiesThePhoneWithTheCodeSent() {
        Activity welcome = welcome();
        String phone = DataLayer.newPhone();
        Activity verify = register(welcome, phone);
        assertEquals("Registered successfully; a verification code has been sent to your phone",
                ShadowToast.getTextOfLatestToast());

        // Three digits are refused on the screen, a wrong code by the backend
        enterCode(verify, "123");
        // Fewer than four digits are caught on the screen, so the alert shows without waiting for
        // the backend.
        assertEquals(verify.getString(R.string.enter_four_digit_code), alertMessage());
        String code = TestBackend.BACKEND.verificationCode(phone);
        // Picks a code that can never equal the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        enterCode(verify, code.equals("0000") ? "1111" : "0000");
        TestBackend.idleUntil(() -> "Invalid verification code".equals(alertMessage()));
        enterCode(verify, code);
        // Success is seen as the next screen being started.
        TestBackend.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(AdminLoginActivity.class, Screens.next(verify).getClass());

        // The question chosen on the spinner (behind its hint) is the one the backend keeps
        ResetPassword reset = new ResetPassword();
        reset.setPhoneNumber(phone);
        assertEquals(MAIDEN_NAME, DataLayer.await(TestBackend.app().resetPasswordRepository()
                .passwordReset("en", reset)).getSecurityQuestion());
    }

    @Test
    public void theRegistrationFormAndTheForgottenPasswordDialogOutlastATurnOfTheScreen() {
        Activity welcome = welcome();
        Screens.click(welcome, R.id.button_register);
        ActivityController<Activity> form = Screens.open(welcome);
        Spinner loaded = (Spinner) form.get().findViewById(R.id.spinner_security_question);
        // Waits for the five entries before the turn so that the recreated form is checked against
        // a filled spinner.
        TestBackend.idleUntil(() -> loaded.getCount() == 5);
        form.recreate();
        Activity turned = form.get();
        // No wait here: the recreated form must already have its entries.
        assertEquals(5, ((Spinner) turned.findViewById(R.id.spinner_security_question)).getCount());
        // The turned form must still register, proving that it works after recreation.
        assertEquals(VerifyUserActivity.class, submit(turned, DataLayer.newPhone()).getClass());

        // The welcome activity is still alive, so it can open the admin login next.
        Screens.click(welcome, R.id.button_admin_login);
        ActivityController<Activity> login = Screens.open(welcome);
        Screens.click(login.get(), R.id.text_view_forgot_password);
        dialogWith(R.id.button_verification);
        login.recreate();
        // After the turn, a dialog holding the phone field must be showing again.
        assertTrue(dialogWith(R.id.edit_text_phone).isShowing());
    }

    @Test
    public void aTakenPhoneAndAnUnverifiedLoginBothGoOnToVerification() {
        String phone = DataLayer.newPhone();
        // This first registration leaves the phone unverified.
        register(welcome(), phone);

        // Registering the unverified phone again: refused, but on to verification with a new code
        Activity again = register(welcome(), phone);
        assertEquals("Phone number has already been taken", ShadowToast.getTextOfLatestToast());
        // The verification screen receives the phone in its intent, ready for the new code.
        assertEquals(phone, again.getIntent().getStringExtra(Values.USER_PHONE_ID));

        // Logging in unverified: on to verification with the phone typed, whose code then verifies
        Activity login = adminLogin(welcome(), phone, Screens.PASSWORD);
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("Please verify your phone number with the code sent to it", ShadowToast.getTextOfLatestToast());
        Activity verify = Screens.next(login);
        enterCode(verify, TestBackend.BACKEND.verificationCode(phone));
        TestBackend.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(AdminLoginActivity.class, Screens.next(verify).getClass());
    }

    @Test
    public void logsInWithANewPasswordAfterResettingAForgottenOne() {
        String phone = DataLayer.newPhone();
        DataLayer.newAdmin(phone);
        // A password that does not match the one newAdmin set, so the backend refuses the login.
        Activity login = adminLogin(welcome(), phone, "wrong1");
        TestBackend.idleUntil(() -> "Invalid phone number or password".equals(alertMessage()));

        // Phone, then the code sent and the answer to the question shown, then the new password
        Screens.click(login, R.id.text_view_forgot_password);
        // The phone dialog is recognised by its verification button.
        Dialog phoneDialog = dialogWith(R.id.button_verification);
        ((EditText) phoneDialog.findViewById(R.id.edit_text_phone)).setText(phone);
        phoneDialog.findViewById(R.id.button_verification).performClick();
        Dialog codeDialog = dialogWith(R.id.edit_text_code);
        EditText answer = (EditText) codeDialog.findViewById(R.id.edit_text_security_question_ans);
        // The question is shown as the hint of the answer field.
        assertEquals(SCHOOL, answer.getHint().toString());
        ((EditText) codeDialog.findViewById(R.id.edit_text_code)).setText(TestBackend.BACKEND.verificationCode(phone));
        // Must match the answer held by the account newAdmin made, or the reset would not go on to
        // the password dialog.
        answer.setText("Smith");
        codeDialog.findViewById(R.id.button_ok).performClick();
        // Waits for the password dialog, identified by its confirmation field.
        newPassword(dialogWith(R.id.edit_text_confirm_password), "secret9", "secret9");
        TestBackend.idleUntil(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()));

        // The phone typed at the failed login is still in its field, so only the password is typed
        // again.
        Screens.type(login, R.id.edit_text_password, "secret9");
        Screens.click(login, R.id.button_admin_login);
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("Logged in successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, Screens.next(login).getClass());
    }

    @Test
    public void aWrongCodeOrARefusedPasswordOpensItsDialogAgain() {
        String phone = DataLayer.newPhone();
        DataLayer.newAdmin(phone);
        // A null password only opens the login screen, leaving the forgotten-password link to be
        // used.
        Activity login = adminLogin(welcome(), phone, null);
        Screens.click(login, R.id.text_view_forgot_password);
        Dialog phoneDialog = dialogWith(R.id.button_verification);
        ((EditText) phoneDialog.findViewById(R.id.edit_text_phone)).setText(phone);
        phoneDialog.findViewById(R.id.button_verification).performClick();

        // A wrong code: the code dialog again, for the same phone and question
        Dialog codeDialog = dialogWith(R.id.edit_text_code);
        String code = TestBackend.BACKEND.verificationCode(phone);
        ((EditText) codeDialog.findViewById(R.id.edit_text_code)).setText(code.equals("0000") ? "1111" : "0000");
        codeDialog.findViewById(R.id.button_ok).performClick();
        // Waits for a different dialog instance that holds the code field, since the first code
        // dialog stays as latest until a new one is shown.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != codeDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_text_code) != null);
        assertEquals("Invalid verification code", ShadowToast.getTextOfLatestToast());
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(SCHOOL, ((TextView) again.findViewById(R.id.edit_text_security_question_ans)).getHint().toString());
        ((EditText) again.findViewById(R.id.edit_text_code)).setText(code);
        ((EditText) again.findViewById(R.id.edit_text_security_question_ans)).setText("Smith");
        again.findViewById(R.id.button_ok).performClick();

        // Passwords that don't match: the backend's message, whose button opens the password dialog
        // again with the same reset token
        newPassword(dialogWith(R.id.edit_text_confirm_password), "secret9", "secret8");
        // The refusal is shown in a message dialog, found by its positive button.
        Dialog refused = dialogWith(R.id.button_positive);
        assertEquals("Password confirmation doesn't match the password",
                ((TextView) refused.findViewById(R.id.text_view_message)).getText().toString());
        refused.findViewById(R.id.button_positive).performClick();
        // Sending matching passwords now succeeds, which needs the reset token kept from the code
        // step.
        newPassword(dialogWith(R.id.edit_text_confirm_password), "secret9", "secret9");
        TestBackend.idleUntil(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOperatorLogsInWithTheAdminsPhoneAndOpensTheOperatorHome() {
        String adminPhone = DataLayer.newPhone();
        // The admin's token is used to create the house and the operator directly through the
        // repositories.
        String token = DataLayer.newAdmin(adminPhone).getAuthToken();
        House house = new House();
        house.setName("Gate House");
        Operator operator = new Operator();
        operator.setName("Jamal");
        operator.setPhoneNumber(DataLayer.newPhone());
        operator.setPassword("guard1");
        operator.setPasswordConfirmation("guard1");
        // The operator is tied to the id that the backend gave the new house.
        operator.setHouseId(DataLayer.await(TestBackend.app().houseRepository().insert(token, "en", house))
                .getHouse().getId());
        DataLayer.await(TestBackend.app().operatorRepository().insert(token, "en", operator));

        Activity welcome = welcome();
        Screens.click(welcome, R.id.button_operator_login);
        Activity login = Screens.next(welcome);
        // An operator's login takes the admin's phone together with the operator's own phone and
        // password.
        Screens.type(login, R.id.edit_text_admin_phone_number, adminPhone);
        Screens.type(login, R.id.edit_text_phone, operator.getPhoneNumber());
        // A wrong password first, to check that the refusal appears as an alert.
        Screens.type(login, R.id.edit_text_password, "guard2");
        Screens.click(login, R.id.button_operator_login);
        TestBackend.idleUntil(() -> "Invalid phone number or password".equals(alertMessage()));
        Screens.type(login, R.id.edit_text_password, "guard1");
        Screens.click(login, R.id.button_operator_login);
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        // The home loads the operator with the session the login kept
        Activity home = Screens.next(login);
        assertEquals(OperatorHomeActivity.class, home.getClass());
        TextView balance = (TextView) home.findViewById(R.id.text_view_balance);
        // The balance is filled asynchronously once the operator has loaded; a new operator shows
        // 0.0.
        TestBackend.idleUntil(() -> balance.getText().length() > 0);
        assertEquals(home.getString(R.string.balance) + " : 0.0", balance.getText().toString());
    }

    /** From the start through the terms and the tutorial to the welcome screen. */
    private static Activity welcome() {
        // A fresh start opens the terms screen, whose acceptance leads to the tutorial.
        Activity terms = Screens.start();
        Screens.click(terms, R.id.button_accept);
        Activity tutorial = Screens.next(terms);
        Screens.click(tutorial, R.id.button_skip);
        return Screens.next(tutorial);
    }

    /** Registers on the form opened from the welcome screen; returns the verification screen. */
    private static Activity register(Activity welcome, String phone) {
        Screens.click(welcome, R.id.button_register);
        Activity form = Screens.next(welcome);
        Spinner questions = (Spinner) form.findViewById(R.id.spinner_security_question);
        // Waits for the five loaded entries, then settles pending work so that the form can be
        // filled safely.
        TestBackend.idleUntil(() -> questions.getCount() == 5);
        TestBackend.settle();
        return submit(form, phone);
    }

    /** Fills in the registration form and sends it; returns the verification screen. */
    private static Activity submit(Activity form, String phone) {
        Screens.type(form, R.id.edit_text_username, "Karim");
        Screens.type(form, R.id.edit_text_phone, phone);
        Screens.type(form, R.id.edit_text_password, Screens.PASSWORD);
        Screens.type(form, R.id.edit_text_confirm_password, Screens.PASSWORD);
        ((Spinner) form.findViewById(R.id.spinner_security_question)).setSelection(2);
        Screens.type(form, R.id.edit_text_question_answer, "Begum");
        Screens.click(form, R.id.button_register);
        // Both an accepted and a refused registration start the verification screen, so waiting
        // for a started activity covers either.
        TestBackend.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        return Screens.next(form);
    }

    /** Opens the admin login from the welcome screen and, given a password, logs in. */
    private static Activity adminLogin(Activity welcome, String phone, String password) {
        Screens.click(welcome, R.id.button_admin_login);
        Activity login = Screens.next(welcome);
        // Without a password the login screen is only opened and left empty.
        if (password != null) {
            Screens.type(login, R.id.edit_text_phone, phone);
            Screens.type(login, R.id.edit_text_password, password);
            Screens.click(login, R.id.button_admin_login);
        }
        return login;
    }

    private static void enterCode(Activity verify, String code) {
        // The code is typed into the PIN view and then sent with the verify button.
        Screens.type(verify, R.id.pin_view, code);
        Screens.click(verify, R.id.button_verify);
    }

    private static void newPassword(Dialog dialog, String password, String confirmation) {
        ((EditText) dialog.findViewById(R.id.edit_text_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.edit_text_confirm_password)).setText(confirmation);
        dialog.findViewById(R.id.button_ok).performClick();
    }

    /** Waits for the dialog that holds the given view to show. */
    private static Dialog dialogWith(int id) {
        // The latest dialog may be one already dismissed, so it must be showing and must hold the
        // given view.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String alertMessage() {
        // Returns null while no alert has been shown, so callers compare by calling equals on a
        // constant string.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
