/*
 * Checks the media and menu list adapters against their inflated rows: names, texts, images and
 * the title, text and panel colours. It also checks how each menu item's layout number and missing
 * values change which views show. A last test renders a menu row with real graphics to check that
 * a long description stops at four lines with an ellipsis and that the image's corners are cut
 * away.
 */
package com.ellavex.FreeProxy54172;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.Adapters.MediaListViewAdapter;
import com.ellavex.FreeProxy54172.Adapters.MenuListViewAdapter;
import com.ellavex.FreeProxy54172.Utilities.MediaItem;
import com.ellavex.FreeProxy54172.Utilities.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ListsTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(View row, int id)
    {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void mediaListShowsNameDescriptionAndThumbnail()
    {
        HashMap<Integer, MediaItem> items = new HashMap<Integer, MediaItem>();
        for(int i = 0; i < 2; i++) {
            MediaItem item = new MediaItem();
            item.Name = "Clip " + i;
            item.Description = "About clip " + i;
            // Each thumbnail is a new drawable, so assertSame below proves that row 1 holds item
            // 1's own instance.
            item.ImageThumbnailDrawable = new ColorDrawable(0xFF000000 + i);
            items.put(i, item);
        }
        MediaListViewAdapter adapter = new MediaListViewAdapter(context, items);
        adapter.setTitleColor(0xFF111111);
        adapter.setTextColor(0xFF222222);
        adapter.setPanelColor(0xFF333333);
        assertEquals(2, adapter.getCount());

        View row = adapter.getView(1, null, null);
        assertEquals("Clip 1", text(row, R.id.txtViewMediaName));
        assertEquals("About clip 1", text(row, R.id.txtViewMediaDescription));
        assertSame(items.get(1).ImageThumbnailDrawable, ((ImageView) row.findViewById(R.id.imgViewMedia)).getDrawable());
        assertEquals(0xFF111111, ((TextView) row.findViewById(R.id.txtViewMediaName)).getCurrentTextColor());
        assertEquals(0xFF222222, ((TextView) row.findViewById(R.id.txtViewMediaDescription)).getCurrentTextColor());
        assertEquals(0xFF333333, ((ColorDrawable) row.findViewById(R.id.lytMediaCell).getBackground()).getColor());
    }

    /**
     * The dish name is built from the layout number, so each row's name shows which layout it was
     * given.
     */
    private static MenuItem menuItem(String layout, Bitmap image, String description, String price, String complement)
    {
        MenuItem item = new MenuItem();
        item.menu_layout = layout;
        item.item_image = image;
        item.item_name = "Dish " + layout;
        item.item_description = description;
        item.item_price = price;
        item.item_complement = complement;
        return item;
    }

    private static int visibility(View row, int id)
    {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void menuListShowsItemsAsTheirLayoutSays()
    {
        Bitmap image = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        ArrayList<MenuItem> items = new ArrayList<MenuItem>();
        items.add(menuItem("0", image, "Soup of the day", "4.50", "with bread"));
        items.add(menuItem("1", image, "Salad", "3.00", "dressing"));
        // Layout 2, with price "undefined" and a null complement, covers both kinds of missing
        // value.
        items.add(menuItem("2", image, "Pie", "undefined", null));
        MenuListViewAdapter adapter = new MenuListViewAdapter(context, items);
        adapter.setTitleColor(0xFF111111);
        adapter.setTextColor(0xFF222222);
        adapter.setPanelColor(0xFF333333);
        assertEquals(3, adapter.getCount());

        View row = adapter.getView(0, null, null);
        assertEquals("Dish 0", text(row, R.id.txtMenuName));
        assertEquals("Soup of the day", text(row, R.id.txtMenuDescription));
        assertEquals("4.50", text(row, R.id.txtMenuPrice));
        assertEquals("with bread", text(row, R.id.txtMenuComplement));
        assertSame(image, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imgMenu)).getDrawable()).getBitmap());
        // The title colour is expected on the price and the text colour on the description.
        assertEquals(0xFF111111, ((TextView) row.findViewById(R.id.txtMenuPrice)).getCurrentTextColor());
        assertEquals(0xFF222222, ((TextView) row.findViewById(R.id.txtMenuDescription)).getCurrentTextColor());
        assertEquals(0xFF333333, ((ColorDrawable) row.findViewById(R.id.lytMenuItem).getBackground()).getColor());
        // Layout 0 hides nothing, so the image, price and complement are all VISIBLE.
        for(int id : new int[] {R.id.imgMenu, R.id.txtMenuPrice, R.id.txtMenuComplement}) {
            assertEquals(View.VISIBLE, visibility(row, id));
        }

        // layout 1 hides the image, the price and the complement
        row = adapter.getView(1, null, null);
        for(int id : new int[] {R.id.imgMenu, R.id.txtMenuPrice, R.id.txtMenuComplement}) {
            assertEquals(View.GONE, visibility(row, id));
        }

        // layout 2 keeps the image; "undefined" and null leave the layout's text
        row = adapter.getView(2, null, null);
        assertEquals(View.VISIBLE, visibility(row, R.id.imgMenu));
        assertEquals(View.GONE, visibility(row, R.id.txtMenuPrice));
        assertEquals(View.GONE, visibility(row, R.id.txtMenuComplement));
        assertEquals("", text(row, R.id.txtMenuPrice));
        assertEquals("", text(row, R.id.txtMenuComplement));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuRowRoundsImageCornersAndEllipsizesLongDescription()
    {
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFFF0000);
        StringBuilder longText = new StringBuilder();
        // Eighty numbered words give a description far longer than four lines at a width of 480.
        for(int i = 0; i < 80; i++) {
            longText.append("word ").append(i).append(' ');
        }
        ArrayList<MenuItem> items = new ArrayList<MenuItem>();
        items.add(menuItem("0", red, longText.toString(), "1.00", "extra"));
        MenuListViewAdapter adapter = new MenuListViewAdapter(context, items);
        // A white panel makes a clipped corner show white, so it can be told apart from the red
        // image.
        adapter.setPanelColor(0xFFFFFFFF);

        View row = adapter.getView(0, null, null);
        // The width is fixed at 480 while the height is left unspecified, so the row takes its
        // natural height, which layout then uses.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());

        Layout description = ((TextView) row.findViewById(R.id.txtMenuDescription)).getLayout();
        // The description is expected to stop at four lines, with characters ellipsized on the
        // last line, index 3.
        assertEquals(4, description.getLineCount());
        assertTrue(description.getEllipsisCount(3) > 0);

        View image = row.findViewById(R.id.imgMenu);
        Bitmap drawn = Bitmap.createBitmap(480, row.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(drawn));
        int left = image.getLeft(), top = image.getTop();
        // The image's top-left pixel is white because the rounded clip removes the corner, while
        // its centre still shows the red bitmap.
        assertEquals(0xFFFFFFFF, drawn.getPixel(left, top));
        assertEquals(0xFFFF0000, drawn.getPixel(left + image.getWidth() / 2, top + image.getHeight() / 2));
    }
}
