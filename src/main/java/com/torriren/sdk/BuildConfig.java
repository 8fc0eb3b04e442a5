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
  // The gateway's base address: the system property security365.gateway.url, by default the gateway stand-in on this machine
  private static final String GATEWAY_URL = System.getProperty("security365.gateway.url", "http://localhost:8367");
  public static final String BANK_LIST_URL = GATEWAY_URL + "/gwprocess/v3/api.php";
  public static final String BANK_LIST_URL_SANDBOX = GATEWAY_URL + "/gwprocess/v3/api.php";
  public static final String TRANSECTION_ALL_INFO = GATEWAY_URL + "/validator/api/merchantTransIDvalidationAPI.php";
  public static final String TRANSECTION_ALL_INFO_SANDBOX = GATEWAY_URL + "/validator/api/merchantTransIDvalidationAPI.php";
  public static final String TRANSECTION_END_POINT = GATEWAY_URL + "/gw/apps/result.php";
  public static final String TRANSECTION_END_POINT_SANDBOX = GATEWAY_URL + "/gw/apps/result.php";
}
