// Stand-in for the ads SDK's listener (no registry here serves that SDK): the two callbacks the
// app overrides, doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}
}
