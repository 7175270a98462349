package com.vm.android.upgrade;

/**
 * A store for tests: remembers the ids handed to it, and may own upgrade 1.
 */
public final class TestBillingService extends BillingService {

    public String purchased = "";
    private final boolean ownsUpgrade1;

    private TestBillingService(final boolean ownsUpgrade1) {
        this.ownsUpgrade1 = ownsUpgrade1;
    }

    /**
     * @return a new store, now the one UpgradeManager asks
     */
    public static TestBillingService install(final boolean ownsUpgrade1) {
        final TestBillingService store = new TestBillingService(ownsUpgrade1);
        UpgradeManager.instance = new UpgradeManager(store);
        return store;
    }

    /**
     * Lets UpgradeManager make its own store again.
     */
    public static void uninstall() {
        UpgradeManager.instance = null;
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
