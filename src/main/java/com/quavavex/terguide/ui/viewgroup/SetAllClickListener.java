/*
 * Set-all button of the filter dialog. It raises applying so that the callbacks from setAll are
 * ignored, then sends a single RESULT_OK, so the list searches only once.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.app.Activity;
import android.view.View;

class SetAllClickListener implements View.OnClickListener {
    final FilterDialogFragment dialog;

    SetAllClickListener(FilterDialogFragment dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.applying = true;
        dialog.filterPresenter.setAll();
        // Must be cleared before sendResult, or the final result would be dropped too.
        dialog.applying = false;
        dialog.sendResult(Activity.RESULT_OK);
    }
}
