/*
 * Shows a looping, swipeable gallery of photo frames, plays background music, runs banner and
 * interstitial ads, and renders a chosen frame to a JPEG for sharing. onCreate loads the frame
 * list into the static frames field, builds the pager adapter over it and starts the music. The
 * adapter maps each pager position to a frame and passes the fragment an item index in its
 * arguments. Each fragment reads its frame back from the static list, and calls into the host
 * activity to hide the close and music buttons while its layout is captured and shared. The
 * player, the interstitial and the frame list are static, so the activity and its fragments all
 * share them.
 */
package com.belderen.shivratriphotoframecards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * This is the class which manages the central row of frame fragments that
 * are displayed to the user.
 * 
 * ViewPager with fragments is used here.
 */
public class FrameGalleryActivity extends AppCompatActivity
{
    // UI Elements
    ViewPager viewPager;
    public ImageView musicButton;
    public ImageView closeButton;
    
    /**
     * Static so fragments can release and recreate it. Every replacement releases the previous
     * player first, so at most one instance is kept.
     */
    public static MediaPlayer backgroundMusic;
    
    AudioManager audioManager;
    Context context = this;
    private AdView adView;

    /**
     * Static so the fragments' share buttons can show it; it is created in onCreate and reloaded
     * after each close.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Filled in onCreate before the adapter is built. Fragments index it with a frame's id minus
     * one, so each id must lie between 1 and the list size.
     */
    public static List<FrameItem> frames;

    // Path required for FileProvider
    private File getImageFile(File dir, String filename) {
        // Files go into a fixed images subfolder, which the FileProvider used for sharing must
        // expose. A failed mkdirs is not checked here; it shows up later as a write exception that
        // the caller catches.
        File imagesFolder = new File(dir, "images");
        if (!imagesFolder.exists()) imagesFolder.mkdirs();
        return new File(imagesFolder, filename);
    }
    
    /**
     * Sets the photo and frame for preview and then starts the activity
     */
    public static void startPreview(Context context, Uri chosenImageUri, Uri selectedFrameUri)
    {
        // The image and frame are handed over through static FrameSettings fields rather than
        // intent extras, so PreviewActivity reads whatever was set last.
        Intent i = new Intent(context, PreviewActivity.class);
        FrameSettings.imageUri = chosenImageUri;
        FrameSettings.frameUri = selectedFrameUri;
        
        context.startActivity(i);
    }
    
    // Shares the frame while the close and music buttons are hidden
    private void shareLayoutHidingControls(RelativeLayout bgLayout, int itemId)
    {
        // Hidden before drawing so they are left out of the bitmap. The draw happens synchronously
        // inside saveAndShareBitmap, so making them visible again afterwards does not affect the
        // image.
        closeButton.setVisibility(View.INVISIBLE);
        musicButton.setVisibility(View.INVISIBLE);

        saveAndShareBitmap(bgLayout, itemId);

        closeButton.setVisibility(View.VISIBLE);
        musicButton.setVisibility(View.VISIBLE);
    }

