package com.quavavex.terguide.ui.viewgroup;

import android.view.View;

/**
 * Opens the navigation drawer from a screen's toolbar.
 */
class DrawerClickListener implements View.OnClickListener {
    final BaseFragment settings;

    DrawerClickListener(BaseFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.getMainActivity().openDrawer();
    }
}
