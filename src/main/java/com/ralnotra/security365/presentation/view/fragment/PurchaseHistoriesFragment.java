/*
 * Shows the purchase history by combining two responses. renderPurchaseHistories keeps a
 * successful purchases response, and renderProducts later matches it against the product list
 * through the mapper and fills the adapter. renderProducts reads that stored response, so it
 * relies on renderPurchaseHistories running first. The presenter, injected in onCreate, gets this
 * view, the saved auth token and the language in onViewCreated. initialize is called on a fresh
 * start, on every resume and on retry. An unauthorized status goes to the host activity through
 * UnauthorizedListener, and other failures show an alert.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.ProductsResponse;
import com.ralnotra.security365.domain.response.PurchasesResponse;
import com.ralnotra.security365.presentation.internal.di.components.PurchaseComponent;
import com.ralnotra.security365.presentation.mapper.PurchaseHistoryModelMapper;
import com.ralnotra.security365.presentation.model.PurchaseHistoryModel;
import com.ralnotra.security365.presentation.presenter.PurchaseHistoriesPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.PurchaseHistoriesView;
import com.ralnotra.security365.presentation.view.adapter.HouseLayoutManager;
import com.ralnotra.security365.presentation.view.adapter.PurchaseAdapter;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import java.util.List;

import javax.inject.Inject;

public class PurchaseHistoriesFragment extends BaseFragment implements PurchaseHistoriesView {

    @Bind(R.id.recycle_view_purchase) RecyclerView recyclerViewPurchase;
    @Bind(R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry) RelativeLayout relativeLayoutRetry;
    @Bind(R.id.text_view_empty) TextView textViewEmptyText;
    @Bind(R.id.button_retry) Button buttonRetry;

    @Inject PurchaseAdapter mAdapter;
    @Inject PurchaseHistoriesPresenter mPresenter;
    @Inject PurchaseHistoryModelMapper purchaseHistoryModelMapper;

    /**
     * Set only when the host activity implements UnauthorizedListener; null otherwise.
     */
    private UnauthorizedListener mUnauthorizedListener;

    /**
     * Last purchases response that had a success status; renderProducts builds the list from it.
     */
    private PurchasesResponse mPurchasesResponse;

    private SecurePreferences mSecurePreferences;
    private PrefManager mPrefManager;
    private final int SUCCESS_STATUS_CODE=200;


    public PurchaseHistoriesFragment() {
        // Retaining the instance keeps the injected objects and the stored purchases response
        // across activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof UnauthorizedListener){
            this.mUnauthorizedListener = (UnauthorizedListener) activity;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so the adapter and presenter exist before
        // onCreateView uses them.
        this.getComponent(PurchaseComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_purchase_histories, container, false);
        ButterKnife.bind(this, fragmentView);
        // This store holds the auth token that onViewCreated passes to the presenter.
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        mPrefManager = PrefManager.getInstance(context());

        this.setupRecyclerView();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mPresenter.setView(this,mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
        // Only a fresh start loads here; a restore with saved state relies on onResume to load.
        if (savedInstanceState == null) {
            this.loadPurchaseList();
        }
    }

    private void loadPurchaseList() {
        this.mPresenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time the fragment resumes, including right after the first
        // load in onViewCreated.
        loadPurchaseList();
    }

    @Override
    public void showLoading() {
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        Activity activity = getActivity();
        if(activity!=null) {
            activity.setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override
    public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
        Activity activity = getActivity();
        if(activity!=null) {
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

    }

    @Override
    public Context context() {
        // Returns the activity itself, which is null while the fragment is detached.
        return this.getActivity();
    }

    /**
     * Sets up the recycler view for displaying the purchase history.
     */
    private void setupRecyclerView() {

        // Runs after ButterKnife.bind and injection, because it needs the bound RecyclerView and
        // the injected adapter.
        this.recyclerViewPurchase.setLayoutManager(new HouseLayoutManager(context()));
        this.recyclerViewPurchase.setAdapter(mAdapter);
    }

    @OnClick(R.id.button_retry)
    void onButtonRetryClick(){
        PurchaseHistoriesFragment.this.loadPurchaseList();
    }

    @Override
    public void renderPurchaseHistories(PurchasesResponse purchasesResponse) {

        // On success the response is only stored and the adapter is left as is;
        // Values.UNAUTHORIZED_STATUS_CODE goes to the listener; any other status shows the
        // response's message.
        if(purchasesResponse.getStatusCode() == SUCCESS_STATUS_CODE){
            mPurchasesResponse = purchasesResponse;
        }
        else if(purchasesResponse.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE){
            mUnauthorizedListener.onUnauthorizedAccess();
        }
        else
            showAlertDialog(purchasesResponse.getMessage());
    }

    @Override
    public void renderProducts(ProductsResponse productsResponse) {

        // Nothing happens for a null products response or a stored response without a success
        // status. With at least one purchase, the mapped models fill the adapter and the empty
        // text is hidden. A null or empty purchase list shows the empty text instead.
        if(productsResponse!=null)
            if(mPurchasesResponse.getStatusCode()==SUCCESS_STATUS_CODE){
                if(mPurchasesResponse.getPurchases()!=null && mPurchasesResponse.getPurchases().size()>0){
                    List<PurchaseHistoryModel> purchaseHistoryModels = this.purchaseHistoryModelMapper.transform(mPurchasesResponse.getPurchases(),productsResponse.getProducts());
                    mAdapter.setPurchaseCollection(purchaseHistoryModels);
                    this.textViewEmptyText.setVisibility(View.GONE);
                } else {
                    this.textViewEmptyText.setVisibility(View.VISIBLE);
                    // If reading the string throws, for example because context() returns null
                    // after detach, the text is set to empty.
                    try{
                        this.textViewEmptyText.setText(context().getString(R.string.no_purchase_history));
                    }catch (Exception e){
                        this.textViewEmptyText.setText("");
                    }
                }
            }
    }

}
