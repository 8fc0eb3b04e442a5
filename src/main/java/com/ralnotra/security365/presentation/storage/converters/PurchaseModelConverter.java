/*
 * Static helpers translate purchases between the domain Purchase and the database DBPurchase, one
 * at a time or as a list.
 */
package com.ralnotra.security365.presentation.storage.converters;

import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.presentation.storage.model.DBPurchase;

import java.util.ArrayList;
import java.util.List;

public class PurchaseModelConverter {
    /**
     * Only product id and transaction id are copied; the database id and synced flag are not
     * carried over.
     */
    public static Purchase convertToDomainModel(DBPurchase data) {
        Purchase domain = new Purchase();
        domain.setProductId(data.getProductId());
        domain.setTransactionId(data.getTransactionId());
        return domain;
    }

    /**
     * All four fields, including id and synced flag, are carried into the database model.
     */
    public static DBPurchase convertToDbModel(Purchase data) {
        DBPurchase dbPurchase = new DBPurchase();
        dbPurchase.setId(data.getId());
        dbPurchase.setProductId(data.getProductId());
        dbPurchase.setTransactionId(data.getTransactionId());
        dbPurchase.setSynced(data.isSynced());
        return dbPurchase;
    }

    public static List<Purchase> convertListToDomainModel(List<DBPurchase> dbPurchaseList) {
        List<Purchase> convertedPurchase = new ArrayList<>();
        for (DBPurchase purchase : dbPurchaseList) {
            convertedPurchase.add(convertToDomainModel(purchase));
        }
        // The caller's list is emptied after conversion, so it cannot be read again; an empty
        // input yields a new empty list.
        dbPurchaseList.clear();
        return convertedPurchase;
    }
}