    // Renders the layout to a JPEG in the cache and shares it
    private void saveAndShareBitmap(RelativeLayout targetLayout, int itemId)
    {
        // The bitmap takes the layout's current size, so the layout must already be laid out: a
        // zero width or height makes createBitmap throw before the try block is reached.
        Bitmap bitmap = Bitmap.createBitmap(targetLayout.getWidth(), targetLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        targetLayout.draw(canvas);
        // The file is named after the item id, so sharing the same frame again overwrites the
        // earlier JPEG; for example, item 3 always becomes images/3.jpg in the cache.
        String fileName = String.valueOf(itemId);

        File file = getImageFile(getCacheDir(), fileName + ".jpg");

        try
        {
            OutputStream fOut = new FileOutputStream(file);
            // The inner finally closes the stream even if compression fails. Any exception then
            // reaches the outer catch, is only logged, and no chooser is shown.
            try {
                // Quality 90 on the 0 to 100 JPEG scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }

            // The authority must match a declared FileProvider whose paths include this file, or
            // getUriForFile throws and the share is abandoned in the catch.
            Uri fileUri = FileProvider.getUriForFile(this, "com.belderen.shivratriphotoframecards.fileprovider", file);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.message));
            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_message));
            share.putExtra(Intent.EXTRA_STREAM, fileUri);
            share.setType("image/jpeg");

            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Wrapping the intent in a chooser lets the user pick any app that accepts an
            // image/jpeg send.
            startActivity(Intent.createChooser(share, getResources().getString(R.string.send_to)));
        }
        catch (Exception e) {
            Log.e(FrameGalleryActivity.class.getSimpleName(), "Error writing bitmap", e);
        }
    }
    
    private void playBackgroundMusic()
    {
        // Releasing the earlier player first ensures only one instance holds audio resources at a
        // time.
        if (backgroundMusic != null)
        {
            // Release the old player, whether it is playing, paused or has finished...
            backgroundMusic.release();
            backgroundMusic = null;
        }

        // Create and start playing music
        backgroundMusic = MediaPlayer.create(context, R.raw.bg);
        // MediaPlayer.create returns null if the resource cannot be prepared, and this call would
        // then throw.
        backgroundMusic.start();
    }

    // Called in first visit of gallery to display the usage information
    private void showHelpOverlay()
    {
        // The translucent theme without a title bar lets the gallery show beneath the help
        // overlay.
        final Dialog helpOverlay = new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar);
        helpOverlay.setContentView(R.layout.overlay_help_view);

        ImageView btnDismiss = helpOverlay.findViewById(R.id.btnDismiss);
        btnDismiss.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                helpOverlay.dismiss();
                // The seen flag is saved only when this button is tapped. If the dialog is
                // cancelled another way, the overlay appears again on the next visit.
                FrameSettings.markHelpSeen(true, context);
            }
        });

        helpOverlay.show();
    }

    /**
     * When user clicks the back button, show the interstitial ad if it is ready
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs whether or not the ad is shown, so the back press always leaves
        // the activity.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        super.onBackPressed();
    }

    /* when the activity is created, we retrieve the user settings
     * and then load the layout, music and ad-mob ads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Init the settings
        FrameSettings.initSettings(this);
        // FrameSettings is initialized before the layout is inflated and before any fragment reads
        // its values.
        setContentView(R.layout.aickxiow);
        
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Load Data
        FrameLoader frameLoader = new FrameLoader(this);
        // The frames must be loaded before the adapter is built, because getCount and getItem read
        // this list.
        frames = frameLoader.loadFrames();

        viewPager = findViewById(R.id.frame);
        closeButton = findViewById(R.id.btnClose);
        musicButton = findViewById(R.id.btnMusic);

        // if the user has not already seen help information, display the helpful overlay
        if(!FrameSettings.isHelpSeen(context))
            showHelpOverlay();

        adView = findViewById(R.id.adView);
        
        // Ads are always enabled here
        FrameSettings.adsRemoved = false;
        
        // adsRemoved was set to false just above, so the else branch runs each time and
        // interstitialAd is always assigned.
        if (FrameSettings.adsRemoved)
        {
            // Ads are removed so hide the ad-view
            adView.setVisibility(View.GONE);
        }
        else
        {
            // Ads are enabled so load the interstitial and the ad-view
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

            // One request object is reused for the first interstitial load, each reload and the
            // banner.
            final AdRequest adRequest = FrameSettings.buildAdRequest();

            interstitialAd.loadAd(adRequest);

            // The onAdClosed() override below reloads the interstitial with the same request each
            // time it is called.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Reloading after every close makes the interstitial ready again for the next
                    // back press or share.
                    interstitialAd.loadAd(adRequest);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                }
            });

            adView.loadAd(adRequest);
        }
        
        // Initialize the music button
        musicButton.setImageResource(android.R.color.transparent);
        // The icon follows musicPlaying: sound_off when true, sound_on when false. The click
        // handler below keeps the same pairing.
        if (FrameSettings.musicPlaying)
            musicButton.setImageResource(R.drawable.sound_off);
        else
            musicButton.setImageResource(R.drawable.sound_on);
        
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicButton.setImageResource(0);

                if (FrameSettings.musicPlaying)
                {
                    // Pause and resume go through FrameSettings with the AudioManager.
                    // musicPlaying is flipped after each, so the next tap takes the other branch.
                    FrameSettings.pauseAudio(audioManager);
                    musicButton.setImageResource(R.drawable.sound_on);
                    FrameSettings.musicPlaying = false;
                }
                else // not playing
                {
                    FrameSettings.resumeAudio(audioManager);
                    musicButton.setImageResource(R.drawable.sound_off);
                    FrameSettings.musicPlaying = true;
                }
            }
        });
        
        // Music restarts on every creation of the activity, whatever musicPlaying says, and the
        // new player replaces the static one.
        playBackgroundMusic();

        // Set up the frame pager
        FramePagerAdapter adapter = new FramePagerAdapter(getSupportFragmentManager(), viewPager, frames, context);
        // The adapter also listens for page changes, so it can perform the loop jumps.
        viewPager.setAdapter(adapter);
        // One page on each side is kept alive, so the neighbours of the current frame are already
        // built when the user swipes.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setOnPageChangeListener(adapter);
        // The saved value is used as a raw pager index, where 1 is the first real frame and 0 is
        // the looping copy of the last.
        viewPager.setCurrentItem(FrameSettings.lastPosition(context), false);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User has clicked on the close button so close this activity...
                finish();
            }
        });
    }
    
    /*
     * Destroy the ad-mob ad and stop any music being played.
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are freed along with the
        // activity.
        if (adView != null) {
            adView.destroy();
        }

        // The player is released whether it is playing, paused or has finished.
        if (backgroundMusic != null)
        {
            // Setting the field to null after release makes the next playBackgroundMusic call or
            // slogan tap create a new player instead of touching a released one.
            backgroundMusic.release();
            backgroundMusic = null;
        }
        
        super.onDestroy();
    }

    // if the user has switched to another app, pause the ad-mob ad
    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before super.onPause and resumed only after super.onResume, so
            // it runs only while the activity is active.
            adView.pause();
        }
        super.onPause();
    }

    // if the user has just opened the gallery again, resume playing the ad-mob ad
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Adds two extra pages for looping: position 0 repeats the last frame and position size + 1
     * repeats the first. Selecting either copy jumps, without animation, to the real page it
     * mirrors.
     */
    public static class FramePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener
    {
        private ViewPager pager;
        private List<FrameItem> frames;

        public FramePagerAdapter(FragmentManager fm, ViewPager pager, List<FrameItem> frames, Context context)
        {
            super(fm);
            this.pager = pager;
            this.frames = frames;
        }

        @Override
        public int getCount()
        {
            // With 5 frames there are 7 pages, positions 0 to 6, and positions 1 to 5 hold the
            // real frames. An empty list still reports 2 pages, and getItem then asks for index -1
            // or 0 and throws.
            return frames.size() + 2;
        }

        @Override
        public Fragment getItem(int position)
        {
            FrameFragment fragment = new FrameFragment();

            Bundle args = new Bundle();

            // Positions 0 and size + 1 are looping copies of the last and first frames
            int number;

            // With 5 frames: position 0 maps to index 4, position 6 to index 0, and positions 1 to
            // 5 to indexes 0 to 4.
            if (position == 0)
            {
                number = frames.size() - 1;
            }
            else if (position == frames.size() + 1)
            {
                number = 0;
            }
            else
            {
                number = position - 1;
            }
            
            Log.d("ViewPagerLoop", "For page at position " + position + "," + "fetching item at index " + number);

            // The fragment gets the frame's id minus one rather than the list index, then uses it
            // as a list index again, so the two agree only when each id is its index plus one.
            args.putInt("itemid", frames.get(number).id - 1);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // With 5 frames, landing on position 0 resets to 5 and landing on 6 resets to 1.
            // Because smoothScroll is false, the swap shows no second scroll.
            if (position == 0)
            {
                // Jump from the looping copy to the real last frame
                pager.setCurrentItem(frames.size(), false);
                Log.d("ViewPagerLoop", "Swiped before first page, looping and resetting to last page.");
            }
            else if (position == frames.size() + 1)
            {
                pager.setCurrentItem(1, false);
                Log.d("ViewPagerLoop", "Swiped beyond last page, looping and resetting to first page.");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    }

    /**
     * Individual fragment class
     */
    public static class FrameFragment extends Fragment
    {
        
        /**
         * Set in onAttach, so it is non-null by the time onCreateView and the click handlers use
         * it.
         */
        Activity activity;
        
        RelativeLayout backgroundLayout;

        ImageView sloganImage;
        ImageView shareButton;
        ImageView leftArrow;
        ImageView rightArrow;

        TextView sentFromText;
        TextView appLinkText;
        TextView nameBackground;
        TextView descriptionText;

        // Individual properties
        int imageResId;
        int bgMusicResId;
        /**
         * Index into frames, read from the itemid argument; it is also passed on as the name of
         * the shared file.
         */
        private int itemIndex;
        /**
         * Tracks the slogan image chosen with the arrow buttons, separately from the pager
         * position.
         */
        private int currentPosition;
        
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            // The layout follows themeType: 1 selects fmpihvrm, and any other value selects
            // fmpihvrmw.
            View frameLayout = inflater.inflate(FrameSettings.themeType == 1 ? R.layout.fmpihvrm : R.layout.fmpihvrmw,
                                                container,
                                                false);
            // Get the current frame
            Bundle args = getArguments();
            // The adapter sets these arguments in getItem, and the framework keeps them when the
            // fragment is recreated, so the index survives a state restore.
            itemIndex = args.getInt("itemid");
            
            FrameSettings.prepareItem(itemIndex, activity);
            
            TextView txtCaption = frameLayout.findViewById(R.id.txtCaption);
            nameBackground = frameLayout.findViewById(R.id.itemNameBackground);
            sentFromText = frameLayout.findViewById(R.id.txtSentFrom);
            appLinkText = frameLayout.findViewById(R.id.txtAppLink);
            descriptionText = frameLayout.findViewById(R.id.txtDescription);
            sloganImage = frameLayout.findViewById(R.id.imgSlogan);
            shareButton = frameLayout.findViewById(R.id.btnShare);
            backgroundLayout = frameLayout.findViewById(R.id.background);

            // Set text and font
            txtCaption.setTypeface(FrameSettings.rikTypeface);
            sentFromText.setTypeface(FrameSettings.brandonTypeface);
            appLinkText.setTypeface(FrameSettings.brandonTypeface);
            descriptionText.setTypeface(FrameSettings.rikTypeface);

            appLinkText.setText(FrameSettings.formatText("ExampleStudio"));

            String description = frames.get(itemIndex).description;

            // Format the string
            description = description.replace("\n", "<br>");
            // Newlines become <br>, '~' opens bold and '^' closes it before the text goes to
            // formatText; for example, 'a~b^' becomes 'a<strong>b</strong>'.
            description = description.replace("~", "<strong>");
            description = description.replace("^", "</strong>");
            
            descriptionText.setText(FrameSettings.formatText(description));

            final ImageView image = frameLayout.findViewById(R.id.imgSnap);
            leftArrow = frameLayout.findViewById(R.id.btnLeftArrow);
            rightArrow = frameLayout.findViewById(R.id.btnRightArrow);
            
            try {
                // A user-picked image takes the place of the theme defaults; otherwise the
                // picture, caption and caption background all follow themeType. Any exception here
                // is ignored, which leaves the views as inflated.
                if (FrameSettings.usingCustomImage) {
                    image.setImageURI(FrameSettings.imageUri);
                } else {
                    if (FrameSettings.themeType == 1) {
                        image.setImageResource(R.drawable.imggood);
                        txtCaption.setText(R.string.message);
                        nameBackground.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        image.setImageResource(R.drawable.imgnight);
                        txtCaption.setText(R.string.messagenight);
                        nameBackground.setBackgroundColor(getResources().getColor(R.color.nightColor));
                    }
                }
            }
            catch(Exception ex) {

            }

            // Fading edges of 30 pixels on all four sides soften the border of the photo.
            image.setFadingEdgeLength(30);
            image.setVerticalFadingEdgeEnabled(true);
            image.setHorizontalFadingEdgeEnabled(true);

            // getIdentifier returns 0 when no drawable has that name; onActivityCreated then sets
            // resource 0 on the slogan image.
            imageResId = activity.getResources().getIdentifier(frames.get(itemIndex).drawableName, "drawable", activity.getPackageName());
            // Looked up by name here so the slogan tap below can create a new player from it.
            bgMusicResId = activity.getResources().getIdentifier("bg", "raw", activity.getPackageName());
            
            // Slide animations are loaded but not started
            AnimationUtils.loadAnimation(activity, R.anim.slide_down);
            AnimationUtils.loadAnimation(activity, R.anim.slide_up);
            
            shareButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // Show ad first...
                    frameLayout.post(new Runnable() {
                        // Posting delays the ad until this click handler has finished, including
                        // the capture and the chooser launch.
                        public void run() {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }
                        }
                    });

                    shareButton.setVisibility(View.INVISIBLE);
                    // The app link text is visible only while the capture runs, so it appears in
                    // the shared image but not on screen.
                    appLinkText.setVisibility(View.VISIBLE);
                    leftArrow.setVisibility(View.INVISIBLE);
                    rightArrow.setVisibility(View.INVISIBLE);

                    // Share the frame layout
                    ((FrameGalleryActivity)activity).shareLayoutHidingControls(backgroundLayout, itemIndex);

                    // The capture is synchronous, so restoring the controls here leaves the shared
                    // image without them.
                    shareButton.setVisibility(View.VISIBLE);
                    appLinkText.setVisibility(View.INVISIBLE);
                    rightArrow.setVisibility(View.VISIBLE);
                    leftArrow.setVisibility(View.VISIBLE);
                }
            });

            // A tap restarts the music from the beginning by replacing the shared static player,
            // in the same way playBackgroundMusic does.
            sloganImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restart the background music

                    if (backgroundMusic != null)
                    {
                        // Release the old player, whether it is playing, paused or has finished...
                        backgroundMusic.release();
                        backgroundMusic = null;
                    }

                    // Create and start playing music
                    backgroundMusic = MediaPlayer.create(activity, bgMusicResId);
                    backgroundMusic.start();
                }
            });

            // currentPosition starts at 0 and is separate from the pager position. At 0 it wraps
            // past the last index and then steps back, so with 5 frames the first tap shows index 4.
            leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(currentPosition == 0) {
                        currentPosition = FrameGalleryActivity.frames.size();
                    }
                    // currentPosition is never negative at this point, so this always decrements;
                    // for example, 3 becomes 2.
                    if(currentPosition >= 0) {
                        currentPosition--;
                    }

                    imageResId = activity.getResources().getIdentifier(
                            FrameGalleryActivity.frames.get(currentPosition).drawableName, "drawable", activity.getPackageName());

                    sloganImage.setImageResource(imageResId);
                }
            });
            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // While currentPosition is 0, the right arrow starts from this fragment's own
                    // itemIndex; for example, itemIndex 2 with 5 frames shows index 3. It stops at
                    // the last index, so further taps keep showing the final frame.
                    if(currentPosition == 0)
                        currentPosition = itemIndex;

                    if(currentPosition < FrameGalleryActivity.frames.size() - 1) {
                        currentPosition++;
                    }

                    imageResId = activity.getResources().getIdentifier(
                            FrameGalleryActivity.frames.get(currentPosition).drawableName, "drawable", activity.getPackageName());

                    sloganImage.setImageResource(imageResId);
                }
            });
                
            return frameLayout;
        }
    
        @Override
        public void onAttach(Context context)
        {
            super.onAttach(context);
            // Cast to Activity here; the share handler casts it further to FrameGalleryActivity.
            activity = (Activity)context;   
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {

            // onCreateView has already run, so sloganImage, sentFromText and imageResId are set by
            // the time this method uses them.
            super.onActivityCreated(savedInstanceState);

            // Read settings for this item
            sloganImage.setImageResource(imageResId);
            
            sentFromText.setText(FrameSettings.senderLabel(activity));
        }
    }
}
