package com.torriren.sdk;

public class ErrorKeys {
    // error data parsing from server or internet connection
    public static final int DATA_PARSING_ERROR = 1011; // parsing data server or offline
    public static final int INTERNET_CONNECTION_ERROR = 1010;


    // error for user input or cancel payment
    public static final int USER_INPUT_ERROR = 1012;
    public static final int CANCEL_TRANSACTION_ERROR = 1013;
    private static final int CANCEL_BANK_ERROR = 1014;

    public static final int NO_INTERNET_ERROR = 2011;
    public static final int SERVER_ERROR = 2012;
    public static final int NETWORK_ERROR = 2013;

}
