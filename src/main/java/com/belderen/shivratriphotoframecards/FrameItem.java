/*
 * Plain holder that FrameLoader fills field by field from one JSON object.
 */
package com.belderen.shivratriphotoframecards;

/**
 * One frame of the gallery, as listed in the app's data file.
 */
public class FrameItem
{
    public int id;
    public String description;
    public String drawableName;
}
