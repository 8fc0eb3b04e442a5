/*
 * Shows one person's record, read from the static PeopleDetailsActivity.sPeopleModel, and lets the
 * user verify, edit, call, text or delete that person. renderMyPeople fills the bound views and
 * runs from onCreateView, onResume and the retry button; it needs the views bound first, so
 * ButterKnife.bind must come before it. Edit and verify clicks go to the hosting activity through
 * listener interfaces captured in onAttach. Delete goes through a confirmation dialog to the
 * injected presenter, which answers through onPeopleDeleted. The presenter receives this view, the
 * stored auth token and the language in onViewCreated, and it follows the fragment's resume, pause
 * and destroy.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.model.MediaModel;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.presenter.PeopleDetailsPresenter;
import com.ralnotra.security365.presentation.utils.DateUtils;
import com.ralnotra.security365.presentation.utils.DialogUtils;
import com.ralnotra.security365.presentation.utils.ImageViewPopUpHelper;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.PeopleDetailsView;
import com.ralnotra.security365.presentation.view.activity.PeopleDetailsActivity;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class PeopleDetailsFragment extends BaseFragment
        implements PeopleDetailsView {

    /**
     * Set by the members injector from the component in onCreate; package-visible so that injector
     * can assign it.
     */
    @Inject
    PeopleDetailsPresenter mPresenter;
    /**
     * Singleton Instance of PeopleDetailsFragment class.
     */
    private static PeopleDetailsFragment sInstance;
    /**
     * Bound fields are package-visible for the view binder; they hold views from onCreateView
     * until ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.image_view_profile)
    CircularImageView imageViewProfile;
    @Bind(R.id.text_view_person_name)
    TextView textViewPersonName;
    @Bind(R.id.text_view_phone_number)
    TextView textViewPhoneNumber;
    @Bind(R.id.text_view_house_name)
    TextView textViewHouseName;
    @Bind(R.id.text_view_floor_no)
    TextView textViewFloorNo;
    @Bind(R.id.text_view_dob)
    TextView textViewDob;
    @Bind(R.id.text_view_present_address)
    TextView textViewPresentAddress;
    @Bind(R.id.text_view_permanent_address)
    TextView textViewPermanentAddress;
    @Bind(R.id.image_view_nid)
    ImageView imageViewNid;
    @Bind(R.id.relative_layout_verify)
    RelativeLayout relativeLayoutVerify;
    @Bind(R.id.relative_layout_call)
    RelativeLayout relativeLayoutCall;
    @Bind(R.id.relative_layout_sms)
    RelativeLayout relativeLayoutSMS;
    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;
    @Bind(R.id.relative_layout_retry)
    RelativeLayout relativeLayoutRetry;
    @Bind(R.id.button_retry)
    Button buttonRetry;
    /**
     * Opened in onCreateView and read in onViewCreated for the auth token, so that order must
     * hold.
     */
    private SecurePreferences mSecurePreferences;
    /**
     * Interface for listening for people update events.
     */
    private PeopleUpdateListener mPeopleUpdateListener;
    /**
     * Interface for listening for user delete  events.
     */
    private PeopleDeleteListener mPeopleDeleteListener;
    /**
     * Interface for listening for user verify events.
     */
    private PeopleVerifyListener mPeopleVerifyListener;
    /**
     * PeopleModel object
     */
    private PeopleModel mPeopleModel;

    /**
     * Profile and front ID media found on the last render; both are reset to null before each
     * search.
     */
    MediaModel mediaModelProfile = null;
    MediaModel mediaModelNid = null;

    /**
     * Only onRequestPermissionsResult matches this code, re-enabling the SMS button when the grant
     * succeeds.
     */
    final int SEND_SMS_PERMISSION_REQUEST_CODE = 111;
    /**
     * On click listener of dialog positive button
     */
    public DialogButtonClickListener mPositiveClick;

    /**
     * Status code that onPeopleDeleted treats as a successful delete.
     */
    private final int SUCCESS_DELETE = 200;

    public PeopleDetailsFragment() {
        super();
        // A retained instance survives activity recreation, so onCreate and onDestroy run once for
        // it while onAttach, onCreateView and onDetach repeat with each new activity; the
        // presenter is therefore injected and destroyed only once.
        setRetainInstance(true);
    }

    /**
     * The first call creates the shared instance and every later call returns that same object.
     */
    public static PeopleDetailsFragment getInstance() {
        if (sInstance == null) {
            sInstance = new PeopleDetailsFragment();
        }
        return sInstance;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Each listener is kept only if the activity implements its interface; otherwise the field
        // stays null, as onDetach left it.
        if (activity instanceof PeopleUpdateListener) {
            mPeopleUpdateListener = (PeopleUpdateListener) activity;
        }
        if (activity instanceof PeopleDeleteListener) {
            mPeopleDeleteListener = (PeopleDeleteListener) activity;
        }
        if (activity instanceof PeopleVerifyListener) {
            mPeopleVerifyListener = (PeopleVerifyListener) activity;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so mPresenter is set before any later lifecycle
        // step uses it.
        this.getComponent(PeopleComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View fragmentView = inflater.inflate(R.layout.fragment_people_details, container, false);
        ButterKnife.bind(this, fragmentView);

        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);

        // Rendering here needs the bound views and context(), so the fragment must already be
        // attached.
        loadMyPeople();

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token comes from the preferences opened in onCreateView.
        this.mPresenter.setView(this,
                mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));

    }

    /**
     * Render the selected person's details in the UI.
     */
    private void renderMyPeople() {
        // Re-read on every render, so the screen shows whatever the activity holds at that moment,
        // such as an edited record.
        mPeopleModel = PeopleDetailsActivity.sPeopleModel;

        if (this.mPeopleModel != null) {

            // A verified person gets call and SMS buttons and no verify button; an unverified one
            // gets only verify, so call and SMS can't be reached before verification.
            if (mPeopleModel.isVerified()) {
                relativeLayoutVerify.setVisibility(View.GONE);
                relativeLayoutSMS.setVisibility(View.VISIBLE);
                relativeLayoutCall.setVisibility(View.VISIBLE);
            } else {
                relativeLayoutVerify.setVisibility(View.VISIBLE);
                relativeLayoutSMS.setVisibility(View.GONE);
                relativeLayoutCall.setVisibility(View.GONE);
            }

            // Only this person's media are shown.
            mediaModelProfile = null;
            mediaModelNid = null;
            // Media of other types are ignored, and if two entries share a type the later one
            // wins: for profile_image followed by profile_image, the second is shown.
            if (mPeopleModel.getMediaModels() != null && mPeopleModel.getMediaModels().size() > 0) {
                for (MediaModel model : mPeopleModel.getMediaModels()) {
                    if (model.getMediaType().equals("profile_image")) {
                        mediaModelProfile = model;
                    }

                    if (model.getMediaType().equals("nid_image_front")) {
                        mediaModelNid = model;
                    }
                }
            }

            if (mediaModelProfile != null) {

                // The signature uses the current time, so each render makes a new cache key and
                // Glide fetches the profile image again instead of reusing a cached copy.
                Glide.with(context())
                        .load(mediaModelProfile.getPhotoUrl())
                        .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                        .into(imageViewProfile);

                ImageViewPopUpHelper.enablePopUpOnClick(getActivity(), imageViewProfile);
            } else {
                // Without a profile image the placeholder is shown and no pop-up is enabled.
                Glide.with(context())
                        .load(R.mipmap.ic_user_placeholder)
                        .into(imageViewProfile);
            }

            if (mediaModelNid != null) {
                // The ID image bypasses Glide's memory and disk caches, so it is loaded from the
                // URL each time and never stored locally by Glide.
                Glide.with(context())
                        .load(mediaModelNid.getPhotoUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageViewNid);
                //Implementing Custom Pop-up Dialog when clicked on ImageView
                ImageViewPopUpHelper.enablePopUpOnClick(getActivity(), imageViewNid);
            }

            textViewPersonName.setText(mPeopleModel.getName());
            textViewPhoneNumber.setText(
                    StringUtils.getStringResourceById(context(), R.string.phone_number)
                            + ": " + mPeopleModel.getPhone());
            // getHouseModel() is dereferenced without a check, so this line needs a house attached
            // to the person.
            textViewHouseName.setText(
                    StringUtils.getStringResourceById(context(), R.string.house_name)
                            + ": " + mPeopleModel.getHouseModel().getName());
            textViewFloorNo.setText(
                    StringUtils.getStringResourceById(context(), R.string.floor_number)
                            + ": " + mPeopleModel.getFlat());
            // The pattern dd-MM-yyyy is passed to DateUtils.formatDate along with the raw date of
            // birth.
            textViewDob.setText(
                    StringUtils.getStringResourceById(context(), R.string.date_of_birth)
                            + ": " + DateUtils.formatDate(
                            mPeopleModel.getDob(),
                            new SimpleDateFormat("dd-MM-yyyy")));
            textViewPresentAddress.setText(
                    StringUtils.getStringResourceById(context(), R.string.present_address)
                            + ": " + mPeopleModel.getPresentAddress());
            textViewPermanentAddress.setText(
                    StringUtils.getStringResourceById(context(), R.string.permanent_address)
                            + ": " + mPeopleModel.getPermanentAddress());
        }


    }


    @OnClick(R.id.relative_layout_edit)
    void onClickEdit() {
        // Passes the rendered model to the host; mPeopleUpdateListener is set only when the
        // activity implements PeopleUpdateListener.
        mPeopleUpdateListener.onClickPeopleUpdate(this.mPeopleModel);
    }


    @OnClick(R.id.relative_layout_verify)
    void onClickVerify() {
        this.mPeopleVerifyListener.onClickVerify(this.mPeopleModel);
    }

    @OnClick(R.id.relative_layout_call)
    void onClickCall() {
        // Uses the phone number of the model from the last render.
        this.callNumber(mPeopleModel.getPhone());
    }

    @OnClick(R.id.relative_layout_sms)
    void onClickSMS() {

        this.sendSMS(mPeopleModel.getPhone());

    }

    /**
     * Renders the selected person.
     */
    public void loadMyPeople() {
        this.renderMyPeople();
    }

    @OnClick(R.id.relative_layout_delete)
    void onClickDelete() {
        // Nothing is deleted here; the presenter is only called from the dialog's positive button.
        showDialog();
    }

    /**
     * Show confirmation dialog before deleting the person
     */
    private void showDialog() {

        // The positive button sends the current model to the presenter, whose result arrives later
        // in onPeopleDeleted.
        mPositiveClick = new DialogButtonClickListener() {

            @Override
            public void onButtonClick() {
                //called when OK (positive) button is clicked.
                mPresenter.deletePeople(mPeopleModel);
            }
        };


        DialogUtils confirmDialog = new DialogUtils(getActivity(),
                StringUtils.getStringResourceById(getActivity(), R.string.delete_confirmation),
                mPositiveClick);

        confirmDialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-rendering on resume picks up changes made to the activity's model while this screen
        // was hidden, for example after an edit.
        this.mPresenter.resume();
        this.loadMyPeople();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields; callbacks that touch views, such as showLoading, need a
        // new onCreateView before they run again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For a retained fragment this runs only when the fragment is finally removed, not on
        // rotation.
        this.mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listeners keeps the fragment, which outlives its activity, from holding a
        // finished activity.
        mPeopleUpdateListener = null;
        mPeopleDeleteListener = null;
        mPeopleVerifyListener = null;
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Also toggles the activity's window progress indicator, so getActivity() must be non-null
        // here.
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
    }


    @Override
    public Context context() {
        // The application context outlives the activity, so the retained fragment's Glide loads
        // and preferences are not tied to one activity; getActivity() must still be attached to
        // reach it.
        return getActivity().getApplicationContext();
    }

    @OnClick(R.id.button_retry)
    void onButtonRetryClick() {
        // Retry only re-renders the local model; it makes no presenter request.
        PeopleDetailsFragment.this.loadMyPeople();
    }

    @Override
    public void onPeopleDeleted(BaseResponse baseResponse) {

        // A null response is ignored. Status 200 tells the host the person is gone and toasts the
        // server message. The unauthorized code calls the host's onUnauthorizedAccess and also
        // toasts. Any other code, such as 500, shows the message in an alert dialog.
        if (baseResponse != null) {
            if (baseResponse.getStatusCode() == SUCCESS_DELETE) {
                mPeopleDeleteListener.onPeopleDeleted();
                showToastMessage(baseResponse.getMessage());
            } else if (baseResponse.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
                mPeopleDeleteListener.onUnauthorizedAccess();
                showToastMessage(baseResponse.getMessage());
            } else {
                showAlertDialog(baseResponse.getMessage());
            }
        }
    }


    /**
     * The listener interface for receiving people update events,
     * implemented by the hosting activity.
     */
    public interface PeopleUpdateListener extends UnauthorizedListener {

        /**
         * This method for Clicking on People to update.
         *
         * @param peopleModel PeopleModel object
         */
        void onClickPeopleUpdate(PeopleModel peopleModel);

    }

    /**
     * The listener interface for receiving people delete events,
     * implemented by the hosting activity.
     */
    public interface PeopleDeleteListener extends UnauthorizedListener {

        /**
         * People delete.
         */
        void onPeopleDeleted();

    }

    /**
     * The listener interface for receiving people verify events,
     * implemented by the hosting activity.
     */
    public interface PeopleVerifyListener {

        /**
         * On click verify.
         *
         * @param peopleModel the people model
         */
        void onClickVerify(PeopleModel peopleModel);

    }

    private void callNumber(String number) {
        Intent intent = new Intent(checkPermission(android.Manifest.permission.CALL_PHONE)
                ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
        // A "+" is always prefixed, so a stored 12345 dials tel:+12345. ACTION_CALL places the
        // call directly and needs the CALL_PHONE permission; without it the dialer opens instead.
        intent.setData(Uri.parse("tel:+" + number));
        startActivity(intent);
    }

    private void sendSMS(String number) {
        // As in callNumber, a + is prefixed. ACTION_SENDTO with smsto: opens a messaging app with
        // the number filled in and an empty body, and needs no SMS permission.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+" + number));
        smsIntent.putExtra("sms_body", "");
        startActivity(smsIntent);
    }

    private boolean checkPermission(String permission) {

        // Checked against the application context; for CALL_PHONE this decides between calling
        // directly and opening the dialer.
        int permissionCheck = ContextCompat.checkSelfPermission(context(), permission);
        return (permissionCheck == PackageManager.PERMISSION_GRANTED);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case SEND_SMS_PERMISSION_REQUEST_CODE: {
                // An empty result array, as when the request is cancelled, leaves the button as it
                // was; request codes other than the SMS one are ignored.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    relativeLayoutSMS.setEnabled(true);
                }
                return;
            }
        }
    }

}
