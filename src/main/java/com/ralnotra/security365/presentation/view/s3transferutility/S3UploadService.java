/*
 * Uploads one file to the S3 bucket named in Constants and reports the result through an
 * S3UploadListener. A Builder gathers the context, file, listener and an optional delete flag, and
 * the constructor gets a TransferUtility from Util. beginUpload starts the transfer and attaches a
 * TransferListener that turns the final states into success or failure calls.
 */
package com.ralnotra.security365.presentation.view.s3transferutility;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;
import java.net.URL;

public class S3UploadService {

    private static final String TAG = "S3Upload";

    private final Context mContext;
    private final File mFile;
    private TransferUtility transferUtility;
    private S3UploadListener mS3UploadListener;
    private final boolean mDeleteFileAfter;

    public S3UploadService(Builder builder){
        mContext = builder.mContext;
        mFile = builder.mFile;
        mDeleteFileAfter = builder.mDeleteFileAfter;
        mS3UploadListener = builder.mS3UploadListener;
        transferUtility = Util.getTransferUtility(mContext);
    }

    public void beginUpload(){
        // The file's name becomes the object key, so two files with the same name go to the same
        // key in the bucket.
        if (mFile != null) {
            TransferObserver observer = transferUtility.upload(Constants.BUCKET_NAME,  mFile.getName(), mFile);
            transferObserverListener(observer);
        } else {
            // With no file, the listener gets a failure with an empty file name; any exception
            // from that call, such as one from a missing listener, is printed and not thrown.
            try {
                mS3UploadListener.onUploadFail("");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void transferObserverListener(TransferObserver transferObserver){

        transferObserver.setTransferListener(new TransferListener(){

            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED and FAILED reach the listener. On completion the URL comes from
                // the S3 client for the same bucket and key; other states, such as progress or
                // cancellation, send nothing.
                if(TransferState.COMPLETED ==state){
                    mS3UploadListener.onUploadSuccess(mFile.getName(), Util.getS3Client(mContext).getUrl(Constants.BUCKET_NAME, mFile.getName()));
                }else if(TransferState.FAILED == state){
                    mS3UploadListener.onUploadFail(mFile.getName());
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            // Transfer errors are not passed on here; the listener learns of a failure only
            // through the FAILED state.
            @Override
            public void onError(int id, Exception ex) {
            }

        });
    }

    public interface S3UploadListener {
        void onUploadSuccess(String fileName, URL fileUrl);
        void onUploadFail(String fileName);
    }

    public static class Builder {
        private final Context mContext;
        private final File mFile;
        private boolean mDeleteFileAfter;
        private S3UploadListener mS3UploadListener;

        /**
         * Context, file and listener are set here; the delete flag stays false unless
         * deleteFileAfter is called.
         */
        public Builder(Context context, File file, S3UploadListener s3UploadListener) {
            mContext = context;
            mFile = file;
            mS3UploadListener = s3UploadListener;
        }

        public Builder deleteFileAfter(boolean deleteAfter) {
            mDeleteFileAfter = deleteAfter;
            return this;
        }

        public S3UploadService build(){
            return new S3UploadService(this);
        }
    }
}
