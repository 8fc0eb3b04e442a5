/*
 * Shows the signed-in user's balance, guest count, people count and profile photo, and reports
 * load results and register clicks to the hosting activity. onAttach keeps the activity as up to
 * three listener interfaces, and onCreate injects the presenter. onViewCreated reads the auth
 * token and the stored user id, then gives this view to the presenter. onResume and the retry
 * button ask the presenter to load the user again. The presenter calls back into onUserRetrieved
 * and the show and hide methods; onUserRetrieved fills the text views, caches the name, phone and
 * photo URL in PrefManager, and notifies the host.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.UserResponse;
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.presenter.UserProfilePresenter;
import com.ralnotra.security365.presentation.utils.ImageViewPopUpHelper;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.UserProfileView;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

/**
 * Generates the dashboard fragment screen of the application.
 */

public class DashboardFragment extends BaseFragment implements UserProfileView {

    /**
     * The host receives onUserLoaded after a 202 response and the inherited onUnauthorizedAccess
     * after a 401.
     */
    public interface UserLoadListener extends UnauthorizedListener {

        /**
         * This method will be invoked when the user is loaded
         */
        void onUserLoaded();
    }

    public interface OnClickRegisterPeople {

        /**
         * This method will be called when Register People option is clicked
         */
        void onRegisterPeople();
    }

    public interface OnClickRegisterGuest {

        /**
         * This method will be called when Register Guest option is clicked
         */
        void onRegisterGuest();
    }

    @Bind(R.id.text_view_balance)
    TextView textViewBalance;

    @Bind(R.id.text_view_guest)
    TextView textViewGuest;

    @Bind(R.id.text_view_people)
    TextView textViewPeople;

    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;

    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;

    @Bind(R.id.button_retry)
    Button buttonRetry;

    @Bind(R.id.image_view_profile)
    CircularImageView imageViewProfile;

    private SecurePreferences mSecurePreferences;

    /**
     * onUserRetrieved handles the response status in three ways: 202 fills the screen, 401 reports
     * unauthorized access, and any other code, for example 500, shows the server message as a
     * toast.
     */
    private final int SUCCESS_STATUS_CODE = 202;

    private final int UNAUTHORIZED_STATUS_CODE = 401;

    private UserLoadListener mUserLoadListener;

    private OnClickRegisterPeople mOnClickRegisterPeople;

    private OnClickRegisterGuest mOnClickRegisterGuest;

    /**
     * Read from the "userId" preference in onViewCreated, and reused by onResume and the retry
     * button so that every load asks for the same user.
     */
    private int mUserId;

    @Inject
    UserProfilePresenter mPresenter;

    private PrefManager mPrefManager;

    /**
     * Each listener is stored only if the activity implements that interface. The host must
     * implement every interface whose callback can fire, otherwise the matching field stays null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof UserLoadListener) {
            mUserLoadListener = (UserLoadListener) activity;
        }
        if (activity instanceof OnClickRegisterPeople) {
            mOnClickRegisterPeople = (OnClickRegisterPeople) activity;
        }
        if (activity instanceof OnClickRegisterGuest) {
            mOnClickRegisterGuest = (OnClickRegisterGuest) activity;
        }
    }

    /**
     * A retained instance keeps the injected presenter and mUserId when the activity is recreated;
     * only the view is rebuilt.
     */
    public DashboardFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mPresenter exists before onViewCreated
        // calls setView on it.
        getComponent(UserComponent.class).inject(this);

        super.onCreate(savedInstanceState);

