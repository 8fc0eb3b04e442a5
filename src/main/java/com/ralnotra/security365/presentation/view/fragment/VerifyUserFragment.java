/*
 * Shows a four-digit PIN screen, checks the entered code locally, and passes it with the phone
 * number to a VerifyUserPresenter. The presenter is injected in onCreate and given this view in
 * onViewCreated. It then follows the fragment's resume, pause and destroy, and calls back through
 * the VerifyUserView methods to toggle loading and deliver results. An accepted answer is passed
 * on to the host activity through UserVerificationListener.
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
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.model.UserModel;
import com.ralnotra.security365.presentation.presenter.VerifyUserPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.VerifyUserView;
import com.ralnotra.security365.presentation.view.activity.VerifyUserActivity;

import javax.inject.Inject;

public class VerifyUserFragment extends BaseFragment implements VerifyUserView {

    /**
     * Both codes end the flow the same way in onVerificationCompleted; any other code is shown as
     * a failure.
     */
    private final int SUCCESS_STATUS_CODE = 202;
    private final int VERIFIED_STATUS_CODE = 406;

    private UserModel mUserModel;
    private String mPhoneNumber, mVerificationCode;

    private UserVerificationListener mVerificationListener;

    private Form mForm;

    @Inject VerifyUserPresenter verifyUserPresenter;

    @Bind(R.id.pin_view) PinView pinView;
    @Bind(R.id.button_verify) Button buttonVerify;
    @Bind(R.id.button_resend)
    Button buttonResend;
    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry)
    Button buttonRetry;

    // Interface that the parent activity implements
    public interface UserVerificationListener {
        void onVerificationComplete();
    }

    /**
     * Retaining the instance keeps this object, its presenter and its fields across configuration
     * changes, while the views are rebuilt through onCreateView each time.
     */
    public VerifyUserFragment() {
        setRetainInstance(true);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only keep the listener if the container activity implements the callback interface
        if (activity instanceof UserVerificationListener) {
            mVerificationListener = (UserVerificationListener) activity;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so verifyUserPresenter is already set when any
        // later lifecycle callback uses it.
        getComponent(UserComponent.class).inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_verify_code, container, false);
        // Binding fills pinView, the buttons and the overlay layouts and hooks verify to the
        // verify button; these fields are usable only until onDestroyView unbinds them.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this view only after the views exist, along with the language
        // LocaleHelper reports, so its loading callbacks can reach relativeLayoutProgress.
        this.verifyUserPresenter.setView(this, LocaleHelper.getLanguage(context()));
    }

    @Override public void onResume() {
        super.onResume();
        verifyUserPresenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        verifyUserPresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The presenter is released here and not in onDestroyView, because a retained fragment
        // keeps it while its views are rebuilt.
        verifyUserPresenter.destroy();
    }

    /**
     * Accepts only a PIN of exactly four characters; an entry of 123 has length 3, shows the
     * four-digit alert and returns false, so no request is sent.
     */
    private boolean isValid(){

        boolean valid = true;
        String pinResult = pinView.getPinResults();
        String message;
        if ( pinResult.length() != 4 ){
            valid = false;
            message = StringUtils.getStringResourceById(context(),R.string.enter_four_digit_code);
            showAlertDialog(message);

        }

        return valid;
    }

    @OnClick(R.id.button_verify) public void verify() {

        extractFormData();
        if (isValid()){

            // The phone number sent comes from the static field of VerifyUserActivity, not from
            // mPhoneNumber.
            this.verifyUserPresenter.verify(mVerificationCode,VerifyUserActivity.sPhoneNumber);

        }

    }

    private void extractFormData() {
        mVerificationCode = pinView.getPinResults();
    }

    /**
     * Stores the model held in UserRegistrationFragment's static field, and its phone number in
     * mPhoneNumber.
     */
    @Override public void unverifiedUser(UserModel user) {

        mUserModel = UserRegistrationFragment.sUserModel;
        mPhoneNumber = this.mUserModel.getPhoneNumber();

    }

    @Override public void onVerificationCompleted(BaseResponse baseResponse) {
        if (baseResponse != null) {
            // 202 -> verification success.
            // 406 -> user already verified.
            int statusCode = baseResponse.getStatusCode();
            if (statusCode == SUCCESS_STATUS_CODE || statusCode == VERIFIED_STATUS_CODE) {
                // The host activity is told before the toast appears; a response with 406 also
                // lands here, while a code such as 400 opens an alert with the server message.
                mVerificationListener.onVerificationComplete();
                showToastMessage(baseResponse.getMessage());
            }else{
                // Verification fail.
                showAlertDialog(baseResponse.getMessage());
            }
        }
    }

    @Override public void showLoading() {
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Both the in-layout progress overlay and the activity's indeterminate indicator are
        // switched on; hideLoading turns off the same two.
        this.getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
        this.getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override public void showRetry() {
    }

    @Override public void hideRetry() {
    }

    @Override public void showError(String message) {
        this.showToastMessage(message);
    }

    @Override public Context context() {
        // Returns the application context, so the fragment must be attached to an activity when
        // this is called.
        return this.getActivity().getApplicationContext();
    }

}
