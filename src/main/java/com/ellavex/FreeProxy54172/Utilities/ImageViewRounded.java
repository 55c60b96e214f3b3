package com.ellavex.FreeProxy54172.Utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image View Rounded
 * An ImageView that draws its image with rounded corners.
 */
public class ImageViewRounded extends ImageView
{
    // Corner radius in dp
    private static final float CORNER_RADIUS = 8;
    private final Path clip = new Path();

    // Constructor used when a layout inflates the view
    public ImageViewRounded(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Clips the canvas to a rectangle with rounded corners, then draws the image inside it
    @Override
    protected void onDraw(Canvas canvas)
    {
        float radius = CORNER_RADIUS * getResources().getDisplayMetrics().density;
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
