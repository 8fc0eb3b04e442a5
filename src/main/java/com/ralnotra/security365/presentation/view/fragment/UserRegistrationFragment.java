/*
 * Registration screen that collects a name, a phone number, a password and its confirmation, and a
 * security question with its answer, then hands them to NewAdminUserPresenter. The presenter is
 * injected in onCreate and given this view in onViewCreated. On first creation it is asked for the
 * question list, which comes back through renderSecurityQuestionList. On signup, extractFormData
 * copies the inputs into fields and into the static sUserModel, then two Form objects validate
 * them before submit is called. The presenter reports back through onAdminUserAdded and the
 * loading and error callbacks. The instance is retained, so the question list survives a
 * configuration change while the views are rebuilt.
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
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.model.SecurityQuestionAnsModel;
import com.ralnotra.security365.presentation.model.SecurityQuestionModel;
import com.ralnotra.security365.presentation.model.UserModel;
import com.ralnotra.security365.presentation.presenter.NewAdminUserPresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.NewAdminUserView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPasswordMatching;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptySpinner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * This class is responsible for user registration
 */
public class UserRegistrationFragment extends BaseFragment implements NewAdminUserView {

    @Bind(R.id.edit_text_username)
    EditText editTextUsername;

    @Bind(R.id.edit_text_phone)
    EditText editTextPhone;

    @Bind(R.id.edit_text_password)
    EditText editTextPassword;

    @Bind(R.id.edit_text_confirm_password)
    EditText editTextConfirmPassword;

    @Bind(R.id.spinner_security_question)
    Spinner spinnerSecurityQuestion;

    @Bind(R.id.edit_text_question_answer)
    EditText editTextQuestionAnswer;

    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;

    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;

    @Bind(R.id.button_retry)
    Button buttonRetry;

    /**
     * Validates the text fields; the spinner gets its own form because it is checked with
     * isValidSpinner instead of isValid.
     */
    private Form mForm;

    private Form mSpinnerForm;

    private String mName;

    private String mPhoneNumber;

    private String mPassword;

    private String mConfirmPassword;

    private String mEmail;

    private String mSecurityQuestionAnswer;

    /**
     * Left unchanged when the selected spinner text matches no question, so it starts at 0 and
     * otherwise keeps the last matched id.
     */
    private int mSecurityQuestionId;

    @Inject NewAdminUserPresenter newAdminUserPresenter;

    private UserRegistrationListener mRegistrationListener;

    /**
     * Last list received from the presenter; because the instance is retained, it is still here
     * when the view is recreated.
     */
    private ArrayList<SecurityQuestionModel> questionModelCollection;

    /**
     * Forced prefix of the phone field; the 13-character phone rule counts it, leaving 11 further
     * characters.
     */
    private String preStringPhoneNumber = "88";

    /**
     * Both this code and TAKEN_STATUS_CODE lead onAdminUserAdded to report completion to the
     * listener.
     */
    private final int SUCCESS_STATUS_CODE = 201;

    private final int TAKEN_STATUS_CODE = 400;

    /**
     * Overwritten by every extractFormData call, including when validation then fails, and
     * readable by any class.
     */
    public static UserModel sUserModel;

