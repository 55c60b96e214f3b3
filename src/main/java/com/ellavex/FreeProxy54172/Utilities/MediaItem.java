package com.ellavex.FreeProxy54172.Utilities;

import android.graphics.drawable.Drawable;

/**
 * Media Item
 * This class holds one item of the media list.
 */
public class MediaItem
{
    public String Name;
    public String Description;
    public Drawable ImageThumbnailDrawable;
}
