// Stand-in for the ads SDK's interstitial (no registry here serves that SDK, and no ad service is
// reached): loading succeeds at once and tells the listener; show() only records that it was shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded at once; the SDK loads asynchronously.
     */
    public void loadAd() {
        loaded = true;
        if (listener != null)
            listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown = true;
    }

    public boolean wasShown() {
        return shown;
    }
}
