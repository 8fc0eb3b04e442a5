/*
 * Creates cloud-backed product data stores. The application context of the injected context is
 * kept, and each createCloudDataStore call builds a new ProductEntityJsonMapper, hands it with
 * that context to a new RestApiProductImpl, and wraps that client in a new CloudProductDataStore.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnotra.security365.data.entity.mapper.json.ProductEntityJsonMapper;
import com.ralnotra.security365.data.net.RestApiProduct;
import com.ralnotra.security365.data.net.impl.RestApiProductImpl;
import com.ralnotra.security365.data.repository.datasource.ProductDataStore;
import com.ralnotra.security365.data.repository.datasource.cloud.CloudProductDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductDataStoreFactory {

    private final Context context;

    @Inject
    ProductDataStoreFactory(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    public ProductDataStore createCloudDataStore() {
        // Unlike the other factories here, the product REST client also takes a JSON mapper, and a
        // new one is made for each store.
        ProductEntityJsonMapper productEntityJsonMapper = new ProductEntityJsonMapper();
        RestApiProduct restApiProduct = new RestApiProductImpl(this.context, productEntityJsonMapper);
        return new CloudProductDataStore(restApiProduct);
    }

}
