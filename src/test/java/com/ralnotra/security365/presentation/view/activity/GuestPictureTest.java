package com.ralnotra.security365.presentation.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.view.s3transferutility.Constants;
import com.ralnotra.security365.presentation.view.s3transferutility.S3TestSupport;
import com.ralnotra.security365.presentation.view.s3transferutility.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import s3.S3StandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pictures on the add-guest form against the backend and S3 stand-ins: the picture picked from
 * the gallery (or taken with the camera) is uploaded to S3 on save, and its URL goes with the
 * guest to the backend; when the backend refuses the guest, the uploaded picture is deleted again.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestPictureTest {

    private static final S3StandIn sS3 = S3TestSupport.S3;

    private Application mApp;
    private String mToken;
    private House mHouse;
    private ActivityController<AddGuestActivity> mController;

    @Before
    public void logInWithAHouse() {
        mApp = RuntimeEnvironment.getApplication();
        Screens.loginNewAdmin();
        mToken = new SecurePreferences(mApp, "security365-preference", "com.ralnotra.security365", true)
                .getString("auth_token");
        mHouse = new House();
        mHouse.setName("House " + System.nanoTime());
        mHouse.setId(DataLayer.await(TestBackend.app().houseRepository().insert(mToken, "en", mHouse))
                .getHouse().getId());
    }

    @After
    public void closeForm() {
        // AddGuestFragment is one retained instance; the next form can add it once this one is gone
        mController.pause().stop().destroy();
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAndItsUrlIsSentWithTheGuest() throws Exception {
        Activity form = openFilledForm("Gallery Guest", "8801711000021");

        // The gallery answers with a picture file
        clickSource(form, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = new File(mApp.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Save: the picture goes to S3 first, then the guest with its URL to the backend
        form.findViewById(R.id.button_save).performClick();
        S3TestSupport.runTransfers(mApp, form::isFinishing);

        List<Guest> guests = DataLayer.await(TestBackend.app().guestRepository()
                .guests(mToken, "en", -1, "", "", "", "", "", "", "")).getGuests();
        Guest guest = guests.get(guests.size() - 1);
        assertEquals("Gallery Guest", guest.getName());
        String photoUrl = guest.getMedia().getPhotoUrl();
        String key = photoUrl.substring(photoUrl.lastIndexOf('/') + 1);
        assertEquals(sS3.getEndpoint() + "/" + Constants.BUCKET_NAME + "/" + key, photoUrl);
        File saved = new File(Environment.getExternalStorageDirectory() + File.separator + "Security365", key);
        assertArrayEquals(Files.readAllBytes(saved.toPath()), sS3.getObject(Constants.BUCKET_NAME, key));
        assertArrayEquals(Files.readAllBytes(saved.toPath()), read((HttpURLConnection) new URL(photoUrl).openConnection()));
    }

    @Test
    public void aCameraPictureOfARefusedGuestIsDeletedAgain() throws Exception {
        Activity form = openFilledForm("Camera Guest", "8801711000022");

        // The camera answers with its picture in the extra "data"
        shadowOf(mApp).grantPermissions(Manifest.permission.CAMERA);
        clickSource(form, 0);
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        String key = newestPicture();

        // The house goes away before the save, so the backend refuses the guest after the upload
        DataLayer.await(TestBackend.app().houseRepository().delete(mToken, "en", mHouse));
        form.findViewById(R.id.button_save).performClick();
        S3TestSupport.runTransfers(mApp, () -> "House not found".equals(latestDialogMessage()));
        boolean uploaded = false;
        for (TransferObserver upload : Util.getTransferUtility(mApp).getTransfersWithType(TransferType.UPLOAD)) {
            uploaded |= key.equals(upload.getKey()) && upload.getState() == TransferState.COMPLETED;
        }
        assertTrue(uploaded);

        TestBackend.idleUntil(() -> sS3.getObject(Constants.BUCKET_NAME, key) == null);
        assertNull(sS3.getObject(Constants.BUCKET_NAME, key));
    }

    /**
     * The add-guest form with its house chosen and its fields filled, but no picture yet.
     */
    private Activity openFilledForm(String name, String phone) throws InterruptedException {
        mController = Robolectric.buildActivity(AddGuestActivity.class).setup();
        Activity form = mController.get();
        final Spinner houses = (Spinner) form.findViewById(R.id.spinner_house);
        TestBackend.idleUntil(() -> houses.getAdapter() != null && houses.getAdapter().getCount() > 1);
        TestBackend.settle();
        houses.setSelection(houses.getAdapter().getCount() - 1);
        ((EditText) form.findViewById(R.id.edit_text_person_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_text_phone_number)).setText(phone);
        ((EditText) form.findViewById(R.id.edit_text_floor_number)).setText("3");
        ((EditText) form.findViewById(R.id.edit_text_contract_person_name)).setText("Guest Owner");
        return form;
    }

    /**
     * Opens the picture dialog and chooses the camera (0) or the gallery (1).
     */
    private static void clickSource(Activity form, int which) {
        form.findViewById(R.id.button_upload_picture).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(which);
        // Lets the buttons take the next click (ButterKnife drops clicks until the looper runs)
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The name of the picture file that the form saved last (IMG_ and the time).
     */
    private static String newestPicture() {
        String[] names = new File(Environment.getExternalStorageDirectory() + File.separator + "Security365").list();
        Arrays.sort(names);
        return names[names.length - 1];
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence message = dialog == null ? null : shadowOf(dialog).getMessage();
        return message == null ? null : message.toString();
    }

    private static byte[] read(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}
