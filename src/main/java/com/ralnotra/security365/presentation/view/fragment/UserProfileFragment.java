/*
 * Shows the signed-in user's name, email and photo, loaded by a presenter, and lets the host
 * activity react to loads and edit taps. Dagger injects the presenter in onCreate, and
 * onCreateView binds the views and reads the stored user id from PrefManager. onViewCreated gives
 * the presenter this view, the auth token from secure preferences and the current language, then
 * asks it to load that user. The presenter reports back through onUserRetrieved. On status 202 it
 * fills the views, caches the name and photo URL in PrefManager, keeps the User for the edit
 * button and notifies the activity. The fragment is retained and reloads the user on every resume.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.response.UserResponse;
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.presenter.UserProfilePresenter;
import com.ralnotra.security365.presentation.utils.ImageViewPopUpHelper;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.UserProfileView;

import javax.inject.Inject;

/**
 * Fragment that shows User Details
 */
public class UserProfileFragment extends BaseFragment implements UserProfileView {

    @Inject UserProfilePresenter mPresenter;
    @Bind(R.id.text_view_user_name) TextView textViewUserName;
    @Bind(R.id.text_view_user_email) TextView textViewUserEmail;
    @Bind(R.id.image_view_profile) CircularImageView imageViewProfile;
    @Bind(R.id.layout_email) RelativeLayout layoutEmail;
    @Bind(R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry) RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry) Button buttonRetry;
    /**
     * Assigned only after a 202 response, so before the first successful load it is null.
     */
    private User mUserModel;
    /**
     * Read from PrefManager each time a view is created and reused for every load and retry.
     */
    private int mUserId;
    private PrefManager mPrefManager;
    /**
     * Each listener is set only when the host activity implements that interface.
     */
    private UserUpdateListener mUserUpdateListener;
    private UserLoadListener mUserLoadListener;
    private SecurePreferences mSecurePreferences;


    public UserProfileFragment() {
        // A retained instance keeps its presenter, user model and user id across activity
        // recreation. Only the view part of the lifecycle runs again.
        setRetainInstance(true);
    }

    /**
     * Interface for listening Edit button click events.
     */
    public interface UserUpdateListener {
        void onClickUserUpdate(User userModel);
    }

    public interface UserLoadListener {
        void onUserLoaded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The two interfaces are checked separately, so an activity may implement either one, both
        // or neither.
        if (activity instanceof UserUpdateListener) {
            mUserUpdateListener = (UserUpdateListener) activity;
        }
        if (activity instanceof UserLoadListener) {
            mUserLoadListener = (UserLoadListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is injected before super.onCreate, so it is present for the rest of
        // creation.
        this.getComponent(UserComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_user_details, container,
                false);
        ButterKnife.bind(this, fragmentView);
        mPrefManager = PrefManager.getInstance(context());
        // The user id is read here, after the view exists, and onViewCreated and onResume then use
        // it.
        mUserId = mPrefManager.getInt("userId");
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365",true);
        // Called on each view creation, so a retained presenter always talks to the current view
        // instance.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
        if (savedInstanceState == null) {
            loadUser(mUserId);
        }
    }

    @OnClick(R.id.relative_layout_edit)
    void onClickEdit() {
        // Passes whatever mUserModel holds, which is null if no 202 response has arrived yet.
        mUserUpdateListener.onClickUserUpdate(mUserModel);
    }

    public void loadUser(int userId) {
        // The outcome is delivered to onUserRetrieved, not returned here.
        this.mPresenter.initialize(userId);
    }

    @Override
    public void onUserRetrieved(UserResponse userResponse) {
        if(userResponse != null) {
            // Only 202 counts as success here. A response with status 200, for example, falls to
            // the else branch and shows its message in an alert.
            if (userResponse.getStatusCode() == 202) {
                textViewUserName.setText(userResponse.getUser().getName());
                // A null email hides the whole email row. Visibility is set on every render, so a
                // row shown earlier is hidden again.
                if (userResponse.getUser().getEmail() != null) {
                    layoutEmail.setVisibility(View.VISIBLE);
                    textViewUserEmail.setText(userResponse.getUser().getEmail());
                } else {
                    layoutEmail.setVisibility(View.GONE);
                }
                // The photo is loaded only when media exists and its URL is non-empty. Otherwise
                // the image view and the cached URL keep their previous values.
                if(userResponse.getUser().getMedia() != null && !userResponse.getUser().getMedia().getPhotoUrl().isEmpty()) {
                    // Both the disk cache and the memory cache are off, so a replaced photo at the
                    // same URL is fetched again rather than served stale.
                    Glide.with(this.getActivity())
                            .load(userResponse.getUser().getMedia().getPhotoUrl())
                            .diskCacheStrategy(DiskCacheStrategy.NONE )
                            .skipMemoryCache( true )
                            .into(imageViewProfile);

                    // Enabled only together with a loaded photo, so tapping the image opens a
                    // pop-up only when there is something to show.
                    ImageViewPopUpHelper.enablePopUpOnClick(getActivity(), imageViewProfile);
                    mPrefManager.putString("userProfileImageUrl", userResponse.getUser().getMedia().getPhotoUrl());
                }

                    // The user and name are stored on every successful response, including the
                    // reloads triggered by each resume.
                    mUserModel = userResponse.getUser();
                    mPrefManager.putString("userName", userResponse.getUser().getName());
                    // The activity is notified after every successful load, not only the first
                    // one.
                    mUserLoadListener.onUserLoaded();
                } else {
                    // Unauthorized responses get no alert here
                    if (userResponse.getStatusCode() != Values.UNAUTHORIZED_STATUS_CODE) {
                        // Any status other than 202 and the unauthorized code shows the server's
                        // message in a dialog.
                        showAlertDialog(userResponse.getMessage());
                    }
                }
            }
        }

        @Override
        public void onResume () {
            super.onResume();
            mPresenter.resume();
            // Each resume reloads the user with the stored id, so edits made elsewhere appear on
            // return.
            loadUser(mUserId);
        }

        @Override
        public void onPause () {
            super.onPause();
            mPresenter.pause();
        }

        @Override
        public void onDestroyView () {
            super.onDestroyView();
            // unbind nulls every view field bound in onCreateView.
            ButterKnife.unbind(this);
        }

        @Override
        public void onDestroy () {
            super.onDestroy();
            // The presenter is destroyed only when the retained fragment itself is destroyed.
            mPresenter.destroy();
        }

        @Override
        public void onDetach () {
            super.onDetach();
        }

        @Override
        public void showLoading () {
            relativeLayoutProgress.setVisibility(View.VISIBLE);
            // getActivity must be non-null, so this works only while the fragment is attached.
            getActivity().setProgressBarIndeterminateVisibility(true);
        }

        @Override
        public void hideLoading () {
            relativeLayoutProgress.setVisibility(View.GONE);
            getActivity().setProgressBarIndeterminateVisibility(false);
        }

        @Override
        public void showRetry () {
            relativeLayoutRetry.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideRetry () {
            relativeLayoutRetry.setVisibility(View.GONE);
        }

        @Override
        public void showError (String message){
        }

        @Override
        public Context context () {
            // The application context is returned, so nothing holding it keeps the activity alive.
            return this.getActivity().getApplicationContext();
        }

        @OnClick(R.id.button_retry)
        void onButtonRetryClick () {
            // A retry reloads the same stored user id through the presenter.
            UserProfileFragment.this.loadUser(mUserId);
        }

}
