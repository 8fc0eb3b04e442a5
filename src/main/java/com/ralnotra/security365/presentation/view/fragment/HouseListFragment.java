/*
 * Lists the user's houses in a RecyclerView and switches between the list, empty, loading and
 * retry states as HouseListPresenter calls back through HouseListView. The adapter and presenter
 * are injected in onCreate. onCreateView binds the views and wires the adapter, and onViewCreated
 * hands the presenter this view together with the stored auth token and language. Loading starts
 * through the presenter's initialize on first creation and again on every resume, and the
 * presenter's resume, pause and destroy follow the fragment's lifecycle. House taps go to the
 * presenter and return as viewHouse, which forwards them to the host, while add taps go straight
 * to the host.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.components.HouseComponent;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.presenter.HouseListPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.view.HouseListView;
import com.ralnotra.security365.presentation.view.adapter.HouseAdapter;
import com.ralnotra.security365.presentation.view.adapter.HouseLayoutManager;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Fragment that shows a list of Houses.
 */
public class HouseListFragment extends BaseFragment implements HouseListView {

    /**
     * Interface for listening house list events.
     */
    public interface HouseListListener {
        /**
         * The host activity implements this to open a house; viewHouse calls it after the
         * presenter has handled the tap.
         */
        void onHouseClicked(final HouseModel houseModel);
    }

    /**
     * The host implements this to start adding a house; both add controls call it.
     */
    public interface HouseAddListener {
        void onClickHouseAdd();
    }

    @Bind(R.id.recycle_view_house)
    RecyclerView recyclerViewHouse;
    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry)
    Button buttonRetry;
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

    /**
     * setupRecyclerView attaches this adapter, and renderHouseList replaces its data.
     */
    @Inject
    HouseAdapter houseAdapter;

    private HouseListListener mHouseListListener;
    private HouseAddListener mHouseAddListener;

    @Inject
    HouseListPresenter mPresenter;

    private SecurePreferences mSecurePreferences;


    /**
     * Item taps go to the presenter rather than straight to the host, so the presenter decides
     * whether viewHouse is called. A tap with a null house, or one that arrives before injection,
     * is dropped.
     */
    private HouseAdapter.OnItemClickListener onItemClickListener =
            new HouseAdapter.OnItemClickListener() {
                @Override
                public void onHouseItemClicked(HouseModel houseModel) {
                    if (HouseListFragment.this.mPresenter != null && houseModel != null) {
                        HouseListFragment.this.mPresenter.onHouseClicked(houseModel);
                    }
                }
            };

    public HouseListFragment() {
        // A retained instance keeps the presenter and adapter across configuration changes, while
        // the views are rebuilt each time.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof HouseListListener) {
            this.mHouseListListener = (HouseListListener) activity;
        }

        if (activity instanceof HouseAddListener) {
            this.mHouseAddListener = (HouseAddListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection must come before view creation, because setupRecyclerView needs houseAdapter
        // and onViewCreated needs mPresenter.
        this.getComponent(HouseComponent.class).inject(this);
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View fragmentView = inflater.inflate(R.layout.fragment_house_list, container, false);
        ButterKnife.bind(this, fragmentView);
        // The store is reopened with each new view; onViewCreated reads the auth token from it.
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        setupRecyclerView();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
        // A null bundle means this is the first creation, so the list is loaded here. onResume
        // also calls loadHouseList, so on a first start initialize runs once here and once on
        // resume.
        if (savedInstanceState == null) {
            this.loadHouseList();
        }
    }

    /**
     * Method to render a house list in to the screen
     *
     * @param houseModelCollection houses to show
     */
    @Override
    public void renderHouseList(Collection<HouseModel> houseModelCollection) {

        // A null or empty collection shows the empty layout. A single house or more shows the list
        // and hands the whole collection to the adapter.
        if (houseModelCollection != null && houseModelCollection.size() > 0) {
            hideEmptyContent();
            this.houseAdapter.setHouseCollection(houseModelCollection);
        } else {
            emptyContentLayout();
        }
    }

    /**
     * Method to prepare empty content layout
     */
    private void emptyContentLayout() {

        this.recyclerViewHouse.setVisibility(View.GONE);
        this.layoutHeader.setVisibility(View.GONE);
        this.layoutEmpty.setVisibility(View.VISIBLE);
        // The empty message is a format string filled with the house label and the add-house
        // label; the add text reuses the add-house label.
        this.textViewEmpty.setText(this.context().getString(R.string.empty_list, getString(R.string.house), getString(R.string.add_house)));
        this.textViewAdd.setText(getString(R.string.add_house));
    }

    /**
     * Method to hide layout  for empty content
     */
    private void hideEmptyContent() {

        this.recyclerViewHouse.setVisibility(View.VISIBLE);
        this.layoutHeader.setVisibility(View.VISIBLE);
        this.layoutEmpty.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_add)
    public void onLayoutAddClick() {

        // The add row and the add-house button both hand off to the host without involving the
        // presenter.
        mHouseAddListener.onClickHouseAdd();
    }

    @Override
    public void viewHouse(HouseModel houseModel) {
        // If the host does not implement HouseListListener, the tap is ignored here.
        if (this.mHouseListListener != null) {
            this.mHouseListListener.onHouseClicked(houseModel);
        }
    }

    @OnClick(R.id.button_add_house)
    public void onButtonAddClick() {
        mHouseAddListener.onClickHouseAdd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is resumed before the list is reloaded, so every return to this screen
        // refreshes the houses.
        this.mPresenter.resume();
        loadHouseList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the presenter mirrors the resume call in onResume.
        this.mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter before unbinding drops the RecyclerView's link to the injected
        // adapter, which lives on with the retained fragment after this view is gone.
        this.recyclerViewHouse.setAdapter(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed only with the fragment, not with its view, which matches the
        // retained instance.
        this.mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listeners stops the retained fragment from holding the old activity;
        // onAttach sets them again for the next host.
        this.mHouseListListener = null;
        this.mHouseAddListener = null;
    }

    @Override
    public void showLoading() {

        this.relativeLayoutProgress.setVisibility(View.VISIBLE);

        // getActivity can be null if the presenter calls back after the fragment has detached, so
        // only the activity's indicator is guarded; the overlay is still shown.
        Activity activity = getActivity();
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

        // Presenter errors appear as a toast; the retry layout is controlled separately through
        // showRetry and hideRetry.
        this.showToastMessage(message);
    }

    public void loadHouseList() {
        // The first load, every resume and every retry all start through initialize.
        this.mPresenter.initialize();
    }

    @Override
    public Context context() {
        // Returns the application context, which is used for strings, preferences, the language
        // lookup and the layout manager; it needs the fragment to be attached.
        return this.getActivity().getApplicationContext();
    }

    private void setupRecyclerView() {

        // The click listener is set before the adapter is attached, so the first rows drawn
        // already route taps to the presenter.
        this.houseAdapter.setOnItemClickListener(onItemClickListener);
        this.recyclerViewHouse.setLayoutManager(new HouseLayoutManager(context()));
        this.recyclerViewHouse.setAdapter(houseAdapter);
    }

    @OnClick(R.id.button_retry)
    void onButtonRetryClick() {
        // Retry restarts the load through the same initialize call that is used on resume.
        HouseListFragment.this.loadHouseList();
    }

}
