// Stand-in for the Google Mobile Ads SDK (not served by any registry here): nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** An interstitial: loading makes an ad ready, showing uses it up. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad and tells the listener. */
    public void loadAd(AdRequest request) {
        // Ready at once; the SDK loads asynchronously.
        ready = true;
        if (listener != null) listener.onAdLoaded();
    }

    /** Whether an ad is ready to show. */
    public boolean isLoaded() {
        return ready;
    }

    /** Shows the ready ad, which uses it up, and tells the listener that it was closed. */
    public void show() {
        if (!ready) return;
        ready = false;
        Log.i(MobileAds.TAG, "interstitial " + adUnitId + " shown");
        // Closed at once; the SDK waits for the user to dismiss it.
        if (listener != null) listener.onAdClosed();
    }
}
