// Stand-in for the Google Mobile Ads SDK (not served by any registry here): nothing is fetched or drawn.
package com.google.android.gms.ads;

/** Listens to an interstitial. */
public class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** An ad was loaded. */
    public void d() {
    }
}
