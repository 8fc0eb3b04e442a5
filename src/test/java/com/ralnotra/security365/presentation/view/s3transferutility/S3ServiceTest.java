package com.ralnotra.security365.presentation.view.s3transferutility;

import android.app.Application;

import com.ralnotra.security365.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URL;

import s3.S3StandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * S3UploadService and S3DeleteService with the real SDK against the S3 stand-in: an upload stores
 * the file and reports its URL, a delete removes it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class S3ServiceTest {

    private static final S3StandIn sS3 = S3TestSupport.S3;

    private String mUploadedName;
    private URL mUploadedUrl;
    private String mFailedName;

    @Test
    public void uploadStoresTheFileAndReportsItsUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = S3TestSupport.writeFile(app, "IMG_upload.jpg", "picture bytes");

        new S3UploadService.Builder(app, file, new Listener()).deleteFileAfter(true).build().beginUpload();
        // runTransfers starts each TransferService intent the upload sent, and it stops once the
        // listener has reported either outcome, so a failure also ends the wait.
        S3TestSupport.runTransfers(app, () -> mUploadedName != null || mFailedName != null);

        assertNull(mFailedName);
        assertEquals("IMG_upload.jpg", mUploadedName);
        assertEquals(sS3.getEndpoint() + "/" + Constants.BUCKET_NAME + "/IMG_upload.jpg", mUploadedUrl.toString());
        assertArrayEquals("picture bytes".getBytes("UTF-8"), sS3.getObject(Constants.BUCKET_NAME, "IMG_upload.jpg"));
    }

    @Test
    public void deleteRemovesTheUploadedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = S3TestSupport.writeFile(app, "IMG_delete.jpg", "another picture");
        new S3UploadService.Builder(app, file, new Listener()).build().beginUpload();
        S3TestSupport.runTransfers(app, () -> mUploadedName != null || mFailedName != null);
        assertNull(mFailedName);
        assertNotNull(sS3.getObject(Constants.BUCKET_NAME, "IMG_delete.jpg"));

        new S3DeleteService.Builder(app, file).build().delete();
        TestBackend.idleUntil(() -> sS3.getObject(Constants.BUCKET_NAME, "IMG_delete.jpg") == null);

        assertNull(sS3.getObject(Constants.BUCKET_NAME, "IMG_delete.jpg"));
    }

    @Test
    public void deleteOfNoFileDoesNothing() {
        // This passes as long as delete with a null file returns without throwing, because nothing
        // else is asserted.
        new S3DeleteService.Builder(RuntimeEnvironment.getApplication(), null).build().delete();
    }

    @Test
    public void uploadOfNoFileFails() {
        new S3UploadService.Builder(RuntimeEnvironment.getApplication(), null, new Listener()).build().beginUpload();

        // There is no waiting here, since the failure is expected to be reported before
        // beginUpload returns, with an empty string as the file name.
        assertEquals("", mFailedName);
    }

    private class Listener implements S3UploadService.S3UploadListener {
        @Override
        public void onUploadSuccess(String fileName, URL fileUrl) {
            mUploadedName = fileName;
            mUploadedUrl = fileUrl;
        }

        @Override
        public void onUploadFail(String fileName) {
            mFailedName = fileName;
        }
    }
}
