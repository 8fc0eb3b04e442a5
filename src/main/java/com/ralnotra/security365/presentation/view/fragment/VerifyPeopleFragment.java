/*
 * Verifies a person's four-digit code by passing it, together with the phone number and person id
 * taken from the fragment arguments, to the injected presenter. The presenter is injected in
 * onCreate and receives this view, the language and the stored auth token in onViewCreated.
 * Lifecycle callbacks drive its resume, pause and destroy. The presenter answers through
 * onVerificationCompleted and the loading and error callbacks. Success or skip is then reported to
 * the host activity through PeopleVerificationListener.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dpizarro.pinview.library.PinView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.presenter.VerifyPeoplePresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.VerifyPersonView;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

public class VerifyPeopleFragment extends BaseFragment implements VerifyPersonView {

    @Inject
    VerifyPeoplePresenter mPresenter;

    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;

    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;

    @Bind(R.id.button_retry)
    Button buttonRetry;

    @Bind(R.id.pin_view)
    PinView pinView;

    @Bind(R.id.button_verify)
    Button buttonVerify;

    @Bind(R.id.button_skip)
    Button buttonSkip;


    private SecurePreferences mSecurePreferences;
    private String mVerificationCode;
    private Form mForm;
    private String mPhoneNumber;
    private int mPeopleId;
    /**
     * This field is filled in onAttach only if the activity implements the listener. skip and
     * onVerificationCompleted use it directly, so hosting activities must implement it.
     */
    private PeopleVerificationListener mPeopleVerificationListener;
    /**
     * Both values are accepted as success by onVerificationCompleted, and anything else is shown
     * as an error dialog.
     */
    private final int SUCCESS_STATUS_CODE = 202;
    private final int VERIFIED_STATUS_CODE = 406;


    /**
     * Phone and id travel in the arguments, which the framework hands on to the fragment that it
     * creates again, with the constructor below, when the app is restarted on this screen.
     */
    public VerifyPeopleFragment(String phone, int id) {
        this();
        Bundle arguments = new Bundle();
        arguments.putString(Values.USER_PHONE_ID, phone);
        arguments.putInt(Values.PEOPLE_ID, id);
        setArguments(arguments);
    }

    public VerifyPeopleFragment() {
        // Retaining the instance means rotation rebuilds only the views. Injection in onCreate and
        // the presenter's destroy in onDestroy happen once for the fragment's life.
        setRetainInstance(true);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PeopleVerificationListener) {
            this.mPeopleVerificationListener = (PeopleVerificationListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter must be injected before onViewCreated calls setView. The arguments read
        // next exist only if they were set before the fragment was added, as the two-argument
        // constructor does.
        this.getComponent(PeopleComponent.class).inject(this);
        mPhoneNumber = getArguments().getString(Values.USER_PHONE_ID);
        mPeopleId = getArguments().getInt(Values.PEOPLE_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_verify_people, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        // Unlike the guest screen, no operator flag is passed. The token is fetched again whenever
        // the view is recreated.
        mPresenter.setView(this, LocaleHelper.getLanguage(context()), mSecurePreferences.getString("auth_token"));
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained fragment keeps living after its views are gone, so the bound fields are
        // cleared here.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        relativeLayoutProgress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context context() {
        return getActivity().getApplicationContext();
    }

    private boolean isValid() {
        boolean isValid = true;
        String pinResult = this.pinView.getPinResults();
        // For example, a result of "12" has length 2, so the alert is shown and nothing is sent;
        // "5678" goes on to the presenter.
        if (pinResult.length() != 4) {
            String message = StringUtils.getStringResourceById(context(), R.string.enter_four_digit_code);
            showAlertDialog(message);
            isValid = false;
        }

        return isValid;
    }

    @OnClick(R.id.button_verify)
    public void verify() {
        // The code is stored first and is then checked against the fixed length of four.
        extractFormData();
        if (isValid()) {
            FormUtils.hideKeyboard(getActivity());
            mPresenter.verify(mVerificationCode, mPhoneNumber, mPeopleId);
        }
    }

    @OnClick(R.id.button_skip)
    public void skip() {
        FormUtils.hideKeyboard(getActivity());
        // Skip tells the host that verification is complete without any server call.
        mPeopleVerificationListener.onVerificationComplete();
    }

    private void extractFormData() {
        mVerificationCode = pinView.getPinResults();
    }

    @Override
    public void onVerificationCompleted(BaseResponse baseResponse) {
        // A null response does nothing. For example, status 202 notifies the host and then shows
        // the message as a toast, while 500 only shows the message in an alert dialog.
        if (baseResponse != null) {
            int code = baseResponse.getStatusCode();
            if (code == SUCCESS_STATUS_CODE || code == VERIFIED_STATUS_CODE) {
                mPeopleVerificationListener.onVerificationComplete();
                showToastMessage(baseResponse.getMessage());
            } else {
                showAlertDialog(baseResponse.getMessage());
            }
        }
    }

    /**
     * Host activities implement this, and through UnauthorizedListener they also receive the
     * unauthorized callbacks.
     */
    public interface PeopleVerificationListener extends UnauthorizedListener {
        void onVerificationComplete();
    }
}
