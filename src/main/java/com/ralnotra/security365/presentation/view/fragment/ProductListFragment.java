/*
 * Shows a grid of products loaded through a presenter, and runs a purchase through an external
 * bank-list payment activity. Dagger injection in onCreate supplies the presenter, adapter and
 * mapper. onCreateView binds the views and builds the preference and purchase stores.
 * onViewCreated then gives the presenter this view, the saved auth token and the language, and
 * starts the first load. The presenter reports back through the loading, retry and render methods.
 * A purchase records the product and a generated transaction id, and onActivityResult checks the
 * payment result against both before asking the presenter to store the purchase.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torriren.sdk.Activity.BankList;
import com.torriren.sdk.JsonModel.TransactionInfo;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.response.ProductsResponse;
import com.ralnotra.security365.presentation.internal.di.components.ProductComponent;
import com.ralnotra.security365.presentation.mapper.ProductModelDataMapper;
import com.ralnotra.security365.presentation.model.ProductModel;
import com.ralnotra.security365.presentation.presenter.ProductListPresenter;
import com.ralnotra.security365.presentation.storage.PurchaseRepository;
import com.ralnotra.security365.presentation.storage.impl.PurchaseRepositoryImpl;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Utils;
import com.ralnotra.security365.presentation.view.ProductListView;
import com.ralnotra.security365.presentation.view.adapter.GridSpacingItemDecoration;
import com.ralnotra.security365.presentation.view.adapter.ProductsAdapter;

import javax.inject.Inject;

public class ProductListFragment extends BaseFragment implements ProductListView {

    /**
     * Tags the payment activity launch; onActivityResult ignores results that carry any other
     * request code.
     */
    private static final int SSL_REQUEST_CODE = 1;

    @Bind(R.id.recycle_view_product) RecyclerView recyclerViewProduct;
    @Bind(R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry) RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry) Button buttonRetry;

    @Inject ProductListPresenter productListPresenter;
    @Inject ProductsAdapter productsAdapter;
    @Inject ProductModelDataMapper productModelDataMapper;

    /**
     * Status a products response must carry before its products reach the adapter.
     */
    private int SUCCESS_STATUS_CODE=200;

    private SecurePreferences mSecurePreferences;
    private PrefManager mPrefManager;
    /**
     * Shared instance returned by getInstance. onDestroy clears it only when the destroyed
     * fragment is that instance, so tearing down an older fragment never drops a newer one.
     */
    private static ProductListFragment sInstance;
    /**
     * Product of the purchase in progress, set in onClickPurchase and compared with the returned
     * amount in onActivityResult.
     */
    private ProductModel mProductModel;
    private PurchaseRepository mPurchaseRepository;
    /**
     * Id generated for the purchase in progress; a payment result is accepted only if it returns
     * this same id.
     */
    private String mTransactionId;

    public ProductListFragment() {
        // Retaining the instance keeps the injected objects and the in-progress purchase fields
        // across activity recreation.
        setRetainInstance(true);
    }

    /**
     * Creates the shared instance on the first call and returns that same object until onDestroy
     * clears it.
     */
    public static ProductListFragment getInstance() {
        if(sInstance == null) {
            sInstance = new ProductListFragment();
        }
        return sInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter, adapter and mapper exist before
        // onCreateView uses them.
        this.getComponent(ProductComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        final View fragmentView = inflater.inflate(R.layout.fragment_product_list, container, false);
        ButterKnife.bind(this, fragmentView);
        // The secure store built here holds the auth token that onViewCreated passes to the
        // presenter; context() needs the fragment to be attached.
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        mPrefManager = PrefManager.getInstance(context());
        mPurchaseRepository = new PurchaseRepositoryImpl(context());
        // Needs both the bound RecyclerView and the injected adapter, so it runs after
        // ButterKnife.bind.
        this.setupRecyclerView();



        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view, token and language must reach the presenter before loadProductList calls
        // initialize.
        this.productListPresenter.setView(this,mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));

        // The list is loaded here only when there is no saved state; otherwise a load starts only
        // when the user taps retry.
        if (savedInstanceState == null) {
            this.loadProductList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.productListPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.productListPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained fragment keeps the adapter after the view is gone, so the RecyclerView is
        // detached from it before unbinding.
        this.recyclerViewProduct.setAdapter(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.productListPresenter.destroy();
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showLoading() {
        // Shows the in-layout progress overlay, and the activity's indeterminate progress
        // indicator when an activity is attached.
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
    public void renderProductList(ProductsResponse productsResponse) {
        // A null response, or any status other than SUCCESS_STATUS_CODE, leaves the adapter
        // untouched. Otherwise the domain products are mapped to ProductModel items and handed to
        // the adapter.
        if(productsResponse!=null)
        if(productsResponse.getStatusCode()==SUCCESS_STATUS_CODE) {
            this.productsAdapter.setProductsCollection(this.productModelDataMapper.transform(productsResponse.getProducts()));
        }
    }

    @Override
    public void onClickPurchase(ProductModel productModel) {
             mProductModel = productModel;
             // The id is the user id followed directly by the current time in milliseconds, both
             // as decimal text. For example, user 42 at 1234567890123 ms gives "421234567890123".
             mTransactionId = ""+mPrefManager.getInt("userId")+System.currentTimeMillis();

             Intent mainIntent = new Intent(ProductListFragment.this.getActivity(), BankList.class);

             mainIntent.putExtra("store_id","YOUR_STORE_ID");
             mainIntent.putExtra("store_passwd","YOUR_STORE_PASSWORD");
             // The amount is the product price turned into text by string concatenation.
             mainIntent.putExtra("total_amount",""+ productModel.getPrice());
             mainIntent.putExtra("currency","BDT");
             mainIntent.putExtra("tran_id",mTransactionId);
             mainIntent.putExtra("sdk_type","LIVE");
             mainIntent.putExtra("sdk_category","bank_list");
              // Started from the host activity, so the result arrives at the activity's
              // onActivityResult and reaches this fragment only if the activity forwards it.
              getActivity().startActivityForResult(mainIntent,SSL_REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == SSL_REQUEST_CODE){
            if(resultCode == Activity.RESULT_OK)
            {
                // The SDK returns its result as a serializable TransactionInfo under the
                // transaction_info extra.
                TransactionInfo transactionInfo = (TransactionInfo) data.getExtras().getSerializable("transaction_info");
                int tAmount = (int) Double.parseDouble(transactionInfo.getAmount());
                // A result is valid only when the status is "VALID", the returned id equals
                // mTransactionId, and the amounts match after both are truncated to whole units.
                // For example, "499.75" parses to 499.75 and truncates to 499, which matches a
                // price of 499.0.
                boolean validTransaction = transactionInfo.getStatus().equals("VALID")
                        && mTransactionId.equals(transactionInfo.getTranId()) && tAmount == (int)mProductModel.getPrice();

                if(validTransaction){
                    showAlertDialog(context().getString(R.string.successful_purchase, mProductModel.getPrice() +" "+context().getString(R.string.taka)));
                    // The purchase is stored only for a validated result, using the confirmed
                    // transaction id and the product's id.
                    this.productListPresenter.storagePurchase(transactionInfo.getTranId(), mProductModel.getId(),false);


                }else{
                    showAlertDialog(getString(R.string.failed_purchase));
                }
            }
            else if(resultCode == Activity.RESULT_CANCELED){

                // Each listed error_key shows its own alert. A missing key reads as 0, which, like
                // any unlisted value, shows no dialog.
                if( data.getIntExtra("error_key",0) == 1012){
                    showAlertDialog(getString(R.string.user_input_error));
                }
                else if( data.getIntExtra("error_key",0) == 1013){
                    showAlertDialog(getString(R.string.transaction_canceled));
                }
                else if( data.getIntExtra("error_key",0) == 1011){
                    showAlertDialog(getString(R.string.data_parsing_error));
                }
                else if( data.getIntExtra("error_key",0) == 1010){
                    showAlertDialog(getString(R.string.internet_not_connected));
                }
            }
        }
    }

    @Override
    public void showError(String message) {
        this.showToastMessage(message);
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, so the stores and layout
        // manager built from it do not hold the activity.
        return this.getActivity().getApplicationContext();
    }

    /**
     * Sets up the recycler view for displaying the list of products.
     */
    private void setupRecyclerView() {
        // Registers this fragment with the adapter, so the adapter can call back into this view.
        this.productsAdapter.setProductListView(this);
        // The column count comes from Utils.calculateNoOfColumns. The spacing decoration is given
        // 2 and a 10 dp gap converted to pixels.
        this.recyclerViewProduct.setLayoutManager(new GridLayoutManager(context(), Utils.calculateNoOfColumns(context())));
        this.recyclerViewProduct.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dpToPx(context(), 10), true));
        this.recyclerViewProduct.setItemAnimator(new DefaultItemAnimator());
        this.recyclerViewProduct.setAdapter(this.productsAdapter);
    }

    private void loadProductList() {
        // The first load and every retry share this single entry into the presenter.
        this.productListPresenter.initialize();
    }

    @OnClick(R.id.button_retry)
    void onButtonRetryClick(){
        ProductListFragment.this.loadProductList();
    }

    @Override
    public void storePurchase(Purchase purchase) {
        // Writes straight to the repository created in onCreateView, so it relies on the view
        // having been created.
        mPurchaseRepository.insert(purchase);
    }
}
