/*
 * Drives the add-house form: the base fragment supplies the fields and the form, a click on add
 * reads and validates them, and the injected AddHousePresenter submits the house and calls back
 * onHouseAdded with the server response. Loading, errors and each response's outcome are shown on
 * screen, while success and unauthorized responses are passed to the host activity through
 * HouseAddedListener.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.HouseResponse;
import com.ralnotra.security365.presentation.internal.di.components.HouseComponent;
import com.ralnotra.security365.presentation.presenter.AddHousePresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.AddHouseView;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

/**
 * Generates the add house screen of the application.
 */
public class AddHouseFragment extends AbstractHouseFragment implements AddHouseView {

    /**
     * The host activity is told when the house is added, or about an unauthorized response.
     */
    public interface HouseAddedListener extends UnauthorizedListener {

        void onHouseAdded();
    }

    @Inject
    AddHousePresenter mPresenter;

    private SecurePreferences mSecurePreferences;

    private HouseAddedListener mHouseAddedListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set only when the host implements HouseAddedListener.
        if (activity instanceof HouseAddedListener) {
            mHouseAddedListener = (HouseAddedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so mPresenter is set from the host's
        // HouseComponent before the rest of creation.
        getComponent(HouseComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter once the fragment itself is destroyed.
        mPresenter.destroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        // The presenter receives this view, the token stored under "auth_token" in the secure
        // preferences, and the current language from LocaleHelper.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
    }

    @OnClick(R.id.button_add)
    void onClickAdd() {
        // Reads the form first, so the values validated and submitted below are the current input.
        extractFormData();
        // Every field is checked and shows its own error, and nothing is submitted unless all of
        // them pass.
        if (mForm.isValid()) {
            // The address field's window token is used to close the keyboard before the request
            // starts.
            FormUtils.hideKeyboard(context(), editTextAddress);
            mPresenter.submit(mHouseName, mAddress, mLatitude, mLongitude);
        }
    }

    @OnClick(R.id.button_cancel)
    void onClickCancel() {
        getActivity().onBackPressed();
    }

    @Override
    public void onHouseAdded(HouseResponse houseResponse) {
        // 201 means the house was added, 401 goes to the host's unauthorized handling, and any
        // other code shows the server message.
        if (houseResponse.getStatusCode() == Values.SUCCESS_STATUS_CODE) {
            showToastMessage(houseResponse.getMessage());
            mHouseAddedListener.onHouseAdded();
        } else if (houseResponse.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
            mHouseAddedListener.onUnauthorizedAccess();
        } else {
            showAlertDialog(houseResponse.getMessage());
        }
    }

    @Override
    public void showLoading() {
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Besides the overlay, the activity's title-bar progress indicator is switched on.
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {
        // This screen has no retry view.
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
        // Errors appear only as a short toast, not as the dialog that other non-success responses
        // get.
        showToastMessage(message);
    }
}
