package com.ralnotra.security365;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.presentation.view.activity.AdminLoginActivity;
import com.ralnotra.security365.presentation.view.activity.SplashActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Drives the app's screens as a user would: the start through SplashActivity, the screen that
 * one screen opens next, and the admin's login on the login screen.
 */
public final class Screens {

    /** The password of the admins that {@link #loginNewAdmin()} makes. */
    public static final String PASSWORD = "secret1";

    private Screens() {
    }

    /** Starts the app: SplashActivity, then, after its delay, the screen it opens. */
    public static Activity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return next(splash);
    }

    /** Opens the screen that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
