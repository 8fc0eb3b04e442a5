package com.torriren.sdk.Model;

/**
 * Currency codes kept as plain strings; being abstract, it cannot be instantiated directly.
 */
public abstract class CurrencyType {
    /**
     * The constant CURRENCY is to specify the currency type.
     */
    public static final String USD = "USD";

    /**
     * The constant CURRENCY is to specify the currency type.
     */
    public static final String BDT = "BDT";

}
