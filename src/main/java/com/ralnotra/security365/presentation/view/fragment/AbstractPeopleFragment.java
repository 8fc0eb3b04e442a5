/*
 * Shows a form for entering a person's name, phone, house, floor, addresses, date of birth and
 * pictures, and drives it through an injected AbstractPeoplePresenter. onCreate injects the
 * presenter, onCreateView inflates and binds the views, and onViewCreated hands the presenter this
 * view together with an auth token from SecurePreferences and the current language, then asks it
 * to load houses. The houses come back through renderHouseList, which fills the house spinner.
 * Because the instance is retained, houseModelList, mHouseContents and mSelectedHouseName outlive
 * the views: onPause saves the chosen house name and onResume reselects it. extractFormData copies
 * the current inputs into protected fields.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.presenter.AbstractPeoplePresenter;
import com.ralnotra.security365.presentation.utils.DateUtils;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.AbstractPeopleView;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AbstractPeopleFragment extends BaseFragment implements AbstractPeopleView, DatePickerDialog.OnDateSetListener {
    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry)
    Button buttonRetry;
    @Bind(R.id.image_view_profile)
    CircularImageView circularImageViewProfile;
    @Bind(R.id.button_upload_picture)
    Button buttonUploadPicture;
    @Bind(R.id.edit_text_person_name)
    EditText editTextPersonName;
    @Bind(R.id.edit_text_phone_number)
    EditText editTextPhoneNumber;
    @Bind(R.id.spinner_house)
    Spinner spinnerHouse;
    @Bind(R.id.edit_text_floor_number)
    EditText editTextFloorNumber;
    @Bind(R.id.edit_text_present_address)
    EditText editTextPresentAddress;
    @Bind(R.id.edit_text_permanent_address)
    EditText editTextPermannentAddress;
    @Bind(R.id.layout_people_add)
    ScrollView layoutPeopleAdd;
    @Bind(R.id.layout_people_next)
    ScrollView layoutPeopleNext;
    @Bind(R.id.image_view_nid)
    ImageView imageViewNidFront;
    @Bind(R.id.text_view_set_dob)
    TextView textViewSetDob;
    @Bind(R.id.text_view_dob)
    TextView textViewDob;

    /**
     * Set during onCreate by the members injector; onViewCreated calls setView on it, so injection
     * must already have run.
     */
    @Inject
    AbstractPeoplePresenter mPresenter;

    protected String mName;
    protected String mPhone;
    protected int mHouseId;
    protected String mFlat;
    protected String mPresentAddress;
    protected String mPermanentAddress;
    /**
     * Stays null until the user picks a date in onDateSet.
     */
    protected Date mSelectedDate;
    protected String mS3NidFrontUrl;
    protected String mS3ProfileImageUrl;
    /**
     * Houses last delivered to renderHouseList; extractFormData uses it to turn the spinner's
     * selected name into a house id.
     */
    protected ArrayList<HouseModel> houseModelList;
    /**
     * Saved in onPause through String.valueOf, so a null selection is stored as the text "null".
     */
    protected String mSelectedHouseName;
    protected Form mFormText;
    protected Form mForm;
    protected Form mSpinnerForm;
    protected SecurePreferences mSecurePreferences;
    /**
     * Spinner entries: index 0 is a placeholder label and the house names follow in collection
     * order.
     */
    ArrayList<String> mHouseContents;
    private DatePickerFragment mDatePickerFragment;
    /**
     * Country prefix the phone field starts with and falls back to whenever the prefix disappears.
     */
    private String preStringPhoneNumber = "88";
    private DialogButtonClickListener mDialogButtonClickListener;
    private Context mContext;
    /**
     * Only set when the attaching activity implements HouseAddListener; the empty-house dialog
     * calls it.
     */
    private HouseListFragment.HouseAddListener mHouseAddListener;

    /**
     * Retaining the instance keeps every field below across configuration changes while the views
     * are rebuilt.
     */
    public AbstractPeopleFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement the listener leaves mHouseAddListener null.
        if (activity instanceof HouseListFragment.HouseAddListener) {
            this.mHouseAddListener = (HouseListFragment.HouseAddListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mPresenter is assigned here, before any view exists, so later lifecycle steps can use
        // it.
        getComponent(PeopleComponent.class).inject(this);
        super.onCreate(savedInstanceState);
        try {
            // An IllegalStateException is caught and counted as not injected, so onViewCreated
            // then skips onViewInjected.
            mIsInjected = onInjectView();
        } catch (IllegalStateException e) {
            Log.e(e.getClass().getSimpleName(), e.getMessage());
            mIsInjected = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.fragment_add_people, container, false);
        // Binding has to come first: every @Bind field is null until this call fills it.
        ButterKnife.bind(this, fragmentView);
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);

        // Starts empty on first creation and is kept across recreated views; renderHouseList
        // replaces it with the loaded houses.
        if (houseModelList == null) {
            houseModelList = new ArrayList<>();
        }
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIsInjected) {
            onViewInjected(savedInstanceState);
        }

        // renderHouseList and retriveSpinnerHouseState build the spinner with mContext, so both
        // rely on this assignment having run.
        mContext = getActivity();

        mSecurePreferences = new SecurePreferences(mContext, "security365-preference", "com.ralnotra.security365", true);
        // The presenter receives the stored auth token and the current language along with this
        // view, before initialize is called below.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(mContext));

        // A new picker is created for each new view, and this fragment is registered as its
        // listener so the chosen date arrives in onDateSet.
        mDatePickerFragment = new DatePickerFragment();
        mDatePickerFragment.setListener(this);

        // Runs on each freshly bound EditText, so each view gets exactly one prefix watcher.
        setEditTextPhone();

        // Houses load on first creation or when no retained list exists. Otherwise the retained
        // mHouseContents is reapplied in onResume instead.
        if (savedInstanceState == null || mHouseContents == null) {
            this.loadHouseList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reselects the saved house whenever the spinner's entries are already known, as when
        // views are rebuilt without a reload.
        retriveSpinnerHouseState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Captures the visible selection before the views may be destroyed, for onResume to
        // restore.
        mSelectedHouseName = String.valueOf(spinnerHouse.getSelectedItem());
    }

    private void loadHouseList() {
        mPresenter.initialize();
    }

    @Override
    public void renderHouseList(Collection<HouseModel> houseModelCollection) {
        // The delivered collection must be an ArrayList, because it is cast and kept rather than
        // copied.
        if (houseModelCollection != null && houseModelCollection.size() > 0) {
            houseModelList = (ArrayList<HouseModel>) houseModelCollection;
        } else {
            // On a null or empty result the earlier houseModelList stays, and a dialog offers to
            // add a house; its button calls onClickHouseAdd on the activity listener.
            mDialogButtonClickListener = new DialogButtonClickListener() {
                @Override
                public void onButtonClick() {
                    mHouseAddListener.onClickHouseAdd();
                }
            };
            showAlertDialog(mDialogButtonClickListener, getString(R.string.add_house));
        }

        // Rebuilt on every call; houses "A" and "B" give [property label, "A", "B"], so selecting
        // position 0 means no house is chosen.
        mHouseContents = new ArrayList<String>();
        try {
            mHouseContents.add(0, StringUtils.getStringResourceById(mContext, R.string.property));
        } catch (Exception e) {
            // A blank placeholder keeps index 0 reserved even when the label lookup throws, so
            // house names still start at index 1.
            mHouseContents.add(0, "");
        }

        if (houseModelCollection != null && houseModelCollection.size() > 0) {
            for (HouseModel house : houseModelCollection) {
                mHouseContents.add(house.getName());
            }
        }

        FormUtils.prepareSpinner(mContext, spinnerHouse, mHouseContents);
    }

    protected void retriveSpinnerHouseState() {
        // Reapplies the saved entries with mSelectedHouseName so FormUtils can select that name
        // again.
        if (mHouseContents != null && mHouseContents.size() > 0 && (mSelectedHouseName != "" || mSelectedHouseName != null)) {
            FormUtils.prepareSpinner(mContext, spinnerHouse, mHouseContents, mSelectedHouseName);
        }
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Both the in-layout overlay and the activity's title-bar indicator are switched, so
        // hideLoading must undo both.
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
        // Uses getActivity, so it only works while the fragment is attached to an activity.
        return this.getActivity().getApplicationContext();
    }

    private void setEditTextPhone() {
        editTextPhoneNumber.setText(preStringPhoneNumber);
        // Places the cursor after the prefix so typing continues after "88".
        Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());

        // Keep the country prefix in the phone field
        editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // contains accepts the prefix anywhere in the text, so "01788" passes; deleting a
                // digit of "88017" leaves "8017", which lacks "88", and the field resets to just
                // "88", dropping the other digits. The setText re-enters this watcher, but the new
                // text holds the prefix, so it stops there.
                if (!s.toString().contains(preStringPhoneNumber)) {
                    editTextPhoneNumber.setText(preStringPhoneNumber);
                    Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());
                }
            }
        });
    }

    @OnClick(R.id.text_view_set_dob)
    void onClickDob() {
        // The result comes back through onDateSet, because this fragment was registered as the
        // picker's listener in onViewCreated.
        mDatePickerFragment.show(getFragmentManager(), "datePicker");
    }

    @OnClick(R.id.button_cancel)
    void onClickCancel() {
        // Cancel and close both do the same thing: they go back through the activity's back
        // navigation.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.button_close)
    void onClose() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // month is passed on exactly as the picker gives it, which in Android's DatePicker is
        // zero-based.
        mSelectedDate = DateUtils.createDate(year, month, day);
        // Shown as year-month-day, for example 1990-05-03.
        textViewDob.setText(DateUtils.formatDate(mSelectedDate, new SimpleDateFormat("yyyy-MM-dd")));
    }

    protected void extractFormData() {
        // Each call overwrites these fields with the current values of the inputs.
        mName = FormUtils.getEditTextValue(editTextPersonName);
        mPhone = FormUtils.getEditTextValue(editTextPhoneNumber);
        mPermanentAddress = FormUtils.getEditTextValue(editTextPermannentAddress);
        mPresentAddress = FormUtils.getEditTextValue(editTextPresentAddress);
        mFlat = FormUtils.getEditTextValue(editTextFloorNumber);

        // Maps each house name to its house; when two houses share a name, the first one in the
        // list is kept.
        Map<String, HouseModel> houseModelMap = new HashMap<String, HouseModel>();
        if (houseModelList != null && houseModelList.size() > 0) {
            for (HouseModel house : houseModelList) {
                if (!houseModelMap.containsKey(house.getName())) {
                    houseModelMap.put(house.getName(), house);
                }
            }
        }

        // mHouseId changes only when the selection matches a house name; the placeholder entry
        // leaves the previous id, which is 0 if none was ever set.
        if (houseModelMap.containsKey(spinnerHouse.getSelectedItem().toString())) {
            mHouseId = houseModelMap.get(spinnerHouse.getSelectedItem().toString()).getId();
        }
    }
}
