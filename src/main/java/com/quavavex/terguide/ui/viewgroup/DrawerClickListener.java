package com.quavavex.terguide.ui.viewgroup;

import android.view.View;

/**
 * Opens the navigation drawer from the settings toolbar.
 */
class DrawerClickListener implements View.OnClickListener {
    final SettingsFragment settings;

    DrawerClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.getMainActivity().openDrawer();
    }
}
