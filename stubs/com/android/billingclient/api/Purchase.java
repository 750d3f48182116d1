/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): only the members the app calls. */
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;

    /**
     * Built from plain fields here, while the real class parses purchase JSON and a signature.
     */
    Purchase(List<String> products, String purchaseToken, String orderId, long purchaseTime) {
        this.products = products;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
