package com.quavavex.terguide.ui.viewgroup;

import android.support.v4.app.Fragment;

/**
 * Opens a screen on top of the current one, so that back returns to it.
 */
public interface Navigator {
    /**
     * MainActivity's version also requests an interstitial when outside its cooldown.
     */
    void pushFragment(Fragment fragment);
}
