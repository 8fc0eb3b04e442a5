package com.ralnotra.security365.presentation.view.s3transferutility;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;

/**
 * Deletes the object that S3UploadService stored for a file (key: the file's name in
 * Constants.BUCKET_NAME). The request runs on a thread of its own, off the main thread; a failure
 * is only printed.
 */
public class S3DeleteService {

    private final Context mContext;
    private final File mFile;

    public S3DeleteService(Builder builder) {
        mContext = builder.mContext;
        mFile = builder.mFile;
    }

    /**
     * Does nothing for a null file, such as an image slot left empty.
     */
    public void delete() {
        if (mFile != null) {
            final AmazonS3Client s3Client = Util.getS3Client(mContext);
            final String key = mFile.getName();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        s3Client.deleteObject(Constants.BUCKET_NAME, key);
                    } catch (AmazonClientException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    public static class Builder {
        private final Context mContext;
        private final File mFile;

        public Builder(Context context, File file) {
            mContext = context;
            mFile = file;
        }

        public S3DeleteService build() {
            return new S3DeleteService(this);
        }
    }
}
