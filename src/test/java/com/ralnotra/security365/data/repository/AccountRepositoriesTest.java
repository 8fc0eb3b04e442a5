package com.ralnotra.security365.data.repository;

import static com.ralnotra.security365.data.repository.DataLayer.BACKEND;
import static com.ralnotra.security365.data.repository.DataLayer.LOCALE;
import static com.ralnotra.security365.data.repository.DataLayer.adminLogin;
import static com.ralnotra.security365.data.repository.DataLayer.await;
import static com.ralnotra.security365.data.repository.DataLayer.awaitError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.domain.NewPassword;
import com.ralnotra.security365.domain.ResetPassword;
import com.ralnotra.security365.domain.SecurityQuestion;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.repository.UserRepository;
import com.ralnotra.security365.domain.repository.VerifyUserRepository;
import com.ralnotra.security365.domain.response.LoginResponse;
import com.ralnotra.security365.domain.response.ResetPasswordResponse;
import com.ralnotra.security365.domain.response.UserResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account calls of the data layer against the backend stand-in: registration with a security
 * question, phone verification by code, login, the profile, password reset, logout, a bad token
 * and no network.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRepositoriesTest {

    /**
     * Follows one account from registration through verification and login to a profile edit,
     * checking the status expected at each step.
     */
    @Test
    public void registersVerifiesTheCodeLogsInAndEditsTheProfile() {
        UserRepository users = DataLayer.users();
        VerifyUserRepository verifyUser = DataLayer.verifyUser();
        SecurityQuestion question = await(DataLayer.securityQuestions().securityQuestions(LOCALE))
                .getSecurityQuestions().get(1);
        String phone = DataLayer.newPhone();
        User user = DataLayer.newUser(phone, "secret1", question.getId(), "Smith");

        assertEquals(201, await(users.insert(LOCALE, user)).getStatusCode());
        // Inserting the same user a second time is expected to be refused with 400.
        assertEquals(400, await(users.insert(LOCALE, user)).getStatusCode());
        assertEquals(201, await(adminLogin().adminLogin(LOCALE, adminLogin(phone, "secret1"))).getStatusCode());
        String code = BACKEND.verificationCode(phone);
        // Picks whichever of the two fixed codes differs from the real one, so the 422 that
        // follows cannot be a match by chance.
        String wrongCode = code.equals("0000") ? "1111" : "0000";
        assertEquals(422, await(verifyUser.verifyUser(LOCALE, wrongCode, phone)).getStatusCode());
        assertEquals(202, await(verifyUser.verifyUser(LOCALE, code, phone)).getStatusCode());
        // Reusing a code that has already verified the phone is expected to give 406.
        assertEquals(406, await(verifyUser.verifyUser(LOCALE, code, phone)).getStatusCode());

        assertEquals(401, await(adminLogin().adminLogin(LOCALE, adminLogin(phone, "secret2"))).getStatusCode());
        LoginResponse login = await(adminLogin().adminLogin(LOCALE, adminLogin(phone, "secret1")));
        assertEquals(200, login.getStatusCode());
        assertNotNull(login.getAuthToken());

        // The user id for the profile call comes from the login answer, not from the insert.
        UserResponse loaded = await(users.user(login.getAuthToken(), LOCALE, login.getUserId()));
        assertEquals(202, loaded.getStatusCode());
        // "Rahim" is the fixed name that DataLayer.newUser gives every new user.
        assertEquals("Rahim", loaded.getUser().getName());
        assertEquals(phone, loaded.getUser().getPhoneNumber());
        User edited = loaded.getUser();
        edited.setName("Rahim Uddin");
        edited.setEmail("rahim@example.com");
        UserResponse updated = await(users.update(login.getAuthToken(), LOCALE, edited));
        assertEquals(201, updated.getStatusCode());
        assertEquals("Rahim Uddin", updated.getUser().getName());
        // Loads the profile again, so the check covers the stored email and not only the copy
        // echoed in the update answer.
        assertEquals("rahim@example.com",
                await(users.user(login.getAuthToken(), LOCALE, login.getUserId())).getUser().getEmail());
    }

    /**
     * newAdmin registers question 0 with the answer "Smith", so the question read here is the one
     * the reset step should return.
     */
    @Test
    public void resetsAForgottenPasswordWithTheCodeAndTheSecurityAnswer() {
        String phone = DataLayer.newPhone();
        DataLayer.newAdmin(phone);
        String question = await(DataLayer.securityQuestions().securityQuestions(LOCALE))
                .getSecurityQuestions().get(0).getContent();

        // The first step sends only the phone number; the code and answer are null, and the answer
        // carries the account's security question.
        ResetPasswordResponse asked = await(DataLayer.resetPassword().passwordReset(LOCALE, reset(phone, null, null)));
        assertEquals(200, asked.getStatusCode());
        assertEquals(question, asked.getSecurityQuestion());
        String code = BACKEND.verificationCode(phone);
        // A wrong answer is refused with 422 even though the code is correct.
        assertEquals(422, await(DataLayer.resetPassword()
                .passwordResetToken(LOCALE, reset(phone, code, "Jones"))).getStatusCode());
        // The answer is sent as lowercase "smith" against the registered "Smith", and the test
        // expects it to be accepted.
        ResetPasswordResponse token = await(DataLayer.resetPassword()
                .passwordResetToken(LOCALE, reset(phone, code, "smith")));
        assertEquals(200, token.getStatusCode());

        NewPassword newPassword = new NewPassword();
        newPassword.setPhoneNumber(phone);
        newPassword.setPasswordResetToken(token.getPasswordResetToken());
        newPassword.setPassword("secret9");
        newPassword.setPasswordConfirmation("secret9");
        assertEquals(200, await(DataLayer.resetPassword().newPassword(LOCALE, newPassword)).getStatusCode());
        // After the reset the old password is refused and only the new one logs in.
        assertEquals(401, await(adminLogin().adminLogin(LOCALE, adminLogin(phone, "secret1"))).getStatusCode());
        assertEquals(200, await(adminLogin().adminLogin(LOCALE, adminLogin(phone, "secret9"))).getStatusCode());
    }

    /**
     * A malformed token is refused outright; a real token works until logout, after which the
     * profile call and a second logout are both refused.
     */
    @Test
    public void aBadTokenAndALoggedOutTokenAreRefusedWith401() {
        LoginResponse admin = DataLayer.newAdmin(DataLayer.newPhone());

        assertEquals(401, await(DataLayer.houses().houses("not-a-token", LOCALE)).getStatusCode());
        assertEquals(200, await(DataLayer.houses().houses(admin.getAuthToken(), LOCALE)).getStatusCode());
        assertEquals(200, await(DataLayer.logout().logout(admin.getAuthToken(), LOCALE)).getStatusCode());
        assertEquals(401, await(DataLayer.users().user(admin.getAuthToken(), LOCALE, admin.getUserId()))
                .getStatusCode());
        assertEquals(401, await(DataLayer.logout().logout(admin.getAuthToken(), LOCALE)).getStatusCode());
    }

    @Test
    public void withoutANetworkTheCallsFailWithNetworkConnectionException() {
        // Removing the active network makes both calls fail with NetworkConnectionException
        // instead of returning a status code, even for a token that is not valid.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertTrue(awaitError(adminLogin().adminLogin(LOCALE, adminLogin(DataLayer.newPhone(), "secret1")))
                instanceof NetworkConnectionException);
        assertTrue(awaitError(DataLayer.houses().houses("any-token", LOCALE)) instanceof NetworkConnectionException);
    }

    /**
     * Builds the request for both reset steps; the first step passes null for both the code and
     * the answer.
     */
    private static ResetPassword reset(String phone, String code, String answer) {
        ResetPassword resetPassword = new ResetPassword();
        resetPassword.setPhoneNumber(phone);
        resetPassword.setVerificationCode(code);
        resetPassword.setAnswer(answer);
        return resetPassword;
    }
}
