/*
 * Collects a new operator's name, phone, password and house, validates them and submits them
 * through the injected presenter. The view is inflated and bound here, and onViewCreated gives the
 * presenter the stored auth token and language and presets the phone field. onClickFinish then
 * validates and submits. The presenter's result comes back in onOperatorAdded, which tells the
 * host activity about success or unauthorized access and shows other failures in a dialog.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.components.OperatorComponent;
import com.ralnotra.security365.presentation.model.OperatorResponseModel;
import com.ralnotra.security365.presentation.presenter.AddOperatorPresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.AddOperatorView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPasswordMatching;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptySpinner;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

public class AddOperatorFragment extends AbstractOperatorFragment implements AddOperatorView {

    @Inject
    AddOperatorPresenter mPresenter;
   private String preStringPhoneNumber = "88"; //88 as country code the phone number starts with


    public AddOperatorFragment() {
        // Keeps the instance across activity recreation, so its fields survive a configuration
        // change.
        setRetainInstance(true);
    }

    private OperatorAddedListener mOperatorAddedListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OperatorAddedListener) {
            mOperatorAddedListener = (OperatorAddedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so the presenter is set from the base onCreate
        // onward.
        getComponent(OperatorComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_add_operator, container, false);
        ButterKnife.bind(this, fragmentView);

        // Created here so mSecurePreferences exists when onViewCreated reads the auth token.
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this,mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
        // Runs after the view exists, because it writes into editTextPhoneNumber.
        setEditTextPhone();
    }

    protected void initValidationForm() {
        mForm = new Form(getActivity());
        mSpinnerForm = new Form(getActivity());
        mForm.addField(Field.using(editTextOperatorName)
                .validate(NotEmpty.build(context()))
                .validate(InLength.build(context(),3,250)));
        mForm.addField(Field.using(editTextPhoneNumber)
                .validate(NotEmpty.build(context()))
                .validate(IsPhoneNumber.build(context()))
                .validate(InLength.build(context(),13,13)));
        mForm.addField(Field.using(editTextPassword)
                .validate(NotEmpty.build(context()))
                .validate(InLength.build(context(),4, 20)));
        mForm.addField(Field.using(editTextPasswordConfirmation)
                .validate(NotEmpty.build(context())));
        // A second field for the same view adds the match check. The password is read when the
        // form is built, which happens on every save, so it is the value typed at that moment.
        mForm.addField(Field.using(editTextPasswordConfirmation)
                .validate(IsPasswordMatching.build(context(),editTextPassword.getText().toString().trim())));

        // Unlike the guest form, the house spinner is always required here.
        mSpinnerForm.addField(Field.using(spinnerHouse)
                .validate(NotEmptySpinner.build(context(), StringUtils.  getStringResourceById(context(),R.string.property))));

    }

    @OnClick(R.id.button_save)
    void onClickFinish() {
        initValidationForm();

        // Form values are read before validation, so they are extracted on every tap, even when
        // nothing is submitted.
        extractFormData();
        if (mForm.isValid() && mSpinnerForm.isValidSpinner()) {
            // The keyboard is hidden only when the submit goes ahead.
            FormUtils.hideKeyboard(context(), editTextPhoneNumber);
            mPresenter.submit(mOperatorName, mPhoneNumber, mPassword, mConfirmPassword, mHouseId);
        }
    }

    @OnClick(R.id.button_cancel)
    void onClickCancel() {
        getActivity().onBackPressed();
    }
    //keep the country code prefix in the phone field
    private void setEditTextPhone() {

        editTextPhoneNumber.setText(preStringPhoneNumber);
        // Puts the cursor after the prefix so typing continues behind it.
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
                // The check is contains, not a prefix test: "88" anywhere keeps the text, e.g.
                // "01788". When it fails, for example when a digit is deleted from "88017" to
                // leave "8017", the whole text is replaced by "88" and the later digits are lost.
                if (!s.toString().contains(preStringPhoneNumber)) {
                    // This setText fires afterTextChanged again, but "88" now passes the check, so
                    // the watcher does not loop.
                    editTextPhoneNumber.setText(preStringPhoneNumber);
                    Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());
                }
            }
        });
    }

    @Override
    public Context context() {
        // Returns the activity's application context rather than the activity itself.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onOperatorAdded(OperatorResponseModel operatorResponseModel) {
        if (operatorResponseModel.getStatusCode() == SUCCESS_STATUS_CODE) {
            showToastMessage(operatorResponseModel.getMessage());
            mOperatorAddedListener.onOperatorAdded();
        }else if (operatorResponseModel.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
            mOperatorAddedListener.onUnauthorizedAccess();
        }else {
            showAlertDialog(operatorResponseModel.getMessage());
        }
    }

    /**
     * Callbacks to the host activity; onUnauthorizedAccess comes from UnauthorizedListener.
     */
    public interface OperatorAddedListener extends UnauthorizedListener {
        void onOperatorAdded();
    }
}
