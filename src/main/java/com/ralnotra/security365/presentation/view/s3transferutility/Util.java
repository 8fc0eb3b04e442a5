package com.ralnotra.security365.presentation.view.s3transferutility;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import s3.CognitoCredentialsStandIn;

/**
 * Makes the S3 client and the TransferUtility of S3UploadService and S3DeleteService. The client
 * signs with the credentials of the Cognito pool Constants.COGNITO_POOL_ID and talks to the
 * endpoint of the system property security365.s3.endpoint (default: the S3 stand-in on this
 * machine), with the bucket in the path of its URLs.
 */
public class Util {

    public static AmazonS3Client getS3Client(Context context) {
        AmazonS3Client s3Client = new AmazonS3Client(new CognitoCredentialsStandIn(Constants.COGNITO_POOL_ID));
        s3Client.setEndpoint(System.getProperty("security365.s3.endpoint", "http://localhost:8366"));
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return s3Client;
    }

    /**
     * Its transfers run in the SDK's TransferService, which it starts.
     */
    public static TransferUtility getTransferUtility(Context context) {
        return new TransferUtility(getS3Client(context), context.getApplicationContext());
    }
}
