/*
 * Reads frames.json from the assets in one piece and turns each object of its top-level JSON array
 * into a FrameItem, keeping file order; any failure while reading or parsing becomes an
 * IllegalStateException.
 */
package com.belderen.shivratriphotoframecards;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Loads the frames from the data file that ships in the app's assets.
 */
public class FrameLoader
{
    private static final String FRAMES_FILE = "frames.json";

    private Context context;

    public FrameLoader(Context context)
    {
        this.context = context;
    }

    /**
     * Reads the frames in file order. The pager relies on their ids running from 1 to the count.
     */
    public List<FrameItem> loadFrames()
    {
        List<FrameItem> frames = new ArrayList<FrameItem>();

        try (InputStream in = context.getAssets().open(FRAMES_FILE))
        {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty file makes next() throw, which the catch below turns
            // into the same exception.
            JSONArray items = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());

            for (int i = 0; i < items.length(); i++)
            {
                JSONObject item = items.getJSONObject(i);

                FrameItem frame = new FrameItem();
                // A missing or mistyped key throws, so one bad entry fails the whole load.
                frame.id = item.getInt("id");
                frame.description = item.getString("description");
                frame.drawableName = item.getString("drawableName");
                frames.add(frame);
            }
        }
        catch (Exception e)
        {
            // The file ships with the app, so a failure here is a broken build, not a user error.
            throw new IllegalStateException("Cannot read " + FRAMES_FILE, e);
        }

        return frames;
    }
}
