package com.ellavex.FreeProxy54172.Utilities;

import android.graphics.drawable.Drawable;

/**
 * Grid View Icon Info
 * This class holds the icon and caption of one grid cell.
 */
public class GridViewIconInfo
{
    public Drawable IconImage;
    public String IconText;
}
