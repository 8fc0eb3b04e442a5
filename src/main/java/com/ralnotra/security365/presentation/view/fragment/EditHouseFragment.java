/*
 * Reuses the house form from AbstractHouseFragment to edit an existing house. onViewCreated sets
 * up the presenter with the auth token and language, takes the house from
 * EditHouseActivity.sHouseToUpdate and pre-fills the form. The save click copies and validates the
 * form before asking the presenter to update. The presenter's onHouseUpdated result is turned into
 * a HouseModel and passed to the host activity's listener.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.HouseResponse;
import com.ralnotra.security365.presentation.internal.di.components.HouseComponent;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.presenter.EditHousePresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.EditHouseView;
import com.ralnotra.security365.presentation.view.activity.EditHouseActivity;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import javax.inject.Inject;

/**
 * Generates the edit house screen of the application.
 */

public class EditHouseFragment extends AbstractHouseFragment implements EditHouseView {

    /**
     * The host receives the updated house as a HouseModel after a success status, and
     * onUnauthorizedAccess after an unauthorized one.
     */
    public interface HouseUpdatedListener extends UnauthorizedListener{

        void onHouseUpdated(HouseModel houseModel);
    }

    @Bind(R.id.button_add)
    Button buttonAdd;

    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;

    private HouseModel mHouseToUpdate;

    private SecurePreferences mSecurePreferences;

    public HouseUpdatedListener mHouseUpdatedListener;

    private HouseModelDataMapper houseModelDataMapper;

    @Inject
    EditHousePresenter mPresenter;

    /**
     * The listener is stored only if the activity implements HouseUpdatedListener, and
     * onHouseUpdated uses it for both the success and the unauthorized results.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof HouseUpdatedListener) {
            mHouseUpdatedListener = (HouseUpdatedListener) activity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));

        // The house comes from a static field of the activity. That field must be set before this
        // view is created, because renderHouse reads its name and location right away.
        mHouseToUpdate = EditHouseActivity.sHouseToUpdate;

        houseModelDataMapper = new HouseModelDataMapper();

        renderHouse();
    }

    /**
     * Relabels the form's button with the save string and fills the name and address fields from
     * the house being edited.
     */
    private void renderHouse() {
        buttonAdd.setText(StringUtils.getStringResourceById(context(), R.string.save));
        editTextHouseName.setText(mHouseToUpdate.getName());
        editTextAddress.setText(mHouseToUpdate.getLocation());
    }

    public EditHouseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is injected from HouseComponent before super.onCreate, so it is ready when
        // onViewCreated calls setView.
        getComponent(HouseComponent.class).inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @OnClick(R.id.button_add)
    void onClickAdd() {
        // The form data must be copied out first so that mForm.isValid and the mHouseName,
        // mAddress and coordinate fields match the current input. Invalid input sends nothing.
        extractFormData();
        if (mForm.isValid()) {
            // The keyboard is hidden before the update request starts.
            FormUtils.hideKeyboard(context(), editTextAddress);
            mPresenter.update(mHouseToUpdate, mHouseName, mAddress, mLatitude, mLongitude);
        }
    }

    @OnClick(R.id.button_cancel)
    void onClicCancel(){
        // Cancel uses the activity's back handling and leaves the house unchanged.
        getActivity().onBackPressed();
    }

    @Override
    public void onHouseUpdated(HouseResponse houseResponse) {
        // Success shows the server message and hands the mapped house to the host. Unauthorized
        // tells the host. Any other status shows the message in an alert dialog.
        if (houseResponse.getStatusCode() == Values.SUCCESS_STATUS_CODE) {
            showToastMessage(houseResponse.getMessage());
            mHouseUpdatedListener.onHouseUpdated(houseModelDataMapper.transform(houseResponse.getHouse()));
        } else if (houseResponse.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
            mHouseUpdatedListener.onUnauthorizedAccess();
        }else {
            showAlertDialog(houseResponse.getMessage());
        }
    }

    @Override
    public void showLoading() {
        this.relativeLayoutProgress.setVisibility(View.VISIBLE);
        // getActivity is used without a null check, so the presenter may call this only while the
        // fragment is attached.
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        this.relativeLayoutProgress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {
        // Retry and error display do nothing on this screen; failed updates reach the user only
        // through onHouseUpdated.
        return;
    }

    @Override
    public void hideRetry() {
        return;
    }

    @Override
    public void showError(String message) {
        return;
    }
}
