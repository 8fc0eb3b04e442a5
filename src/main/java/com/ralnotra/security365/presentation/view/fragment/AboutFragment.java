/*
 * Shows the About screen: the contact email, website and phone, links to social pages, and, for
 * users who are not operators, a table of services with their charges that the injected
 * AboutPresenter fetches. onCreate injects the presenter. onCreateView binds the views, opens the
 * preferences and hides the table for operators. onViewCreated gives the presenter this view, the
 * stored auth token and the language, then asks it for the list. The presenter reports back
 * through the AboutView methods, and renderServiceList adds one striped IndividualServiceItem per
 * service. Tapping the phone number places a call, asking for the CALL_PHONE permission first if
 * needed.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Service;
import com.ralnotra.security365.domain.response.ServiceResponse;
import com.ralnotra.security365.presentation.internal.di.components.AboutComponent;
import com.ralnotra.security365.presentation.presenter.AboutPresenter;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Utils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.AboutView;
import com.ralnotra.security365.presentation.view.customview.IndividualServiceItem;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment implements
        AboutView {


    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry)
    Button buttonRetry;
    @Bind(R.id.layout_individual_items)
    LinearLayout mLinearLayout;
    @Bind(R.id.text_view_email)
    TextView textViewEmail;
    @Bind(R.id.text_view_website)
    TextView textViewWebsite;
    @Bind(R.id.text_view_phone_number)
    TextView textViewPhone;
    @Bind(R.id.layout_service_table)
    LinearLayout layoutServiceTable;

    /**
     * renderServiceList acts only on these two status codes and ignores any other.
     */
    private final int SUCCESS_STATUS_CODE = 200;
    private final int UNAUTHORIZED_STATUS_CODE = 401;
    /**
     * The request code is checked in onRequestPermissionsResult so that only this request's result
     * leads to a call.
     */
    private final int CALL_PHONE_REQUEST = 1;
    private SecurePreferences mSecurePreferences;
    private PrefManager mPrefManager;

    @Inject
    AboutPresenter mPresenter;

    public AboutFragment() {
        // A retained instance keeps its injected presenter across configuration changes, while its
        // views are still rebuilt each time.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Because the instance is retained, onCreate and this injection run once for it, not on
        // each rotation.
        getComponent(AboutComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, fragmentView);

        // The auth token that onViewCreated passes to the presenter is read from these
        // preferences.
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        mPrefManager = PrefManager.getInstance(context());
        init();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setView must come before loadServiceList, because initialize needs the view, token and
        // language given here.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
        // The list is requested for every new view, which starts empty, and never for operators.
        if (!mPrefManager.getBoolean(PrefManager.sIsOperator)) {
            loadServiceList();
        }
    }

    private void init() {
        // Operators don't see the service price table
        if (mPrefManager.getBoolean(PrefManager.sIsOperator)) {
            mLinearLayout.setVisibility(View.GONE);
            layoutServiceTable.setVisibility(View.GONE);
        }
        // Each contact value is shown after ": ".
        textViewEmail.setText(": " + Values.EMAIL);
        textViewWebsite.setText(": " + Values.WEBSSITE);
        textViewPhone.setText(": " + Values.PHONE);
    }

    @OnClick(R.id.image_view_facebook)
    void clickFacebook() {
        Utils.goToUrl(getActivity(), Utils.getFacebookPageURL(getActivity()));
    }

    @OnClick(R.id.image_view_twitter)
    void clickTwitter() {
        Utils.goToUrl(getActivity(), Utils.getTwitterPageUrl(getActivity()));
    }

    @OnClick(R.id.text_view_website)
    void clickWebsite() {
        Utils.goToUrl(getActivity(), Values.WEBSSITE);
    }

    public void loadServiceList() {
        mPresenter.initialize();
    }


    @OnClick(R.id.text_view_phone_number)
    void onPhoneClick() {
        callNumber(Values.PHONE);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is paused and destroyed alongside the fragment's own lifecycle.
        mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, since this retained fragment outlives the view it just
        // lost.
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
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Besides the in-layout overlay, this also toggles the activity's indeterminate progress
        // indicator.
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
        // The application context is returned, so what the presenter and the rows keep does not
        // hold the activity.
        return getActivity().getApplicationContext();
    }

    @OnClick(R.id.button_retry)
    void onRetry() {
        loadServiceList();
    }

    @Override
    public void renderServiceList(ServiceResponse serviceResponse) {
        // A null response is ignored. A 200 with a null or empty list adds no rows. A 401 only
        // shows the server message.
        if (serviceResponse != null) {
            if (serviceResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
                if (serviceResponse.getServiceList() != null && serviceResponse.getServiceList().size() > 0) {
                    // Rows are appended to whatever mLinearLayout already holds, in list order,
                    // with the index used for striping.
                    for (int i = 0; i < serviceResponse.getServiceList().size(); i++) {
                        addServiceItem(serviceResponse.getServiceList().get(i), i);
                    }
                }
            } else if (serviceResponse.getStatusCode() == UNAUTHORIZED_STATUS_CODE) {
                showToastMessage(serviceResponse.getMessage());
            }
        }
    }

    private void addServiceItem(Service service, int i) {
        IndividualServiceItem serviceItem = new IndividualServiceItem(context(), service);
        // Striped rows: every even row gets a grey background
        if (i % 2 == 0) {
            serviceItem.setBackgroundColor(ContextCompat.getColor(context(), R.color.grey_200));
        }
        mLinearLayout.addView(serviceItem);
    }

    private void callNumber(String phoneNumber) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission; without it
        // startActivity throws a SecurityException. So the permission is asked for first, and the
        // call follows in onRequestPermissionsResult once it is granted.
        if (ContextCompat.checkSelfPermission(context(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, or a cancelled request with empty results, places no call; on a grant,
        // callNumber runs again and this time passes the permission check.
        if (requestCode == CALL_PHONE_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callNumber(Values.PHONE);
        }
    }
}
