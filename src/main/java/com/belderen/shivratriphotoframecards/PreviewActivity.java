/*
 * Shows two stacked ImageViews, the photo and the frame over it, from the static Uris read once in
 * onCreate.
 */
package com.belderen.shivratriphotoframecards;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the chosen photo with the chosen frame over it. FrameGalleryActivity.startPreview sets
 * both Uris in FrameSettings before starting this activity.
 */
public class PreviewActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views are looked up, or findViewById returns null.
        setContentView(R.layout.activity_preview);

        ((ImageView) findViewById(R.id.imgPhoto)).setImageURI(FrameSettings.imageUri);
        ((ImageView) findViewById(R.id.imgFrame)).setImageURI(FrameSettings.frameUri);
    }
}
