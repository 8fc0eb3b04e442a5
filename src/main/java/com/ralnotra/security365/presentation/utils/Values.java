/*
 * Shared constants and static fields: extra and preference keys, contact details, integer codes
 * for image kinds, HTTP status codes and language keys. Several String fields are not final, so
 * any code can reassign them at runtime. AUTH_TOKEN holds mutable global state.
 */
package com.ralnotra.security365.presentation.utils;

public class Values {
    /**
     * Every ID key except HOUSE_ID is non-final, so these can be reassigned at runtime.
     */
    public static String USER_PHONE_ID = "user_phone_number_id";
    public static final String HOUSE_ID = "house_id";
    public static String HOUSE_DETAILS_ID = "house_details_id";
    public static String OPERATOR_ID = "operator_id";
    public static String OPERATOR_DETAILS_ID = "operator_details_id";
    public static String PEOPLE_DETAILS_ID = "people_details_id";
    public static String PEOPLE_ID = "people_id";
    public static String USER_DETAILS_ID = "user_details_id";
    public static String USER_ID = "user_id";
    public static String GUEST_DETAILS_ID = "guest_details_id";
    public static String GUEST_ID = "guest_id";

    public static String EMAIL = "contact@mail.example";
    public static String PHONE = "+8801000000000";
    public static String FACEBOOK_URL = "http://www.facebook.com/ExamplePage";
    public static String TWITTER_URL = "http://twitter.com/ExampleHandle";
    public static String FACEBOOK_PAGE_ID = "ExamplePage";
    public static String TWITTER_PAGE_ID = "ExampleHandle";
    public static String WEBSSITE = "http://www.site.example";

    /**
     * Not initialised here, so it is null until some code assigns it.
     */
    public static String AUTH_TOKEN;

    /**
     * Five separate int codes, 1 to 5, one for each image kind.
     */
    public static final int PEOPLE_PROFILE = 1;
    public static final int PEOPLE_NID_FRONT = 2;
    public static final int PEOPLE_NID_BACK = 3;
    public static final int PROFILE_IMAGE = 4;
    public static final int GUEST_PROFILE = 5;

    /**
     * 201 is the standard HTTP Created status and 401 is Unauthorized.
     */
    public static final int SUCCESS_STATUS_CODE = 201;
    public static final int UNAUTHORIZED_STATUS_CODE = 401;

    /**
     * Two-letter language codes for Bengali and English.
     */
    public static final String BENGALI_KEY = "bn";
    public static final String ENGLISH_KEY = "en";

    private Values() {

    }

}
