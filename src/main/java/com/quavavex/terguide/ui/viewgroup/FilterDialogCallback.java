/*
 * Turns each checkbox selection change into a RESULT_OK from the filter dialog, which the dialog
 * drops while a set-all is running.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.app.Activity;

import com.quavavex.terguide.ui.selection.SelectionChangeListener;

class FilterDialogCallback implements SelectionChangeListener {
    final FilterDialogFragment dialog;


    FilterDialogCallback(FilterDialogFragment dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onSelectionChanged() {
        dialog.sendResult(Activity.RESULT_OK);
    }
}
