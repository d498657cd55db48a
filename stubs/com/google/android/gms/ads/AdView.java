// Stand-in for the Google Mobile Ads SDK (not served by any registry here): nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** A banner that a layout holds. Each call logs one line. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public void loadAd(AdRequest request) {
        // Only logs here; the real SDK requests and shows a banner.
        Log.i(MobileAds.TAG, "banner loaded");
    }

    /** Destroys the banner. */
    public void destroy() {
        Log.i(MobileAds.TAG, "banner destroyed");
    }

    /** Pauses the banner. */
    public void pause() {
        Log.i(MobileAds.TAG, "banner paused");
    }

    /** Resumes the banner. */
    public void resume() {
        Log.i(MobileAds.TAG, "banner resumed");
    }
}
