// Stand-in for the Google Mobile Ads SDK (not served by any registry here): nothing is fetched or drawn.
package com.google.android.gms.ads;

/** Listens to an interstitial. */
public class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** An ad was loaded. */
    public void onAdLoaded() {
    }
}
