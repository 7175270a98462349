/*
 * The dialog for upgrade 2 is gated on upgrade 1. Each hook asks the shared UpgradeManager at call
 * time whether key "1" is purchased, so the button text, summary and confirm action follow the
 * current state rather than a cached flag.
 */
package com.vm.mechanica.settings;

import android.content.Context;
import android.util.AttributeSet;

import com.vm.android.settings.UpgradeDialog;
import com.vm.android.upgrade.UpgradeManager;
import com.vm.mechanica.MechanicaPreferenceActivity;
import com.vm.mechanica.Strings;

public class Upgrade2Dialog extends UpgradeDialog {

    public Upgrade2Dialog(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    
    // The button text depends on whether upgrade 1 is already owned
    @Override
    protected final void updatePositiveButton() {
        if (UpgradeManager.getInstance().isPurchased("1")) {
            setPositiveButtonText(Strings.upgrade2AvailableButton);
        } else {
            setPositiveButtonText(Strings.upgrade2LockedButton);
        }
    }
    
    @Override
    protected final String getSummary() {
        // Once upgrade 1 is owned this returns null, so no summary is supplied; otherwise the
        // locked summary explains the gate.
        return (UpgradeManager.getInstance().isPurchased("1") ? null : getString(Strings.upgrade2LockedSummary));
    }
    
    @Override
    protected final String getDescription() {
        return getString(Strings.upgrade2Description);
    }
    
    @Override
    protected final String getTitle() {
        return getString(Strings.upgrade2Title);
    }
    
    @Override
    protected final String getLabel() {
        return UpgradeManager.getInstance().getLabel("2");
    }

    @Override
    protected final void onConfirm() {
        // Without upgrade 1, confirming does nothing, so tapping the locked button never starts a
        // purchase.
        if (UpgradeManager.getInstance().isPurchased("1")) {
            ((MechanicaPreferenceActivity) getContext()).purchaseUpgrade2();
        }
    }

}
