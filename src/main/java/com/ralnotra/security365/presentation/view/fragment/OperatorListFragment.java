/*
 * Lists operators in a RecyclerView and switches to an empty-state layout when there are none.
 * onCreate injects the presenter and adapter, and onCreateView binds the views, opens the
 * preferences and wires the adapter. onViewCreated then gives the presenter this OperatorListView
 * with the auth token and language before loading. Item taps go to the presenter's
 * onOperatorClicked, while viewOperator and both add buttons pass their events to the host
 * activity's listeners. Resume, pause and destroy are forwarded to the presenter, and the host
 * listeners are dropped on detach.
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
import com.ralnotra.security365.presentation.internal.di.components.OperatorComponent;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.presenter.OperatorListPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.view.OperatorListView;
import com.ralnotra.security365.presentation.view.adapter.HouseLayoutManager;
import com.ralnotra.security365.presentation.view.adapter.OperatorAdapter;

import java.util.Collection;

import javax.inject.Inject;

/**
 *
 * Fragment that shows a list of operators.
 */
public class OperatorListFragment extends BaseFragment implements OperatorListView {

    @Inject
    OperatorListPresenter mPresenter;

    @Bind(R.id.recycle_view_operator)               RecyclerView recyclerViewOperator;
    @Bind(R.id.relative_layout_progress)            RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry)               RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry)                        Button buttonRetry;

    @Bind(R.id.layout_empty)                        LinearLayout    layoutEmpty;
    @Bind(R.id.layout_header)                       RelativeLayout  layoutHeader;
    @Bind(R.id.layout_add)                          RelativeLayout  layoutAdd;
    @Bind(R.id.image_view_add)                      ImageView       imageViewAdd;
    @Bind(R.id.text_view_add)                       TextView        textViewAdd;
    @Bind(R.id.text_view_empty)                     TextView        textViewEmpty;

    /**
     * Injected in onCreate along with the presenter; setupRecyclerView dereferences it from
     * onCreateView, so injection must already have run.
     */
    @Inject     OperatorAdapter operatorAdapter;
    private     SecurePreferences mSecurePreferences;
    private     OperatorListListener mOperatorListListener;
    private     OperatorAddListener mOperatorAddListener;

    public OperatorListFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OperatorListListener) {
            mOperatorListListener = (OperatorListListener) activity;
        }
        if (activity instanceof OperatorAddListener) {
            mOperatorAddListener = (OperatorAddListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getComponent(OperatorComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_operator_list, container, false);
        ButterKnife.bind(this, fragmentView);
        mSecurePreferences = new SecurePreferences(
                context(),
                "security365-preference",
                "com.ralnotra.security365",
                true
        );
        setupRecyclerView();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));

        // Only a fresh start, with null saved state, loads here. onResume follows and calls
        // loadOperatorList as well.
        if (savedInstanceState == null) {
            loadOperatorList();
        }
    }

    @Override
    public void renderOperatorList(Collection<OperatorModel> operatorModelCollection) {
        // A null or zero-size collection shows the empty layout and leaves the adapter's earlier
        // items untouched. Otherwise the list and header are shown and the adapter receives the
        // new items.
        if (operatorModelCollection != null && operatorModelCollection.size() > 0) {
            hideEmptyContent();
            operatorAdapter.setOperatorCollection(operatorModelCollection);
        } else {
            emptyContentLayout();
        }
    }

    @Override
    public void viewOperator(OperatorModel operatorModel) {
        // Skipped when the host does not implement OperatorListListener, or after onDetach has
        // cleared it.
        if (mOperatorListListener != null) {
            mOperatorListListener.onOperatorClicked(operatorModel);
        }
    }

    @OnClick(R.id.button_add_operator)
    public void onButtonAddClick() {
        mOperatorAddListener.onClickOperatorAdd();
    }

    private void emptyContentLayout() {
        recyclerViewOperator.setVisibility(View.GONE);
        layoutHeader.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);

        // The message is the empty_list pattern, with the operator and add_operator strings filled
        // in as its two format arguments.
        textViewEmpty.setText(context().getString(R.string.empty_list, getString(R.string.operator), getString(R.string.add_operator)));
        textViewAdd.setText(getString(R.string.add_operator));
    }

    private void hideEmptyContent() {
        recyclerViewOperator.setVisibility(View.VISIBLE);
        layoutHeader.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_add)
    public void onLayoutAddClick() {
        mOperatorAddListener.onClickOperatorAdd();
    }

    @Override public void onResume() {
        super.onResume();
        // The presenter is resumed and the list is reloaded on every resume, not only the first
        // one.
        mPresenter.resume();
        loadOperatorList();
    }

    @Override public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before unbinding because the retained fragment keeps
        // operatorAdapter across view recreations, while this RecyclerView is being discarded.
        recyclerViewOperator.setAdapter(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With these cleared, viewOperator does nothing until a new activity attaches.
        mOperatorAddListener = null;
        mOperatorListListener = null;
    }

    private OperatorAdapter.OnItemClickListener onItemClickListener = new OperatorAdapter.OnItemClickListener() {
        @Override public void onOperatorItemClicked(OperatorModel operatorModel) {
            // Ignores the tap if the presenter is not set or the item carries no operator.
            if (OperatorListFragment.this.mPresenter != null && null != operatorModel) {
                OperatorListFragment.this.mPresenter.onOperatorClicked(operatorModel);
            }
        }
    };

    @Override public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        Activity activity = getActivity();
        // getActivity() can be null once the fragment is detached; only the activity indicator is
        // guarded, and the overlay layout is always toggled.
        if (activity != null) {
            getActivity().setProgressBarIndeterminateVisibility(true);
        }

    }

    @Override public void hideLoading() {
        relativeLayoutProgress.setVisibility(View.GONE);
        Activity activity = getActivity();
        if (activity != null) {
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override public void showRetry() {
        relativeLayoutRetry.setVisibility(View.VISIBLE);
    }

    @Override public void hideRetry() {
        relativeLayoutRetry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    public void loadOperatorList() {
        // The retry button triggers the same path through onButtonRetryClick.
        this.mPresenter.initialize();
    }

    /**
     *
     * Interface for listening operator list events.
     */
    public interface OperatorListListener {
        void onOperatorClicked(OperatorModel operatorModel);
    }

    public interface OperatorAddListener {
        void onClickOperatorAdd();
    }

    private void setupRecyclerView() {
        this.operatorAdapter.setOnItemClickListener(onItemClickListener);
        // context() returns the application context, so the layout manager is created only while
        // an activity is attached.
        this.recyclerViewOperator.setLayoutManager(new HouseLayoutManager(context()));
        this.recyclerViewOperator.setAdapter(operatorAdapter);
    }

    @OnClick(R.id.button_retry)
    void onButtonRetryClick() {
        OperatorListFragment.this.loadOperatorList();
    }

    @Override public Context context() {
        // Needs getActivity() to be non-null when called; the other methods in this class use it
        // for resources and preferences.
        return this.getActivity().getApplicationContext();
    }

}
