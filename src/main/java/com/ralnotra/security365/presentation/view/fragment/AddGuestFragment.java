/*
 * Collects a new guest's details and profile picture, uploads the picture to S3, then submits the
 * guest through the injected presenter. A pick starts in onClickImagePick and returns through
 * onActivityResult to Imageutils. It then lands in image_attachment, which saves the picture and
 * records the file in imageMap by image type. onClickAdd validates and starts the upload, and
 * onUploadSuccess counts finished uploads; once that count matches imageMap's size, setGuestData
 * sends the Guest. onGuestAdded reports the result to the host activity and deletes the uploaded
 * object when the server refuses the guest.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.domain.response.GuestResponse;
import com.ralnotra.security365.presentation.internal.di.components.GuestComponent;
import com.ralnotra.security365.presentation.presenter.AddGuestPresenter;
import com.ralnotra.security365.presentation.utils.Imageutils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.AddGuestView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.FormUtils;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptySpinner;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;
import com.ralnotra.security365.presentation.view.s3transferutility.S3DeleteService;
import com.ralnotra.security365.presentation.view.s3transferutility.S3UploadService;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddGuestFragment extends AbstractGuestFragment implements AddGuestView, Imageutils.ImageAttachmentListener, S3UploadService.S3UploadListener {

    /**
     * Number of uploads that have succeeded for the current save; reset to 0 in onClickAdd and
     * compared with totalFile() in onUploadSuccess.
     */
    private int mFileCountToUpload;
    /**
     * Media sent with the guest; replaced by one carrying the uploaded URL once the profile
     * picture upload succeeds.
     */
    private Media mMediaModelGuestProfile;

    private static AddGuestFragment sInstance;

    private Imageutils mImageutils;
    private int mCurrentImageType;
    private Bitmap mBitmap;
    private String mFileName;
    /**
     * Picked files keyed by image type; the only key this class sets is mCurrentImageType, which
     * it assigns only Values.GUEST_PROFILE.
     */
    private Map<Integer, File> imageMap = new HashMap<>();

    @Inject
    AddGuestPresenter mPresenter;

    /**
     * Created lazily, then shared. Every later call returns the same object until it is destroyed,
     * so its fields carry over between uses.
     */
    public static AddGuestFragment getInstance() {
        if (sInstance == null) {
            sInstance = new AddGuestFragment();
        }
        return sInstance;
    }

    public AddGuestFragment() {
        // Keeps this instance across activity recreation, so imageMap and the other fields survive
        // a configuration change until onViewCreated resets them.
        setRetainInstance(true);
    }

    private GuestAddedListener mGuestAddedListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only when it still points at this object, so a different
        // instance held by getInstance is not dropped.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GuestAddedListener) {
            // mGuestAddedListener is set only when the host activity implements
            // GuestAddedListener; onGuestAdded calls it for success and unauthorized results.
            mGuestAddedListener = (GuestAddedListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is already set for everything from
        // the base onCreate onward.
        getComponent(GuestComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPrefManager = PrefManager.getInstance(context());
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);
        // The presenter receives the stored auth token, the current language and PrefManager's
        // operator flag.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"), LocaleHelper.getLanguage(context()), mPrefManager.getBoolean(PrefManager.sIsOperator));
        mImageutils = new Imageutils(getActivity(), this);
        // A retained instance keeps imageMap from its previous view, so earlier picks are
        // discarded here and a save needs a fresh pick.
        imageMap.clear();
        //Setting Up empty Media Model for Guest Profile image
        mMediaModelGuestProfile = new Media();

    }


    @OnClick(R.id.button_upload_picture)
    void onClickImagePick() {
        mImageutils.imagepicker(1);
        // Read later in image_attachment when the picked image comes back, to key the file in
        // imageMap and decide whether the profile view shows it.
        mCurrentImageType = Values.GUEST_PROFILE; //image type as guest profile  picture
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results go to Imageutils, which holds this fragment as its
        // ImageAttachmentListener.
        mImageutils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mImageutils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {
        this.mBitmap = file;
        this.mFileName = filename;
        final String path = Environment.getExternalStorageDirectory() + File.separator + "Security365" + File.separator;
        // Writes the bitmap to the Security365 folder on external storage, so the File below
        // points at a saved copy that can be uploaded.
        mImageutils.createImage(file, filename, path, false); //Create And Save File physically
        File imageFile = new File(path, filename);

        if (mCurrentImageType == Values.GUEST_PROFILE) {
            circularImageViewProfile.setImageBitmap(mImageutils.getImage(filename, path));
        }
        // Keyed by type, so picking again for the same type replaces the earlier file.
        imageMap.put(mCurrentImageType, imageFile);

    }


    protected void initValidationForm() {
        // Forms are rebuilt on each save so the validators read the current field contents.
        mForm = new Form(getActivity());
        mSpinnerForm = new Form(getActivity());

        mForm.addField(Field.using(editTextPersonName)
                .validate(NotEmpty.build(context()))
                .validate(InLength.build(context(), 3, 250)));
        mForm.addField(Field.using(editTextPhoneNumber)
                .validate(NotEmpty.build(context()))
                .validate(IsPhoneNumber.build(context()))
                .validate(InLength.build(context(), 13, 13)));
        mForm.addField(Field.using(editTextFloorNumber)
                .validate(NotEmpty.build(context()))
                .validate(InLength.build(context(), 1, 250)));
        mForm.addField(Field.using(editTextContractPersonName)
                .validate(NotEmpty.build(context()))
                .validate(InLength.build(context(), 3, 250)));

        // The house spinner is validated only when PrefManager's operator flag is false; otherwise
        // mSpinnerForm stays empty.
        if (!mPrefManager.getBoolean(PrefManager.sIsOperator)) {
            mSpinnerForm.addField(Field.using(spinnerHouse)
                    .validate(NotEmptySpinner.build(context(), StringUtils.getStringResourceById(context(), R.string.property))));
        }
    }

    @OnClick(R.id.button_save)
    void onClickAdd() {
        initValidationForm();
        // Saving needs valid fields, a chosen house where required, a recorded profile file and a
        // picture shown in the profile view.
        if (mForm.isValid() && mSpinnerForm.isValidSpinner() && imageMap.containsKey(Values.GUEST_PROFILE)
                && FormUtils.hasCircularImage(circularImageViewProfile)) {
            mMediaModelGuestProfile = new Media();
            // Extracting Form data
            extractFormData();
            showLoading();
            // Reset before the upload so onUploadSuccess counts this save's uploads from zero.
            mFileCountToUpload = 0;
            if (imageMap.containsKey(Values.GUEST_PROFILE)) {
                new S3UploadService.Builder(getActivity(), imageMap.get(Values.GUEST_PROFILE), this).deleteFileAfter(true).build().beginUpload();
            }
        } else if (mForm.isValid() && mSpinnerForm.isValidSpinner() && !imageMap.containsKey(Values.GUEST_PROFILE)) {
            showAlertDialog(context().getString(R.string.validations_image_not_found,
                    context().getString(R.string.guest)));
        }
    }

    private void setGuestData() {
        Guest guest = new Guest();
        guest.setHouseId(mHouseId);
        guest.setName(mName);
        guest.setPhone(mPhone);
        guest.setFloor(mFlat);
        guest.setContactingPersonName(mContractPerson);
        guest.setMedia(mMediaModelGuestProfile); //Setting Guest profile Pic

        // The values come from extractFormData, which runs in onClickAdd before the upload starts.
        mPresenter.submit(guest);
    }


    @Override
    public void onUploadSuccess(String filename, URL url) {
        mFileCountToUpload++;
        // Only the profile file's upload fills mMediaModelGuestProfile, matched by file name; any
        // other file still counts toward the total.
        if (imageMap.containsKey(Values.GUEST_PROFILE) && filename.equals(imageMap.get(Values.GUEST_PROFILE).getName())) {
            Media mediaModelProfile = new Media();
            mediaModelProfile.setPhotoUrl(url.toString());
            mediaModelProfile.setMediaType("profile_image");
            mediaModelProfile.setTargetUserType("guest");
            mMediaModelGuestProfile = mediaModelProfile;
        }

        // With only the profile picture in imageMap, totalFile() is 1, so the first successful
        // upload submits the guest.
        if (mFileCountToUpload == totalFile()) {
            setGuestData();
        }
    }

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

    @Override
    public void onUploadFail(String filename) {
        // A failed upload ends the save: the loading indicator hides, an alert appears and no
        // guest is submitted.
        hideLoading();
        showAlertDialog(context().getString(R.string.validations_image_not_found, context().getString(R.string.guest)));
    }

    @Override
    public void onGuestAdded(GuestResponse guestResponse) {
        if (guestResponse.getStatusCode() == Values.SUCCESS_STATUS_CODE) {
            showToastMessage(guestResponse.getMessage());
            mGuestAddedListener.onGuestAdded(guestResponse.getGuest());
        } else if (guestResponse.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE) {
            // The uploaded picture is removed from S3 before the host is told about the
            // unauthorized access.
            deleteS3Object();
            mGuestAddedListener.onUnauthorizedAccess();
        } else {
            deleteS3Object();
            // Runs after deleteS3Object, which reads this same entry; removing it forces a new
            // pick before the next save.
            imageMap.remove(Values.GUEST_PROFILE);
            showAlertDialog(guestResponse.getMessage());
        }

    }

    public void deleteS3Object() {
        // Deletes the S3 object for the current profile file, so callers must run it while
        // imageMap still holds that entry.
        new S3DeleteService.Builder(getActivity(), imageMap.get(Values.GUEST_PROFILE)).build().delete();
    }

    /**
     * Callbacks to the host activity; onUnauthorizedAccess comes from UnauthorizedListener.
     */
    public interface GuestAddedListener extends UnauthorizedListener {
        void onGuestAdded(Guest guest);
    }
}
