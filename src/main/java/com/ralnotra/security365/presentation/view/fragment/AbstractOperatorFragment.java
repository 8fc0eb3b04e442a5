/*
 * Shows the add-operator form (name, phone, house spinner, password and confirmation) with
 * progress and retry overlays, and serves as the view for an injected presenter. onAttach keeps
 * the activity as the house-add listener when it implements that interface. onCreateView inflates
 * and binds the layout, and onViewCreated passes the presenter the stored auth token and language
 * before asking it for houses. The presenter then calls renderHouseList, which fills
 * houseModelList and the spinner. extractFormData later reads the fields into the protected
 * members and turns the chosen spinner label back into a house id.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.presenter.AbstractOperatorPresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.AbstractOperatorView;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AbstractOperatorFragment extends BaseFragment implements AbstractOperatorView {
    @Inject
    AbstractOperatorPresenter mPresenter;
    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry)
    Button buttonRetry;
    @Bind(R.id.edit_text_operator_name)
    EditText editTextOperatorName;
    @Bind(R.id.edit_text_phone_number)
    EditText editTextPhoneNumber;
    @Bind(R.id.spinner_house)
    Spinner spinnerHouse;
    @Bind(R.id.edit_text_password)
    EditText editTextPassword;
    @Bind(R.id.edit_text_confirm_password)
    EditText editTextPasswordConfirmation;
    /**
     * These are the HTTP status codes 201 (Created) and 422 (Unprocessable Entity).
     */
    protected final int SUCCESS_STATUS_CODE = 201;
    protected final int UNPROCESS_STATUS_CODE = 422;
    protected SecurePreferences mSecurePreferences;
    protected ArrayList<HouseModel> houseModelList;
    protected DialogButtonClickListener mDialogButtonClickListener;
    protected HouseListFragment.HouseAddListener mHouseAddListener;
    protected Form mForm;
    protected String mOperatorName;
    protected String mPhoneNumber;
    /**
     * Keeps its previous value, 0 at first, when the selected spinner label matches no house.
     */
    protected int mHouseId;
    protected String mPassword;
    protected String mConfirmPassword;
    protected Form mSpinnerForm;
    /**
     * Spinner labels. Index 0 is the placeholder, and index i > 0 holds house i-1 of the rendered
     * collection.
     */
    ArrayList<String> mHouseContents;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement the interface, mHouseAddListener stays null.
        if (activity instanceof HouseListFragment.HouseAddListener) {
            mHouseAddListener = (HouseListFragment.HouseAddListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_add_operator, container,
                false);
        ButterKnife.bind(this, fragmentView);
        // Opens the preference store from which the auth token is read.
        mSecurePreferences = new SecurePreferences(context(), "security365-preference",
                "com.ralnotra.security365", true);
        // The list is empty for each new view until renderHouseList replaces it.
        houseModelList = new ArrayList<HouseModel>();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSecurePreferences = new SecurePreferences(context(), "security365-preference",
                "com.ralnotra.security365", true);
        // setView must run before loadHouseList, because initialize relies on the token and
        // language handed over here.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"),
                LocaleHelper.getLanguage(context()));
        // Houses are requested for every new view: onCreateView has emptied the list, and the new
        // spinner has no items.
        loadHouseList();
    }

    protected void extractFormData() {
        mOperatorName = FormUtils.getEditTextValue(editTextOperatorName);
        mPhoneNumber = FormUtils.getEditTextValue(editTextPhoneNumber);
        mPassword = FormUtils.getEditTextValue(editTextPassword);
        mConfirmPassword = FormUtils.getEditTextValue(editTextPasswordConfirmation);
        // Indexes houses by name. With duplicate names the first one wins: for houses "A" with id
        // 3 and "A" with id 7, selecting "A" gives 3.
        final Map<String, HouseModel> houseModelMap = new HashMap<>();
        if (houseModelList != null && houseModelList.size() > 0) {
            for (HouseModel houseModel : houseModelList) {
                if (!houseModelMap.containsKey(houseModel.getName())) {
                    houseModelMap.put(houseModel.getName(), houseModel);
                }
            }
        }
        // The placeholder label is not in the map unless a house has the same name, so choosing it
        // leaves mHouseId unchanged.
        if (spinnerHouse.getSelectedItem().toString() != null
                && houseModelMap.containsKey(spinnerHouse.getSelectedItem().toString())) {
            mHouseId = houseModelMap.get(spinnerHouse.getSelectedItem().toString()).getId();
        }
    }

    private void loadHouseList() {
        mPresenter.initialize(mSecurePreferences.getString("auth_token"));
    }

    /**
     * Render a house list in the UI.
     *
     * @param houseModelCollection The collection of {@link com.ralnotra.security365.presentation.model.HouseModel} that will be shown.
     */
    @Override
    public void renderHouseList(Collection<HouseModel> houseModelCollection) {
        if (houseModelCollection != null && houseModelCollection.size() > 0) {
            // Keeps the presenter's collection itself, cast to ArrayList, so extractFormData
            // resolves ids against exactly what was rendered.
            houseModelList = (ArrayList) houseModelCollection;
        } else {
            // With a null or empty collection, houseModelList is left as it was and the user is
            // prompted to add a house. The dialog button forwards to the activity's house-add
            // listener.
            mDialogButtonClickListener = new DialogButtonClickListener() {
                @Override
                public void onButtonClick() {
                    mHouseAddListener.onClickHouseAdd();
                }
            };
            showAlertDialog(mDialogButtonClickListener, getString(R.string.add_house));
        }
        mHouseContents = new ArrayList<String>();
        // The placeholder goes first, so houses [A, B] become [property label, A, B] and shift by
        // one position.
        mHouseContents.add(0, StringUtils.getStringResourceById(context(), R.string.property));
        if (houseModelCollection != null) {
            for (HouseModel houseModel : houseModelCollection) {
                mHouseContents.add(houseModel.getName());
            }
        }
        // The spinner is rebuilt even when no houses arrive, so it then shows only the
        // placeholder.
        FormUtils.prepareSpinner(context(), spinnerHouse, mHouseContents);
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Besides the in-layout overlay, the activity's own indeterminate progress indicator is
        // switched on; hideLoading turns both off.
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        relativeLayoutProgress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {
        relativeLayoutRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        relativeLayoutRetry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        this.showToastMessage(message);
    }

    @Override
    public Context context() {
        // Returns the application context, so it is only valid while the fragment is attached to
        // an activity.
        return this.getActivity().getApplicationContext();
    }

}
