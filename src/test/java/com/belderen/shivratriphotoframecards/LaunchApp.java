/*
 * Starts the launcher activity named by the app's launch intent under Robolectric with native
 * graphics, draws its window into a bitmap and writes it out as a PNG. registerMusic is shared
 * with FrameGalleryActivityTest's setUp, and launch() calls it too because this class runs on its
 * own.
 */
package com.belderen.shivratriphotoframecards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way the launcher does, under Robolectric, and writes a screenshot. Not part of
 * the normal test run (excluded in the pom). Run: mvn test -Dtest=LaunchApp [-Dscreenshot=file.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp
{
    /** The host's part: the device's decoder knows the length of the app's music. */
    static void registerMusic(Context context)
    {
        // MediaInfo(1000, 0) is a one-second track that prepares without delay; ShadowMediaPlayer
        // needs info for a data source before a player using it can be prepared.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.bg),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void launch() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        registerMusic(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs posted work so the window is complete before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The screenshot property picks the file, target/launch.png by default, resolved against
        // the working folder.
        File file = new File(System.getProperty("screenshot", "target/launch.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + file);
    }
}
