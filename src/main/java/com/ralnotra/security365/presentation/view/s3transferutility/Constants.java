/*
 * Holds the S3 bucket name that uploads go to and a Cognito pool id.
 */
package com.ralnotra.security365.presentation.view.s3transferutility;

public class Constants {
    public static final String BUCKET_NAME = "example-upload-bucket";
    public static final String COGNITO_POOL_ID ="YOUR_COGNITO_POOL_ID";
}
