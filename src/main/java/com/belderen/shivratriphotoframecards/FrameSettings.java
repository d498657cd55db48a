/*
 * Static state shared by the gallery, the preview and the tests: the fonts, the photo and frame
 * Uris and the flags live in fields for the life of the process, while the theme, the help flag
 * and the last position sit in the private frame_settings preferences. initSettings copies the
 * stored theme into themeType, so themeType holds its default 1 until it runs.
 */
package com.belderen.shivratriphotoframecards;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.ads.AdRequest;

/**
 * The gallery's shared state: the fonts, the chosen photo and frame, the theme and the flags that
 * are kept in the app's SharedPreferences.
 */
public class FrameSettings
{
    /**
     * FrameGalleryActivityTest writes this file and the themeType and lastPosition keys directly,
     * so renaming them breaks that test.
     */
    private static final String PREFERENCES = "frame_settings";
    private static final String KEY_THEME_TYPE = "themeType";
    private static final String KEY_HELP_SEEN = "helpSeen";
    private static final String KEY_LAST_POSITION = "lastPosition";

    public static Typeface brandonTypeface;
    public static Typeface rikTypeface;

    public static Uri imageUri;
    public static Uri frameUri;

    public static boolean usingCustomImage;
    public static boolean adsRemoved;
    // The music starts when the gallery opens
    public static boolean musicPlaying = true;

    // 1 is the day theme, any other value the night theme
    public static int themeType = 1;

    private static SharedPreferences preferences(Context context)
    {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void initSettings(Context context)
    {
        themeType = preferences(context).getInt(KEY_THEME_TYPE, 1);
    }

    public static boolean isHelpSeen(Context context)
    {
        return preferences(context).getBoolean(KEY_HELP_SEEN, false);
    }

    public static void markHelpSeen(boolean seen, Context context)
    {
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // isHelpSeen sees the change immediately.
        preferences(context).edit().putBoolean(KEY_HELP_SEEN, seen).apply();
    }

    /**
     * The stored pager position, or 1 (the first real frame) when none is stored.
     */
    public static int lastPosition(Context context)
    {
        return preferences(context).getInt(KEY_LAST_POSITION, 1);
    }

    // A page shows the chosen photo when one was chosen, else the theme's picture
    public static void prepareItem(int itemIndex, Context context)
    {
        // The result depends only on whether imageUri is set.
        usingCustomImage = imageUri != null;
    }

    public static Spanned formatText(String html)
    {
        // Turns tags such as <b> into spans on the returned text.
        return Html.fromHtml(html);
    }

    public static String senderLabel(Context context)
    {
        return context.getString(R.string.sent_from, context.getString(R.string.app_name));
    }

    public static AdRequest buildAdRequest()
    {
        return new AdRequest();
    }

    public static void pauseAudio(AudioManager audioManager)
    {
        // Mutes the device's music stream rather than pausing the player; flags 0 shows no volume
        // panel.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
    }

    public static void resumeAudio(AudioManager audioManager)
    {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
    }
}
