package com.ralnotra.security365;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.presentation.view.activity.AdminLoginActivity;
import com.ralnotra.security365.presentation.view.activity.OperatorLoginActivity;
import com.ralnotra.security365.presentation.view.activity.SplashActivity;

import java.time.Duration;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app's screens as a user would: the start through SplashActivity, the screen that
 * one screen opens next, and the admin's login on the login screen.
 */
public final class Screens {

    /** The password of the admins that {@link #loginNewAdmin()} makes. */
    public static final String PASSWORD = "secret1";

    private Screens() {
    }

    /**
     * Starts the app: SplashActivity, then, after its delay, the screen it opens. The backend
     * stand-in is started first: the app reads its URL once, on its first request.
     */
    public static Activity start() {
        TestBackend.BACKEND.port();
        // Screens started before (the login's home screen) are not the splash's choice
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return next(splash);
    }

    /** Opens the screen that the given one started last. */
    public static <T extends Activity> T next(Activity from) {
        return Screens.<T>open(from).get();
    }

    /**
     * Opens the screen that the given one started last and keeps its controller, for a screen
     * that is paused and resumed again (a list that reloads when the user comes back to it).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts a screen again from the state it saved, as Android does when it ended the app in the
     * background and the user comes back to that screen.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> restart(T screen) {
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, saved);
        return Robolectric.buildActivity((Class<T>) screen.getClass(), screen.getIntent()).setup(saved);
    }

    /** Picks an item of the navigation drawer; the screen it starts is then {@link #open}ed. */
    public static void drawer(Activity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(itemId, 0);
    }

    /**
     * Registers a new admin (with the code the backend stand-in sent) through the app's
     * repositories, then logs in on the admin login screen; the app then starts logged in.
     *
     * @return the admin's phone number.
     */
    public static String loginNewAdmin() {
        String phone = DataLayer.newPhone();
        DataLayer.newAdmin(phone);
        Activity login = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        type(login, R.id.edit_text_phone, phone);
        type(login, R.id.edit_text_password, PASSWORD);
        login.findViewById(R.id.button_admin_login).performClick();
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return phone;
    }

    /**
     * Has a new admin make a house and an operator for it through the app's repositories, then
     * logs the operator in on the operator login screen (admin phone, operator phone, password).
     *
     * @return the operator's phone number.
     */
    public static String loginNewOperator() {
        String adminPhone = DataLayer.newPhone();
        String token = DataLayer.newAdmin(adminPhone).getAuthToken();
        House house = new House();
        house.setName("Gate House");
        house.setLocation("Road 5, Banani");
        Operator operator = new Operator();
        operator.setName("Karim");
        operator.setPhoneNumber(DataLayer.newPhone());
        operator.setPassword(PASSWORD);
        operator.setPasswordConfirmation(PASSWORD);
        operator.setHouseId(DataLayer.await(TestBackend.app().houseRepository().insert(token, "en", house))
                .getHouse().getId());
        DataLayer.await(TestBackend.app().operatorRepository().insert(token, "en", operator));
        loginOperator(adminPhone, operator.getPhoneNumber(), PASSWORD);
        return operator.getPhoneNumber();
    }

    /**
     * Logs an operator in on the operator login screen (admin phone, operator phone, password);
     * the app then starts logged in as that operator.
     */
    public static void loginOperator(String adminPhone, String operatorPhone, String password) {
        Activity login = Robolectric.buildActivity(OperatorLoginActivity.class).setup().get();
        type(login, R.id.edit_text_admin_phone_number, adminPhone);
        type(login, R.id.edit_text_phone, operatorPhone);
        type(login, R.id.edit_text_password, password);
        login.findViewById(R.id.button_operator_login).performClick();
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    /**
     * Taps a view, then runs the main looper as the device would before the next tap (ButterKnife's
     * click debouncing lets the next click through only after that).
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this position of a list, laid out as on a screen of 480 x 800. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
