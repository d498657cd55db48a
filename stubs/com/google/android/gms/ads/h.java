// Stand-in for the Google Mobile Ads SDK (not served by any registry here): nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** An interstitial: loading makes an ad ready, showing uses it up. */
public class h {
    private String adUnitId;
    private b_2 listener;
    private boolean ready;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad and tells the listener. */
    public void a(d_2 request) {
        ready = true;
        if (listener != null) listener.d();
    }

    /** Whether an ad is ready to show. */
    public boolean b() {
        return ready;
    }

    /** Shows the ready ad, which uses it up, and tells the listener that it was closed. */
    public void c() {
        if (!ready) return;
        ready = false;
        Log.i(i.TAG, "interstitial " + adUnitId + " shown");
        if (listener != null) listener.a();
    }
}
