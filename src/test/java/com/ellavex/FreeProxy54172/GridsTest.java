/*
 * Checks the two grid adapters, each fed a map from position to icon and caption. The icon grid
 * shows both and applies the title and panel colours to its caption. The media grid also hides an
 * empty caption and leaves a cell blank when the map has no entry for its position.
 */
package com.ellavex.FreeProxy54172;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.Adapters.GridViewImageAdapter;
import com.ellavex.FreeProxy54172.Adapters.MediaGridViewImageAdapter;
import com.ellavex.FreeProxy54172.Utilities.GridViewIconInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GridsTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Two distinct drawables let assertSame tell which cell got which icon, since the adapters are
     * expected to set the given instance rather than a copy.
     */
    private final Drawable red = new ColorDrawable(0xFFFF0000);
    private final Drawable green = new ColorDrawable(0xFF00FF00);

    private static GridViewIconInfo icon(Drawable image, String text)
    {
        GridViewIconInfo icon = new GridViewIconInfo();
        icon.IconImage = image;
        icon.IconText = text;
        return icon;
    }

    private static ImageView image(View cell)
    {
        return (ImageView) cell.findViewById(R.id.grid_item_image);
    }

    private static TextView caption(View cell)
    {
        return (TextView) cell.findViewById(R.id.grid_item_text);
    }

    @Test
    public void iconGridShowsIconAndCaption()
    {
        HashMap<Integer, GridViewIconInfo> cells = new HashMap<Integer, GridViewIconInfo>();
        cells.put(0, icon(red, "Home"));
        cells.put(1, icon(green, "News"));
        GridViewImageAdapter adapter = new GridViewImageAdapter(context, cells);
        adapter.setTitleColor(0xFF123456);
        adapter.setPanelColor(0xFF654321);
        // The count is the number of map entries, two here.
        assertEquals(2, adapter.getCount());

        View cell = adapter.getView(1, null, null);
        assertSame(green, image(cell).getDrawable());
        assertEquals("News", caption(cell).getText().toString());
        assertEquals(0xFF123456, caption(cell).getCurrentTextColor());
        // The panel colour is expected on the caption's background, not on the whole cell's.
        assertEquals(0xFF654321, ((ColorDrawable) caption(cell).getBackground()).getColor());
    }

    @Test
    public void mediaGridHidesMissingCaptionAndEmptiesMissingCell()
    {
        HashMap<Integer, GridViewIconInfo> cells = new HashMap<Integer, GridViewIconInfo>();
        cells.put(0, icon(red, "Photos"));
        cells.put(1, icon(green, ""));
        // Keys 0, 1 and 3 give a count of 3, the number of entries, so positions run from 0 to 2:
        // position 2 finds no entry and key 3 is never reached.
        cells.put(3, icon(red, "never shown"));
        MediaGridViewImageAdapter adapter = new MediaGridViewImageAdapter(context, cells);
        adapter.setTitleColor(0xFF123456);
        adapter.setPanelColor(0xFF654321);
        assertEquals(3, adapter.getCount());

        View cell = adapter.getView(0, null, null);
        assertSame(red, image(cell).getDrawable());
        assertEquals("Photos", caption(cell).getText().toString());
        // A non-empty caption stays VISIBLE, unlike the empty one in the next entry.
        assertEquals(View.VISIBLE, caption(cell).getVisibility());
        assertEquals(0xFF123456, caption(cell).getCurrentTextColor());
        assertEquals(0xFF654321, ((ColorDrawable) caption(cell).getBackground()).getColor());

        // an icon with no caption: the caption view is gone
        cell = adapter.getView(1, null, null);
        assertSame(green, image(cell).getDrawable());
        assertEquals(View.GONE, caption(cell).getVisibility());

        // no entry for position 2: no image and an empty caption that stays
        cell = adapter.getView(2, null, null);
        assertNull(image(cell).getDrawable());
        assertEquals("", caption(cell).getText().toString());
        assertEquals(View.VISIBLE, caption(cell).getVisibility());
    }
}
