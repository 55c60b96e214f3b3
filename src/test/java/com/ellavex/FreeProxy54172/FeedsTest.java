/*
 * Checks RSSListViewAdapter and UserAppsListViewAdapter against the views they inflate. A fresh
 * ImageServer is started before each test and stopped after it, so every served link points at a
 * live local server. The RSS tests cover the scaled item image and the two fallbacks for an item
 * with no image link. The apps test covers a fetched icon and one whose link cannot be reached.
 */
package com.ellavex.FreeProxy54172;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.Adapters.RSSListViewAdapter;
import com.ellavex.FreeProxy54172.Adapters.UserAppsListViewAdapter;
import com.ellavex.FreeProxy54172.Utilities.AppInfo;
import com.ellavex.FreeProxy54172.Utilities.RSSItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private ImageServer server;

    @Before
    public void startServer() throws Exception
    {
        server = new ImageServer();
    }

    @After
    public void stopServer()
    {
        server.stop();
    }

    private static String text(View row, int id)
    {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Bitmap bitmap(View row, int id)
    {
        return ((BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * Builds one item per link and numbers each by the list size before it is added. The
     * description is padded with newlines and spaces, so the rows can be checked for trimmed text
     * such as Story 1.
     */
    private static ArrayList<RSSItem> rssItems(String... imageLinks)
    {
        ArrayList<RSSItem> items = new ArrayList<RSSItem>();
        for(String link : imageLinks) {
            RSSItem item = new RSSItem();
            item.Title = "Title " + items.size();
            item.PubDate = "Mon, 0" + items.size() + " Jun 2026";
            item.Description = "\n  Story " + items.size() + "  \n";
            item.ImageLink = link;
            items.add(item);
        }
        return items;
    }

    @Test
    public void rssListShowsItemsWithTheirImageScaledTo200()
    {
        // The first item has no image link and the feed image link is empty too, while the second
        // item's link is served. The third argument is the feed name shown on every row.
        RSSListViewAdapter adapter = new RSSListViewAdapter(context, rssItems("", server.link("item.png")), "Daily news", "");
        adapter.setTextColor(0xFF111111);
        adapter.setTitleColor(0xFF222222);
        adapter.setPanelColor(0xFF333333);
        assertEquals(2, adapter.getCount());

        View row = adapter.getView(1, null, null);
        assertEquals("Daily news", text(row, R.id.txtRSSFeedName));
        assertEquals("Title 1", text(row, R.id.txtRSSTitle));
        assertEquals("Mon, 01 Jun 2026", text(row, R.id.txtRSSPubDate));
        assertEquals("Story 1", text(row, R.id.txtRSSContent));
        assertEquals(0xFF222222, ((TextView) row.findViewById(R.id.txtRSSTitle)).getCurrentTextColor());
        assertEquals(0xFF111111, ((TextView) row.findViewById(R.id.txtRSSContent)).getCurrentTextColor());
        assertEquals(0xFF333333, ((ColorDrawable) row.findViewById(R.id.lytRSSCell).getBackground()).getColor());
        Bitmap image = bitmap(row, R.id.imgRSS);
        // The served 40 by 20 PNG is scaled to width 200 with its height kept in proportion:
        // round(20 * 200 / 40) = 100.
        assertEquals(200, image.getWidth());
        assertEquals(100, image.getHeight());

        // no item image and no feed image: the bundled rss drawable
        ImageView bundled = (ImageView) adapter.getView(0, null, null).findViewById(R.id.imgRSS);
        assertEquals(R.drawable.rss, shadowOf(bundled.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rssItemWithoutImageShowsTheFeedImage()
    {
        // With no item image the row falls back to the feed image, which is expected at the served
        // width of 40 rather than scaled to 200 like an item image.
        RSSListViewAdapter adapter = new RSSListViewAdapter(context, rssItems(""), "Daily news", server.link("feed.png"));
        assertEquals(40, bitmap(adapter.getView(0, null, null), R.id.imgRSS).getWidth());
    }

    @Test
    public void userAppsListShowsNameStatusAndFetchedIcon() throws Exception
    {
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        // The dead link makes the fetch fail, and WebService catches that and returns null, so the
        // row is still built.
        String[] icons = {server.link("icon.png"), ImageServer.deadLink()};
        for(String icon : icons) {
            AppInfo app = new AppInfo();
            app.Name = "App " + apps.size();
            // Only the first app, added to an empty list, is Published.
            app.Status = apps.isEmpty() ? "Published" : "Draft";
            app.AppIcon = icon;
            apps.add(app);
        }
        UserAppsListViewAdapter adapter = new UserAppsListViewAdapter(context, apps);
        assertEquals(2, adapter.getCount());

        View row = adapter.getView(0, null, null);
        assertEquals("App 0", text(row, R.id.txtAppName));
        assertEquals("Published", text(row, R.id.txtAppStatus));
        assertEquals(40, bitmap(row, R.id.imgAppIcon).getWidth());

        // an icon that cannot be fetched leaves the image empty, without a throw
        row = adapter.getView(1, null, null);
        assertEquals("Draft", text(row, R.id.txtAppStatus));
        assertNull(((ImageView) row.findViewById(R.id.imgAppIcon)).getDrawable());
    }
}
