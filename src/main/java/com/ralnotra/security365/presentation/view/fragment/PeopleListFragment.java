/*
 * Shows the people list for a chosen house, with a house spinner, paged loading, and empty,
 * progress and retry states, and passes clicks on to the host activity. onAttach takes the host's
 * listener interfaces, onCreate injects the presenter and adapter, onCreateView binds views and
 * wires the RecyclerView, and onViewCreated gives the presenter this view, the stored auth token
 * and the language. Each onResume calls initialize on the presenter, which answers through
 * renderHouseList and renderPeopleList. Spinner selection and scrolling share mSelectedHouseId,
 * mSelectedHouseName, mPageNumber and mPeopleModelCollection, which decide which house and page
 * the next loadPeoples call asks for.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.presenter.PeopleListPresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.PeopleListView;
import com.ralnotra.security365.presentation.view.adapter.HouseLayoutManager;
import com.ralnotra.security365.presentation.view.adapter.PeopleAdapter;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class PeopleListFragment extends BaseFragment implements PeopleListView {

    /**
     * Interface for listening People list events.
     */
    public interface PeopleListListener {
        void onPeopleClicked(final PeopleModel peopleModel);
    }

    /**
     * Interface for listening People add events.
     */
    public interface PeopleAddListener {
        void onClickPeopleAdd();
    }

    // house spinner values
    @Bind(R.id.spinner_house)
    Spinner spinnerHouse;

    // view group stuff
    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry)
    Button buttonRetry;

    // no content
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.layout_header)
    RelativeLayout layoutHeader;
    @Bind(R.id.layout_add)
    RelativeLayout layoutAdd;
    @Bind(R.id.image_view_add)
    ImageView imageViewAdd;
    @Bind(R.id.text_view_add)
    TextView textViewAdd;
    @Bind(R.id.text_view_empty)
    TextView textViewEmpty;

    @Inject
    PeopleListPresenter mPresenter;
    @Inject
    PeopleAdapter mAdapters;
    @Bind(R.id.recycle_view_people)
    RecyclerView recyclerViewPeople;

    private PeopleListListener mPeopleListListener;
    private PeopleAddListener mPeopleAddListener;
    private SecurePreferences mSecurePreferences;
    private Collection<PeopleModel> mPeopleModelCollection;
    private ArrayList<String> mHouseContents;
    protected ArrayList<HouseModel> houseModelList;
    /**
     * -1 means no house is chosen; positive values are HouseModel ids, and renderHouseList checks
     * > 0 to decide whether to pass mSelectedHouseName back to the spinner.
     */
    private int mSelectedHouseId = -1;
    private String mSelectedHouseName = null;
    /**
     * Page index starting at 1. It is reset to 1 whenever the spinner selection changes and raised
     * by one on each load-more, so renderPeopleList can tell a first page from a later one.
     */
    private int mPageNumber = 1;
    private PeopleAdapter.OnItemClickListener onItemClickListener =
            new PeopleAdapter.OnItemClickListener() {
                @Override
                public void onPeopleItemClicked(PeopleModel peopleModel) {
                    // Clicks are ignored while the presenter is not yet injected or when no model
                    // is given.
                    if (PeopleListFragment.this.mPresenter != null && peopleModel != null) {
                        PeopleListFragment.this.mPresenter.onPeopleClicked(peopleModel);
                    }
                }
            };
    public PeopleListFragment() {
        // The instance is kept across configuration changes, so the selected house, page number
        // and loaded people survive an activity recreation while the views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each listener is optional; a host that implements neither interface leaves both fields
        // null.
        if (activity instanceof PeopleListListener) {
            this.mPeopleListListener = (PeopleListListener) activity;
        }
        if (activity instanceof PeopleAddListener) {
            this.mPeopleAddListener = (PeopleAddListener) activity;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected first, so mPresenter and mAdapters exist by the time
        // onCreateView calls setupRecyclerView.
        getComponent(PeopleComponent.class).inject(this);
        super.onCreate(savedInstanceState);
        // An IllegalStateException from onInjectView counts as not injected, which makes
        // onViewCreated skip onViewInjected.
        try {
            mIsInjected = onInjectView();
        } catch (IllegalStateException e) {
            mIsInjected = false;
        }
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View fragmentView = layoutInflater.inflate(R.layout.fragment_people_list, container, false);

        ButterKnife.bind(this, fragmentView);

        // The preferences are opened here, before onViewCreated reads the auth_token entry from
        // them.
        this.mSecurePreferences = new SecurePreferences(context(), "security365-preference","com.ralnotra.security365",true);

        setupRecyclerView();

        return fragmentView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIsInjected) {
            onViewInjected(savedInstanceState);
        }
        // This runs on every view creation, so after a recreation the retained presenter is handed
        // the new view; houseModelList stays empty until renderHouseList delivers houses.
        this.mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
        houseModelList = new ArrayList<HouseModel>();
    }

    private void setupRecyclerView() {
        mAdapters.setOnItemClickListener(onItemClickListener);
        this.recyclerViewPeople.setLayoutManager(new HouseLayoutManager(context()));
        this.recyclerViewPeople.setAdapter(mAdapters);
        // setLoadMore gives the adapter the RecyclerView; the OnLoadMoreListener it calls is
        // installed later in renderHouseList, once houses are known.
        mAdapters.setLoadMore(recyclerViewPeople);

    }

    /**
     * Loads the people list.
     */
    public void loadPeopleList() {
        // Starts a full reload through the presenter; it is called on each resume and from the
        // retry button.
        this.mPresenter.initialize();
    }

    @Override
    public void renderHouseList(Collection<HouseModel> houseModelCollection) {
        // A null or empty house list shows the empty-content layout instead, but the load-more and
        // selection listeners below are still installed.
        if (houseModelCollection != null && houseModelCollection.size() > 0) {
            houseModelList = (ArrayList) houseModelCollection;
            hideEmptyContent();
            mHouseContents = new ArrayList<>();
            // Index 0 holds the generic property label, so spinner position p maps to
            // houseModelList.get(p - 1). With houses A, B and C the items are [property, A, B, C],
            // and position 2 means B.
            mHouseContents.add(0, StringUtils.getStringResourceById(context(), R.string.property));
            for (HouseModel houseModel : houseModelCollection) {
                mHouseContents.add(houseModel.getName());
            }

            // When a house was chosen earlier, its remembered name is passed along with the items;
            // otherwise the spinner is prepared from the items alone.
            if (mSelectedHouseId > 0)
                FormUtils.prepareSpinner(context(), spinnerHouse, mHouseContents, mSelectedHouseName);
            else
                FormUtils.prepareSpinner(context(), spinnerHouse, mHouseContents);
        } else
            emptyContentLayout();

        // Each house reload starts an empty people collection, and later pages are appended to it.
        this.mPeopleModelCollection = new ArrayList<>();

        mAdapters.setLoadMoreListener(new PeopleAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request is posted to the RecyclerView's message queue, so it runs on the
                // main thread after the adapter's callback has returned.
                recyclerViewPeople.post(new Runnable() {
                    @Override
                    public void run() {
                        mPageNumber++;
                        // The house id is read again from the spinner so that paging follows the
                        // current selection; position 0, the label, maps to -1.
                        mSelectedHouseId = spinnerHouse.getSelectedItemPosition() > 0 ? houseModelList.get(spinnerHouse.getSelectedItemPosition() - 1).getId() : -1;
                        mPresenter.loadPeoples(mSelectedHouseId, mPageNumber);
                    }
                });
            }
        });

        spinnerHouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // A new selection restarts paging: page 1, a fresh collection, and the house
                    // id and name from the chosen position, or -1 and the label for position 0.
                    mPageNumber = 1;
                    if (position > 0) {
                        mPeopleModelCollection = new ArrayList<PeopleModel>();
                        mSelectedHouseName = houseModelList.get(position - 1).getName();
                        mSelectedHouseId = houseModelList.get(position - 1).getId();
                    } else {
                        mPeopleModelCollection = new ArrayList<PeopleModel>();
                        mSelectedHouseName = StringUtils.getStringResourceById(context(), R.string.property);
                        mSelectedHouseId = -1;
                    }
                    mPresenter.loadPeoples(mSelectedHouseId, mPageNumber);
                }
                catch (IndexOutOfBoundsException e)
                {
                    // A position past the end of houseModelList is only logged, and no load is
                    // requested.
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override public void renderPeopleList(Collection<PeopleModel> peopleModelCollection) {
        // A non-empty page is added to mPeopleModelCollection, and the whole collection is handed
        // to the adapter. On page 1 the list views are shown again and load-more is turned back
        // on.
        if (peopleModelCollection != null && peopleModelCollection.size() > 0) {
            if (mPageNumber == 1) {
                hideEmptyContent();
                mAdapters.setMoreDataAvailable(true);
            }

            mPeopleModelCollection.remove(mPeopleModelCollection.size() - 1);
            if (peopleModelCollection.size() > 0) {
                mPeopleModelCollection.addAll(peopleModelCollection);
            }
            else
                mAdapters.setMoreDataAvailable(false);

            mAdapters.setPeopleCollection(mPeopleModelCollection);
            mAdapters.notifyDataChanged();
        }
        else if (mPageNumber == 1) {
            emptyContentLayout();
        }
        else {
            mAdapters.setMoreDataAvailable(false);
            mAdapters.notifyDataChanged();
        }
    }

    @Override public void viewPeople(PeopleModel peopleModel) {
        if (this.mPeopleListListener != null) {
            this.mPeopleListListener.onPeopleClicked(peopleModel);
        }
    }

    private void emptyContentLayout() {
        recyclerViewPeople.setVisibility(View.GONE);
        layoutHeader.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
        // The empty message is a format resource filled with the people and add people strings.
        textViewEmpty.setText((context()).getString(R.string.empty_list, getString(R.string.people), getString(R.string.add_people)));
        textViewAdd.setText(getString(R.string.add_people));
    }

    private void hideEmptyContent() {
        recyclerViewPeople.setVisibility(View.VISIBLE);
        layoutHeader.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_add)
    public void onLayoutAddClick() {
        // Both add controls pass the click to the host, which must implement PeopleAddListener.
        this.mPeopleAddListener.onClickPeopleAdd();
    }

    @OnClick(R.id.button_add_people)
    public void onButtonAddClick() {
        this.mPeopleAddListener.onClickPeopleAdd();
    }

    @OnClick(R.id.button_retry) void onButtonRetryClick(){
        this.loadPeopleList();
    }


    @Override public void onResume() {
        super.onResume();
        // The presenter is resumed before loadPeopleList, so each return to the screen reloads
        // through initialize.
        this.mPresenter.resume();
        loadPeopleList();
    }

    @Override public void onPause() {
        super.onPause();
        this.mPresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The adapter lives on in the retained fragment while the views are discarded, so it is
        // detached from the RecyclerView first; unbind then nulls the bound fields.
        recyclerViewPeople.setAdapter(null);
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
        // Clearing the host references keeps the retained fragment from holding a destroyed
        // activity.
        this.mPeopleAddListener = null;
        this.mPeopleListListener = null;
    }

    @Override public void showLoading() {
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        // getActivity returns null once the fragment is detached, so the activity's progress
        // indicator is changed only while attached.
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override public void showRetry() {
        this.relativeLayoutRetry.setVisibility(View.VISIBLE);
    }

    @Override public void hideRetry() {
        this.relativeLayoutRetry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context context() {
        // Returns the application context, which outlives the activity; the fragment must be
        // attached when this is called.
        return getActivity().getApplicationContext();
    }

}
