/*
 * Shows an existing operator in the shared operator form, lets the user edit it and pick a house,
 * validates the input and asks the presenter to save it. onCreate injects the presenter.
 * onViewCreated gives the presenter this view, the auth token and the language, reads the operator
 * from a static on EditOperatorActivity and fills the form. The EditOperatorView callbacks fill
 * the house spinner, toggle loading and report the save result to the hosting activity through
 * OperatorUpdatedListener. The form widgets, house lists and parsed input values are inherited
 * from AbstractOperatorFragment.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.components.OperatorComponent;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.model.OperatorResponseModel;
import com.ralnotra.security365.presentation.presenter.EditOperatorPresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.EditOperatorView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptySpinner;
import com.ralnotra.security365.presentation.view.activity.EditOperatorActivity;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class EditOperatorFragment extends AbstractOperatorFragment implements EditOperatorView {

    @Inject EditOperatorPresenter mPresenter;

    @Bind (R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
    @Bind (R.id.divider_phone_number) View dividerPhoneNumber;
    @Bind (R.id.layout_phone_number) RelativeLayout layoutPhoneNumber;

    /**
     * The hosting activity implements this to receive the saved operator, and through
     * UnauthorizedListener to learn when the server answers with the unauthorized status.
     */
    public interface OperatorUpdatedListener extends UnauthorizedListener {
        public void onOperatorUpdated(OperatorModel operatorModel);
    }

    /**
     * Stays null when the host activity does not implement OperatorUpdatedListener;
     * onOperatorUpdated calls it without a check, so the host must implement it.
     */
    public OperatorUpdatedListener mOperatorUpdatedListener;
    /**
     * Read from EditOperatorActivity.sOperatorToUpdate, so that static must be set before this
     * view is created.
     */
    private OperatorModel mOperatorToUpdate;
    private SecurePreferences mSecurePreferences;
    private Form mForm;
    private Form mSpinnerForm;

    private final int SUCCESS_STATUS_CODE = 201;
    private final int UNPROCESS_STATUS_CODE = 422;

    public EditOperatorFragment() {
        // Retaining the instance keeps these fields across configuration changes; onAttach then
        // runs again with the new activity and rebinds both listeners.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OperatorUpdatedListener) {
            mOperatorUpdatedListener = (OperatorUpdatedListener) activity;
        }
        if (activity instanceof HouseListFragment.HouseAddListener) {
            this.mHouseAddListener = (HouseListFragment.HouseAddListener) activity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mSecurePreferences = new SecurePreferences(context(),
                "security365-preference", "com.ralnotra.security365", true);

        // The UI logic
        this.mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
        // The Operator data
        this.mOperatorToUpdate = EditOperatorActivity.sOperatorToUpdate;

        // renderOperator dereferences mOperatorToUpdate, so a null static operator fails here.
        renderOperator();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.getComponent(OperatorComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    // Populate the house spinner
    @Override
    public void renderHouseList(Collection<HouseModel> houseModelCollection) {
        // Both lists are rebuilt on every call, so repeated renders do not pile up duplicate
        // entries.
        this.houseModelList = new ArrayList<>();
        this.mHouseContents = new ArrayList<>();

        // Index 0 is always the placeholder label; with houses "A" and "B" the contents become
        // placeholder, "A", "B", so spinner position n matches houseModelList index n-1.
        this.mHouseContents.add(0, StringUtils.getStringResourceById(context(), R.string.property));
        if (houseModelCollection != null && houseModelCollection.size() > 0) {
            // The cast requires the collection to be an ArrayList at runtime, otherwise it throws
            // ClassCastException.
            this.houseModelList = (ArrayList<HouseModel>) houseModelCollection;
            for (HouseModel houseModel : houseModelCollection) {
                this.mHouseContents.add(houseModel.getName());
            }
        } else {
            // With no houses, the dialog's button asks the host through mHouseAddListener to add
            // one; the spinner is then left unprepared, because the check below sees an empty
            // list.
            mDialogButtonClickListener = new DialogButtonClickListener() {
                @Override
                public void onButtonClick() {
                    mHouseAddListener.onClickHouseAdd();
                }
            };
            showAlertDialog(mDialogButtonClickListener, getString(R.string.add_house));
        }

        // Prepare the house spinner, matching the operator's assigned house.
        boolean hasHouse = false;
        if (this.houseModelList != null && this.houseModelList.size() > 0) {
            for (HouseModel houseModel : this.houseModelList) {
                // The first house whose id equals the operator's house id is preselected; if none
                // matches, the spinner is prepared with nothing preselected.
                if (houseModel.getId() == this.mOperatorToUpdate.getHouseId()) {
                    FormUtils.prepareSpinner(context(), this.spinnerHouse, this.mHouseContents, houseModel.getName());
                    hasHouse = true;
                    break;
                }
            }
            if (!hasHouse) {
                FormUtils.prepareSpinner(context(), this.spinnerHouse, this.mHouseContents);
            }
        }
    }

    // The Operator render
    private void renderOperator() {

        // The phone row is hidden, but its text is still set below, so the stored number is what
        // gets validated and sent.
        layoutPhoneNumber.setVisibility(View.GONE);
        dividerPhoneNumber.setVisibility(View.GONE);

        // Initialize the form for input data
        this.editTextOperatorName.setText(this.mOperatorToUpdate.getName());
        this.editTextPhoneNumber.setText(this.mOperatorToUpdate.getPhoneNumber());
    }

    // Save the updated operator.
    @OnClick(R.id.button_save)
    void onClickFinish() {
        // The forms are rebuilt on every tap, then extractFormData fills the inherited values that
        // update receives.
        initValidationForm();
        extractFormData();

        // Because of &&, the house spinner is checked only after every text field passes.
        if (this.mForm.isValid() && this.mSpinnerForm.isValidSpinner()) {
            FormUtils.hideKeyboard(context(), this.editTextPasswordConfirmation);
            this.mPresenter.update(mOperatorToUpdate, mOperatorName, mPhoneNumber, mPassword, mConfirmPassword, mHouseId);
        }
    }

    @OnClick(R.id.button_cancel)
    void onClicCancel() {
        // Cancel and return
        getActivity().onBackPressed();
    }

    protected void initValidationForm() {

        this.mForm = new Form(getActivity());
        this.mSpinnerForm = new Form(getActivity());

        this.mForm.addField(Field.using(this.editTextOperatorName).validate(NotEmpty.build(context())).validate(InLength.build(context(), 3, 250)));
        this.mForm.addField(Field.using(this.editTextPhoneNumber).validate(NotEmpty.build(context())).validate(IsPhoneNumber.build(context())).validate(InLength.build(context(), 13, 13)));
        this.mForm.addField(Field.using(this.editTextPassword).validate(NotEmpty.build(context())).validate(InLength.build(context(), 4, 20)));
        this.mForm.addField(Field.using(this.editTextPasswordConfirmation).validate(NotEmpty.build(context())));

        // The rule receives the same placeholder label that renderHouseList puts at index 0.
        this.mSpinnerForm.addField(Field.using(this.spinnerHouse).validate(NotEmptySpinner.build(context(), StringUtils.getStringResourceById(context(), R.string.property))));
    }

    @Override
    public void onOperatorUpdated(OperatorResponseModel operatorResponseModel) {

        // Status 201 shows a toast and passes the returned operator on; the unauthorized code goes
        // to onUnauthorizedAccess; any other code, such as 422, shows the server message in an
        // alert.
        if (operatorResponseModel.getStatusCode() == SUCCESS_STATUS_CODE) {
            showToastMessage(operatorResponseModel.getMessage());
            this.mOperatorUpdatedListener.onOperatorUpdated(operatorResponseModel.getOperatorModel());
        } else {
            if (operatorResponseModel.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
                this.mOperatorUpdatedListener.onUnauthorizedAccess();
            } else {
                showAlertDialog(operatorResponseModel.getMessage());
            }
        }
    }

    @Override public void showLoading() {
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        // The overlay and the activity's indeterminate progress indicator are switched together;
        // hideLoading reverses both.
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override public void showError(String message) {
    }
    @Override public void showRetry() {
    }
    @Override public void hideRetry() {
    }
    @Override public Context context() {
        // Relies on getActivity, so it works only while the fragment is attached, and it returns
        // the application context rather than the activity.
        return this.getActivity().getApplicationContext();
    }

}
