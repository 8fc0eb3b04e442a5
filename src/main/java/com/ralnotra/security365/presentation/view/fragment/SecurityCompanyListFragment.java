/*
 * Shows the list of security companies in a RecyclerView, with a presenter driving the loading.
 * Dagger injects the presenter and adapter in onCreate, and ButterKnife binds the views in
 * onCreateView. onViewCreated then hands the presenter this view, the stored auth token and the
 * current language, and loadCompanyList asks the presenter to fetch. The presenter calls back into
 * showLoading, showRetry, showError and renderCompanyList. renderCompanyList fills the adapter on
 * status 200 and passes a 401 on to the host activity. The fragment is retained across activity
 * recreation, and presenter resume, pause and destroy follow its lifecycle.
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
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.SecurityCompany;
import com.ralnotra.security365.domain.response.SecurityCompanyResponse;
import com.ralnotra.security365.presentation.internal.di.components.SecurityCompanyComponent;
import com.ralnotra.security365.presentation.presenter.SecurityCompanyListPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.view.SecurityCompanyListView;
import com.ralnotra.security365.presentation.view.adapter.HouseLayoutManager;
import com.ralnotra.security365.presentation.view.adapter.SecurityCompanyAdapter;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

/**
 * Fragment that shows a list of Company
 */
public class SecurityCompanyListFragment extends BaseFragment implements SecurityCompanyListView {

    @Inject SecurityCompanyListPresenter mPresenter;
    @Bind(R.id.recycle_view_company) RecyclerView recyclerViewCompany;
    @Inject SecurityCompanyAdapter mAdapter;
    @Bind(R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry) RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry) Button buttonRetry;
    /**
     * Recreated with each view in onCreateView and read in onViewCreated, so it is null until the
     * first view exists.
     */
    private SecurePreferences mSecurePreferences;

    /**
     * Set only when the host activity implements the listener interface.
     */
    private SecurityCompanyListListener mSecurityCompanyListListener;

    /**
     * These constants are compared against the status code carried in SecurityCompanyResponse.
     */
    private final int SUCCESS_STATUS_CODE = 200;
    private final int UNAUTHORIZED_STATUS_CODE = 401;

    public SecurityCompanyListFragment() {
        // A retained instance, with its injected presenter and adapter, survives activity
        // recreation. onCreate and onDestroy are then skipped for that change, while onCreateView
        // and onDestroyView still run.
        setRetainInstance(true);
    }

    /**
     * Interface for listening security company list events.
     */
    public interface SecurityCompanyListListener extends UnauthorizedListener {
        void onSecurityCompanyClicked(final SecurityCompany securityCompany);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement the interface, the field stays as it was.
        if (activity instanceof SecurityCompanyListListener) {
            mSecurityCompanyListListener = (SecurityCompanyListListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter and adapter are set before the
        // rest of creation proceeds.
        this.getComponent(SecurityCompanyComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_company_list, container,
                false);
        // Binding must come before setupRecyclerView, which uses recyclerViewCompany.
        ButterKnife.bind(this, fragmentView);
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365",true);
        setupRecyclerView();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called on every view creation, so a retained presenter is pointed at this view instance.
        // The token and language are read at this moment.
        mPresenter.setView(this,mSecurePreferences.getString("auth_token") , LocaleHelper.getLanguage(context()));
        // savedInstanceState is null on a first creation, which triggers the initial load.
        if (savedInstanceState == null) {
            loadCompanyList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
        // Each resume asks the presenter to load again, so returning to the screen refreshes the
        // list.
        loadCompanyList();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The injected adapter outlives the view in a retained fragment. Detaching it first
        // releases the RecyclerView's registration on it, and this must happen before unbind nulls
        // recyclerViewCompany.
        recyclerViewCompany.setAdapter(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed only when the fragment itself is destroyed, not when the
        // activity is merely recreated.
        mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // getActivity must be non-null, so this works only while the fragment is attached.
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
        // The application context does not keep the activity alive in anything that stores it.
        return this.getActivity().getApplicationContext();
    }

    @OnClick(R.id.button_retry)
    void onButtonRetryClick() {
        // A retry goes through the same path as the initial load, so the presenter's callbacks
        // update the progress and retry layouts.
        SecurityCompanyListFragment.this.loadCompanyList();
    }

    private void setupRecyclerView() {
        recyclerViewCompany.setLayoutManager(new HouseLayoutManager(context()));
        // The injected adapter is reused for each new view, so the list it holds carries over to
        // the recreated RecyclerView.
        recyclerViewCompany.setAdapter(mAdapter);
    }

    public void loadCompanyList() {
        // Results do not return here; they arrive through renderCompanyList and the show and hide
        // callbacks.
        this.mPresenter.initialize();
    }

    @Override
    public void renderCompanyList(SecurityCompanyResponse securityCompanyResponse) {
        // A null response is ignored. On 200 with a non-null list, the adapter contents are
        // replaced, even when the list is empty; a null list keeps what was shown. On 401, the
        // server message is shown and the listener is told. Any other status does nothing.
        if (securityCompanyResponse != null) {
            if (securityCompanyResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
                if (securityCompanyResponse.getSecurityCompanies() != null) {
                    mAdapter.setSecurityCompanyCollection(securityCompanyResponse.getSecurityCompanies());
                }
            } else if (securityCompanyResponse.getStatusCode() == UNAUTHORIZED_STATUS_CODE) {
                showToastMessage(securityCompanyResponse.getMessage());
                mSecurityCompanyListListener.onUnauthorizedAccess();
            }
        }
    }

    @Override
    public void onClickListItem(SecurityCompany securityCompany) {
    }

}
