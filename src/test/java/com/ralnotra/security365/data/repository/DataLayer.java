package com.ralnotra.security365.data.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.domain.AdminLogin;
import com.ralnotra.security365.domain.SecurityQuestionAns;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.repository.AdminLoginRepository;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.repository.LogoutRepositry;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.domain.repository.OperatorLoginRepository;
import com.ralnotra.security365.domain.repository.OperatorLogoutRepository;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.repository.ProductRepository;
import com.ralnotra.security365.domain.repository.PurchaseRepository;
import com.ralnotra.security365.domain.repository.ResetPasswordRepository;
import com.ralnotra.security365.domain.repository.SecurityCompanyRepository;
import com.ralnotra.security365.domain.repository.SecurityQuestionRepository;
import com.ralnotra.security365.domain.repository.ServiceRepository;
import com.ralnotra.security365.domain.repository.UserRepository;
import com.ralnotra.security365.domain.repository.VerifyUserRepository;
import com.ralnotra.security365.domain.response.LoginResponse;

import backend.Backend;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;



/**
 * The data layer as the app joins it (its ApplicationComponent's repositories), over the backend
 * stand-in.
 */
public final class DataLayer {

    static final String LOCALE = "en";
    static final Backend BACKEND = TestBackend.BACKEND;

    /**
     * Counts the phone numbers handed out so far; being atomic, two threads never get the same
     * number.
     */
    private static final AtomicInteger sPhones = new AtomicInteger();

    private DataLayer() {
    }

    /**
     * Waits for the one answer of a repository call; the repositories deliver it on the main
     * thread, whose looper is run meanwhile.
     */
    public static <T> T await(Observable<T> observable) {
        // Errors are checked before the value count, so a failed call reports its error rather
        // than a count of zero.
        TestObserver<T> observer = awaitTerminalEvent(observable);
        observer.assertNoErrors();
        observer.assertValueCount(1);
        return observer.values().get(0);
    }

    /**
     * Expects exactly one error and no values, and returns that error for the caller to check its
     * type.
     */
    static Throwable awaitError(Observable<?> observable) {
        TestObserver<?> observer = awaitTerminalEvent(observable);
        observer.assertNoValues();
        assertEquals(1, observer.errorCount());
        return observer.errors().get(0);
    }

    /**
     * Subscribes, then keeps running the main looper and sleeping 2 ms until the observable
     * completes or fails, and gives up after 20 s.
     */
    private static <T> TestObserver<T> awaitTerminalEvent(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        long deadline = System.currentTimeMillis() + 20000;
        while (!observer.isTerminated()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("No answer from the data layer within 20 s");
            }
            // Without running the main looper the answer would never be delivered, and the loop
            // would wait until the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last run of the main looper handles anything the terminal event left queued before
        // the caller inspects the observer.
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    /** A phone number that no other test uses. */
    public static String newPhone() {
        // Adds the counter to 10000000 to keep the digit count fixed: the first call gives
        // "8801710000001" and the second "8801710000002".
        return "88017" + (10000000 + sPhones.incrementAndGet());
    }

    /**
     * Every user gets the name "Rahim" and a single security answer, and the same password is used
     * for both password fields.
     */
    static User newUser(String phone, String password, int securityQuestionId, String answer) {
        SecurityQuestionAns securityAnswer = new SecurityQuestionAns();
        securityAnswer.setSecurityQuestionId(securityQuestionId);
        securityAnswer.setAnswer(answer);
        User user = new User();
        user.setName("Rahim");
        user.setPhoneNumber(phone);
        user.setPassword(password);
        user.setConfirmPassword(password);
        user.setSecurityQuestionAnsList(Collections.singletonList(securityAnswer));
        return user;
    }

    static AdminLogin adminLogin(String phone, String password) {
        AdminLogin login = new AdminLogin();
        login.setPhoneNumber(phone);
        login.setPassword(password);
        return login;
    }

    /**
     * Registers a user, verifies the phone with the code the stand-in sent and logs in: the
     * session that the other tests start from.
     */
    public static LoginResponse newAdmin(String phone) {
        // Always registers security question 0, answer "Smith" and password "secret1"; the reset
        // test and Screens.PASSWORD rely on these values.
        int questionId = await(securityQuestions().securityQuestions(LOCALE)).getSecurityQuestions().get(0).getId();
        assertEquals(201, await(users().insert(LOCALE, newUser(phone, "secret1", questionId, "Smith")))
                .getStatusCode());
        assertEquals(202, await(verifyUser().verifyUser(LOCALE, BACKEND.verificationCode(phone), phone))
                .getStatusCode());
        LoginResponse login = await(adminLogin().adminLogin(LOCALE, adminLogin(phone, "secret1")));
        assertEquals(200, login.getStatusCode());
        return login;
    }

    /**
     * Each accessor below returns the repository from the app's ApplicationComponent, so tests use
     * the same wiring and network settings as the running app.
     */
    static SecurityQuestionRepository securityQuestions() {
        return TestBackend.app().securityQuestionRepository();
    }

    static UserRepository users() {
        return TestBackend.app().userRepository();
    }

    static VerifyUserRepository verifyUser() {
        return TestBackend.app().verifyUserRepository();
    }

    static AdminLoginRepository adminLogin() {
        return TestBackend.app().adminLoginRepository();
    }

    static ResetPasswordRepository resetPassword() {
        return TestBackend.app().resetPasswordRepository();
    }

    static LogoutRepositry logout() {
        return TestBackend.app().logoutRepositry();
    }

    static HouseRepository houses() {
        return TestBackend.app().houseRepository();
    }

    static OperatorRepository operators() {
        return TestBackend.app().operatorRepository();
    }

    static OperatorLoginRepository operatorLogin() {
        return TestBackend.app().operatorLoginRepository();
    }

    static OperatorLogoutRepository operatorLogout() {
        return TestBackend.app().operatorLogoutRepository();
    }

    static PeopleRepository people() {
        return TestBackend.app().peopleRepository();
    }

    static GuestRepository guests() {
        return TestBackend.app().guestRepository();
    }

    static OperatorGuestRepository operatorGuests() {
        return TestBackend.app().operatorGuestRepository();
    }

    static ProductRepository products() {
        return TestBackend.app().productRepository();
    }

    static PurchaseRepository purchases() {
        return TestBackend.app().purchaseRepository();
    }

    static ServiceRepository services() {
        return TestBackend.app().serviceRepository();
    }

    static SecurityCompanyRepository securityCompanies() {
        return TestBackend.app().securityCompanyRepository();
    }
}
