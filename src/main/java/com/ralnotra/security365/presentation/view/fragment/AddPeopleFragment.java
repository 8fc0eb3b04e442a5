/*
 * Collects a new person's details on a two-screen form, attaches an optional profile photo and an
 * ID-front photo, uploads the picked photos with S3UploadService and then submits a PeopleModel
 * through AddPeoplePresenter. onNextClick validates the first screen and shows the second.
 * onClickAdd starts one upload for each picked image. The upload callbacks count the completed
 * uploads and call setPeopleData once that count equals the number of picked images. The presenter
 * answers through onPeopleAdded, which notifies the hosting activity or deletes the uploaded
 * objects. imageMap, keyed by image type, is the state shared by picking, uploading, matching
 * callbacks and cleanup.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.model.MediaModel;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.model.PeopleResponseModel;
import com.ralnotra.security365.presentation.presenter.AddPeoplePresenter;
import com.ralnotra.security365.presentation.utils.Imageutils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.AddPeopleView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.FormUtils;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptySpinner;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptyTextView;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;
import com.ralnotra.security365.presentation.view.s3transferutility.S3DeleteService;
import com.ralnotra.security365.presentation.view.s3transferutility.S3UploadService;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddPeopleFragment extends AbstractPeopleFragment
        implements AddPeopleView, Imageutils.ImageAttachmentListener, S3UploadService.S3UploadListener {

    private Bitmap mBitmap;
    // 1 = profile image, 2 = NID front image
    private int mCurrentImageType;
    @Inject
    AddPeoplePresenter mPresenter;
    private List<MediaModel> mMediaModelList;
    /**
     * Holds at most one file per image type, because a second pick of a type replaces the first.
     * Its size is the number of upload callbacks that onClickAdd waits for.
     */
    private Map<Integer, File> imageMap = new HashMap<Integer, File>();
    /**
     * Counts upload callbacks, successful or failed, since the last onClickAdd; the person is
     * submitted when this count reaches totalFile().
     */
    private int mFileCountToUpload;

    private int totalFile = 0;

    private Context mContext;
    private String mFileName;

    private Imageutils mImageutils;
    private PeopleAddedListener mPeopleAddedListener;

    /**
     * Holds the single shared instance that getInstance returns.
     */
    private static AddPeopleFragment sInstance;

    public AddPeopleFragment() {
        super();
        setRetainInstance(true); // Retain fragments
    }

    /**
     * Every call after the first returns the same fragment, so its fields carry over from one use
     * to the next, except the picked images, which onViewCreated clears.
     */
    public static AddPeopleFragment getInstance() {
        if (sInstance == null) {
            sInstance = new AddPeopleFragment();
        }

        return sInstance;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host receives add results only when it implements PeopleAddedListener.
        if (activity instanceof PeopleAddedListener) {
            mPeopleAddedListener = (PeopleAddedListener) activity;
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Fills mPresenter and the parent's presenter from PeopleComponent before the parent's
        // onCreate runs.
        this.getComponent(PeopleComponent.class).inject(this);

        super.onCreate(savedInstanceState);

        try {
            // If onInjectView throws IllegalStateException, the flag stays false and onViewCreated
            // skips onViewInjected.
            mIsInjected = onInjectView();
        } catch (IllegalStateException e) {
            Log.e(e.getClass().getSimpleName(), e.getMessage());
            mIsInjected = false;
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIsInjected) {
            onViewInjected(savedInstanceState);
        }
        mContext = getActivity();
        mSecurePreferences = new SecurePreferences(mContext, "security365-preference",
                "com.ralnotra.security365", true);
        // Gives the presenter this view, the stored auth token and the current language; submit
        // depends on this setup happening first.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"),LocaleHelper.getLanguage
                (mContext));


        // Imageutils is given this fragment as its listener, so picked images come back through
        // image_attachment.
        mImageutils = new Imageutils(getActivity(), this);
        // Starts each view with no picture picked, as the add-guest form does.
        imageMap.clear();
    }



    @OnClick(R.id.button_upload_picture)
    void onClickImagePick() {
        mImageutils.imagepicker(1);

        // The type is set right after the picker opens. The image arrives later through
        // onActivityResult, so by then mCurrentImageType already marks a profile image.
        mCurrentImageType = Values.PEOPLE_PROFILE;
    }

    @OnClick(R.id.button_upload_nid)
    void onClickNidPick() {
        mImageutils.imagepicker(1);

        // The same ordering applies here, so the arriving image is recorded as the ID front.
        mCurrentImageType = Values.PEOPLE_NID_FRONT;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result to Imageutils so that a picker opened by either upload button can
        // finish.
        mImageutils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Permission results go straight to Imageutils, and super is not called.
        mImageutils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override public void hideLoading() {
        relativeLayoutProgress.setVisibility(View.GONE);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override public void showRetry() {
        relativeLayoutRetry.setVisibility(View.VISIBLE);
    }

    @Override public void hideRetry() {
        relativeLayoutRetry.setVisibility(View.GONE);
    }

    @Override public void showError(String message) {
        showToastMessage(message);
    }

    @Override public Context context() {
        // Returns the application context. It throws NullPointerException while the fragment is
        // detached, because getActivity() is null then.
        return getActivity().getApplicationContext();
    }

    /**
     * Saves the picked bitmap under the Security365 folder in the app's private storage, shows it
     * in the matching preview and records the file. Picking again for the same type replaces the
     * earlier file.
     */
    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {


        mBitmap = file;
        this.mFileName = filename;
        // For a files directory F, filePath is F/Security365/ with a trailing separator, and
        // createImage writes filename inside it.
        String filePath =
                context().getFilesDir() + File.separator + "Security365" + File.separator;

        mImageutils.createImage(file, filename, filePath, false);


        // This File must name the same path that createImage wrote, because onClickAdd uploads it
        // and onUploadSuccess matches callbacks by its name.
        File uploadImageFile = new File(filePath, filename);

        // If the type is neither known one, no preview is shown, but the file is still recorded in
        // imageMap under that key.
        if (mCurrentImageType == Values.PEOPLE_PROFILE) {
            circularImageViewProfile.setImageBitmap(mImageutils.getImage(filename, filePath));
        } else if (mCurrentImageType == Values.PEOPLE_NID_FRONT) {
            imageViewNidFront.setImageBitmap(mImageutils.getImage(filename, filePath));
        }

        imageMap.put(mCurrentImageType, uploadImageFile);
    }


    @OnClick(R.id.button_add)
    void onClickAdd() {

        // Each press starts a fresh list, so media from an earlier attempt is not submitted again;
        // successful upload callbacks add to it.
        mMediaModelList = new ArrayList<MediaModel>();

        // Form values are read before any upload starts, because an upload callback may call
        // setPeopleData.
        extractFormData();


        showLoading();


        // Reset before the uploads start. Example: with both images picked, totalFile() is 2 and
        // setPeopleData runs on the second callback, whichever upload finishes first.
        mFileCountToUpload = 0;
        if (imageMap.containsKey(Values.PEOPLE_PROFILE)) {


            // deleteFileAfter(true) removes the local copy after the upload, which is why a failed
            // submit later clears imageMap.
            new S3UploadService.Builder(getActivity(),
                    imageMap.get(Values.PEOPLE_PROFILE),
                    AddPeopleFragment
                            .this).deleteFileAfter(true).build().beginUpload();
        }

        if (imageMap.containsKey(Values.PEOPLE_NID_FRONT)) {


            new S3UploadService.Builder(getActivity(),
                    imageMap.get(Values.PEOPLE_NID_FRONT),
                    AddPeopleFragment
                            .this).deleteFileAfter(true).build().beginUpload();
        }

        // With no images picked, no upload callback will arrive, so the person is submitted
        // straight away.
        if (!imageMap.containsKey(Values.PEOPLE_PROFILE) && !imageMap.containsKey(Values.PEOPLE_NID_FRONT)) {

            setPeopleData();
        }
    }

    @OnClick(R.id.button_next)
    void onNextClick() {
        // The forms are rebuilt on every press, so validation state from an earlier press is not
        // carried over.
        initValidationForm();
        // Moving to the second screen needs all three forms valid, a recorded profile file and an
        // image in the circular view. An ID-front image is optional.
        if (mForm.isValid() && mFormText.isValidTextView() && mSpinnerForm.isValidSpinner()
                && imageMap.containsKey(Values.PEOPLE_PROFILE) && FormUtils.hasCircularImage
                (circularImageViewProfile)) {
            showLastScreen();

        } else if (mForm.isValid() && mFormText.isValidTextView() && mSpinnerForm.isValidSpinner()
                && !imageMap.containsKey(Values.PEOPLE_PROFILE)) {
            showAlertDialog(context()
                    .getString(R.string.validations_image_not_found, context().getString(R
                            .string.profile)));
        }
    }

    private void showFirstScreen() {
        layoutPeopleAdd.setVisibility(View.VISIBLE);
        layoutPeopleNext.setVisibility(View.GONE);
    }

    private void showLastScreen() {
        layoutPeopleAdd.setVisibility(View.GONE);
        layoutPeopleNext.setVisibility(View.VISIBLE);
        FormUtils.hideKeyboard(context(), textViewDob);
    }


    protected void initValidationForm() {
        mForm = new Form(getActivity());
        mSpinnerForm = new Form(getActivity());
        mFormText = new Form(getActivity());

        // Name is required and must be 3 to 250 characters long.
        mForm.addField(Field.using(editTextPersonName).validate(NotEmpty.build(context()))
                .validate(InLength.build(context(), 3, 250)));

        // Phone is required, must pass the phone-number check and must be exactly 13 characters
        // long.
        mForm.addField(Field.using(editTextPhoneNumber).validate(NotEmpty.build(context()))
                .validate(IsPhoneNumber.build(context())).validate(InLength.build(context(), 13,
                        13)));

        mForm.addField(Field.using(editTextFloorNumber).validate(NotEmpty.build(context()))
                .validate(InLength.build(context(), 1, 250)));

        // The property spinner has its own form, checked with isValidSpinner.
        mSpinnerForm.addField(Field.using(spinnerHouse).validate(
                NotEmptySpinner.build(context(), StringUtils.getStringResourceById(context(), R
                        .string.property))));

        mForm.addField(Field.using(editTextPresentAddress).validate(NotEmpty.build(context()))
                .validate(InLength.build(context(), 3, 250)));

        mForm.addField(Field.using(editTextPermannentAddress).validate(NotEmpty.build(context()))
                .validate(InLength.build(context(), 3, 250)));

        // Date of birth sits in a TextView, so it gets its own form with the TextView empty check,
        // followed by the 3 to 250 length check.
        mFormText.addField(Field.using(textViewDob).validate(
                NotEmptyTextView.build(context(), StringUtils.getStringResourceById(context(), R
                        .string.dob)))
                .validate(InLength.build(context(), 3, 250)));

    }

    @Override public void onUploadSuccess(String fileName, URL url) {
        // The count goes up before matching, so every callback moves toward the total whether or
        // not its name matches.
        mFileCountToUpload++;
        boolean isSameMedia = false;

        // Finds the image type by comparing file names. If both picked files had the same name,
        // only the profile entry would be added, because of isSameMedia.
        if (imageMap.containsKey(Values.PEOPLE_PROFILE) && fileName.equals(imageMap.get
                (Values.PEOPLE_PROFILE).getName())) {
            MediaModel mediaModelProfile = new MediaModel();
            mediaModelProfile.setPhotoUrl(url.toString());
            mediaModelProfile.setMediaType("profile_image");
            mediaModelProfile.setTargetUserType("my_people");
            mMediaModelList.add(mediaModelProfile);

            isSameMedia = true;
        }

        if (!isSameMedia && imageMap.containsKey(Values.PEOPLE_NID_FRONT) && fileName
                .equals(imageMap.get(Values.PEOPLE_NID_FRONT).getName())) {
            MediaModel mediaModelNid = new MediaModel();
            mediaModelNid.setPhotoUrl(url.toString());
            mediaModelNid.setMediaType("nid_image_front");
            mediaModelNid.setTargetUserType("my_people");
            mMediaModelList.add(mediaModelNid);
        }

        // Submits only when this callback is the last one expected.
        if (mFileCountToUpload == totalFile()) {
            setPeopleData();
        }
    }

    /**
     * Returns the number of entries in imageMap by iterating its values.
     */
    private int totalFile() {
        int count = 0;

        try {
            for (File file : imageMap.values()) {
                count++;
            }
        } catch (Exception e) {
            count = 0;
        }

        return count;
    }


    @Override public void onUploadFail(String fileName) {
        // A failed upload still counts toward the total, so the person is submitted without that
        // image instead of waiting forever.
        mFileCountToUpload++;
        if (mFileCountToUpload == totalFile()) {
            setPeopleData();
        }
    }

    /**
     * Builds the request from the fields read out of the form and from mMediaModelList, which
     * holds only the uploads that succeeded.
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
        peopleModel.setMediaModels(mMediaModelList);

        mPresenter.submit(peopleModel);
    }

    @Override public void onPeopleAdded(PeopleResponseModel peopleResponseModel) {
        // On success the new person goes to the hosting activity. An unauthorized response goes to
        // the activity too, after the uploaded images are removed.
        if (peopleResponseModel.getStatusCode() == Values.SUCCESS_STATUS_CODE) {
            showToastMessage(peopleResponseModel.getMessage());
            mPeopleAddedListener.onPeopleAdded(peopleResponseModel.getPeopleModel());
        } else if (peopleResponseModel.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
            deleteS3Object();
            mPeopleAddedListener.onUnauthorizedAccess();
        } else {
            // Deletion runs before imageMap.clear because it reads the files from the map.
            deleteS3Object();
            // The local files were removed after upload, so the images must be picked again.
            imageMap.clear();
            showAlertDialog(peopleResponseModel.getMessage());
            showFirstScreen();
        }
    }

    /**
     * Implemented by the hosting activity, which receives the added person or, through
     * UnauthorizedListener, a rejected session.
     */
    public interface PeopleAddedListener extends UnauthorizedListener {
        void onPeopleAdded(PeopleModel newPeopleModel);
    }

    /**
     * Asks S3DeleteService to delete the uploaded object for each image type, passing the File
     * recorded in imageMap for that type.
     */
    public void deleteS3Object() {
        new S3DeleteService.Builder(getActivity(),
                imageMap.get(Values.PEOPLE_PROFILE)).build().delete();
        new S3DeleteService.Builder(getActivity(),
                imageMap.get(Values.PEOPLE_NID_FRONT)).build().delete();
    }

}
