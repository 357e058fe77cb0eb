package com.quavavex.terguide.ui.viewgroup;

import android.view.View;

/**
 * Opens the navigation drawer from a screen's toolbar.
 */
class DrawerClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    DrawerClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getMainActivity().openDrawer();
    }
}
