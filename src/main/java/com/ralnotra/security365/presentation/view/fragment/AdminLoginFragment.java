/*
 * Shows the admin phone-and-password login screen and runs a three-step forgot-password flow
 * through dialogs, all backed by an injected AdminLoginPresenter. Views are bound in onCreateView,
 * and the presenter receives this view in onViewCreated and then follows the fragment's resume,
 * pause and destroy calls. The presenter reports back through onSuccess, passwordReset,
 * passwordResetToken and newPassword, where status 200, status 201 or any other status picks the
 * branch. mPhoneNumber and mPasswordResponse carry state from one dialog step to the next.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.ResetPasswordResponse;
import com.ralnotra.security365.presentation.internal.di.components.AdminLoginComponent;
import com.ralnotra.security365.presentation.model.LoginResponseModel;
import com.ralnotra.security365.presentation.presenter.AdminLoginPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.view.AdminLoginView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.FormUtils;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;

import javax.inject.Inject;

public class AdminLoginFragment extends BaseFragment implements AdminLoginView {

    @Bind(R.id.edit_text_phone)
    EditText editTextPhoneNumber;
    @Bind(R.id.edit_text_password)
    EditText editTextPassword;
    @Bind(R.id.button_admin_login)
    Button buttonAdminLogin;
    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;

    @Inject
    AdminLoginPresenter adminLoginPresenter;

    private Form mForm;
    private SecurePreferences mSecurePreferences;
    private PrefManager mPrefManager;
    private String mPhoneNumber;
    private String mPassword;
    /**
     * Fixed prefix that setEditTextPhone writes into the phone field and its watcher restores, so
     * the number read at login includes these characters.
     */
    private String preStringPhoneNumber = "88";
    private LoginSuccessListener mLoginSuccessListener;
    /**
     * The status code of every presenter response is checked against these two values, and any
     * other code takes the error branch.
     */
    private final int SUCCESS_STATUS_CODE = 200;
    private final int UNVERIFIED_USER_STATUS_CODE = 201;
    /**
     * Holds the latest successful reset response; it reopens the code dialog after a failed code
     * check and the password dialog after a failed password change.
     */
    private ResetPasswordResponse mPasswordResponse;
    private DialogButtonClickListener alertDialogClickListener;
    private VerifyUserListener mVerifyUserListener;

    /**
     * A retained instance keeps this object, with its presenter and flow state, across activity
     * recreation; onCreate and onDestroy are skipped on a configuration change, while the views
     * are rebuilt each time.
     */
    public AdminLoginFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each listener is set only when the host activity implements that interface.
        if (activity instanceof LoginSuccessListener) {
            this.mLoginSuccessListener = (LoginSuccessListener) activity;
        }
        if (activity instanceof VerifyUserListener) {
            this.mVerifyUserListener = (VerifyUserListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so adminLoginPresenter is set by the time
        // onViewCreated and the lifecycle forwards use it.
        super.getComponent(AdminLoginComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_admin_login, container, false);
        // Binding must come before initValidationForm and setEditTextPhone, because both read the
        // bound EditTexts.
        ButterKnife.bind(this, fragmentView);
        initValidationForm();
        setEditTextPhone();
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        mPrefManager = PrefManager.getInstance(context());
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter receives this view together with the current language, after the view
        // hierarchy exists, so its callbacks can reach the bound views.
        adminLoginPresenter.setView(this, LocaleHelper.getLanguage(context()));
    }

    @Override
    public void onResume() {
        super.onResume();
        adminLoginPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adminLoginPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references, because the retained fragment outlives its views; the
        // presenter is released only in onDestroy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adminLoginPresenter.destroy();
    }

    @OnClick(R.id.text_view_forgot_password)
    void forgotPassword() {
        showPhoneNumberDialog();
    }

    @OnClick(R.id.button_admin_login)
    public void adminLogin() {
        // The field values are copied first so mPhoneNumber holds the submitted number when a 201
        // response later arrives in onSuccess.
        extractFormData();
        // The request is sent only when the phone is non-empty and passes IsPhoneNumber and the
        // password is non-empty.
        if (mForm.isValid()) {
            FormUtils.hideKeyboard(context(), editTextPassword);
            login(mPhoneNumber, mPassword);
        }
    }

    private void initValidationForm() {
        mForm = new Form(getActivity());
        // Validators chain per field, and the phone must pass NotEmpty and then IsPhoneNumber.
        mForm.addField(Field.using(editTextPhoneNumber).validate(NotEmpty.build(context())).validate(IsPhoneNumber.build(context())));
        mForm.addField(Field.using(editTextPassword).validate(NotEmpty.build(context())));
    }

    private void extractFormData() {
        mPhoneNumber = com.ralnotra.security365.presentation.utils.FormUtils.getEditTextValue(editTextPhoneNumber);
        mPassword = com.ralnotra.security365.presentation.utils.FormUtils.getEditTextValue(editTextPassword);
    }

    private void setEditTextPhone() {
        editTextPhoneNumber.setText(preStringPhoneNumber);
        // Places the cursor after the prefix so typing continues behind it.
        Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());

        editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // The check uses contains, not a start match: deleting one digit of "88" leaves
                // "8", so the field resets to "88" with the cursor at the end and discards the
                // rest. The setText call fires this watcher again, but the new text contains the
                // prefix, so it stops there.
                if (!s.toString().contains(preStringPhoneNumber)) {
                    editTextPhoneNumber.setText(preStringPhoneNumber);
                    Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());
                }
            }
        });
    }

    @Override
    public void login(String phoneNumber, String password) {
        adminLoginPresenter.login(phoneNumber, password);
    }

    @Override
    public void onSuccess(LoginResponseModel responseModel) {
        if (responseModel != null) {
            // On success the user sees the message, the activity is notified, and the auth token
            // and user id are saved.
            if (responseModel.getStatusCode() == SUCCESS_STATUS_CODE) {
                showToastMessage(responseModel.getMessage());
                mLoginSuccessListener.onLoginSuccess();
                mSecurePreferences.put("auth_token", responseModel.getAuthToken());
                mPrefManager.putInt("userId", responseModel.getUserId());
            } else if (responseModel.getStatusCode() == UNVERIFIED_USER_STATUS_CODE) {
                showToastMessage(responseModel.getMessage());
                // Passes the phone number from the last login attempt or reset code step to the
                // activity for verification.
                mVerifyUserListener.onIncompleteRegistration(mPhoneNumber);
            } else
                showAlertDialog(responseModel.getMessage());
        }
    }

    @Override
    public void passwordReset(ResetPasswordResponse resetPasswordResponse) {
        // Step one of the reset: on 200 the response, carrying the phone number and security
        // question, is kept and the code dialog opens; otherwise the phone dialog reopens with the
        // server message.
        if (resetPasswordResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
            mPasswordResponse = resetPasswordResponse;
            showCodeDialog(resetPasswordResponse);
        } else {
            showPhoneNumberDialog();
            showToastMessage(resetPasswordResponse.getMessage());
        }
    }

    @Override
    public void passwordResetToken(ResetPasswordResponse resetPasswordResponse) {
        if (resetPasswordResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
            // Step two: on 200 the reset token is stored under the auth_token key, and
            // mPasswordResponse is replaced so a later password retry uses this token-bearing
            // response; on failure the code dialog reopens from the step-one response.
            mSecurePreferences.put("auth_token", resetPasswordResponse.getPasswordResetToken());
            showPasswordDialog(resetPasswordResponse);
            mPasswordResponse = resetPasswordResponse;
        } else {
            showCodeDialog(mPasswordResponse);
            showToastMessage(resetPasswordResponse.getMessage());
        }
    }

    private void showCodeDialog(final ResetPasswordResponse resetPasswordResponse) {
        ForgotPasswordCodeDialog.SendVerification mSendVerification = new ForgotPasswordCodeDialog.SendVerification() {
            @Override
            public void onVerificationClick(String code, String answer) {
                // Sets mPhoneNumber to the number the reset was started for, so step three and a
                // 201 in newPassword use it rather than the login field's value.
                mPhoneNumber = resetPasswordResponse.getPhoneNumber();
                adminLoginPresenter.resetPasswordToken(resetPasswordResponse.getPhoneNumber(), code, answer);
            }
        };
        FragmentManager fm = getFragmentManager();
        ForgotPasswordCodeDialog dialogFragment = new ForgotPasswordCodeDialog(
                context(), mSendVerification, resetPasswordResponse.getSecurityQuestion());
        dialogFragment.show(fm, "dialog Fragment");
    }

    /**
     * Entry point of the reset flow, reached from the forgot-password click and again after step
     * one fails.
     */
    private void showPhoneNumberDialog() {
        ForgotPasswordPhoneDialog.SendVerification mSendVerification = new ForgotPasswordPhoneDialog.SendVerification() {
            @Override
            public void onVerificationClick(String phoneNumber) {
                adminLoginPresenter.resetPassword(phoneNumber);
            }
        };
        FragmentManager fm = getFragmentManager();
        ForgotPasswordPhoneDialog dialogFragment = new ForgotPasswordPhoneDialog(context(), mSendVerification);
        dialogFragment.show(fm, "dialog Fragment");
    }

    private void showPasswordDialog(final ResetPasswordResponse resetPasswordResponse) {
        NewPasswordDialog.SendNewPassword mSendNewPassword = new NewPasswordDialog.SendNewPassword() {
            @Override
            public void onVerificationClick(String password, String confirmPasword) {
                // Sends the phone number recorded in showCodeDialog together with the token
                // captured from the response passed in.
                adminLoginPresenter.newPassword(
                        mPhoneNumber,
                        resetPasswordResponse.getPasswordResetToken(), password, confirmPasword);
            }
        };
        FragmentManager fm = getFragmentManager();
        NewPasswordDialog dialogFragment = new NewPasswordDialog(context(), mSendNewPassword);
        dialogFragment.show(fm, "dialog Fragment");
    }

    @Override
    public void newPassword(BaseResponse baseResponse) {
        if (baseResponse != null) {
            // 200 only shows a message, 201 hands off to verification, and any other status shows
            // an alert whose button reopens the password dialog from mPasswordResponse.
            if (baseResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
                showToastMessage(baseResponse.getMessage());
            } else if (baseResponse.getStatusCode() == UNVERIFIED_USER_STATUS_CODE) {
                showToastMessage(baseResponse.getMessage());
                mVerifyUserListener.onIncompleteRegistration(mPhoneNumber);
            } else {
                alertDialogClickListener = new DialogButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        showPasswordDialog(mPasswordResponse);
                    }
                };
                showAlertDialog(alertDialogClickListener, baseResponse.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Also turns on the activity's indeterminate progress indicator, which hideLoading turns
        // off again.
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
        // Returns the application context, which getActivity supplies, so this works only while
        // the fragment is attached.
        return getActivity().getApplicationContext();
    }

    /**
     * Implemented by the host activity to act once a login returns status 200.
     */
    public interface LoginSuccessListener {

        void onLoginSuccess();
    }

    /**
     * Implemented by the host activity to receive the phone number of an account whose response
     * has status 201.
     */
    public interface VerifyUserListener {

        void onIncompleteRegistration(String phoneNumber);
    }
}
