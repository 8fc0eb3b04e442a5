/*
 * Shows one house's name, address and operators, and lets the user edit or delete it. The house is
 * read from the static HouseDetailsActivity.sHouseModel when the view is created and again on
 * every onResume, so changes made elsewhere show up when the screen returns. Delete goes through a
 * confirmation dialog to HouseDetailsPresenter.delete. The result comes back in onHouseDeleted and
 * is routed to the host activity by status code. Edit is handed straight to the host, which is
 * reached only through the listener interfaces it implements, checked in onAttach.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.internal.di.components.HouseComponent;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.presenter.HouseDetailsPresenter;
import com.ralnotra.security365.presentation.utils.DialogUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.HouseDetailsView;
import com.ralnotra.security365.presentation.view.activity.HouseDetailsActivity;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

/**
 * Fragment that shows details of a certain house.
 */
public class HouseDetailsFragment extends BaseFragment implements HouseDetailsView {


    @Bind(R.id.relative_layout_edit) RelativeLayout relativeLayoutEdit;
    @Bind(R.id.relative_layout_delete) RelativeLayout relativeLayoutDelete;
    @Bind(R.id.text_view_house_name) TextView textViewHouseName;
    @Bind(R.id.text_view_house_address) TextView textViewAddress;
    @Bind(R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
    @Bind(R.id.text_view_operator) TextView textViewOperator;

    @Inject
    HouseDetailsPresenter mPresenter;

    /**
     * onHouseDeleted treats this status code as a successful delete.
     */
    private final int SUCCESS_STATUS_CODE = 200;
    private final int FAILED_STATUS_CODE = 422;
    private HouseModel mHouseModel;
    /**
     * Rebuilt by every showDialog call; it captures this fragment so the dialog's positive button
     * can reach mPresenter and mHouseModel.
     */
    public DialogButtonClickListener mPositiveClick;
    private HouseDeleteListener mHouseDeleteListener;
    private HouseUpdateListener mHouseUpdateListener;
    private SecurePreferences mSecurePreferences;

    public HouseDetailsFragment() {

        // A retained instance keeps the injected presenter and these fields across configuration
        // changes, but the view is still rebuilt, so onCreateView and renderHouse run again.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each listener is stored only when the host implements that interface; a host that
        // implements neither leaves both fields null.
        if (activity instanceof  HouseDeleteListener) {
            this.mHouseDeleteListener = (HouseDeleteListener) activity;
        }

        if (activity instanceof  HouseUpdateListener) {
            this.mHouseUpdateListener = (HouseUpdateListener) activity;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        // The presenter is injected here, before the view exists, because onViewCreated and the
        // delete dialog both use mPresenter.
        this.getComponent(HouseComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {

        final View fragmentView = inflater.inflate(R.layout.fragment_house_details, container, false);
        ButterKnife.bind(this, fragmentView);
        // The preference store is opened with every new view; onViewCreated reads the auth token
        // from it right after.
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        renderHouse();
        return fragmentView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token and language are read once per view creation and passed to the presenter with
        // this view, so a token saved later reaches the presenter only when the view is rebuilt.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
    }

    /**
     * Method to render some of the data on page
     */
    private void renderHouse() {

        // The house comes from a static field on the activity, not from fragment arguments, so
        // that field must be set before this view is created or resumed.
        this.mHouseModel = HouseDetailsActivity.sHouseModel;
        textViewHouseName.setText(mHouseModel.getName());
        textViewAddress.setText(StringUtils.getStringResourceById(context(), R.string.address)+ ": " + mHouseModel.getLocation());

        // Operator names are joined one per line with a trailing newline, so operators A and B
        // give "A\nB\n". A null or empty list leaves the text empty.
        String operatorText = "";
        if (mHouseModel.getOperatorModelList() != null && mHouseModel.getOperatorModelList().size() > 0)
        {
            for (OperatorModel operatorModel : mHouseModel.getOperatorModelList()) {
                operatorText = operatorText + operatorModel.getName() + "\n";
            }
        }
        textViewOperator.setText(operatorText);
    }

    @Override
    public void onResume() {
        super.onResume();
        renderHouse();
    }

    /**
     * Method to invoke when user click on delete button
     */
    @OnClick(R.id.relative_layout_delete) void onClickDelete() {

        // Deleting never starts here; it waits for the positive button of the confirmation dialog.
        showDialog();
    }

    /**
     * Method to invoke when user click on edit button
     */
    @OnClick(R.id.relative_layout_edit) void clickOnEditHouse() {

        // Passes the house last read by renderHouse to the host, which decides how editing
        // proceeds.
        this.mHouseUpdateListener.onClickHouseUpdate(this.mHouseModel);
    }

    /**
     * Method to show delete confirmation alert dialog
     */
    private void showDialog() {

        mPositiveClick = new DialogButtonClickListener() {
            @Override
            public void onButtonClick() {

                // The delete request uses mHouseModel as it stands when the button is pressed,
                // which is the model from the latest renderHouse.
                mPresenter.delete(mHouseModel);
            }
        };

        // The dialog is built with the activity rather than context(), because a dialog needs an
        // activity window and context() returns the application context.
        DialogUtils confirmDialog = new DialogUtils(getActivity(), StringUtils.getStringResourceById(getActivity(), R.string.delete_confirmation),
                mPositiveClick);
        confirmDialog.show();
    }

    @Override
    public void showLoading() {

        // Shows the in-layout progress overlay and the activity's indeterminate progress together;
        // hideLoading reverses both.
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {

        this.relativeLayoutProgress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Method to invoke when response of delete api arrived
     * @param baseResponse response of the delete request
     */
    @Override
    public void onHouseDeleted(BaseResponse baseResponse) {

        // A null response is ignored, with no toast, callback or dialog. Otherwise the code is
        // routed: 200 shows the server message as a toast and tells the host, the unauthorized
        // code from Values goes to the host's onUnauthorizedAccess, and any other code shows the
        // server message in an alert.
        if (baseResponse != null)
        {
            if (baseResponse.getStatusCode() == SUCCESS_STATUS_CODE) {

                showToastMessage(baseResponse.getMessage());
                mHouseDeleteListener.onHouseDeleted();
            }
            else if (baseResponse.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
                mHouseDeleteListener.onUnauthorizedAccess();
            }
            else
            {
                showAlertDialog(baseResponse.getMessage());
            }
        }
    }

    @Override
    public void onHouseUpdated(HouseModel houseModel) {

    }

    @Override
    public Context context() {
        // Returns the application context, which is used for strings, preferences and the language
        // lookup; it needs the fragment to be attached, because getActivity returns null
        // otherwise.
        return this.getActivity().getApplicationContext();
    }

    /**
     * Host callback for a finished delete; onUnauthorizedAccess, which is used when the response
     * code is unauthorized, comes from UnauthorizedListener.
     */
    public interface HouseDeleteListener extends UnauthorizedListener {
        void onHouseDeleted();
    }

    /**
     * Lets the host open whatever edit screen it chooses for the given house.
     */
    public interface HouseUpdateListener extends UnauthorizedListener {
        void onClickHouseUpdate(HouseModel houseModel);
    }

}
