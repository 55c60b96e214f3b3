package com.ellavex.FreeProxy54172.Utilities;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Ellipsizing Text View
 * A TextView whose text, cut at its max lines, ends with an ellipsis.
 */
public class EllipsizingTextView extends TextView
{
    // Constructor used when a layout inflates the view
    public EllipsizingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
