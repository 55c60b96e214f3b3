package com.ellavex.FreeProxy54172.Utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Web Service
 * This class fetches the images that the adapters show.
 * The adapters call it while drawing a row, so a link that
 * cannot be fetched or decoded gives null, never an exception.
 */
public class WebService
{
    // Returns the image at the link as a Drawable, or null
    public Drawable getImage(String link)
    {
        Bitmap bmp = getImageBMP(link, false, 0);
        return bmp == null ? null : new BitmapDrawable(null, bmp);
    }

    // Returns the image at the link as a Bitmap, or null. With scale set, the
    // bitmap is scaled to the given width and its height kept in proportion.
    public Bitmap getImageBMP(String link, boolean scale, int width)
    {
        try
        {
            HttpURLConnection con = (HttpURLConnection) new URL(link).openConnection();
            Bitmap bmp;
            try (InputStream in = con.getInputStream())
            {
                bmp = BitmapFactory.decodeStream(in);
            }
            finally
            {
                con.disconnect();
            }
            if(bmp == null || !scale) {
                return bmp;
            }
            int height = Math.max(1, Math.round(bmp.getHeight() * (float) width / bmp.getWidth()));
            return Bitmap.createScaledBitmap(bmp, width, height, true);
        }
        catch(Exception e)
        {
            Log.w("EllaVex", "Image not fetched: " + link, e);
            return null;
        }
    }
}