    public UserRegistrationFragment() {
        // A retained instance keeps its fields across activity recreation; only the views are
        // inflated and bound again.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement UserRegistrationListener for onAdminUserAdded to report
        // a result; otherwise this field stays null.
        if (activity instanceof UserRegistrationListener) {
            this.mRegistrationListener = (UserRegistrationListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected here so the presenter exists before onViewCreated calls setView on it.
        this.getComponent(UserComponent.class).inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_user_registration, container, false);

        // Must run before initValidationForm and setEditTextPhone, which both use the bound views.
        ButterKnife.bind(this, fragmentView);

        initValidationForm();
        setEditTextPhone();

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called for every new view, passing the current language, so the presenter always holds
        // the live view.
        this.newAdminUserPresenter.setView(this, LocaleHelper.getLanguage(context()));

        if (savedInstanceState == null) {
            this.loadQuestionList();
        } else if (questionModelCollection != null) {
            // The retained list is shown again in the new spinner.
            renderSecurityQuestionList(questionModelCollection);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.newAdminUserPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.newAdminUserPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only when the fragment itself ends, not when its view is
        // destroyed.
        this.newAdminUserPresenter.destroy();
    }

    /**
     * Builds fresh forms each time. IsPasswordMatching copies the password text when it is built:
     * built in onCreateView it compares against an empty field, so signup rebuilds the forms to
     * compare against what the user typed, for example "abcd".
     */
    private void initValidationForm() {
        mForm = new Form(getActivity());
        mSpinnerForm = new Form(getActivity());

        mForm.addField(Field.using(editTextUsername).validate(NotEmpty.build(context())).validate(InLength.build(context(), 3, 50)));

        // With the "88" prefix, a value such as "88" followed by 11 digits gives exactly 13
        // characters.
        mForm.addField(Field.using(editTextPhone).validate(NotEmpty.build(context())).validate(IsPhoneNumber.build(context())).validate(InLength.build(context(), 13, 13)));

        mForm.addField(Field.using(editTextPassword).validate(NotEmpty.build(context())).validate(InLength.build(context(), 4, 20)));

        mForm.addField(Field.using(editTextConfirmPassword).validate(NotEmpty.build(context())));

        // A second entry for the same EditText, so the match check runs separately from the
        // non-empty check.
        mForm.addField(Field.using(editTextConfirmPassword).validate(IsPasswordMatching.build(context(), editTextPassword.getText().toString().trim())));

        mForm.addField(Field.using(editTextQuestionAnswer).validate(NotEmpty.build(context())).validate(InLength.build(context(), 2, 30)));

        // The spinner is checked against the placeholder text that renderSecurityQuestionList puts
        // at position 0.
        mSpinnerForm.addField(Field.using(spinnerSecurityQuestion).
                validate(NotEmptySpinner.build(context(), StringUtils.getStringResourceById(context(), R.string.security_question))));
    }

    private void setEditTextPhone() {
        editTextPhone.setText(preStringPhoneNumber);
        // Places the cursor after the prefix so typing continues from there.
        Selection.setSelection(editTextPhone.getText(), editTextPhone.getText().length());

        editTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Checks for the prefix anywhere, not only at the start. Deleting the first "8" of
                // "8812345" leaves "812345", which has no "88", so the whole field resets to "88".
                // The setText call fires this watcher again, but "88" passes the check, so it does
                // not loop.
                if (!s.toString().contains(preStringPhoneNumber)) {
                    editTextPhone.setText(preStringPhoneNumber);
                    Selection.setSelection(editTextPhone.getText(), editTextPhone.getText().length());

                }
            }
        });
    }

    @OnClick(R.id.button_register)
    public void signup() {
        // Extraction comes first and forms are rebuilt afterwards, so the password match uses the
        // current password.
        extractFormData();
        initValidationForm();

        // Because of the short-circuit, isValidSpinner is not called when the text form fails.
        if (mForm.isValid() && mSpinnerForm.isValidSpinner()) {

            FormUtils.hideKeyboard(context(), editTextQuestionAnswer);
            newAdminUserPresenter.submit(mName, mPhoneNumber, mPassword, mConfirmPassword, mSecurityQuestionId, mSecurityQuestionAnswer);

        }
    }

    private void extractFormData() {
        mName = FormUtils.getEditTextValue(editTextUsername);
        mPhoneNumber = FormUtils.getEditTextValue(editTextPhone);
        mPassword = FormUtils.getEditTextValue(editTextPassword);
        mConfirmPassword = FormUtils.getEditTextValue(editTextConfirmPassword);
        mSecurityQuestionAnswer = FormUtils.getEditTextValue(editTextQuestionAnswer);

        // Maps question text to its model, keeping the first model when texts repeat. The selected
        // item is then looked up by its display text; the placeholder normally has no entry, so
        // the id is left as it was.
        if (questionModelCollection != null && questionModelCollection.size() > 0 ) {

            Map<String, SecurityQuestionModel> securityQuestionModelMap = new HashMap<String, SecurityQuestionModel>();

            for (SecurityQuestionModel securityQuestionModel : questionModelCollection) {
                if (!securityQuestionModelMap.containsKey(securityQuestionModel.getContent())) {
                    securityQuestionModelMap.put(securityQuestionModel.getContent(), securityQuestionModel);
                }
            }

            if (securityQuestionModelMap.containsKey(spinnerSecurityQuestion.getSelectedItem().toString())) {
                mSecurityQuestionId = securityQuestionModelMap.get(spinnerSecurityQuestion.getSelectedItem().toString()).getId();
            }
        }

        UserModel user = new UserModel();
        user.setName(mName);
        user.setPhoneNumber(mPhoneNumber);
        user.setPassword(mPassword);
        user.setConfirmPassword(mConfirmPassword);

        SecurityQuestionAnsModel ans = new SecurityQuestionAnsModel();
        ans.setSecurityQuestionId(mSecurityQuestionId);
        ans.setAnswer(mSecurityQuestionAnswer);

        user.setSecurityQuestionAnsModel(ans);

        sUserModel = user;
    }

    /**
     * Loads security question list.
     */
    private void loadQuestionList() {
        this.newAdminUserPresenter.initialize();
    }

    @Override
    public void renderSecurityQuestionList(Collection<SecurityQuestionModel> securityQuestionModelCollection) {
        // The presenter must pass an ArrayList or null; any other Collection fails this cast. A
        // null list leaves only the placeholder in the spinner.
        questionModelCollection = (ArrayList<SecurityQuestionModel>) securityQuestionModelCollection;

        ArrayList<String> contents = new ArrayList<>();

        // The placeholder takes position 0, so spinner position i greater than 0 shows question i
        // - 1.
        contents.add(0, StringUtils.getStringResourceById(context(), R.string.security_question));

        if (securityQuestionModelCollection != null && securityQuestionModelCollection.size() > 0) {

            for (SecurityQuestionModel questionModel : securityQuestionModelCollection) {
                contents.add(questionModel.getContent());
            }
        }

        FormUtils.prepareSpinner(context(), spinnerSecurityQuestion, contents);
    }

    @Override
    public void onAdminUserAdded(BaseResponse baseResponse) {

        if (baseResponse.getStatusCode() == SUCCESS_STATUS_CODE || baseResponse.getStatusCode() == TAKEN_STATUS_CODE) {

            // Passes the phone number from the last extractFormData call, including its "88"
            // prefix.
            mRegistrationListener.onRegistrationComplete(mPhoneNumber);
            showToastMessage(baseResponse.getMessage());

        } else {
            // Any other status code only shows the message; the listener is not called.
            showAlertDialog(baseResponse.getMessage());
        }
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        Activity activity = this.getActivity();
        // getActivity returns null once the fragment is detached, so the activity indicator is
        // skipped then.
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override
    public void hideLoading() {
        relativeLayoutProgress.setVisibility(View.GONE);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(false);
        }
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
        // Requires the fragment to be attached, because getActivity is dereferenced; validators
        // and resource lookups depend on this.
        return this.getActivity().getApplicationContext();
    }

    /**
     * Implemented by the host activity to receive the registered phone number when registration
     * completes.
     */
    public interface UserRegistrationListener {
        void onRegistrationComplete(String phone);
    }
}
