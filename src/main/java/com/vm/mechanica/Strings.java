/*
 * Copies the string resource ids used by the upgrade dialogs from the generated resource class
 * into constants; only upgrade 2 has a description, a locked summary and two button texts.
 */
package com.vm.mechanica;

/**
 * The string resources that the upgrade dialogs read.
 */
public final class Strings {

    public static final int upgrade1Title = R.string.upgrade1Title;
    public static final int upgrade2Title = R.string.upgrade2Title;
    public static final int upgrade2Description = R.string.upgrade2Description;
    public static final int upgrade2LockedSummary = R.string.upgrade2LockedSummary;
    public static final int upgrade2AvailableButton = R.string.upgrade2AvailableButton;
    public static final int upgrade2LockedButton = R.string.upgrade2LockedButton;
    public static final int upgrade3Title = R.string.upgrade3Title;
}
