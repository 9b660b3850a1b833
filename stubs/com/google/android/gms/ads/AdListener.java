// Stand-in for Google Mobile Ads' AdListener: the callbacks an ad reports to. The interstitial
// stand-in never loads, so they are never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
