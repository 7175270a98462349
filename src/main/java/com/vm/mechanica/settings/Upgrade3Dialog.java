/*
 * The dialog for upgrade 3 takes its title from a string resource and its label from the shared
 * UpgradeManager under key "3". Confirming hands the purchase to the hosting activity.
 */
package com.vm.mechanica.settings;

import android.content.Context;
import android.util.AttributeSet;

import com.vm.android.settings.UpgradeDialog;
import com.vm.android.upgrade.UpgradeManager;
import com.vm.mechanica.MechanicaPreferenceActivity;
import com.vm.mechanica.Strings;

public class Upgrade3Dialog extends UpgradeDialog {

    public Upgrade3Dialog(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    protected final String getTitle() {
        return getString(Strings.upgrade3Title);
    }
    
    @Override
    protected final String getLabel() {
        return UpgradeManager.getInstance().getLabel("3");
    }

    /**
     * This assumes the dialog's context is a MechanicaPreferenceActivity; with any other context
     * the cast throws.
     */
    @Override
    protected final void onConfirm() {
        ((MechanicaPreferenceActivity) getContext()).purchaseUpgrade3();
    }

}