        // The result of onInjectView decides whether onViewCreated calls onViewInjected. An
        // IllegalStateException is logged and counts as not injected.
        try {
            mIsInjected = onInjectView();
        } catch (IllegalStateException e) {
            Log.e(e.getClass().getSimpleName(), e.getMessage());
            mIsInjected = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // After this call the @Bind fields are non-null until ButterKnife.unbind runs in
        // onDestroyView.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIsInjected) {
            onViewInjected(savedInstanceState);
        }
        // The auth token from these preferences and the current language are passed to the
        // presenter, which uses them for its requests.
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);

        mPrefManager = PrefManager.getInstance(context());

        mUserId = mPrefManager.getInt("userId");

        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));

        // A load starts here only when there is no saved state.
        if (savedInstanceState == null) {
            loadUser(mUserId);
        }
    }

    public void loadUser(int id) {
        mPresenter.initialize(id);
    }

    @Override
    public void onUserRetrieved(UserResponse userResponse) {
        // Compares the status code against the three cases described at SUCCESS_STATUS_CODE.
        if (userResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
            // Each line is a localized label followed by " : " and the value. For example, a
            // balance of 150 gives the label text followed by " : 150".
            textViewBalance.setText(StringUtils.getStringResourceById(context(), R.string.balance) + " : " + userResponse.getUser().getAvailableBalance());
            textViewGuest.setText(StringUtils.getStringResourceById(context(), R.string.number_of_guest) + " : " + userResponse.getUser().getTotalGuest());
            textViewPeople.setText(StringUtils.getStringResourceById(context(), R.string.number_of_people) + " : " + userResponse.getUser().getTotalMyPeople());
            // getMedia is checked for null before getPhotoUrl, so a user without media skips the
            // photo. When media is present, its photo URL must be non-null.
            if (userResponse.getUser().getMedia() != null && !userResponse.getUser().getMedia().getPhotoUrl().isEmpty()) {
                Glide.with(getActivity()).load(userResponse.getUser().getMedia().getPhotoUrl()).into(imageViewProfile);
                ImageViewPopUpHelper.enablePopUpOnClick(getActivity(), imageViewProfile);
                mPrefManager.putString("userProfileImageUrl", userResponse.getUser().getMedia().getPhotoUrl());
            } else {
                // Storing null clears any photo URL cached from an earlier load, so no previous
                // photo is reused.
                mPrefManager.putString("userProfileImageUrl", null);
            }

            // The name and phone are written before onUserLoaded is called, so they are already
            // stored when the host reacts.
            mPrefManager.putString("userName", userResponse.getUser().getName());
            mPrefManager.putString("userPhone", userResponse.getUser().getPhoneNumber());
            mUserLoadListener.onUserLoaded();
        } else if (userResponse.getStatusCode() == UNAUTHORIZED_STATUS_CODE) {
            mUserLoadListener.onUnauthorizedAccess();
        } else {
            showToastMessage(userResponse.getMessage());
        }
    }

    @OnClick(R.id.layout_register_people)
    void onClickRegisterPeople() {
        mOnClickRegisterPeople.onRegisterPeople();
    }

    @OnClick(R.id.layout_register_guest)
    void onClickRegisterGuest() {

        mOnClickRegisterGuest.onRegisterGuest();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
        // Loads on every resume, so returning to this screen refreshes the balance and the counts.
        loadUser(mUserId);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    /**
     * Clears the bound views, because the retained fragment outlives its view hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The presenter is released only when the fragment itself is destroyed, not when its view is,
     * because the presenter lasts as long as the retained instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * getActivity is null once the fragment is detached, so the title-bar indicator is toggled
     * only while the fragment is attached.
     */
    @Override
    public void showLoading() {
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override
    public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override
    public void showRetry() {
        this.relativeLayoutRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        this.relativeLayoutRetry.setVisibility(View.GONE);
    }

    /**
     * Does nothing here; for non-success status codes the user sees the message through
     * onUserRetrieved instead.
     */
    @Override
    public void showError(String message) {
        return;
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, so callers get a context that
        // outlives the activity. It requires the fragment to be attached, since getActivity must
        // be non-null.
        return this.getActivity().getApplicationContext();
    }

    @OnClick(R.id.button_retry)
    void onButtonRetryClick() {
        // Retry requests the same stored user id again.
        loadUser(mUserId);
    }
}
