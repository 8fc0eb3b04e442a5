/*
 * Maps purchase and balance data from the entity layer to the domain layer, plus one purchase back
 * to an entity. Response mappers copy status and message and hand their nested purchase, purchase
 * list or balance to the matching transform overload, which Java picks by the argument's static
 * type. Single-object mappers return null for null input; the list mapper skips null elements but
 * needs a non-null collection.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.BalanceEntity;
import com.ralnotra.security365.data.entity.PurchaseEntity;
import com.ralnotra.security365.data.entity.response.PurchaseBalanceResponseEntity;
import com.ralnotra.security365.data.entity.response.PurchasesResponseEntity;
import com.ralnotra.security365.domain.Balance;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.response.PurchaseBalanceResponse;
import com.ralnotra.security365.domain.response.PurchasesResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PurchaseEntityDataMapper {

    @Inject
    public PurchaseEntityDataMapper() {}

    /**
     * Iterates the collection without a null check, so a null purchase list in a response entity
     * makes this loop throw NullPointerException; null elements are skipped.
     */
    public List<Purchase> transform(Collection<PurchaseEntity> purchaseEntityCollection) {
        final List<Purchase> purchaseList = new ArrayList<>();
        for (PurchaseEntity purchaseEntity : purchaseEntityCollection) {
            final Purchase purchase = transform(purchaseEntity);
            if (purchase != null) {
                purchaseList.add(purchase);
            }
        }
        return purchaseList;
    }

    public PurchasesResponse transform(PurchasesResponseEntity purchasesResponseEntity) {
        PurchasesResponse purchasesResponse = null;
        if (purchasesResponseEntity != null) {
            purchasesResponse = new PurchasesResponse();
            purchasesResponse.setStatusCode(purchasesResponseEntity.getStatusCode());
            purchasesResponse.setMessage(purchasesResponseEntity.getMessage());
            purchasesResponse.setPurchases(transform(purchasesResponseEntity.getPurchaseEntityList()));
        }
        return purchasesResponse;
    }

    /**
     * Combines two nested mappings: a response entity missing its purchase or balance gives a
     * response with that part null while the other is still filled.
     */
    public PurchaseBalanceResponse transform(PurchaseBalanceResponseEntity purchaseBalanceResponseEntity) {
        PurchaseBalanceResponse purchaseBalanceResponse = null;
        if (purchaseBalanceResponseEntity != null ) {
            purchaseBalanceResponse = new PurchaseBalanceResponse();
            purchaseBalanceResponse.setStatusCode(purchaseBalanceResponseEntity.getStatusCode());
            purchaseBalanceResponse.setMessage(purchaseBalanceResponseEntity.getMessage());
            purchaseBalanceResponse.setPurchase(transform(purchaseBalanceResponseEntity.getPurchaseEntity()));
            purchaseBalanceResponse.setBalance(transform(purchaseBalanceResponseEntity.getBalanceEntity()));
        }
        return purchaseBalanceResponse;
    }

    /**
     * Copies seven fields one to one, with no conversion of amount or dates.
     */
    public Balance transform(BalanceEntity balanceEntity) {
        Balance balance = null;
        if (balanceEntity != null) {
            balance = new Balance();
            balance.setId(balanceEntity.getId());
            balance.setUserId(balanceEntity.getUserId());
            balance.setBalanceTypeId(balanceEntity.getBalanceTypeId());
            balance.setAmount(balanceEntity.getAmount());
            balance.setExpirationDate(balanceEntity.getExpirationDate());
            balance.setUpdatedAt(balanceEntity.getUpdatedAt());
            balance.setCreatedAt(balanceEntity.getCreatedAt());
        }
        return balance;
    }

    /**
     * Entity-to-domain purchase; user id and both timestamps are carried over along with id,
     * transaction id and product id.
     */
    public Purchase transform(final PurchaseEntity purchaseEntity) {
        Purchase purchase = null;
        if (purchaseEntity != null) {
            purchase = new Purchase();
            purchase.setId(purchaseEntity.getId());
            purchase.setTransactionId(purchaseEntity.getTransactionId());
            purchase.setProductId(purchaseEntity.getProductId());
            purchase.setUserId(purchaseEntity.getUserId());
            purchase.setCreatedAt(purchaseEntity.getCreatedAt());
            purchase.setUpdatedAt(purchaseEntity.getUpdatedAt());
        }
        return purchase;
    }

    /**
     * The outgoing direction copies only id, product id and transaction id; user id and the
     * timestamps stay unset on the entity, so a round trip through both overloads does not keep
     * them.
     */
    public PurchaseEntity transform(final Purchase purchase) {
        PurchaseEntity purchaseEntity = null;
        if (purchase != null) {
            purchaseEntity = new PurchaseEntity();
            purchaseEntity.setId(purchase.getId());
            purchaseEntity.setProductId(purchase.getProductId());
            purchaseEntity.setTransactionId(purchase.getTransactionId());
        }
        return purchaseEntity;
    }

}
