/*
 * Swaps the activity's billing client for one that keeps the old client's purchase listener but
 * settles purchases of one product id itself. A flow for that product returns OK at once and later
 * posts one purchase of it, with a fixed token and order id, to the listener. Flows for any other
 * product go to the superclass unchanged.
 */
package com.android.billingclient.api;

import android.app.Activity;

import com.zalvenia.security.activity.MainActivity;

import java.util.Collections;

/** Test code only: in place of the billing stand-in, a client whose purchase of one product is paid. */
public class PaidBilling extends BillingClient {
    private final String productId;

    private PaidBilling(PurchasesUpdatedListener listener, String productId) {
        super(listener);
        this.productId = productId;
    }

    public static void install(MainActivity main, String productId) {
        main.setBillingProcessor(new PaidBilling(main.getBillingProcessor().listener, productId));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Only the first product in the params is compared.
        if (!params.productDetailsParamsList.get(0).productDetails.productId.equals(productId)) {
            return super.launchBillingFlow(activity, params);
        }
        Purchase purchase = new Purchase(Collections.singletonList(productId), "test-purchase-token", "GPA.TEST-0000",
                System.currentTimeMillis());
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return new BillingResult(BillingResponseCode.OK);
    }
}
