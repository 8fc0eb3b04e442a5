/*
 * Fetches the product list through RestApiProduct, sending only a header map built from the auth
 * token and locale by DataUtils.headersMap(1, authToken, locale). The API's Observable of
 * ProductResponseEntity is returned without change, and the call takes no paging or filter
 * argument.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.response.ProductResponseEntity;
import com.ralnotra.security365.data.net.RestApiProduct;
import com.ralnotra.security365.data.repository.datasource.ProductDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudProductDataStore implements ProductDataStore {
    private final RestApiProduct restApiProduct;

    public CloudProductDataStore(RestApiProduct restApiProduct) {
        this.restApiProduct = restApiProduct;
    }

    @Override
    public Observable<ProductResponseEntity> productEntityList(String authToken, String locale) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        return this.restApiProduct.productEntityList(headers);
    }
}
