/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): only the members the app calls. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** One subscription offer with one pricing phase; the stand-in knows no store price. */
public class ProductDetails {
    final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(new SubscriptionOfferDetails());
    }

    public static class SubscriptionOfferDetails {
        public String getOfferToken() {
            return "offer-token";
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public static class PricingPhase {
        public String getFormattedPrice() {
            return "n/a";
        }
    }
}
