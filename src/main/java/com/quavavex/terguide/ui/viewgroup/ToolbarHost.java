package com.quavavex.terguide.ui.viewgroup;

import android.view.ViewGroup;

/**
 * The activity part that screens share: the toolbar container and the navigation drawer.
 */
public interface ToolbarHost {
    ViewGroup getToolbarContainer();

    /**
     * Closing is not part of this interface; MainActivity has closeDrawer separately.
     */
    void openDrawer();
}
