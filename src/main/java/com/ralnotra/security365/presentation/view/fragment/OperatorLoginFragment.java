/*
 * Login screen for an operator: it collects a phone number, an admin phone number and a password,
 * checks them with a form validator and hands them to an injected presenter. Dagger injects the
 * presenter in onCreate, the layout is inflated and bound in onCreateView, and the presenter
 * receives this view in onViewCreated, so everything is in place before any click. Presenter
 * resume, pause and destroy follow the fragment lifecycle. On a 200 status the host's
 * LoginSuccessListener is notified and the login result is stored in plain and secure preferences.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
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
import com.ralnotra.security365.presentation.internal.di.components.OperatorLoginComponent;
import com.ralnotra.security365.presentation.model.OperatorLoginResponseModel;
import com.ralnotra.security365.presentation.presenter.OperatorLoginPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.view.OperatorLoginView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.FormUtils;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;

import javax.inject.Inject;

public class OperatorLoginFragment extends BaseFragment implements OperatorLoginView {

    @Bind(R.id.edit_text_phone)
    EditText editTextPhoneNumber;

    @Bind(R.id.edit_text_admin_phone_number)
    EditText editTextAdminPhoneNumber;

    @Bind(R.id.edit_text_password)
    EditText editTextPassword;

    @Bind(R.id.button_operator_login)
    Button buttonOperatorLogin;

    @Inject OperatorLoginPresenter mPresenter;

    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;

    PrefManager mPrefManager;

    private String mPhoneNumber;
    private String mAdminPhoneNumber;
    private String mPassword;

    /**
     * Prefix placed in both phone fields at start; the text watchers restore it whenever a field's
     * text no longer contains it.
     */
    private String preStringPhoneNumber = "88";

    private SecurePreferences mSecurePreferences;

    private Form mForm;

    /**
     * Status that onSuccess treats as a successful login; any other status shows the response
     * message in an alert.
     */
    final private int SUCCESS_STATUS_CODE = 200;
    final private int NO_HOUSE_STATUS_CODE = 422;
    final private int UNVERIFIED_USER_STATUS_CODE = 201;

    private LoginSuccessListener mLoginSuccessListener;

    /**
     * Implemented by the host activity to learn that login succeeded; onAttach stores it only when
     * the activity implements it.
     */
    public interface LoginSuccessListener {
        void onLoginSuccess();
    }

    public OperatorLoginFragment() {
        // Keeps this instance, with its injected presenter and fields, when the activity is
        // recreated, for example on rotation.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginSuccessListener) {
            mLoginSuccessListener = (LoginSuccessListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is set before any later lifecycle
        // step uses it.
        getComponent(OperatorLoginComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_operator_login, container, false);
        // Binding must come before initValidationForm and the phone setup, which read the bound
        // EditText fields.
        ButterKnife.bind(this, fragmentView);

        // Initialize form validation
        initValidationForm();

        setEditTextPhone();
        setEditTextAdminPhone();

        // Both preference helpers are created here and are used by onSuccess to store the login
        // result.
        mPrefManager = PrefManager.getInstance(context());

        mSecurePreferences = new SecurePreferences(context(),
                "security365-preference",
                "com.ralnotra.security365",
                true);

        return fragmentView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this view and the current language only once the views exist.
        this.mPresenter.setView(this, LocaleHelper.getLanguage(context()));
    }

    @Override public void onResume() {
        super.onResume();
        this.mPresenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        this.mPresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, since the retained fragment outlives its views.
        ButterKnife.unbind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.mPresenter.destroy();
    }

    /**
     * Reads all three fields first, then validates. Login is sent only when the form passes, and
     * the keyboard is hidden through the password field.
     */
    @OnClick(R.id.button_operator_login) public void onClickOperatorLogin() {

        extractFormData();

        if (mForm.isValid()) {
            FormUtils.hideKeyboard(context(), editTextPassword);
            login(mPhoneNumber, mAdminPhoneNumber, mPassword);
        }
    }

    /**
     * Both phone fields must be non-empty and pass the phone-number check, while the password only
     * has to be non-empty. mForm.isValid in onClickOperatorLogin decides whether login proceeds.
     */
    private void initValidationForm() {
        mForm = new Form(getActivity());
        mForm.addField(Field
                        .using(editTextPhoneNumber)
                        .validate(NotEmpty.build(context()))
                        .validate(IsPhoneNumber.build(context()))
        );

        mForm.addField(Field
                        .using(editTextAdminPhoneNumber)
                        .validate(NotEmpty.build(context()))
                        .validate(IsPhoneNumber.build(context()))
        );

        mForm.addField(Field
                .using(editTextPassword)
                .validate(NotEmpty.build(context()))
        );
    }

    private void extractFormData() {
        // Uses the FormUtils from the utils package, not the Validator FormUtils imported above,
        // hence the full name.
        mPhoneNumber = com.ralnotra.security365.presentation.utils.FormUtils.getEditTextValue(editTextPhoneNumber);
        mAdminPhoneNumber = com.ralnotra.security365.presentation.utils.FormUtils.getEditTextValue(editTextAdminPhoneNumber);
        mPassword = com.ralnotra.security365.presentation.utils.FormUtils.getEditTextValue(editTextPassword);
    }

    private void setEditTextPhone() {
        editTextPhoneNumber.setText(preStringPhoneNumber);
        // Moves the cursor to the end, so typing continues after the prefix.
        Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());
        editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses contains, not startsWith, so the prefix may sit anywhere. For example,
                // deleting one digit from "88" leaves "8", which fails, and the field is reset to
                // "88". The reset calls this watcher again, but the new text contains the prefix,
                // so it stops there.
                if(!s.toString().contains(preStringPhoneNumber)){
                    editTextPhoneNumber.setText(preStringPhoneNumber);
                    Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());
                }
            }
        });
    }

    private void setEditTextAdminPhone() {
        // Same prefix handling as setEditTextPhone, applied to the admin phone field.
        editTextAdminPhoneNumber.setText(preStringPhoneNumber);
        Selection.setSelection(editTextAdminPhoneNumber.getText(), editTextAdminPhoneNumber.getText().length());
        editTextAdminPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().contains(preStringPhoneNumber)){
                    editTextAdminPhoneNumber.setText(preStringPhoneNumber);
                    Selection.setSelection(editTextAdminPhoneNumber.getText(), editTextAdminPhoneNumber.getText().length());
                }
            }
        });
    }

    @Override
    public void login(String phoneNumber, String adminPhoneNumber, String password) {
        // Passes the validated values to the presenter unchanged.
        this.mPresenter.login(phoneNumber, adminPhoneNumber, password);
    }

    @Override
    public void onSuccess(OperatorLoginResponseModel responseModel) {
        // A null response is ignored without showing any message.
        if (responseModel != null) {
            if (responseModel.getStatusCode() == SUCCESS_STATUS_CODE) {
                showToastMessage(responseModel.getMessage());
                // The listener is called before the house id, token and user id are written, so
                // the host reacts before these preferences change.
                mLoginSuccessListener.onLoginSuccess();

                mPrefManager.putInt("operatorHouseId", responseModel.getHouseId());
                // The auth token goes into SecurePreferences, while the house id and operator id
                // go into PrefManager as ints.
                mSecurePreferences.put("auth_token", responseModel.getAuthToken());
                mPrefManager.putInt("userId", responseModel.getOperatorId());
            } else {
                showAlertDialog(responseModel.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {
        // Shows both the fragment's progress overlay and the activity's indeterminate progress
        // indicator; hideLoading reverses both.
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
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
        // Errors appear as a toast, whereas a non-200 response in onSuccess uses an alert dialog.
        showToastMessage(message);
    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is not attached. The
        // validators, preferences and language lookup all use it.
        return getActivity();
    }
}
