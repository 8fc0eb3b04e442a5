/*
 * Shows one guest's details and the actions allowed for that guest, taking the data from the
 * static GuestDetailsActivity.sGuestModel rather than from a fragment argument. onCreate injects
 * the presenter, and onCreateView binds the views, gives the presenter the auth token, language
 * and operator flag, and renders. onResume renders again. Tapping exit stamps the current time on
 * the shown guest and asks the presenter to save it. The result comes back through onGuestExit or
 * showError: on success the saved guest replaces the static model and the screen closes, otherwise
 * the earlier exit time is put back. The verify tap is passed to the hosting activity through a
 * listener it implements.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.response.GuestResponse;
import com.ralnotra.security365.presentation.internal.di.components.GuestComponent;
import com.ralnotra.security365.presentation.presenter.GuestDetailsPresenter;
import com.ralnotra.security365.presentation.utils.DateUtils;
import com.ralnotra.security365.presentation.utils.ImageViewPopUpHelper;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.GuestDetailsView;
import com.ralnotra.security365.presentation.view.activity.GuestDetailsActivity;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class GuestDetailsFragment extends BaseFragment
	implements GuestDetailsView {

	@Bind(R.id.image_view_profile) CircularImageView imageViewProfile;
	@Bind(R.id.text_view_person_name) TextView textViewPersonName;
	@Bind(R.id.text_view_phone_number) TextView textViewPhoneNumber;
	@Bind(R.id.text_view_house_name) TextView textViewHouseName;
	@Bind(R.id.text_view_floor_no) TextView textViewFloorNo;
	@Bind(R.id.text_view_contacting_person_name) TextView contactingPersonName;
	@Bind(R.id.text_view_exit_time) TextView textViewExitTime;
	@Bind(R.id.text_view_entry_time) TextView textViewEntryTime;

	@Bind(R.id.relative_layout_verify) RelativeLayout relativeLayoutVerify;
	@Bind(R.id.relative_layout_exit) RelativeLayout relativeLayoutExit;
	@Bind(R.id.relative_layout_call) RelativeLayout relativeLayoutCall;
	@Bind(R.id.relative_layout_sms) RelativeLayout relativeLayoutSMS;

	@Bind(R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
	@Bind(R.id.relative_layout_retry) RelativeLayout relativeLayoutRetry;
	@Bind(R.id.button_retry) Button buttonRetry;

	/**
	 * Package-visible so the members injector can set it. It is filled in onCreate, before
	 * onCreateView calls setView on it.
	 */
	@Inject GuestDetailsPresenter mPresenter;

	/**
	 * Each listener is set in onAttach only if the activity implements that interface, and
	 * otherwise stays null.
	 */
	private GuestUpdateListener 			mGuestUpdateListener;
	private GuestDeleteListener 			mGuestDeleteListener;
	private GuestExitListener 				mGuestExitListener;
	private GuestVerifyListener				mGuestVerifyListener;
	/**
	 * Refreshed from GuestDetailsActivity.sGuestModel on every renderGuest. It is the same object
	 * as the static field, so changing it changes what the activity holds.
	 */
	private Guest 							mGuestModel;

	private SecurePreferences 	mSecurePreferences;
	private PrefManager 		mPrefManager;

	/**
	 * Compared with the response status in onGuestExit to pick the success branch.
	 */
	private int SUCCESS_STATUS_CODE = 200;

	/**
	 * mExitPending is true from an exit tap until the response arrives, and mPreviousExitTime
	 * holds the exit time from before the tap. For example, a guest with no exit time who taps
	 * exit and then gets an error goes back to a null exit time.
	 */
	private boolean mExitPending;
	private Date mPreviousExitTime;

	public interface GuestDeleteListener extends UnauthorizedListener {
		void onGuestDeleted();
	}

	public interface GuestUpdateListener extends UnauthorizedListener {
		void onClickGuestUpdate(Guest guest);
	}

	public interface GuestExitListener extends UnauthorizedListener {
		void onClickExit(Guest guest);
	}

	/**
	 * Unlike the other three listeners, this one does not extend UnauthorizedListener.
	 */
	public interface GuestVerifyListener {
		void onClickVerify (Guest guest);
	}

	public GuestDetailsFragment() {
		// A retained fragment keeps this object, including mGuestModel and the pending-exit state,
		// when the activity is recreated. Only the view hierarchy is rebuilt and rebound.
		setRetainInstance(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The checks are independent ifs, not an else chain, so an activity that implements
		// several interfaces gets every matching listener set.
		if (activity instanceof GuestUpdateListener){
			mGuestUpdateListener = (GuestUpdateListener) activity;
		} if (activity instanceof GuestDeleteListener) {
			mGuestDeleteListener = (GuestDeleteListener) activity;
		} if (activity instanceof GuestVerifyListener) {
			mGuestVerifyListener = (GuestVerifyListener) activity;
		} if (activity instanceof GuestExitListener) {
			mGuestExitListener = (GuestExitListener) activity;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so mPresenter is already set by the time any later
		// lifecycle step uses it.
		this.getComponent(GuestComponent.class).inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_guest_details, container, false);
		// Binding has to come before renderGuest, which writes to the bound views through
		// loadGuest below.
		ButterKnife.bind(this, fragmentView);

		mPrefManager = PrefManager.getInstance(context());
		mSecurePreferences = new SecurePreferences(context(), "security365-preference",
				"com.ralnotra.security365", true);

		// The presenter receives the stored auth token, the current language and the operator flag
		// each time the view is created.
		mPresenter.setView(this, mSecurePreferences.getString("auth_token"),
				LocaleHelper.getLanguage(context()),
				mPrefManager.getBoolean(PrefManager.sIsOperator));

		loadGuest();
		return fragmentView;
	}

	/**
	 * When the static model is null, nothing is changed and the views keep whatever the layout or
	 * an earlier render left in them.
	 */
	private void renderGuest () {
		mGuestModel = GuestDetailsActivity.sGuestModel;

		if (mGuestModel != null) {
			// This method only ever hides the verify action. An unverified guest relies on the
			// layout's own visibility for it.
			if (mGuestModel.isVerified()) {
				relativeLayoutVerify.setVisibility(View.GONE);
			}

			// An exit time counts only if it is after the epoch. A Date of 0 ms is treated like
			// null, so the exit action stays available.
			if (mGuestModel.getExitTime() != null && mGuestModel.getExitTime().getTime() > 0) {
				relativeLayoutExit.setVisibility(View.GONE);
				textViewExitTime.setVisibility(View.VISIBLE);
				relativeLayoutCall.setVisibility(View.VISIBLE);
				relativeLayoutSMS.setVisibility(View.VISIBLE);

				// The pattern gives day.month.year and a 12-hour clock with an AM/PM marker, using
				// the device's default locale.
				textViewExitTime.setText(StringUtils.getStringResourceById(context(),
						R.string.exit_time) + ": "
						+ DateUtils.formatDate(mGuestModel.getExitTime(), new
						SimpleDateFormat("dd.MM.yyyy hh:mm aa")));
			} else {
				relativeLayoutExit.setVisibility(View.VISIBLE);
				textViewExitTime.setVisibility(View.GONE);
				relativeLayoutCall.setVisibility(View.GONE);
				relativeLayoutSMS.setVisibility(View.GONE);
			}

			if (mGuestModel.getCreatedAt() != null &&
					mGuestModel.getCreatedAt().getTime() > 0) {
				textViewEntryTime.setText(StringUtils.getStringResourceById(context(),
						R.string.entry_time) + ": "
						+ DateUtils.formatDate(mGuestModel.getCreatedAt(), new
						SimpleDateFormat("dd.MM.yyyy hh:mm aa")));
			}

			// This check runs after the exit-time branch and overrides the call and SMS visibility
			// set there. Operators never see these actions, and other users always do, whether or
			// not the guest has left.
			if (mPrefManager.getBoolean(PrefManager.sIsOperator)) {
				relativeLayoutCall.setVisibility(View.GONE);
				relativeLayoutSMS.setVisibility(View.GONE);
			} else {
				relativeLayoutCall.setVisibility(View.VISIBLE);
				relativeLayoutSMS.setVisibility(View.VISIBLE);
			}

			// With media, the photo URL is loaded and tapping the image opens a pop-up. Without
			// media, a placeholder icon is shown instead.
			if (mGuestModel.getMedia() != null) {
				Glide.with(context())
					.load(mGuestModel.getMedia().getPhotoUrl())
					.into(imageViewProfile);

				ImageViewPopUpHelper.enablePopUpOnClick(getActivity(), imageViewProfile);

			} else {
				Glide.with(context())
					.load(R.mipmap.ic_user_placeholder)
					.into(imageViewProfile);
			}

			textViewPersonName.setText(mGuestModel.getName());
			textViewPhoneNumber.setText(StringUtils.getStringResourceById(context(),
				R.string.phone_number) + ": " + mGuestModel.getPhone());
			textViewHouseName.setText(StringUtils.getStringResourceById(context(),
				R.string.house_name) + ": " + mGuestModel.getHouse().getName());
			textViewFloorNo.setText(StringUtils.getStringResourceById(context(),
					R.string.floor_number) + ": " + mGuestModel.getFloor());
			contactingPersonName.setText(StringUtils.getStringResourceById(context(),
					R.string.contacting_person_name) + ": " + mGuestModel.getContactingPersonName());
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Passes the guest currently shown. The activity decides what verifying involves.
	 */
	@OnClick(R.id.relative_layout_verify) void onClickVerify() {
		mGuestVerifyListener.onClickVerify(mGuestModel);
	}

	@OnClick(R.id.relative_layout_exit) void onClickExit() {
		// the shown guest itself gets the exit time set
		// Both arguments to updateGuest end up as the same object, already carrying the new exit
		// time.
		Guest tempGuest = mGuestModel;
		// The old value has to be saved before setExitTime overwrites it, because restoreExitTime
		// needs it to undo the change.
		mPreviousExitTime = mGuestModel.getExitTime();
		mExitPending = true;
		tempGuest.setExitTime(new Date());
		// The presenter reports back through onGuestExit, or through showError, both of which
		// settle mExitPending.
		mPresenter.updateGuest(tempGuest, mGuestModel);
	}

	@OnClick(R.id.relative_layout_call) void onClickCall() {
		// The call and SMS handlers both use the guest's stored phone number without any changes.
		callNumber(mGuestModel.getPhone());
	}

	@OnClick(R.id.relative_layout_sms) void onClickSMS() {
		sendSMS(mGuestModel.getPhone());
	}

	/**
	 * Only re-renders from the static model and makes no request. The retry button therefore just
	 * redraws the current data.
	 */
	public void loadGuest () {
		renderGuest();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rendering again here picks up any change made to GuestDetailsActivity.sGuestModel while
		// the fragment was paused.
		loadGuest();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields so the retained fragment does not keep the destroyed views.
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void showLoading() {
		relativeLayoutProgress.setVisibility(View.VISIBLE);
		// Besides the in-layout overlay, this also switches the activity's window-level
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
		relativeLayoutRetry.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideRetry() {
		relativeLayoutRetry.setVisibility(View.GONE);
	}

	@Override
	public void showError(String message) {
		// The message is not shown. The only effect is to undo a pending exit time.
		restoreExitTime();
	}

	/**
	 * Clears the flag in every case, so a second call, or one with no exit in progress, changes
	 * nothing.
	 */
	private void restoreExitTime() {
		if (mExitPending && mGuestModel != null) {
			mGuestModel.setExitTime(mPreviousExitTime);
		}
		mExitPending = false;
	}

	@Override
	public Context context() {
		// Returns the application context rather than the activity. It is used for string lookups,
		// preferences and Glide requests.
		return this.getActivity().getApplicationContext();
	}

	@OnClick(R.id.button_retry) void onButtonRetryClick(){
		loadGuest();
	}


	@Override
	public void onGuestExit(GuestResponse guestResponse) {
		// On success the pending flag is cleared before the model is swapped. The static model is
		// then replaced with the guest the server returned, the screen is re-rendered and the
		// activity is sent back.
		if(guestResponse.getStatusCode() == SUCCESS_STATUS_CODE) {
			showToastMessage(guestResponse.getMessage());
			mExitPending = false;
			GuestDetailsActivity.sGuestModel = guestResponse.getGuest();
			renderGuest();
			getActivity().onBackPressed();

		} else if (guestResponse.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
			// unauthorized
			restoreExitTime();
			// The unauthorized branch and the generic failure branch do the same thing: restore
			// the earlier exit time, then show the server's message in a dialog.
			showAlertDialog(guestResponse.getMessage());
		} else {
			restoreExitTime();
			showAlertDialog(guestResponse.getMessage());
		}
	}

	private void callNumber(String phoneNumber) {
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		// A "+" is put in front of the stored number, so the phone value "123" becomes "tel:+123".
		// ACTION_CALL places the call directly instead of opening the dialer.
		callIntent.setData(Uri.parse("tel:+" + phoneNumber));
		startActivity(callIntent);
	}

	private void sendSMS(String contactNumber) {
		// Opens an SMS composer addressed to the number with the same "+" prefix, and passes an
		// empty "sms_body" extra so no message text is filled in.
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+" + contactNumber));
		sendIntent.putExtra("sms_body", "");
		startActivity(sendIntent);
	}
}
