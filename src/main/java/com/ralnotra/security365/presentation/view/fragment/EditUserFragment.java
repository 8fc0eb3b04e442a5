/*
 * Fragment that shows the current user's name, email and profile image and sends edits through the
 * injected EditUserPresenter. onCreateView binds the views, hands the presenter the stored auth
 * token and language, and fills the form from EditUserActivity.sUser. A picked image comes back
 * through Imageutils into image_attachment, which writes it to external storage and records the
 * file in imageMap. On save the form is validated, and any pending profile image is uploaded
 * first: the upload callbacks, on success or on failure, call presenter.update, while without an
 * image update runs at once. The presenter's answer arrives in onUserUpdated, which routes it to
 * the host activity by status code.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.response.UserResponse;
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.presenter.EditUserPresenter;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.utils.Imageutils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.EditUserView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsEmail;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.activity.EditUserActivity;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;
import com.ralnotra.security365.presentation.view.s3transferutility.S3UploadService;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditUserFragment extends BaseFragment implements EditUserView, Imageutils.ImageAttachmentListener,
        S3UploadService.S3UploadListener {

    /**
     * Shared instance handed out by getInstance; onDestroy clears it only if it is still this
     * object.
     */
    private static EditUserFragment sInstance;

    public EditUserFragment() {
        // A retained fragment survives activity re-creation, so fields such as imageMap and mMedia
        // outlive a configuration change during an upload.
        setRetainInstance(true);
    }

    /**
     * Creates the instance lazily and returns that same object until it is destroyed.
     */
    public static EditUserFragment getInstance() {
        if (sInstance == null) {
            sInstance = new EditUserFragment();
        }
        return sInstance;
    }

    @Inject
    EditUserPresenter mPresenter;

    @Bind(R.id.edit_text_user_name)
    EditText editTextUserName;
    @Bind(R.id.edit_text_user_email)
    EditText editTextUserEmail;
    @Bind(R.id.image_view_profile)
    CircularImageView imageViewProfile;
    @Bind(R.id.relative_layout_progress)
    RelativeLayout relativeLayoutProgress;

    private Form mForm;
    private User mUserToUpdate;
    private String mUserName;
    private String mEmail;

    // Activity Listener
    public UserUpdatedListener mUserUpdatedListener;
    // Secure Preference
    private SecurePreferences mSecurePreferences;
    // Image Loading
    private Imageutils mImageUtils;
    private Bitmap mBitmap;
    private String mFileName;
    private Media mMedia;

    //For media upload
    private int mFileCountToUpload;
    /**
     * Set by onClickImagePick before the picker result arrives; image_attachment uses it as the
     * imageMap key and to decide whether to show a preview.
     */
    private int mCurrentImageType;
    /**
     * Picked image files keyed by image type; the profile entry is removed after either upload
     * outcome, so a later save does not upload the same file again.
     */
    private Map<Integer,File> imageMap = new HashMap<Integer, File>();

    /**
     * User updated should be implemented by activity.
     */
    public interface UserUpdatedListener extends UnauthorizedListener {
        public void onUserUpdated(User user);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When the activity does not implement the interface, the listener stays null, and
        // onUserUpdated relies on it.
        if (activity instanceof UserUpdatedListener){
            mUserUpdatedListener = (UserUpdatedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mPresenter is set before onCreateView calls
        // setView on it.
        this.getComponent(UserComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Comparing with this keeps an older instance's destruction from clearing a newer instance
        // that getInstance has already made.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_user_edit, container, false);
        // Binding must come before renderUser, which writes into the bound EditTexts and image
        // view.
        ButterKnife.bind(this, fragmentView);
        mSecurePreferences = new SecurePreferences(context(), "security365-preference", "com.ralnotra.security365", true);

        // The presenter receives this view, the token stored under "auth_token" and the current
        // language, all before any save can call update.
        mPresenter.setView(this, mSecurePreferences.getString("auth_token"),
                LocaleHelper.getLanguage(context()));

        // The user is read from a static field on EditUserActivity, so the activity must set it
        // before this view is created; renderUser dereferences it directly.
        mUserToUpdate = EditUserActivity.sUser;
        renderUser();
        // Passing this as the attachment listener makes Imageutils deliver picked images to
        // image_attachment.
        mImageUtils= new Imageutils(getActivity(), this);
        return fragmentView;
    }
    /**
     * Render the user.
     */
    private void renderUser(){
        editTextUserName.setText(mUserToUpdate.getName());
        editTextUserEmail.setText(mUserToUpdate.getEmail());
        // The existing media is kept in mMedia so that an update without a new picture sends the
        // current photo again.
        if(mUserToUpdate.getMedia()!=null) {
            mMedia= mUserToUpdate.getMedia();
            Glide.with(getActivity()).load(mUserToUpdate.getMedia().getPhotoUrl()).into(imageViewProfile);
        }
    }

    /**
     * Setup Listenes / Interaction starts here.
     * */

    @OnClick(R.id.relative_layout_upload)
    void onClickImagePick(){
        mImageUtils.imagepicker(1);
        mCurrentImageType=Values.PROFILE_IMAGE;
    }

    @OnClick(R.id.button_cancel)
    void onClickCancel(){
        getActivity().onBackPressed();
    }

    @OnClick(R.id.button_save)
    void onClickSave(){
        // The form is rebuilt on each click and the values are read before the check; mUserName
        // and mEmail must be filled before the upload begins, because the upload callbacks send
        // them.
        initValidationForm();
        extractFormData();
        if (mForm.isValid()) {
            FormUtils.hideKeyboard(context(), editTextUserName);
            showLoading();
            mFileCountToUpload=0;
            // With a pending profile image, update is deferred to onUploadSuccess or onUploadFail;
            // the loading overlay stays up meanwhile.
            if(imageMap.containsKey(Values.PROFILE_IMAGE)) {
                new S3UploadService.Builder(getActivity(), imageMap.get(Values.PROFILE_IMAGE), this)
                        .deleteFileAfter(true)
                        .build()
                        .beginUpload();
            }else {
                // No new image, so the user is updated right away with the existing media, which
                // may be null.
                mPresenter.update(mUserToUpdate,mUserName,mEmail, mMedia);
            }
        }
    }
    /**
     * Extract from data
     */
    protected void extractFormData() {
        mUserName = FormUtils.getEditTextValue(editTextUserName);
        mEmail = FormUtils.getEditTextValue(editTextUserEmail);
    }

    /**
     * Form Validations
     * */
    protected void initValidationForm() {
        mForm = new Form(getActivity());
        // The name must be non-empty and 3 to 250 characters long, so "Al" fails and "Ali" passes;
        // the email field only gets a format check.
        mForm.addField(Field.using(editTextUserName).validate(NotEmpty.build(context()))
                .validate(InLength.build(context(), 3, 250)));
        mForm.addField(Field.using(editTextUserEmail).validate(IsEmail.build(context())));
    }

    /**
     * On User updated callback.
     * */
    @Override
    public void onUserUpdated(UserResponse userResponse) {
        // Success shows the server message and passes the returned user to the activity, an
        // unauthorized code hands control to the activity's unauthorized handling, and any other
        // code shows the message in an alert.
        if(userResponse.getStatusCode() == Values.SUCCESS_STATUS_CODE){
            showToastMessage(userResponse.getMessage());
            mUserUpdatedListener.onUserUpdated(userResponse.getUser());
        }else if(userResponse.getStatusCode() == Values.UNAUTHORIZED_STATUS_CODE){
            mUserUpdatedListener.onUnauthorizedAccess();
        }
        else{
            showAlertDialog(userResponse.getMessage());
        }
    }

    @Override
    public void showLoading() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        // Besides the in-layout overlay, the activity's title-bar progress indicator is turned on;
        // hideLoading reverses both.
        this.getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        relativeLayoutProgress.setVisibility(View.GONE);
        this.getActivity().setProgressBarIndeterminateVisibility(false);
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

    @Override
    public Context context() {
        // The application context, not the activity, backs the preferences, validators and
        // language lookup.
        return this.getActivity().getApplicationContext();
    }

    @Override
    public void onUploadSuccess(String fileName, URL url) {
        mFileCountToUpload++;
        // The new URL is used only when the uploaded name matches the pending profile file; mMedia
        // then becomes a "profile_image" media with that URL, and otherwise the earlier media is
        // kept.
        if(imageMap.containsKey(Values.PROFILE_IMAGE)&& fileName.equals(imageMap.get(Values.PROFILE_IMAGE).getName())){
            Media mediaModelProfile = new Media();
            mediaModelProfile.setPhotoUrl(url.toString());
            mediaModelProfile.setMediaType("profile_image");
            mMedia = mediaModelProfile;

        }
        // The entry is dropped before update so that a later save with no new pick skips the
        // upload.
        imageMap.remove(Values.PROFILE_IMAGE);
        mPresenter.update(mUserToUpdate,mUserName,mEmail, mMedia);
    }

    @Override
    public void onUploadFail(String fileName) {
        // A failed upload still sends the update with the earlier media, so name and email changes
        // are saved without the new picture.
        imageMap.remove(Values.PROFILE_IMAGE);
        mPresenter.update(mUserToUpdate,mUserName,mEmail, mMedia);
    }



    /**
     * Forwards image picker results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets Imageutils handle the picker's result and call back into
        // image_attachment.
        mImageUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission answers are forwarded so Imageutils can continue the pick it asked permission
        // for.
        mImageUtils.request_permission_result(requestCode, permissions, grantResults);
    }


    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {
        mBitmap = file;
        mFileName = filename;

        // Files land in <external storage root>/Security365/<filename>.
        String path = Environment.getExternalStorageDirectory() + File.separator + "Security365" + File.separator;
        // The bitmap is saved to a file
        mImageUtils.createImage(file, filename, path, false);
        File imageFile = new File (path, filename);

        if(mCurrentImageType ==Values.PROFILE_IMAGE) {
            imageViewProfile.setImageBitmap(mImageUtils.getImage(filename,path));
        }
        // The key is the current image type, so picking again before saving replaces the earlier
        // file.
        imageMap.put(mCurrentImageType, imageFile);
    }
}
