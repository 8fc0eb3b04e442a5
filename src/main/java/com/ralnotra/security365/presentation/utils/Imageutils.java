package com.ralnotra.security365.presentation.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import com.ralnotra.security365.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user take a picture with the camera or pick one from the gallery, asking for the
 * storage permission first where saving needs it. The fragment must pass its onActivityResult and
 * onRequestPermissionsResult calls on; the picture then comes back through
 * {@link ImageAttachmentListener#image_attachment}. It also saves pictures to files and reads them
 * back.
 */
public class Imageutils {

    private static final int CAMERA_REQUEST = 101;
    private static final int GALLERY_REQUEST = 102;
    private static final int PERMISSION_REQUEST = 103;

    private final Activity mActivity;
    private final Fragment mFragment;
    private final ImageAttachmentListener mImageAttachmentListener;

    /**
     * The caller's tag from imagepicker, handed back with the picture.
     */
    private int mFrom;

    /**
     * CAMERA_REQUEST or GALLERY_REQUEST, waiting for the permission answer.
     */
    private int mPendingSource;

    /**
     * The pickers are started from the fragment, so their results reach its onActivityResult.
     */
    public <F extends Fragment & ImageAttachmentListener> Imageutils(Activity activity, F fragment) {
        mActivity = activity;
        mFragment = fragment;
        mImageAttachmentListener = fragment;
    }

    /**
     * Asks whether to use the camera or the gallery, then starts that picker.
     *
     * @param from tag handed back unchanged with the picture.
     */
    public void imagepicker(int from) {
        mFrom = from;
        CharSequence[] sources = {
                mActivity.getString(R.string.camera),
                mActivity.getString(R.string.gallery)
        };
        new AlertDialog.Builder(mActivity)
                .setItems(sources, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pick(which == 0 ? CAMERA_REQUEST : GALLERY_REQUEST);
                    }
                })
                .show();
    }

    /**
     * Delivers the picture of a finished picker to the listener; other results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (requestCode == CAMERA_REQUEST) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            mImageAttachmentListener.image_attachment(mFrom, fileName, bitmap, null);
        } else if (requestCode == GALLERY_REQUEST) {
            Uri uri = data.getData();
            InputStream in = null;
            try {
                in = mActivity.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                mImageAttachmentListener.image_attachment(mFrom, fileName, bitmap, uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Starts the chosen picker once the storage permission it asked for is granted.
     */
    public void request_permission_result(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        launch(mPendingSource);
    }

    /**
     * Saves the bitmap as a JPEG file named fileName in the folder filePath, creating the folder
     * when needed. An existing file is overwritten only when replace is true.
     */
    public void createImage(Bitmap bitmap, String fileName, String filePath, boolean replace) {
        File directory = new File(filePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, fileName);
        if (file.exists()) {
            if (!replace) {
                return;
            }
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the picture file back, or null when it cannot be decoded.
     */
    public Bitmap getImage(String fileName, String filePath) {
        return BitmapFactory.decodeFile(new File(filePath, fileName).getPath());
    }

    /**
     * The camera app takes the picture itself, so no camera permission is needed; before
     * Android 10 saving the picture to external storage needs the storage permission.
     */
    private void pick(int source) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && !isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mPendingSource = source;
            mFragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST);
        } else {
            launch(source);
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void launch(int source) {
        if (source == CAMERA_REQUEST) {
            mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            mFragment.startActivityForResult(intent, GALLERY_REQUEST);
        }
    }

    /**
     * Receives the picked picture.
     */
    public interface ImageAttachmentListener {

        /**
         * @param from     the tag given to imagepicker.
         * @param filename a new file name for the picture, e.g. IMG_1500000000000.jpg.
         * @param file     the picture.
         * @param uri      where the gallery picture came from; null for the camera.
         */
        void image_attachment(int from, String filename, Bitmap file, Uri uri);
    }
}
