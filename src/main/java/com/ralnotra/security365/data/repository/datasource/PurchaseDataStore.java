/*
 * Declares purchase calls for a data store, both taking an auth token and a locale.
 */
package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.PurchaseEntity;
import com.ralnotra.security365.data.entity.response.PurchaseBalanceResponseEntity;
import com.ralnotra.security365.data.entity.response.PurchasesResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface PurchaseDataStore {
    /**
     * Creating a purchase answers with a balance response rather than the purchase list type.
     */
    Observable<PurchaseBalanceResponseEntity> purchaseEntityCreate(String authToken, String locale, final PurchaseEntity purchaseEntity);

    /**
     * Fetches purchases with no paging or filter.
     */
    Observable<PurchasesResponseEntity> getPurchases(String authToken, String locale);
}
