/*
 * Stores purchases in the DBFlow table as DBPurchase rows, converting to and from domain Purchase
 * objects. insert writes a row marked unsynced and then asks the sync adapter to run, using the
 * context held since construction. getAllUnsyncedPurchases returns rows whose synced column is
 * false. markSynced and delete find their row by transaction id, not by primary key.
 */
package com.ralnotra.security365.presentation.storage.impl;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.presentation.storage.PurchaseRepository;
import com.ralnotra.security365.presentation.storage.converters.PurchaseModelConverter;
import com.ralnotra.security365.presentation.storage.model.DBPurchase;
import com.ralnotra.security365.presentation.storage.model.DBPurchase_Table;
import com.ralnotra.security365.presentation.sync.SyncAdapter;

import java.util.List;

public class PurchaseRepositoryImpl implements PurchaseRepository {
    private Context mContext;

    public PurchaseRepositoryImpl(Context context) {
        mContext = context;
    }

    @Override
    public void insert(Purchase item) {
        DBPurchase dbItem = PurchaseModelConverter.convertToDbModel(item);
        // Forced to false whatever the domain object's flag says, so every new row shows up in the
        // unsynced query until markSynced runs for it.
        dbItem.synced = false;
        dbItem.insert();
        // Sync is triggered only after the row is written, so the sync run can find it.
        SyncAdapter.triggerSync(mContext);
    }

    @Override
    public void update(DBPurchase item) {

    }

    @Override
    public Purchase getPurchaseById(long id) {
        return null;
    }

    public DBPurchase getPurchaseByTransaction(String transactionId) {
        // querySingle yields one row even if several rows share the same transaction id.
        return SQLite.select()
                .from(DBPurchase.class)
                .where(DBPurchase_Table.transactionId.eq(transactionId))
                .querySingle();
    }

    @Override
    public List<Purchase> getAllPurchases() {
        return null;
    }

    @Override
    public List<Purchase> getAllUnsyncedPurchases() {
        List<DBPurchase> purchases = SQLite.select()
                .from(DBPurchase.class)
                .where(DBPurchase_Table.synced.eq(false))
                .queryList();
        // The domain list carries only product and transaction ids, and the converter clears the
        // queried list.
        return PurchaseModelConverter.convertListToDomainModel(purchases);
    }

    @Override
    public void markSynced(Purchase item) {
        // The lookup uses the transaction id, so the passed Purchase only needs that field set.
        DBPurchase dbItem = getPurchaseByTransaction(item.getTransactionId());
        dbItem.synced = true;
        dbItem.update();
    }

    @Override
    public void delete(Purchase item) {
        DBPurchase dbItem = getPurchaseByTransaction(item.getTransactionId());
        dbItem.delete();
    }
}
