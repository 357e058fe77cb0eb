/*
 * Shows an interstitial ad as soon as its load finishes, checking isLoaded again before calling
 * show(). A failed load is ignored, so no ad appears and nothing is retried.
 */
package com.quavavex.terguide.ui.viewgroup;

class AdCloseListener extends com.google.android.gms.ads.AdListener {
    final com.google.android.gms.ads.InterstitialAd ad;
    final MainActivity activity;

    AdCloseListener(MainActivity activity, com.google.android.gms.ads.InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        if (ad.isLoaded()) ad.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {}
}
