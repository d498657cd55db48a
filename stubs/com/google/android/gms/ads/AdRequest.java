// Stand-in for the Google Mobile Ads SDK (not served by any registry here): nothing is fetched or drawn.
package com.google.android.gms.ads;

/** An ad request. */
public class AdRequest {
}
