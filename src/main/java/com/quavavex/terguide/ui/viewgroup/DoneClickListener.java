/*
 * Done button of the filter dialog. It only dismisses the dialog, because each checkbox change is
 * already reported while the dialog is open.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
    final FilterDialogFragment dialog;

    DoneClickListener(FilterDialogFragment dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
