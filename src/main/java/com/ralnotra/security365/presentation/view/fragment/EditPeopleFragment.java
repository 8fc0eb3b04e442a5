/*
 * Lets the user edit an existing person: it fills the shared people form from the person held in a
 * static field of EditPeopleActivity, validates input in two steps, and uploads any newly picked
 * profile or national-ID image to S3 before sending the update. Picked images live in imageMap,
 * keyed by slot. onClickAdd starts one upload per picked slot, and each upload callback raises a
 * counter. When the counter reaches the number of picked files, setPeopleData hands the old and
 * new models to the presenter. onPeopleUpdated then notifies the host activity, or deletes the
 * uploaded objects if the update is rejected.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.MediaModel;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.model.PeopleResponseModel;
import com.ralnotra.security365.presentation.presenter.EditPeoplePresenter;
import com.ralnotra.security365.presentation.utils.DateUtils;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.Imageutils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.EditPeopleView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptySpinner;
import com.ralnotra.security365.presentation.view.activity.EditPeopleActivity;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;
import com.ralnotra.security365.presentation.view.s3transferutility.S3DeleteService;
import com.ralnotra.security365.presentation.view.s3transferutility.S3UploadService;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the view for the edit presenter and as the callback target for both image picking and S3
 * uploads.
 */
public class EditPeopleFragment extends AbstractPeopleFragment implements EditPeopleView, Imageutils.ImageAttachmentListener, S3UploadService.S3UploadListener {
    private SecurePreferences mSecurePreferences;
    private Imageutils mImageutils;
    @Inject
    EditPeoplePresenter mPresenter;
    /**
     * Interface for listening People updated events.
     */
    public interface PeopleUpdatedListener extends UnauthorizedListener {
        void onPeopleUpdated(PeopleModel peopleModel);
    }
    /**
     * Retaining the instance keeps fields such as imageMap and the media models across activity
     * recreation.
     */
    public EditPeopleFragment() {
        setRetainInstance(true);
    }
    /**
     * Creates the instance on first use and returns the same static instance until it is
     * destroyed. Every caller shares its state, except the picked images and media, which
     * onViewCreated resets.
     */
    public static EditPeopleFragment getInstance() {
        if (sInstance == null) {
            sInstance = new EditPeopleFragment();
        }
        return sInstance;
    }
    public PeopleUpdatedListener mPeopleUpdatedListener;
private static EditPeopleFragment sInstance;
    /**
     * Slot (profile or national-ID front) that the next picked image is stored under.
     */
    private int mCurrentImageType;
    private MediaModel mMediaModelProfile;
    private Form mForm;
    private Form mSpinnerForm;
    private List<MediaModel> mMediaModelList;
    /**
     * Counts finished uploads, whether they succeeded or failed, and is compared with totalFile()
     * to decide when to submit.
     */
    private int mFileCountToUpload;
    private PeopleModel mPeopleModelToUpdate;
    /**
     * Holds at most one file per slot, because a new pick for a slot replaces the earlier file.
     */
    private Map<Integer, File> imageMap = new HashMap<>();
    private Bitmap mBitmap;
    private String mFileName;
    private int mTotalFileCount = 0;
    private MediaModel mMediaModelNid;

    /**
     * The listener is set only when the host activity implements PeopleUpdatedListener; otherwise
     * the field keeps whatever value it had.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof EditPeopleFragment.PeopleUpdatedListener) {
            this.mPeopleUpdatedListener = (EditPeopleFragment.PeopleUpdatedListener) activity;
        }
    }

    /**
     * mPeopleModelToUpdate comes from a static field on EditPeopleActivity, so that field must be
     * set before this view is created, because renderPeople reads it straight away.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()));
        mMediaModelList = new ArrayList<>();
        mPeopleModelToUpdate = EditPeopleActivity.sPeopleModelToUpdate;
        mImageutils = new Imageutils(getActivity(), this);
        // Starts each view with no picture picked and with only this person's media.
        imageMap.clear();
        mMediaModelProfile = null;
        mMediaModelNid = null;
        renderPeople();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Injection runs before super.onCreate, so the injected presenters are in place before the
     * base class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getComponent(PeopleComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        retriveSpinnerHouseState();
    }

    /**
     * Records the spinner's current label in mSelectedHouseName; onResume calls
     * retriveSpinnerHouseState.
     */
    @Override
    public void onPause() {
        super.onPause();
        mSelectedHouseName = String.valueOf(spinnerHouse.getSelectedItem());
    }

