package com.quavavex.terguide.ui.viewgroup;

/**
 * Ad listener; on load it shows the ad only if it reports ready.
 */
class AdCloseListener extends com.google.android.gms.ads.a_2 {
    final com.google.android.gms.ads.f ad;
    final MainActivity activity;

    AdCloseListener(MainActivity activity, com.google.android.gms.ads.f ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void a() {
        if (ad.a()) ad.b();
    }

    /**
     * Load failures are ignored; no retry is made.
     */
    @Override
    public void a(int errorCode) {}
}
