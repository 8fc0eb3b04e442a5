/*
 * Creates and lists purchases through RestApiPurchase, with each call carrying a header map built
 * from the auth token and locale. The create call answers with a PurchaseBalanceResponseEntity
 * rather than the purchase itself, while getPurchases returns a PurchasesResponseEntity. Both
 * Observables pass through unchanged.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.PurchaseEntity;
import com.ralnotra.security365.data.entity.response.PurchaseBalanceResponseEntity;
import com.ralnotra.security365.data.entity.response.PurchasesResponseEntity;
import com.ralnotra.security365.data.net.RestApiPurchase;
import com.ralnotra.security365.data.repository.datasource.PurchaseDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudPurchaseDataStore implements PurchaseDataStore {
    private final RestApiPurchase restApiPurchase;

    public CloudPurchaseDataStore(RestApiPurchase restApiPurchase) {
        this.restApiPurchase = restApiPurchase;
    }

    @Override
    public Observable<PurchaseBalanceResponseEntity> purchaseEntityCreate(String authToken, String locale, PurchaseEntity purchaseEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // The PurchaseEntity is sent as is; nothing in this class checks its fields.
        return this.restApiPurchase.createPurchase(headers, purchaseEntity);
    }

    @Override
    public Observable<PurchasesResponseEntity> getPurchases(String authToken, String locale) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // The listing takes no paging or filter arguments, only the header map.
        return this.restApiPurchase.getPurchases(headers);
    }
}
