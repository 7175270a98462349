package com.vm.android.upgrade;

/**
 * Stand-in for the app store's billing service: it lists upgrades "1", "2" and "3" with a price
 * text each and answers unpaid; nothing is owned and a purchase never completes.
 */
public class BillingService {

    public String getPrice(final String id) {
        return "2".equals(id) ? "$1.99" : "$0.99";
    }

    public boolean isOwned(final String id) {
        return false;
    }

    public void purchase(final String id) {
    }
}
