/*
 * Declares the storage operations for purchases: insert, update, lookup by id, listing all or only
 * unsynced ones, marking one synced, and deleting. All of them work on domain Purchase objects
 * except update, which takes the database model.
 */
package com.ralnotra.security365.presentation.storage;

import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.presentation.storage.model.DBPurchase;

import java.util.List;

public interface PurchaseRepository {
    void insert(Purchase purchase);

    void update(DBPurchase purchase);

    Purchase getPurchaseById(long id);

    List<Purchase> getAllPurchases();

    List<Purchase> getAllUnsyncedPurchases();

    void markSynced(Purchase purchase);

    void delete(Purchase purchase);
}
