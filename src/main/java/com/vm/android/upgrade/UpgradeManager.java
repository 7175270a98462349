/*
 * Answers upgrade prices and ownership and starts purchases by passing each upgrade id straight to
 * one billing service, reached through a lazily created shared instance.
 */
package com.vm.android.upgrade;

/**
 * The upgrades on sale, as the app store's billing service tells them.
 */
public final class UpgradeManager {

    /**
     * Package-visible so that a test billing service can install its own manager before
     * getInstance first runs.
     */
    static UpgradeManager instance;

    private final BillingService billing;

    UpgradeManager(final BillingService billing) {
        this.billing = billing;
    }

    public static UpgradeManager getInstance() {
        if (instance == null) {
            instance = new UpgradeManager(new BillingService());
        }
        return instance;
    }

    public String getLabel(final String id) {
        return billing.getPrice(id);
    }

    public boolean isPurchased(final String id) {
        return billing.isOwned(id);
    }

    public void purchase(final String id) {
        billing.purchase(id);
    }
}
