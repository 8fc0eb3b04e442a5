/*
 * Shows one operator read from the static OperatorDetailsActivity.sOperatorModel and lets the user
 * edit or delete it. The lifecycle order matters: onCreate injects the presenter, then
 * onCreateView binds the views, opens the preferences and renders the operator. After that,
 * onViewCreated gives the presenter this view along with the stored auth token and the current
 * language. Edit is passed to the host activity through OperatorUpdateListener, and delete goes to
 * the presenter only after the user confirms it. onOperatorDeleted then turns the response status
 * into a host callback or a message, and the instance is retained across configuration changes.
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
import com.ralnotra.security365.presentation.internal.di.components.OperatorComponent;
import com.ralnotra.security365.presentation.model.BaseResponseModel;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.presenter.OperatorDetailsPresenter;
import com.ralnotra.security365.presentation.utils.DialogUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.OperatorDetailsView;
import com.ralnotra.security365.presentation.view.activity.OperatorDetailsActivity;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

/**
 *
 * Fragment that shows details of a certain operator.
 */
public class OperatorDetailsFragment extends BaseFragment implements OperatorDetailsView {

    /**
     * Only this status code counts as a successful delete in onOperatorDeleted.
     */
    private final int SUCCESS_STATUS_CODE = 200;
    private final int FAILED_STATUS_CODE = 422;

    /**
     * The positive-button action of the delete confirmation dialog; each delete click replaces it
     * with a new instance.
     */
    public DialogButtonClickListener mPositiveClick;

    @Inject
    OperatorDetailsPresenter mPresenter;

    @Bind(R.id.relative_layout_progress)            RelativeLayout relativeLayoutProgress;
    @Bind(R.id.text_view_house)                     TextView textViewHouseName;
    @Bind(R.id.text_view_operator_name)             TextView textViewOperatorName;
    @Bind(R.id.text_view_phone_number)              TextView textViewPhoneNumber;

    private SecurePreferences mSecurePreferences;
    private OperatorModel mOperatorModel;
    private OperatorUpdateListener mOperatorUpdateListener;
    private OperatorDeleteListener mOperatorDeleteListener;

    public OperatorDetailsFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each host callback is set only when the activity implements that interface; otherwise
        // the field stays null.
        if (activity instanceof OperatorDeleteListener) {
            mOperatorDeleteListener = (OperatorDeleteListener) activity;
        }
        if (activity instanceof OperatorUpdateListener) {
            mOperatorUpdateListener = (OperatorUpdateListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is set before any later lifecycle
        // step uses it.
        getComponent(OperatorComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_operator_details, container, false);
        ButterKnife.bind(this, fragmentView);
        mSecurePreferences = new SecurePreferences(
                context(),
                "security365-preference",
                "com.ralnotra.security365",
                true
        );
        renderOperator();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on onCreateView having already created mSecurePreferences; if that order
        // changed, this call would dereference a null object.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
    }

    /**
     * Caches the shared operator in mOperatorModel, which edit and delete use, then fills the
     * three labels. When the operator is null, nothing is redrawn and the views keep their
     * previous text. Example: a phone number of 555 with a phone_number resource of "Phone" shows
     * "Phone: 555".
     */
    private void renderOperator() {
        OperatorModel operatorModel = OperatorDetailsActivity.sOperatorModel;
        mOperatorModel = operatorModel;
        if (operatorModel != null) {
            textViewOperatorName.setText(operatorModel.getName());
            textViewPhoneNumber.setText(StringUtils.getStringResourceById(context(), R.string.phone_number) + ": " + operatorModel.getPhoneNumber());
            String houseNameStr = "";
            // A null house, or any exception while reading it, gives an empty house name, so the
            // label still shows with nothing after the colon.
            try {
                if (operatorModel.getHouse() != null) {
                    houseNameStr = operatorModel.getHouse().getName();
                } else {
                    houseNameStr = "";
                }
            } catch (Exception e){
                houseNameStr = "";
            }
            textViewHouseName.setText(StringUtils.getStringResourceById(context(), R.string.house_name) + ": " + houseNameStr);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Renders again on every resume, so the screen shows any change made to
        // OperatorDetailsActivity.sOperatorModel while it was paused.
        renderOperator();
    }

    @OnClick(R.id.relative_layout_edit)
    void onClickEdit(){
        mOperatorUpdateListener.onClickOperatorUpdate(mOperatorModel);
    }

    @OnClick(R.id.relative_layout_delete)
    void onClickDelete(){
        showDialog();
    }

    /**
     * Shows delete confirmation dialog
     */
    private void showDialog() {
        // The presenter is asked to delete only when the dialog's positive button is pressed. It
        // receives whatever mOperatorModel holds at that moment, not at the time of the delete
        // click.
        mPositiveClick = new DialogButtonClickListener() {
            @Override
            public void onButtonClick() {
                mPresenter.delete(mOperatorModel);
            }
        };

        DialogUtils confirmDialog = new DialogUtils(getActivity(), StringUtils.getStringResourceById(getActivity(), R.string.delete_confirmation),
                mPositiveClick);
        confirmDialog.show();
    }

    @Override
    public void onOperatorDeleted(BaseResponseModel baseResponseModel) {
        // A null response is ignored. Status 200 shows the server message as a toast and tells the
        // host the operator is gone. The unauthorized code goes to the host's
        // onUnauthorizedAccess, and any other code, such as 422, shows the message in an alert
        // dialog.
        if (baseResponseModel != null) {
            if (baseResponseModel.getStatusCode() == SUCCESS_STATUS_CODE) {
                showToastMessage(baseResponseModel.getMessage());
                mOperatorDeleteListener.onOperatorDeleted();
            } else if (baseResponseModel.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE){
                mOperatorDeleteListener.onUnauthorizedAccess();
            } else {
                showAlertDialog(baseResponseModel.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Progress shows in two places: the fragment's overlay layout and the activity's
        // indeterminate progress indicator.
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        relativeLayoutProgress.setVisibility(View.GONE);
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

    public interface OperatorUpdateListener extends UnauthorizedListener{
        void onClickOperatorUpdate(OperatorModel operatorModel);
    }

    public interface OperatorDeleteListener extends UnauthorizedListener{
        void onOperatorDeleted();
    }

    @Override public Context context() {
        // Returns the application context rather than the activity, so it requires the fragment to
        // be attached when called.
        return this.getActivity().getApplicationContext();
    }

}
