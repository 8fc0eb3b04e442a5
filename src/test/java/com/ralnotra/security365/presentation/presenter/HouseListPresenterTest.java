/*
 * Runs HouseListPresenter as the Dagger house component builds it, with TestBackend.app() as the
 * application component, and records every view call in order. Houses are added through the app's
 * own house repository, and TestBackend.idleUntil advances until a condition holds, since results
 * arrive asynchronously. A second test clears the active network to check the connection error
 * path.
 */
package com.ralnotra.security365.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.presentation.internal.di.components.DaggerHouseComponent;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.view.HouseListView;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The house list presenter, as the app's house graph builds it, drives a view through its use
 * case against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseListPresenterTest {

    /** Records what the presenter shows, in order. */
    private static final class RecordingView implements HouseListView {
        /**
         * Each view callback appends a short tag, and the tests compare the whole sequence, so
         * both order and count matter.
         */
        final List<String> mShown = new ArrayList<>();

        @Override public Context context() { return RuntimeEnvironment.getApplication(); }
        @Override public void showLoading() { mShown.add("loading"); }
        @Override public void hideLoading() { mShown.add("loaded"); }
        @Override public void showRetry() { mShown.add("retry"); }
        @Override public void hideRetry() { mShown.add("no retry"); }
        @Override public void showError(String message) { mShown.add("error: " + message); }
        @Override public void viewHouse(HouseModel house) { mShown.add("open " + house.getName()); }

        @Override
        public void renderHouseList(Collection<HouseModel> houses) {
            for (HouseModel house : houses) {
                mShown.add(house.getName());
            }
        }
    }

    /** The presenter that the app's house graph injects into the house list screen. */
    private static HouseListPresenter presenter() throws Exception {
        HouseListFragment fragment = new HouseListFragment();
        // The activity module is given null because nothing in these tests needs an activity;
        // building and injecting fills the fragment's fields.
        DaggerHouseComponent.builder().applicationComponent(TestBackend.app())
                .activityModule(new ActivityModule(null)).build().inject(fragment);
        // The presenter sits in a private field of the fragment, so reflection reads out exactly
        // the instance the graph injected.
        java.lang.reflect.Field field = HouseListFragment.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        return (HouseListPresenter) field.get(fragment);
    }

    @Test
    public void showsTheAdminsHousesAndOpensTheOneClicked() throws Exception {
        String token = DataLayer.newAdmin(DataLayer.newPhone()).getAuthToken();
        addHouse(token, "Green Villa");
        addHouse(token, "Lake View");
        RecordingView view = new RecordingView();
        HouseListPresenter presenter = presenter();

        // setView supplies the view, token and locale that initialize uses to load.
        presenter.setView(view, token, "en");
        presenter.initialize();
        // initialize returns before the houses arrive; waiting for the hideLoading tag ensures the
        // list has been rendered.
        TestBackend.idleUntil(() -> view.mShown.contains("loaded"));
        HouseModel clicked = new HouseModel();
        clicked.setName("Lake View");
        presenter.onHouseClicked(clicked);

        // The retry is hidden before loading starts, houses render in insertion order before
        // loading is hidden, and the click just opens the house by name.
        assertEquals(Arrays.asList("no retry", "loading", "Green Villa", "Lake View", "loaded",
                "open Lake View"), view.mShown);
    }

    @Test
    public void offlineShowsTheConnectionMessageAndRetry() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the data layer raises NetworkConnectionException, which the
        // factory turns into the connection message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecordingView view = new RecordingView();
        HouseListPresenter presenter = presenter();

        presenter.setView(view, "any-token", "en");
        presenter.initialize();
        TestBackend.idleUntil(() -> view.mShown.contains("retry"));

        // Loading is hidden before the error and the retry are shown, and no house is rendered.
        assertEquals(Arrays.asList("no retry", "loading", "loaded", "error: No internet connection.",
                "retry"), view.mShown);
    }

    private static void addHouse(String token, String name) {
        House house = new House();
        house.setName(name);
        house.setLocation("Road 5, Banani");
        List<Object> done = new ArrayList<>();
        // The first emitted response is collected, and idling continues until it is there, so the
        // house exists before the presenter loads.
        TestBackend.app().houseRepository().insert(token, "en", house).subscribe(done::add);
        TestBackend.idleUntil(() -> !done.isEmpty());
    }
}
