/*
 * Base screen for entering a guest. It inflates the add-guest layout, binds its views and hands
 * itself to the injected presenter along with the stored auth token and the current language. It
 * then either takes the house from saved operator settings or asks the presenter for the house
 * list. The presenter calls back through the view methods to toggle the progress and retry panels,
 * show errors, and fill the house spinner through renderHouseList. The spinner choice is saved by
 * name in onPause and reapplied in onResume. Subclasses call extractFormData to copy the field
 * text into the protected fields and turn the chosen house name into an id.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.presenter.AbstractGuestPresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.AbstractGuestView;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AbstractGuestFragment extends BaseFragment implements AbstractGuestView {
    protected SecurePreferences mSecurePreferences;
    protected String mS3ProfileImageUrl;
    protected PrefManager mPrefManager;
    protected Form mForm;
    protected Form mSpinnerForm;
    protected ArrayList<HouseModel> houseModelList;
    protected String mName;
    protected String mPhone;
    protected String mContractPerson;
    protected String mFlat;
    /**
     * Set from the operator preference in loadHouseList or from the spinner in extractFormData;
     * otherwise it keeps its previous value, 0 at first.
     */
    protected int mHouseId;
    protected String mSelectedHouseName;
    /**
     * Spinner entries are a placeholder string at index 0 followed by one house name per model, so
     * spinner positions are one ahead of houseModelList indexes.
     */
    ArrayList<String> mHouseContents;
    @Inject
    AbstractGuestPresenter mPresenter;
    @Bind(R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry) RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry) Button buttonRetry;
    @Bind(R.id.layout_house) RelativeLayout layoutHouse;
    @Bind(R.id.view_house) View viewHouse;
    @Bind(R.id.image_view_profile) CircularImageView circularImageViewProfile;
    @Bind(R.id.button_upload_picture) Button buttonUploadPicture;
    @Bind(R.id.edit_text_person_name) EditText editTextPersonName;
    @Bind(R.id.edit_text_phone_number) EditText editTextPhoneNumber;
    @Bind(R.id.spinner_house) Spinner spinnerHouse;
    @Bind(R.id.edit_text_floor_number) EditText editTextFloorNumber;
    @Bind(R.id.edit_text_contract_person_name) EditText editTextContractPersonName;

    private DialogButtonClickListener mDialogButtonClickListener;
    private HouseListFragment.HouseAddListener mHouseAddListener;
    private Context mContext;
    /**
     * The phone field is seeded with this prefix and reset to it whenever its content no longer
     * contains it.
     */
    private String preStringPhoneNumber = "88";


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept as the add-house callback only if it implements that interface;
        // otherwise mHouseAddListener stays null.
        if (activity instanceof HouseListFragment.HouseAddListener) {
            mHouseAddListener = (HouseListFragment.HouseAddListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_add_guest, container, false);
        ButterKnife.bind(this, fragmentView);

        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        mContext = getActivity();
        houseModelList = new ArrayList<>();

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPrefManager = PrefManager.getInstance(context());
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        // setView supplies the view, token and language that the presenter holds before
        // loadHouseList may call initialize, so it must come first.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(getActivity()));

        setEditTextPhone();

        // The house list is fetched on every view creation, so a restored fragment rebuilds its
        // spinner state.
        loadHouseList();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated and again on each return to the foreground; it only reapplies a
        // selection once onPause has saved one.
        retriveSpinnerHouseState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The selection is saved by its display text, not its position, so
        // retriveSpinnerHouseState can match it after the spinner is rebuilt.
        mSelectedHouseName = String.valueOf(spinnerHouse.getSelectedItem());
    }

    private void loadHouseList() {
        // For an operator account the house row and its divider are hidden and mHouseId comes from
        // the stored operatorHouseId; no house list is requested.
        if(mPrefManager.getBoolean(PrefManager.sIsOperator)){
            layoutHouse.setVisibility(View.GONE);
            viewHouse.setVisibility(View.GONE);
            mHouseId = mPrefManager.getInt("operatorHouseId");
        } else {
            // Other accounts load the list through the presenter, which later calls
            // renderHouseList.
            mPresenter.initialize();
        }
    }

    @Override
    public void renderHouseList(Collection<HouseModel> houseModelCollection) {

        // A non-empty collection replaces houseModelList; the cast expects the presenter to pass
        // an ArrayList.
        if (houseModelCollection != null && houseModelCollection.size() > 0) {
            houseModelList = (ArrayList<HouseModel>) houseModelCollection;
        } else {
            // With no houses, the user gets an add-house dialog whose button forwards to the
            // activity's HouseAddListener.
            mDialogButtonClickListener = new DialogButtonClickListener() {
                @Override
                public void onButtonClick() {
                    mHouseAddListener.onClickHouseAdd();
                }
            };
            showAlertDialog(mDialogButtonClickListener, getString(R.string.add_house));
        }

        // The spinner is rebuilt even when there are no houses and then holds only the
        // placeholder; for example, houses A and B give the entries placeholder, A, B.
        mHouseContents = new ArrayList<>();
        mHouseContents.add(0, StringUtils.getStringResourceById(getActivity(), R.string.property));
        if (houseModelCollection != null) {
            for (HouseModel houseModel : houseModelCollection) {
                mHouseContents.add(houseModel.getName());
            }
        }
        FormUtils.prepareSpinner(context(), spinnerHouse, mHouseContents);
    }


    protected void retriveSpinnerHouseState() {
        // Does nothing until renderHouseList has filled mHouseContents and onPause has saved a
        // name, so the first resume leaves the spinner as it was prepared.
        if (mHouseContents != null && mHouseContents.size() > 0) {
            if (mSelectedHouseName != null && !mSelectedHouseName.isEmpty()) {
                FormUtils.prepareSpinner(mContext, spinnerHouse, mHouseContents, mSelectedHouseName);
            }
        }

    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Also switches the activity's indeterminate progress indicator, which only shows if the
        // activity requested that window feature.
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
        showToastMessage(message);
    }

    @Override
    public Context context() {
        // Goes through getActivity, so the fragment must be attached when this is called.
        return getActivity().getApplicationContext();
    }


    /**
     * Seeds the field with the prefix and places the cursor after it, so typing continues after
     * the prefix.
     */
    private void setEditTextPhone() {
        editTextPhoneNumber.setText(preStringPhoneNumber);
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
                // The check is contains, not a prefix test, so 12388 passes; deleting one 8 from
                // 8812345 leaves 812345, which resets the field to the prefix and drops the other
                // digits. The setText call runs this watcher again, but the reset text passes the
                // check, so it does not loop.
                if (!s.toString().contains(preStringPhoneNumber)) {
                    editTextPhoneNumber.setText(preStringPhoneNumber);
                    Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());
                }
            }
        });
    }


    @OnClick(R.id.button_cancel)
    void onClickCancel() {
        // Cancel acts like the back button, so the activity decides whether to pop this fragment
        // or finish.
        getActivity().onBackPressed();
    }

    protected void extractFormData() {
        mName = FormUtils.getEditTextValue(editTextPersonName);
        mPhone = FormUtils.getEditTextValue(editTextPhoneNumber);
        mFlat = FormUtils.getEditTextValue(editTextFloorNumber);
        mContractPerson = FormUtils.getEditTextValue(editTextContractPersonName);

        // Maps each house name to its model, keeping the first model when two share a name, so the
        // spinner's text can be turned back into an id.
        Map<String, HouseModel> houseModelMap = new HashMap<>();
        if (houseModelList != null && houseModelList.size() > 0) {
            for (HouseModel houseModel : houseModelList) {
                if (!houseModelMap.containsKey(houseModel.getName())) {
                    houseModelMap.put(houseModel.getName(), houseModel);
                }
            }
        }
        // The placeholder entry matches no house name, so choosing it leaves mHouseId unchanged;
        // for an operator the stored house id stays in place.
        if (spinnerHouse.getSelectedItem() != null) {
            if (houseModelMap.containsKey(spinnerHouse.getSelectedItem().toString())) {
                mHouseId = houseModelMap.get(spinnerHouse.getSelectedItem().toString()).getId();
            }
        }
    }
}
