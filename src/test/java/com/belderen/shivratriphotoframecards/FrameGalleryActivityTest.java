/*
 * Robolectric tests that open the gallery from the app's launch intent and check frames, paging,
 * themes, slogans, music, sharing, ads and lifecycle. setUp resets the static fields the app
 * changes and registers the music track before each test; open() builds and resumes the activity
 * and drains the main looper so posted work has run. Ads are checked through the lines the ads
 * classes log under tag "Ads", and the end of the one-second track is reached by idling the looper
 * for two seconds.
 */
package com.belderen.shivratriphotoframecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameGalleryActivityTest
{
    private Context context;

    @Before
    public void setUp()
    {
        // Robolectric keeps static fields between tests, so reset what the app changes
        FrameSettings.imageUri = null;
        FrameSettings.musicPlaying = true;
        // Nulled so no player from an earlier test carries over.
        FrameGalleryActivity.backgroundMusic = null;
        context = RuntimeEnvironment.getApplication();
        // The one-second track length registered here is what lets tests end the music by idling
        // for two seconds.
        LaunchApp.registerMusic(context);
    }

    private ActivityController<FrameGalleryActivity> open()
    {
        // The intent carries the launcher action and category; the class argument alone decides
        // which activity is built.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<FrameGalleryActivity> controller =
                Robolectric.buildActivity(FrameGalleryActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View page(FrameGalleryActivity activity, int position)
    {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>";
        // only pages the pager has created, the current one and its neighbours, are found, and any
        // other position throws a NullPointerException here.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.frame + ":" + position).getView();
    }

    private static int drawableId(View view, int imageViewId)
    {
        // getCreatedFromResId is the resource id Robolectric recorded when the drawable was
        // loaded, so pictures are compared by id.
        return shadowOf(((ImageView) view.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    /** The theme's picture, caption and caption background on a frame page. */
    private void assertTheme(View view, int picture, int caption, int captionColor)
    {
        assertEquals(picture, drawableId(view, R.id.imgSnap));
        assertEquals(context.getString(caption), ((TextView) view.findViewById(R.id.txtCaption)).getText().toString());
        assertEquals(context.getColor(captionColor),
                ((ColorDrawable) view.findViewById(R.id.itemNameBackground).getBackground()).getColor());
    }

    private boolean interstitialShown()
    {
        // Matches the exact line logged when the interstitial with the app's ad unit id is shown.
        return adsLog().contains("interstitial " + context.getString(R.string.interstitial_ad_unit_id) + " shown");
    }

    private static List<String> adsLog()
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) messages.add(item.msg);
        return messages;
    }

    private static void click(View view, int id)
    {
        view.findViewById(id).performClick();
    }

    @Test
    public void appStartLoadsFontsAndInitialisesAds()
    {
        // No activity is opened here, so the fonts and the ads set-up must come from the
        // application's start.
        assertTrue(FrameSettings.brandonTypeface != null && FrameSettings.rikTypeface != null);
        assertTrue(adsLog().contains("initialised with app id " + context.getString(R.string.ad_mob_id)));
    }

    @Test
    public void galleryOpensWithFramesMusicAndAds()
    {
        FrameGalleryActivity activity = open().get();

        assertEquals(5, FrameGalleryActivity.frames.size());
        for (int i = 0; i < 5; i++) assertEquals(i + 1, FrameGalleryActivity.frames.get(i).id);
        // 7 pages are the 5 frames plus one copy at each end for looping, and the gallery opens on
        // page 1, the first real frame.
        assertEquals(7, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(FrameGalleryActivity.backgroundMusic.isPlaying());
        assertTrue(adsLog().contains("banner loaded"));
        assertTrue(FrameGalleryActivity.interstitialAd.isLoaded());
        // While music plays the button shows sound_off, the action it offers.
        assertEquals(R.drawable.sound_off, shadowOf(activity.musicButton.getDrawable()).getCreatedFromResId());

        // Opening the gallery again after the track has ended releases the old player
        MediaPlayer ended = FrameGalleryActivity.backgroundMusic;
        // Two seconds of idling runs past the registered one-second track, so the player
        // completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ended.isPlaying());
        open();
        // END means the player was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ended).getState());
    }

    @Test
    public void galleryOpensAtTheStoredPositionAndTheme()
    {
        // commit writes at once, before open() reads; theme 2 is a value other than 1, so the
        // night theme.
        context.getSharedPreferences("frame_settings", Context.MODE_PRIVATE).edit()
                .putInt("lastPosition", 3).putInt("themeType", 2).commit();
        FrameGalleryActivity activity = open().get();

        assertEquals(3, activity.viewPager.getCurrentItem());
        assertTheme(page(activity, 3), R.drawable.imgnight, R.string.messagenight, R.color.nightColor);
    }

    @Test
    public void helpIsShownOnlyOnTheFirstVisit()
    {
        open();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());

        help.findViewById(R.id.btnDismiss).performClick();
        assertFalse(help.isShowing());
        assertTrue(FrameSettings.isHelpSeen(context));

        open();
        // The same dialog as before means the second visit showed none.
        assertSame(help, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pagesMapToFramesAndLoopAtTheEnds()
    {
        ViewPager pager = open().get().viewPager;
        FrameGalleryActivity.FramePagerAdapter adapter = (FrameGalleryActivity.FramePagerAdapter) pager.getAdapter();
        // Page p shows frame index p - 1, except the end copies: page 0 repeats index 4, the last
        // frame, and page 6 repeats index 0.
        int[] frameOfPage = {4, 0, 1, 2, 3, 4, 0};
        for (int p = 0; p < 7; p++) assertEquals(frameOfPage[p], adapter.getItem(p).getArguments().getInt("itemid"));

        // Landing on a copy jumps to its real page, 0 to 5 and 6 to 1, so swiping past either end
        // loops.
        pager.setCurrentItem(0, false);
        assertEquals(5, pager.getCurrentItem());
        pager.setCurrentItem(6, false);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void framePageShowsTheDayThemeTextsAndSlogan()
    {
        View view = page(open().get(), 1);

        // Page 1 shows frame index 0 in the default day theme, with slogan1.
        assertTheme(view, R.drawable.imggood, R.string.message, R.color.colorPrimary);
        assertEquals(R.drawable.slogan1, drawableId(view, R.id.imgSlogan));

        TextView description = view.findViewById(R.id.txtDescription);
        assertEquals("Om Namah Shivaya\nMay the night bring you peace.", description.getText().toString());
        Spanned text = (Spanned) description.getText();
        // The first StyleSpan must be bold and cover exactly the first line, so the HTML tags in
        // the description are turned into spans.
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Om Namah Shivaya", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
        assertSame(FrameSettings.rikTypeface, description.getTypeface());

        TextView sentFrom = view.findViewById(R.id.txtSentFrom);
        assertEquals("Sent from " + context.getString(R.string.app_name), sentFrom.getText().toString());
        assertSame(FrameSettings.brandonTypeface, sentFrom.getTypeface());
    }

    @Test
    public void framePageShowsTheChosenPhoto()
    {
        // A resource Uri of slogan3 is set as the chosen photo; the page must show that drawable
        // in imgSnap in place of the theme's picture.
        FrameSettings.imageUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.slogan3);
        View view = page(open().get(), 1);

        assertEquals(R.drawable.slogan3, drawableId(view, R.id.imgSnap));
    }

    @Test
    public void arrowsStepTheSloganThroughTheFrames()
    {
        FrameGalleryActivity activity = open().get();
        View first = page(activity, 1);
        // The arrows change the slogan on the same page view; here 1 goes to 2 and 3, then back to
        // 2.
        click(first, R.id.btnRightArrow);
        assertEquals(R.drawable.slogan2, drawableId(first, R.id.imgSlogan));
        click(first, R.id.btnRightArrow);
        assertEquals(R.drawable.slogan3, drawableId(first, R.id.imgSlogan));
        click(first, R.id.btnLeftArrow);
        assertEquals(R.drawable.slogan2, drawableId(first, R.id.imgSlogan));

        // Left from the start wraps to the last frame
        View second = page(activity, 2);
        // Page 2 already exists as page 1's neighbour.
        click(second, R.id.btnLeftArrow);
        assertEquals(R.drawable.slogan5, drawableId(second, R.id.imgSlogan));

        // Right stops at the last frame
        activity.viewPager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        View last = page(activity, 5);
        // Two presses past the last frame leave slogan5 in place.
        click(last, R.id.btnRightArrow);
        click(last, R.id.btnRightArrow);
        assertEquals(R.drawable.slogan5, drawableId(last, R.id.imgSlogan));
    }

    @Test
    public void sloganTapRestartsTheMusic()
    {
        View view = page(open().get(), 1);
        MediaPlayer before = FrameGalleryActivity.backgroundMusic;

        // A tap releases the current player and starts a new one.
        click(view, R.id.imgSlogan);

        assertNotSame(before, FrameGalleryActivity.backgroundMusic);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        assertTrue(FrameGalleryActivity.backgroundMusic.isPlaying());

        // A tap after the track has ended releases the ended player too
        MediaPlayer ended = FrameGalleryActivity.backgroundMusic;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ended.isPlaying());
        click(view, R.id.imgSlogan);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ended).getState());
    }

    @Test
    public void musicButtonMutesAndUnmutes()
    {
        FrameGalleryActivity activity = open().get();
        // Robolectric's AudioManager keeps the mute state per stream, so the button's effect can
        // be read back.
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Each click toggles: mute, musicPlaying false and the sound_on icon; the second click
        // undoes all three.
        activity.musicButton.performClick();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertFalse(FrameSettings.musicPlaying);
        assertEquals(R.drawable.sound_on, shadowOf(activity.musicButton.getDrawable()).getCreatedFromResId());

        activity.musicButton.performClick();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertTrue(FrameSettings.musicPlaying);
        assertEquals(R.drawable.sound_off, shadowOf(activity.musicButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareSendsThePageAsAJpegAndShowsTheAd()
    {
        FrameGalleryActivity activity = open().get();
        View view = page(activity, 2);

        click(view, R.id.btnShare);
        // Idle lets posted work run, so the file and the chooser exist before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Page 2 shows frame index 1, so the JPEG under cache/images is named 1.jpg.
        assertTrue(new File(activity.getCacheDir(), "images/1.jpg").length() > 0);
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals(context.getString(R.string.message), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(context.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));
        // The content Uri uses the app's FileProvider authority, and its path images/1.jpg must
        // map to the file checked above.
        assertEquals(Uri.parse("content://com.belderen.shivratriphotoframecards.fileprovider/images/1.jpg"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        // After sharing, the controls are visible and the app link is invisible.
        for (View control : new View[] {activity.closeButton, activity.musicButton, view.findViewById(R.id.btnShare),
                view.findViewById(R.id.btnLeftArrow), view.findViewById(R.id.btnRightArrow)})
            assertEquals(View.VISIBLE, control.getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.txtAppLink).getVisibility());
        assertTrue(interstitialShown());
        // The app reloads the interstitial once it is closed
        assertTrue(FrameGalleryActivity.interstitialAd.isLoaded());
    }

    @Test
    public void backShowsTheAdAndCloses()
    {
        FrameGalleryActivity activity = open().get();
        // Back shows the interstitial first and then finishes the activity.
        activity.onBackPressed();

        assertTrue(interstitialShown());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonCloses()
    {
        FrameGalleryActivity activity = open().get();
        activity.closeButton.performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleDrivesTheBannerAndReleasesTheMusic()
    {
        ActivityController<FrameGalleryActivity> controller = open();
        // The banner follows the activity's pause and resume.
        controller.pause();
        assertTrue(adsLog().contains("banner paused"));
        controller.resume();
        assertTrue(adsLog().contains("banner resumed"));

        MediaPlayer music = FrameGalleryActivity.backgroundMusic;
        // Destroy must also release the player and clear the static field, so no old player
        // outlives the activity.
        controller.pause().stop().destroy();
        assertTrue(adsLog().contains("banner destroyed"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertNull(FrameGalleryActivity.backgroundMusic);
    }

    @Test
    public void previewShowsThePhotoWithTheFrame()
    {
        FrameGalleryActivity activity = open().get();
        String resources = "android.resource://" + context.getPackageName() + "/";
        // startPreview stores both Uris in FrameSettings and starts PreviewActivity; the captured
        // intent then builds that activity.
        FrameGalleryActivity.startPreview(activity, Uri.parse(resources + R.drawable.imggood), Uri.parse(resources + R.drawable.slogan2));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        // The decor view is searched so both ImageViews of the preview window are found.
        View preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get().getWindow().getDecorView();
        assertEquals(R.drawable.imggood, drawableId(preview, R.id.imgPhoto));
        assertEquals(R.drawable.slogan2, drawableId(preview, R.id.imgFrame));
    }
}
