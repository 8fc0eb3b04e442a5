/*
 * Purchase calls, each keyed by an auth token and locale.
 */
package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.response.PurchaseBalanceResponse;
import com.ralnotra.security365.domain.response.PurchasesResponse;

import io.reactivex.Observable;

public interface PurchaseRepository {
    /**
     * Recording a purchase emits a PurchaseBalanceResponse rather than the purchase itself.
     */
    Observable<PurchaseBalanceResponse> insert(final String authToken, final String locale, final Purchase purchase);
    /**
     * Lists purchases with no paging or filter argument.
     */
    Observable<PurchasesResponse> purchases(final String authToken, final String locale);
}
