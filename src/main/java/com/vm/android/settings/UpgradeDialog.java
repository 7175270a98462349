package com.vm.android.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.vm.mechanica.R;

/**
 * A row of the settings screen offering an upgrade: its title, price label and summary. A tap
 * opens a dialog whose positive button confirms the purchase.
 */
public abstract class UpgradeDialog extends TextView {

    private int positiveButtonText;

    public UpgradeDialog(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final String summary = getSummary();
        setText(getTitle() + "  " + getLabel() + (summary == null ? "" : "\n" + summary));
        setOnClickListener(view -> show());
    }

    private void show() {
        updatePositiveButton();
        final String description = getDescription();
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setMessage(description == null ? getLabel() : description + "\n" + getLabel())
                .setPositiveButton(positiveButtonText, (dialog, which) -> onConfirm())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    protected abstract String getTitle();

    protected abstract String getLabel();

    protected abstract void onConfirm();

    protected String getSummary() {
        return null;
    }

    protected String getDescription() {
        return null;
    }

    /** Sets the positive button's text before the dialog opens. */
    protected void updatePositiveButton() {
        setPositiveButtonText(R.string.buy);
    }

    protected final void setPositiveButtonText(final int id) {
        positiveButtonText = id;
    }

    protected final String getString(final int id) {
        return getContext().getString(id);
    }
}
