/*
 * Base fragment that gives subclasses their host activity cast to the navigation and toolbar
 * interfaces.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * Throws ClassCastException if the host activity does not implement Navigator.
     */
    public Navigator getNavigator() {
        return (Navigator) getActivity();
    }

    public ToolbarHost getMainActivity() {
        return (ToolbarHost) getActivity();
    }
}
