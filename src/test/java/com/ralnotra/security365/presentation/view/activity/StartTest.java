/*
 * Drives the app's first screens through the Screens helpers, which start the app, click views and
 * hand back the activity that a screen opened, then checks which activity appears and whether the
 * banner view shows. State that lasts between starts, such as the choice made on the terms screen,
 * is checked by calling Screens.start a second time within the same test. The last test uses
 * reflection to build a start intent for each Navigator navigateTo method, filling its arguments
 * through filled. It then sets up every activity the package manager lists and checks that its
 * content view has children.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.presentation.navigation.Navigator;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: SplashActivity's choice of the first screen (terms, tutorial, welcome, or the
 * home of a logged-in admin or operator), the tutorial video and the banner ad; and every screen of
 * the manifest opening with its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void aNewUserAcceptsTheTermsWatchesTheTutorialAndReachesTheWelcomeScreen() {
        Activity terms = Screens.start();
        assertEquals(TermsConditionsActivity.class, terms.getClass());
        assertEquals(View.GONE, terms.findViewById(R.id.adView).getVisibility());

        // Declining asks before the app exits; "no" keeps the terms open
        Screens.click(terms, R.id.button_decline);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(terms.getString(R.string.dialog_tnc_text),
                ((TextView) exit.findViewById(R.id.text_view_message)).getText().toString());
        exit.findViewById(R.id.button_negative).performClick();
        // Both conditions must hold: the dialog is closed and the terms screen is not finishing,
        // so the negative button only dismisses the dialog.
        assertTrue(!exit.isShowing() && !terms.isFinishing());

        Screens.click(terms, R.id.button_accept);
        Activity tutorial = Screens.next(terms);
        assertEquals(TutorialActivity.class, tutorial.getClass());
        Screens.click(tutorial, R.id.button_next);
        assertEquals(WelcomeActivity.class, Screens.next(tutorial).getClass());
        // Accepting alone does not hide the terms at the next start
        assertEquals(TermsConditionsActivity.class, Screens.start().getClass());
    }

    @Test
    public void termsMarkedNotToShowAgainLeadStraightToTheTutorial() {
        Activity terms = Screens.start();
        // Ticking this checkbox before accepting is what the later start depends on, because the
        // next Screens.start returns the tutorial instead of the terms.
        Screens.click(terms, R.id.checkbox_tnc_show);
        Screens.click(terms, R.id.button_accept);

        Activity tutorial = Screens.start();
        assertEquals(TutorialActivity.class, tutorial.getClass());
        Screens.click(tutorial, R.id.button_skip);
        assertEquals(WelcomeActivity.class, Screens.next(tutorial).getClass());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNoScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().finish();
        splash.pause().stop().destroy();
        // Advancing the main looper four seconds runs any delayed task the splash posted. The test
        // expects none of those tasks to start an activity once the splash has been finished and
        // destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void aLoggedInAdminStartsOnTheDashboardWithTheAd() {
        Screens.loginNewAdmin();
        Activity main = Screens.start();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void aLoggedInOperatorStartsOnTheOperatorHome() {
        Screens.loginNewOperator();
        Activity home = Screens.start();
        assertEquals(OperatorHomeActivity.class, home.getClass());
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
    }

    /**
     * Each activity of the manifest, started with the intent its Navigator call makes (the payment
     * screens with the extras their callers give), gets its content view.
     */
    @Test
    public void everyActivityOfTheManifestOpensWithItsLayout() throws Exception {
        Screens.loginNewAdmin();
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        Map<String, Intent> intents = new HashMap<>();
        for (Method method : Navigator.class.getMethods()) {
            if (method.getName().startsWith("navigateTo")) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Context parameters get the unstarted WelcomeActivity, so the intent each
                    // call starts can be read back from its shadow. Every other parameter gets a
                    // value from filled with depth 2.
                    args[i] = types[i] == Context.class ? from : filled(types[i], 2);
                }
                method.invoke(new Navigator(), args);
                Intent intent = shadowOf(from).getNextStartedActivity();
                // Intents are keyed by the target class name. If two navigateTo methods open the
                // same activity, the one reached later replaces the earlier, and getMethods gives
                // no fixed order.
                intents.put(intent.getComponent().getClassName(), intent);
            }
        }
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Activities that no Navigator method opens get a bare intent naming the class. Every
            // intent, whether from Navigator or not, also gets the same set of payment extras.
            Intent intent = intents.getOrDefault(info.name, new Intent().setClassName(app, info.name))
                    .putExtra("store_id", "store").putExtra("store_passwd", "secret")
                    .putExtra("total_amount", "100").putExtra("currency", "BDT")
                    .putExtra("tran_id", "1").putExtra("sdk_type", "LIVE").putExtra("sdk_category", "bank_list");
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class), intent).setup();
            View content = screen.get().findViewById(R.id.activity_content);
            // Screens whose layout has an activity_content view are checked there, and the rest
            // fall back to the window's android.R.id.content container. The cast requires
            // whichever view is found to be a ViewGroup.
            ViewGroup root = (ViewGroup) (content != null ? content : screen.get().findViewById(android.R.id.content));
            assertTrue(info.name, root.getChildCount() > 0);
            // Left again (some screens keep their one fragment instance for the next one)
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        // The count pins the manifest at 37 activities, so adding or removing an activity fails
        // this assertion until the number is changed to match.
        assertEquals(37, activities.length);
    }

    /** A value of the type; a model has every property set, its own models to the given depth. */
    private static Object filled(Class<?> type, int depth) throws Exception {
        // Known leaf types map to fixed values. The match compares the declared type by identity,
        // so a wrapper such as Integer or any subtype falls through to newInstance.
        Object[][] plain = {{String.class, "8801700000000"}, {int.class, 1}, {double.class, 1.0},
                {boolean.class, false}, {Date.class, new Date()}, {List.class, new ArrayList<>()}};
        for (Object[] value : plain) {
            if (value[0] == type) {
                return value[1];
            }
        }
        // Any other type must have an accessible no-argument constructor, or newInstance throws
        // and the test fails.
        Object model = type.newInstance();
        for (Method setter : type.getMethods()) {
            Class<?>[] types = setter.getParameterTypes();
            // Only single-argument setters are filled, and a setter taking a com.ralnotra type is
            // filled only while depth is above 0. Starting at depth 2, the model, its nested
            // models and their nested models are built (depths 2, 1, 0). At depth 0 the
            // model-typed setters are skipped, while the plain ones are still set.
            if (setter.getName().startsWith("set") && types.length == 1
                    && (depth > 0 || !types[0].getName().startsWith("com.ralnotra"))) {
                setter.invoke(model, filled(types[0], depth - 1));
            }
        }
        return model;
    }
}
