// Stand-in for the Google Mobile Ads SDK (not served by any registry here): nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** The SDK's entry point. */
public class MobileAds {
    static final String TAG = "Ads";

    /** Initialises the SDK with the app id. */
    public static void initialize(Context context, String appId) {
        // Only logs; the SDK sets itself up.
        Log.i(TAG, "initialised with app id " + appId);
    }
}