    /**
     * Clears the static reference only if it still points at this instance, so a newer instance is
     * not dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sInstance == this) {
            sInstance = null;
        }
    }

    /**
     * Requires the collection to be an ArrayList because of the cast. Index 0 holds the
     * placeholder "property" label. Example: houses A (id 5) and B (id 7) with the person's
     * houseId 7 give [property, A, B], and the spinner is prepared with B selected. If no house
     * matches, the spinner is not prepared here.
     */
    @Override
    public void renderHouseList(Collection<HouseModel> houseModelCollection) {
        houseModelList = (ArrayList<HouseModel>) houseModelCollection;
        mHouseContents = new ArrayList<>();
        mHouseContents.add(0, StringUtils.getStringResourceById(context(), R.string.property));
        for (HouseModel houseModel : houseModelCollection) {
            mHouseContents.add(houseModel.getName());
        }
        if (houseModelList != null && houseModelList.size() > 0) {
            for (HouseModel houseModel: houseModelList) {
                if (houseModel.getId() == mPeopleModelToUpdate.getHouseId()) {
                    FormUtils.prepareSpinner(context(), spinnerHouse, mHouseContents, houseModel.getName());
                    return;
                }
            }
        }
    }

    /**
     * Fills the form from the person being edited. Among the media, the last profile_image and the
     * last nid_image_front found are kept. Without a profile image a placeholder is shown, while
     * the NID view is left unchanged. mSelectedDate keeps the raw date, so the same value is
     * resubmitted unless the user changes it.
     */
    private void renderPeople() {
        buttonUploadPicture.setText(StringUtils.getStringResourceById(context(), R.string.edit_picture));
        if (mPeopleModelToUpdate.getMediaModels() != null && mPeopleModelToUpdate.getMediaModels().size() > 0) {
            for (MediaModel mm : mPeopleModelToUpdate.getMediaModels()) {
                if (mm.getMediaType().equals("profile_image")) {
                    this.mMediaModelProfile = mm;
                }
                if (mm.getMediaType().equals("nid_image_front")) {
                    this.mMediaModelNid = mm;
                }
            }
        }
        if (this.mMediaModelProfile != null) {
            Glide.with(context()).load(this.mMediaModelProfile.getPhotoUrl()).into(circularImageViewProfile);
        } else {
            Glide.with(context()).load(R.mipmap.ic_user_placeholder).into(circularImageViewProfile);
        }
        if (this.mMediaModelNid != null) {
            Glide.with(context()).load(this.mMediaModelNid.getPhotoUrl()).into(imageViewNidFront);
        }
        editTextPersonName.setText(mPeopleModelToUpdate.getName());
        editTextPhoneNumber.setText(mPeopleModelToUpdate.getPhone());
        editTextFloorNumber.setText(mPeopleModelToUpdate.getFlat());
        mSelectedDate = mPeopleModelToUpdate.getDob();
        textViewDob.setText(DateUtils.formatDate(mPeopleModelToUpdate.getDob(), new SimpleDateFormat("dd-MM-yyyy")));
        editTextPermannentAddress.setText(mPeopleModelToUpdate.getPermanentAddress());
        editTextPresentAddress.setText(mPeopleModelToUpdate.getPresentAddress());
    }

