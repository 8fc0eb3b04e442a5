package com.torriren.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torriren.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  public static final String BANK_LIST_URL = "https://securepay.sslcommerz.com/gwprocess/v3/api.php";
  public static final String BANK_LIST_URL_SANDBOX = "https://sandbox.sslcommerz.com/gwprocess/v3/api.php";
  public static final String TRANSECTION_ALL_INFO = "https://securepay.sslcommerz.com/validator/api/merchantTransIDvalidationAPI.php";
  public static final String TRANSECTION_ALL_INFO_SANDBOX = "https://sandbox.sslcommerz.com/validator/api/merchantTransIDvalidationAPI.php";
  public static final String TRANSECTION_END_POINT = "https://securepay.sslcommerz.com/gw/apps/result.php";
  public static final String TRANSECTION_END_POINT_SANDBOX = "https://securepay.sslcommerz.com/gw/apps/result.php";
}
