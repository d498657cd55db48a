/*
 * At process start, loads two typefaces into static FrameSettings fields, initializes the mobile
 * ads SDK with the app id string, and on Android N and later calls a StrictMode method through
 * reflection.
 */
package com.belderen.shivratriphotoframecards;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

public class ShivratriApplication extends Application
{
    @Override
    public void onCreate() {
        super.onCreate();

        // The fonts are loaded once here so every fragment reuses the same Typeface objects.
        FrameSettings.brandonTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Brandon_light_it.otf");
        FrameSettings.rikTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/rik.ttf");
        
        MobileAds.initialize(this, getApplicationContext().getString(R.string.ad_mob_id));
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The method is looked up by name and invoked with a null receiver; any failure is
                // printed and startup continues.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
