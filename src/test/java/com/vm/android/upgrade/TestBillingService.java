package com.vm.android.upgrade;

/**
 * A store for tests, which UpgradeManager then asks: it remembers the ids handed to it and may
 * own upgrade 1.
 */
public final class TestBillingService extends BillingService {

    public String purchased = "";
    private final boolean ownsUpgrade1;

    public TestBillingService(final boolean ownsUpgrade1) {
        this.ownsUpgrade1 = ownsUpgrade1;
        UpgradeManager.instance = new UpgradeManager(this);
    }

    @Override
    public boolean isOwned(final String id) {
        return ownsUpgrade1 && "1".equals(id);
    }

    @Override
    public void purchase(final String id) {
        purchased += id;
    }
}
