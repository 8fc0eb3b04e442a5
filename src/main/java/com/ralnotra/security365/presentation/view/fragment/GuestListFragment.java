/*
 * Shows a paged guest list with a house spinner, a filter form (name, phone, date range) and
 * empty, progress and retry layouts, and hands guest loading to an injected presenter. onCreate
 * injects the adapter and presenter, onCreateView binds the views and wires the recycler view and
 * two date pickers, onViewCreated passes the auth token, language and operator flag to the
 * presenter, and each onResume calls loadGuestList. An operator loads guests for a stored house
 * id, while any other user gets a house list through renderHouseList, whose spinner selection
 * starts the guest loads. The page number, selected house id, filter strings and accumulated guest
 * collection are shared by the filter, spinner and load-more paths, and renderGuestList reads them
 * to decide between showing the list and showing an empty layout.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.response.GuestListResponse;
import com.ralnotra.security365.presentation.internal.di.components.GuestComponent;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.presenter.GuestListPresenter;
import com.ralnotra.security365.presentation.utils.DateUtils;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.GuestListView;
import com.ralnotra.security365.presentation.view.adapter.GuestAdapter;
import com.ralnotra.security365.presentation.view.adapter.HouseLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.inject.Inject;

public class GuestListFragment extends BaseFragment implements GuestListView, DatePickerDialog.OnDateSetListener {

    @Bind(R.id.layout_header)
    RelativeLayout layout_header;

    @Bind(R.id.recycle_view_guest)
    RecyclerView recyclerViewGuest;

    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;

    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;

    @Bind(R.id.layout_filter)
    LinearLayout layoutFilter;

    @Bind(R.id.button_retry)
    Button buttonRetry;

    @Bind(R.id.button_filter)
    Button buttonFilter;

    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @Bind(R.id.layout_add)
    RelativeLayout layoutAdd;

    @Bind(R.id.image_view_add)
    ImageView imageViewAdd;

    @Bind(R.id.text_view_add)
    TextView textViewAdd;

    @Bind(R.id.text_view_empty)
    TextView textViewEmpty;

    @Bind(R.id.spinner_house)
    Spinner spinnerHouse;

    @Bind(R.id.edit_text_name)
    EditText editTextName;

    @Bind(R.id.edit_text_phone_number)
    EditText editTextPhone;

    @Bind(R.id.text_view_date_from)
    TextView editTextDateFrom;

    @Bind(R.id.text_view_date_to)
    TextView editTextDateTo;

    @Inject
    GuestAdapter mAdapters;

    @Inject
    GuestListPresenter mPresenter;

    private GuestListListener mGuestListListener;
    private GuestAddListener mGuestAddListener;
    private Collection<Guest> mGuestModelCollection;

    private String mName, mPhoneNumber, mDateFrom, mDateTo;
    /**
     * -1 means no specific house; it is set for the spinner placeholder, for an empty house list
     * and when paging with the placeholder selected.
     */
    private int mSelectedHouseId = -1;
    /**
     * mPageNumber starts at 1 and only grows through load-more; datePickerInput holds the id of
     * the date view that opened a picker, so onDateSet knows which date to fill.
     */
    private int mPageNumber = 1, datePickerInput;
    private SecurePreferences mSecurePreferences;
    private PrefManager mPrefManager;
    private DatePickerFragment mDateFromPickerFragment;
    private DatePickerFragment mDateToPickerFragment;
    /**
     * Used to preselect the spinner by name when the house list is rendered again while a house id
     * above 0 is selected.
     */
    private String mSelectedHouseName = null;
    private int SUCCESS_STATUS_CODE = 200;
    private String preStringPhoneNumber = "88";
    /**
     * Spinner position p maps to houseModelList.get(p - 1), because position 0 holds the
     * placeholder text.
     */
    protected ArrayList<HouseModel> houseModelList;
    private ArrayList<String> mHouseContents;
    protected Date mSelectedDateFrom, mSelectedDateTo;

    /**
     * A retained instance keeps its fields, including page number, filters and selected house,
     * across configuration changes, while onCreateView rebinds fresh views each time.
     */
    public GuestListFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Both listeners are optional; an activity that does not implement one leaves that field
        // null.
        if (activity instanceof GuestListListener) {
            this.mGuestListListener = (GuestListListener) activity;
        }

        if (activity instanceof GuestAddListener) {
            this.mGuestAddListener = (GuestAddListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mAdapters and mPresenter exist by the time
        // onCreateView calls setupRecyclerView.
        getComponent(GuestComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_guest_list, container, false);
        // Binding must come before setupRecyclerView, which uses recyclerViewGuest.
        ButterKnife.bind(this, fragmentView);

        mPrefManager = PrefManager.getInstance(context());

        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        setupRecyclerView();

        // Both pickers report to this fragment's onDateSet, and datePickerInput tells the two
        // apart.
        mDateFromPickerFragment = new DatePickerFragment();
        mDateToPickerFragment = new DatePickerFragment();
        mDateFromPickerFragment.setListener(this);
        mDateToPickerFragment.setListener(this);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // houseModelList starts empty here and is replaced when renderHouseList receives houses.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()),mPrefManager.getBoolean(PrefManager.sIsOperator));
        houseModelList = new ArrayList<>();
    }

    @OnClick(R.id.button_add_filter)
    void onClickAddFilter() {
        // Swaps the list and header for the filter form; onClickFilter swaps them back.
        layoutFilter.setVisibility(View.VISIBLE);
        layout_header.setVisibility(View.GONE);
        recyclerViewGuest.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_filter)
    void onClickFilter() {
        // A fresh collection makes the first filtered page replace earlier results instead of
        // adding to them.
        mGuestModelCollection = new ArrayList<>();
        layoutFilter.setVisibility(View.GONE);
        layout_header.setVisibility(View.VISIBLE);
        recyclerViewGuest.setVisibility(View.VISIBLE);

        mName = FormUtils.getEditTextValue(editTextName);
        mPhoneNumber = FormUtils.getEditTextValue(editTextPhone);
        // A date is only overwritten when one was picked and lies after the epoch; otherwise
        // mDateFrom or mDateTo keeps its previous value, which is null before any pick and ""
        // after a spinner selection.
        if (mSelectedDateFrom != null && mSelectedDateFrom.getTime() > 0) {
            mDateFrom = DateUtils.formatDate(mSelectedDateFrom, new SimpleDateFormat("yyyy-MM-dd"));
        }
        if (mSelectedDateTo != null && mSelectedDateTo.getTime() > 0) {
            mDateTo = DateUtils.formatDate(mSelectedDateTo, new SimpleDateFormat("yyyy-MM-dd"));
        }
        FormUtils.hideKeyboard(getActivity());
        mPageNumber = 1;
        // The request always starts at page 1, with true as its first argument where the spinner
        // and load-more calls pass false.
        mPresenter.loadGuests(true, mSelectedHouseId, 1, mName, mPhoneNumber, mDateFrom, mDateTo,"","");
    }


    @OnClick(R.id.text_view_date_from)
    void onClickDateFrom() {
        // The target id is stored before the picker is shown so the later onDateSet callback
        // writes to the right field.
        datePickerInput = R.id.text_view_date_from;
        mDateFromPickerFragment.show(getFragmentManager(), "datePickerFrom");
    }

    @OnClick(R.id.text_view_date_to)
    void onClickDateTo() {
        datePickerInput = R.id.text_view_date_to;
        mDateToPickerFragment.show(getFragmentManager(), "datePickerTo");
    }

    /**
     * Sets up the layout manager and the adapter view's click listener.
     */
    private void setupRecyclerView() {
        mAdapters.setOnItemClickListener(onItemClickListener);
        recyclerViewGuest.setLayoutManager(new HouseLayoutManager(context()));
        recyclerViewGuest.setAdapter(mAdapters);
        // The adapter is given the recycler view for load-more and calls onLoadMore when it wants
        // the next page.
        mAdapters.setLoadMore(recyclerViewGuest);
        mAdapters.setLoadMoreListener(new GuestAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting defers the page increment and the request until the adapter's current
                // callback has returned, and runs them on the UI thread.
                recyclerViewGuest.post(new Runnable() {
                    @Override
                    public void run() {
                        // The increment happens before the request; for example, after page 1 the
                        // first load-more asks for page 2, and renderGuestList then sees
                        // mPageNumber 2 and keeps an empty result as a valid end of data.
                        mPageNumber++;
                        // An admin's house is read again from the spinner at load time; the
                        // placeholder maps to -1. The next page keeps the filter of the first.
                        if (!mPrefManager.getBoolean(PrefManager.sIsOperator)) {
                            mSelectedHouseId = (spinnerHouse.getSelectedItemPosition() > 0) ? houseModelList.get(spinnerHouse.getSelectedItemPosition() - 1).getId() : -1;
                        }
                        mPresenter.loadGuests(false,mSelectedHouseId, mPageNumber, mName, mPhoneNumber, mDateFrom, mDateTo,"","");
                    }
                });
            }
        });
    }

    /**
     * Loads the guests of the operator's house, or the house list otherwise.
     */
    public void loadGuestList() {
        // Operators never see the spinner; their house id comes from the stored preference and the
        // list restarts at page 1 with no filters.
        if(mPrefManager.getBoolean(PrefManager.sIsOperator)) {
            mGuestModelCollection = new ArrayList<>();
            spinnerHouse.setVisibility(View.GONE);
            mPageNumber = 1;
            mSelectedHouseId = mPrefManager.getInt("operatorHouseId");
            mPresenter.loadGuests(false,mSelectedHouseId,1,"", "", "", "","","");
        }else{
            // Non-operators start with presenter initialization instead of a direct guest load.
            mPresenter.initialize();
        }
    }

    @Override
    public void showLoading() {
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        Activity activity = getActivity();
        // The activity can be null once the fragment is detached, so its progress indicator is
        // only updated when one is present.
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override
    public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override
    public void showRetry() {
        this.relativeLayoutRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        this.relativeLayoutRetry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @OnClick(R.id.button_add_guest)
    public void onButtonAddClick() {
        if (mGuestAddListener != null) {
            mGuestAddListener.onClickGuestAdd();
        }
    }

    @OnClick(R.id.button_retry)
    void onButtonRetryClick() {
        // Retry takes the same path as onResume, restarting from page 1 or from initialization.
        loadGuestList();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mPresenter.resume();
        // The list is reloaded on every resume, so returning to this fragment resets operators to
        // page 1 without filters.
        loadGuestList();

    }

    @Override
    public void onPause() {
        super.onPause();
        this.mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before unbinding so the old recycler view drops it; the retained
        // fragment keeps mAdapters and attaches it to the new view in setupRecyclerView.
        this.recyclerViewGuest.setAdapter(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mGuestAddListener = null;
        this.mGuestListListener = null;
    }

    @Override
    public Context context() {
        // Requires an attached fragment, because getActivity is dereferenced without a check.
        return getActivity().getApplicationContext();
    }

    @Override
    public void renderHouseList(Collection<HouseModel> houseModelCollection) {
        // For houses A and B the spinner items become [placeholder, A, B], so position 2 selects
        // houseModelList.get(1), which is B.
        if (houseModelCollection != null && houseModelCollection.size() > 0) {
            hideEmptyContent();
            // The cast requires that the presenter passes an ArrayList.
            this.houseModelList = (ArrayList<HouseModel>) houseModelCollection;

            mHouseContents = new ArrayList<>();
            mHouseContents.add(0, StringUtils.getStringResourceById(context(), R.string.property));
            for (HouseModel houseModel : houseModelCollection) {
                mHouseContents.add(houseModel.getName());
            }
            if (mSelectedHouseId > 0) {
                FormUtils.prepareSpinner(context(), spinnerHouse, mHouseContents, mSelectedHouseName);
            } else {
                FormUtils.prepareSpinner(context(), spinnerHouse, mHouseContents);
            }
        }else {
            // With no houses the empty layout is shown in its non-filter form and the spinner is
            // hidden.
            emptyContentLayout(false);
            spinnerHouse.setVisibility(View.GONE);
            mSelectedHouseId = -1;
        }
        mGuestModelCollection = new ArrayList<>();

        // The listener is replaced on each render; besides user choices, the spinner also reports
        // its initial selection, and that report is how a non-operator's first guest load is
        // requested.
        spinnerHouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Any new selection restarts paging at page 1 with an empty collection, unfiltered.
                    mPageNumber = 1;
                    mName = mPhoneNumber = mDateFrom = mDateTo = "";
                    // Position 0 is the placeholder and loads with house id -1, while any other
                    // position loads the house at position minus one.
                    if (position > 0) {
                        mGuestModelCollection = new ArrayList<>();
                        mSelectedHouseName = houseModelList.get(position - 1).getName();
                        mSelectedHouseId = houseModelList.get(position - 1).getId();
                        mPresenter.loadGuests(false,mSelectedHouseId, mPageNumber, "", "", "", "","","");
                    } else {
                        mGuestModelCollection = new ArrayList<>();
                        mSelectedHouseName = StringUtils.getStringResourceById(context(),R.string.property);
                        mSelectedHouseId = -1;
                        mPresenter.loadGuests(false,mSelectedHouseId, mPageNumber, "", "", "", "","","");
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void renderGuestList(boolean isFilter, GuestListResponse guestListResponse) {
        // Any status code other than 200 goes to the branch that shows the empty layout on page 1
        // only.
        if (guestListResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
            // A null guest list never reaches the adapter; an empty list is accepted only after
            // page 1, to mark the end of data.
            if (guestListResponse.getGuests() != null && (guestListResponse.getGuests().size() > 0 || mPageNumber > 1)) {
                // A successful first page shows the list and turns load-more back on after an
                // earlier end of data.
                if(mPageNumber==1) {
                    hideEmptyContent();
                    mAdapters.setMoreDataAvailable(true);
                }
                mGuestModelCollection.remove(mGuestModelCollection.size() - 1);
                if (guestListResponse.getGuests().size() > 0) {
                    mGuestModelCollection.addAll(guestListResponse.getGuests());
                } else {
                    // An empty later page, for example page 4 after three full pages, stops
                    // further load-more requests.
                    mAdapters.setMoreDataAvailable(false);
                }
                // The adapter always receives the whole accumulated collection, not just the new
                // page, and may then ask for the next one.
                mAdapters.setGuestCollection(mGuestModelCollection);
                mAdapters.notifyDataChanged();
            } else {
                // An empty first page shows the empty layout, while an empty or null later page
                // leaves the current list unchanged.
                if(mPageNumber==1){
                    emptyContentLayout(isFilter);
                }
            }
        }else {
            if(mPageNumber==1) {
                emptyContentLayout(isFilter);
            }
        }
    }

    /**
     * The generic "add a guest" message is written only while pageCount is 0. pageCount becomes 1
     * after any call and returns to 0 only when hideEmptyContent shows the list, so later calls
     * until then apply only the filter branch.
     */
    private void emptyContentLayout(boolean isFilter){
        if(pageCount == 0) {
            this.recyclerViewGuest.setVisibility(View.GONE);
            this.layout_header.setVisibility(View.GONE);
            this.layoutEmpty.setVisibility(View.VISIBLE);
            textViewEmpty.setText(context().getString(R.string.empty_list,getString(R.string.guest),getString(R.string.guest_add)));
            textViewAdd.setText(getString(R.string.guest_add));
            layoutAdd.setVisibility(View.VISIBLE);
        }
        // Runs after the generic branch, so for a filtered load its texts win and the add button
        // is hidden even when both branches run.
        if(isFilter){
            this.recyclerViewGuest.setVisibility(View.GONE);
            this.layout_header.setVisibility(View.GONE);
            this.layoutEmpty.setVisibility(View.VISIBLE);
            textViewEmpty.setText(context().getString(R.string.empty_guest));
            layoutAdd.setVisibility(View.GONE);
        }
        pageCount = 1;
    }

    private void hideEmptyContent(){
        this.recyclerViewGuest.setVisibility(View.VISIBLE);
        this.layout_header.setVisibility(View.VISIBLE);
        this.layoutEmpty.setVisibility(View.GONE);
        // Resetting pageCount here lets the next empty result show the generic add-guest layout
        // again.
        pageCount = 0;
    }

    @OnClick(R.id.layout_add)
    public void onLayoutAddClick() {
        mGuestAddListener.onClickGuestAdd();
    }

    /**
     * As a field initializer this exists before onCreateView, so setupRecyclerView registers a
     * non-null listener; item clicks are sent to the presenter, not to the activity.
     */
    private GuestAdapter.OnItemClickListener onItemClickListener = new GuestAdapter.OnItemClickListener() {
        @Override
        public void onGuestItemClicked(Guest guestModel) {
            if (mPresenter != null && guestModel != null) {
                mPresenter.onGuestClicked(guestModel);
            }
        }
    };

    @Override
    public void viewGuest(Guest guestModel) {
        // Reaches the activity only when it implements GuestListListener and the fragment is still
        // attached.
        if (this.mGuestListListener != null) {
            this.mGuestListListener.onGuestClicked(guestModel);
        }
    }

    int pageCount = 0;

    /**
     * Implemented by the host activity to receive the selected guest; onAttach picks it up and
     * onDetach clears it.
     */
    public interface GuestListListener {
        void onGuestClicked(final Guest guestModel);
    }

    /**
     * Implemented by the host activity to start adding a guest; both add controls call it.
     */
    public interface GuestAddListener {
        void onClickGuestAdd();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The date is shown in the same yyyy-MM-dd form that onClickFilter later sends, and it
        // only takes effect in a request when the filter button is pressed.
        if (datePickerInput == R.id.text_view_date_from) {
            this.mSelectedDateFrom = DateUtils.createDate(year, month, dayOfMonth);
            editTextDateFrom.setText(DateUtils.formatDate(mSelectedDateFrom, new SimpleDateFormat("yyyy-MM-dd")));
        }

        if (datePickerInput == R.id.text_view_date_to) {
            this.mSelectedDateTo = DateUtils.createDate(year, month, dayOfMonth);
            editTextDateTo.setText(DateUtils.formatDate(mSelectedDateTo, new SimpleDateFormat("yyyy-MM-dd")));
        }
    }

}