    /**
     * image_attachment reads mCurrentImageType to choose the slot, so it must be set before the
     * picked image comes back.
     */
    @OnClick(R.id.button_upload_picture)
    void onClickImagePick() {
        mImageutils.imagepicker(1);
        mCurrentImageType = Values.PEOPLE_PROFILE;
    }
    @OnClick(R.id.button_upload_nid)
    void onClickNidPick() {
        mImageutils.imagepicker(1);
        mCurrentImageType = Values.PEOPLE_NID_FRONT;
    }
    /**
     * Both forms are rebuilt on every click. Because of short-circuiting, the spinner is validated
     * only after the text fields pass. Both must pass before the second page is shown.
     */
    @OnClick(R.id.button_next)
    void onNextClick() {
        initValidationForm();
        if (mForm.isValid() && mSpinnerForm.isValidSpinner()) {
            layoutPeopleAdd.setVisibility(View.GONE);
            layoutPeopleNext.setVisibility(View.VISIBLE);
        }
    }
    /**
     * For each slot, a newly picked file clears the old media model and starts an upload;
     * otherwise the existing media is kept. Example: a new profile picture and an unchanged NID
     * put the NID model in the list now, and after the single upload succeeds the count is 1,
     * which equals totalFile(), so the update is sent with NID and profile. With nothing picked,
     * the update is sent at once.
     */
    @OnClick(R.id.button_add)
    void onClickAdd() {
        mFileCountToUpload = 0;
        extractFormData();
        showLoading();
        mMediaModelList = new ArrayList<>();
        if (imageMap.containsKey(Values.PEOPLE_PROFILE)) {
            this.mMediaModelProfile = null;
            new S3UploadService.Builder(getActivity(), imageMap.get(Values.PEOPLE_PROFILE), this)
                    .deleteFileAfter(false).build().beginUpload();
        } else if (!imageMap.containsKey(Values.PEOPLE_PROFILE) && this.mMediaModelProfile != null) {
            mMediaModelList.add(this.mMediaModelProfile);
        }
        if (imageMap.containsKey(Values.PEOPLE_NID_FRONT)) {
            this.mMediaModelNid = null;
            new S3UploadService.Builder(getActivity(), imageMap.get(Values.PEOPLE_NID_FRONT), this)
                    .deleteFileAfter(false).build().beginUpload();
        } else if (!imageMap.containsKey(Values.PEOPLE_NID_FRONT) && this.mMediaModelNid != null) {
            mMediaModelList.add(this.mMediaModelNid);
        }
        if (!imageMap.containsKey(Values.PEOPLE_PROFILE) && !imageMap.containsKey(Values.PEOPLE_NID_FRONT)) {
            setPeopleData();
        }
    }
    /**
     * Builds the validation forms for the input fields.
     */
    protected void initValidationForm() {
        mForm = new Form(getActivity());
        mSpinnerForm = new Form(getActivity());
        mForm.addField(Field.using(editTextPersonName).validate(NotEmpty.build(context())).validate(InLength.build(context(), 3, 250)));
        mForm.addField(Field.using(editTextPhoneNumber).validate(NotEmpty.build(context())).validate(IsPhoneNumber.build(context())).validate(InLength.build(context(), 13, 13)));
        mForm.addField(Field.using(editTextFloorNumber).validate(NotEmpty.build(context())).validate(InLength.build(context(), 1, 250)));
        mSpinnerForm.addField(Field.using(spinnerHouse).validate(NotEmptySpinner.build(context(), StringUtils.getStringResourceById(context(), R.string.property))));
        mForm.addField(Field.using(editTextPresentAddress).validate(NotEmpty.build(context())).validate(InLength.build(context(), 3, 250)));
        mForm.addField(Field.using(editTextPermannentAddress).validate(NotEmpty.build(context())).validate(InLength.build(context(), 3, 250)));
    }
    /**
     * Matches the uploaded file to its slot by file name and builds a media model from the
     * returned URL. Example: with two files, the first callback gives a count of 1, which is not
     * 2, so it waits, and the second gives 2, which submits. Glide skips both caches so the newly
     * uploaded image is fetched fresh.
     */
    @Override
    public void onUploadSuccess(String fileName, URL fileUrl) {
        mFileCountToUpload++;
        if (imageMap.containsKey(Values.PEOPLE_PROFILE) && fileName.equals(imageMap.get(Values.PEOPLE_PROFILE).getName())) {
            MediaModel mediaModel = new MediaModel();
            mediaModel.setPhotoUrl(fileUrl.toString());
            mediaModel.setMediaType("profile_image");
            mediaModel.setTargetUserType("my_people");
            this.mMediaModelProfile = mediaModel;
            mMediaModelList.add(mMediaModelProfile);
            Glide.with(context()).load(this.mMediaModelProfile.getPhotoUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(circularImageViewProfile);
        }
        if (imageMap.containsKey(Values.PEOPLE_NID_FRONT) && fileName.equals(imageMap.get(Values.PEOPLE_NID_FRONT).getName())) {
            MediaModel mediaModel = new MediaModel();
            mediaModel.setPhotoUrl(fileUrl.toString());
            mediaModel.setMediaType("nid_image_front");
            mediaModel.setTargetUserType("my_people");
            this.mMediaModelNid = mediaModel;
            mMediaModelList.add(mMediaModelNid);
            Glide.with(context()).load(this.mMediaModelNid.getPhotoUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewNidFront);
        }
        if (mFileCountToUpload == totalFile()) {
            setPeopleData();
        }
    }
    /**
     * Counts the files in imageMap, one per picked slot. Any exception during the count gives 0.
     */
    private int totalFile() {
        int total = 0;
        try {
            Collection<File> result = imageMap.values();
            for (File file : result) {
                total++;
            }
        } catch (Exception ex) {
            total = 0;

        }
        return total;
    }
    /**
     * Uses the values extractFormData stored in the base-class fields. The media list is set only
     * when it is non-empty, so an update with no media leaves the model's media unset. The
     * original model is passed along with the new one.
     */
    private void setPeopleData() {
        PeopleModel peopleModel = new PeopleModel();
        peopleModel.setHouseId(mHouseId);
        peopleModel.setName(mName);
        peopleModel.setPhone(mPhone);
        peopleModel.setDob(mSelectedDate);
        peopleModel.setFlat(mFlat);
        peopleModel.setPermanentAddress(mPermanentAddress);
        peopleModel.setPresentAddress(mPresentAddress);
        if (mMediaModelList != null && mMediaModelList.size() > 0) {
            peopleModel.setMediaModels(mMediaModelList);
        }
        mPresenter.updateMyPeople(peopleModel, mPeopleModelToUpdate);
    }
    /**
     * A failure still counts toward the total so the update is still sent. Because onClickAdd
     * cleared that slot's old model, the slot goes without media.
     */
    @Override
    public void onUploadFail(String fileName) {
        mFileCountToUpload++;
        if (mFileCountToUpload == totalFile()) {
            setPeopleData();
        }
    }
    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {
        mBitmap = file;
        mFileName = filename;
        // The picked image is written to a Security365 folder in the app's private storage and read
        // back for the preview. A new pick replaces the earlier file for that slot.
        String path = context().getFilesDir() + File.separator + "Security365" + File.separator;
        mImageutils.createImage(file, filename, path, false);
        File imageFile = new File(path, filename);
        if (mCurrentImageType == Values.PEOPLE_PROFILE) {
            circularImageViewProfile.setImageBitmap(mImageutils.getImage(filename, path));
        } else if (mCurrentImageType == Values.PEOPLE_NID_FRONT) {
            imageViewNidFront.setImageBitmap(mImageutils.getImage(filename, path));
        }
        imageMap.put(mCurrentImageType, imageFile);
    }
    /**
     * On success the listener receives the person returned by the server. On an unauthorized
     * status or any other failure, the S3 objects uploaded for this edit are deleted first.
     */
    @Override
    public void onPeopleUpdated(PeopleResponseModel peopleResponseModel) {
        if (peopleResponseModel.getStatusCode() == Values.SUCCESS_STATUS_CODE) {
            showToastMessage(peopleResponseModel.getMessage());
            mPeopleUpdatedListener.onPeopleUpdated(peopleResponseModel.getPeopleModel());
        } else if (peopleResponseModel.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
            deleteS3Object();
            mPeopleUpdatedListener.onUnauthorizedAccess();
        } else {
            deleteS3Object();
            showAlertDialog(peopleResponseModel.getMessage());
        }
    }
    /**
     * Forwarded to Imageutils so the picker result reaches image_attachment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImageutils.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Permission results go only to Imageutils; super is not called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mImageutils.request_permission_result(requestCode, permissions, grantResults);
    }

    /**
     * Requires the fragment to be attached, since it calls getActivity().
     */
    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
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

    /**
     * Returns the application context, so Glide loads made with it follow the application's
     * lifecycle rather than the fragment's. Calling it while the fragment is detached fails
     * because getActivity() returns null.
     */
    @Override
    public Context context() {
        return getActivity().getApplicationContext();
    }
    /**
     * Deletes the S3 object for each slot that has a picked file, whether or not its upload
     * succeeded.
     */
    public void  deleteS3Object() {
        if (imageMap.containsKey(Values.PEOPLE_PROFILE)) {
            new S3DeleteService.Builder(getActivity(), imageMap.get(Values.PEOPLE_PROFILE)).build().delete();
        }
        if (imageMap.containsKey(Values.PEOPLE_NID_FRONT)) {
            new S3DeleteService.Builder(getActivity(), imageMap.get(Values.PEOPLE_NID_FRONT)).build().delete();
        }
    }
}
