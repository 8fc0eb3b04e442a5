/*
 * Checks purchases, the balance they feed, and the read-only catalogues (products, services,
 * security companies) through DataLayer, reading each response synchronously with await. Each test
 * signs up a new admin, so its balance and purchase history start empty. A purchase names a
 * product from the product list and is identified by its transaction id.
 */
package com.ralnotra.security365.data.repository;

import static com.ralnotra.security365.data.repository.DataLayer.LOCALE;
import static com.ralnotra.security365.data.repository.DataLayer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.ralnotra.security365.domain.Product;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.Service;
import com.ralnotra.security365.domain.repository.PurchaseRepository;
import com.ralnotra.security365.domain.response.LoginResponse;
import com.ralnotra.security365.domain.response.ProductsResponse;
import com.ralnotra.security365.domain.response.PurchaseBalanceResponse;
import com.ralnotra.security365.domain.response.SecurityCompanyResponse;
import com.ralnotra.security365.domain.response.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Products, purchases and the balance, services and security companies through the data layer
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRepositoriesTest {

    @Test
    public void aPurchaseCountsOnceAndRaisesTheBalanceByThePrice() {
        LoginResponse admin = DataLayer.newAdmin(DataLayer.newPhone());
        String token = admin.getAuthToken();
        ProductsResponse products = await(DataLayer.products().products(token, LOCALE));
        assertEquals(200, products.getStatusCode());
        // get(1) needs at least two products; the positive-price check guards the balance
        // assertion below.
        Product product = products.getProducts().get(1);
        assertTrue(product.getPrice() > 0);
        PurchaseRepository purchases = DataLayer.purchases();
        Purchase purchase = new Purchase();
        // The id set here is never checked; the saved purchase is compared only by its transaction
        // id.
        purchase.setId(7);
        // The token must be at least 8 characters or substring throws; deriving the id from it
        // gives each admin its own transaction id.
        purchase.setTransactionId("TXN-" + token.substring(0, 8));
        purchase.setProductId(product.getId());

        PurchaseBalanceResponse saved = await(purchases.insert(token, LOCALE, purchase));
        assertEquals(201, saved.getStatusCode());
        assertEquals(purchase.getTransactionId(), saved.getPurchase().getTransactionId());
        // Sending the same purchase again still answers 201, yet the balance and history that
        // follow count it only once.
        assertEquals(201, await(purchases.insert(token, LOCALE, purchase)).getStatusCode());
        // The new admin's balance equals exactly one price; 0.001 is the tolerance for comparing
        // doubles.
        assertEquals(product.getPrice(), await(DataLayer.users().user(token, LOCALE, admin.getUserId()))
                .getUser().getAvailableBalance(), 0.001);
        List<Purchase> history = await(purchases.purchases(token, LOCALE)).getPurchases();
        assertEquals(1, history.size());
        assertEquals(product.getId(), history.get(0).getProductId());
        // A made-up token is refused with 401 rather than getting an empty list.
        assertEquals(401, await(purchases.purchases("not-a-token", LOCALE)).getStatusCode());
    }

    @Test
    public void servicesAndSecurityCompaniesAreServedToASignedInUser() {
        String token = DataLayer.newAdmin(DataLayer.newPhone()).getAuthToken();

        ServiceResponse services = await(DataLayer.services().services(token, LOCALE));
        assertEquals(200, services.getStatusCode());
        List<String> types = new ArrayList<>();
        for (Service service : services.getServiceList()) {
            types.add(service.getServiceType());
        }
        // Only the presence of the two types is required, not their order or the number of
        // services.
        assertTrue(types.contains("my_people") && types.contains("guest"));
        SecurityCompanyResponse companies = await(DataLayer.securityCompanies().securityCompanies(token, LOCALE));
        assertEquals(200, companies.getStatusCode());
        assertFalse(companies.getSecurityCompanies().isEmpty());
        assertEquals(401, await(DataLayer.securityCompanies().securityCompanies("not-a-token", LOCALE))
                .getStatusCode());
    }
}
