/*
 * Checks EventsAdapter rows and EventsDoWAdapter week cells against the views they inflate. A
 * local ImageServer supplies the fetched poster for the rows. Helpers build events and read each
 * cell's day text and background colour, so every assertion compares plain values.
 */
package com.ellavex.FreeProxy54172;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.Adapters.EventsAdapter;
import com.ellavex.FreeProxy54172.Adapters.EventsDoWAdapter;
import com.ellavex.FreeProxy54172.Utilities.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class EventsTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    private static Event event(String name, long start, String link)
    {
        Event e = new Event();
        e.Name = name;
        e.StartDateMil = start;
        e.ImageLink = link;
        return e;
    }

    @Test
    public void eventsListShowsNameDateAndImage() throws Exception
    {
        ImageServer server = new ImageServer();
        try {
            // The month argument is zero-based, so 2 is the third month and the expected date text
            // begins with 3, while hour 14 shows as 2 PM.
            long start = new GregorianCalendar(2026, 2, 5, 14, 7).getTimeInMillis();
            ArrayList<Event> events = new ArrayList<Event>();
            // The upper-case .PNG link is still expected to be fetched, as the 40-pixel width
            // below shows, while the second event's .jpg link is not.
            events.add(event("Concert", start, server.link("poster.PNG")));
            events.add(event("Fair", start, server.link("poster.jpg")));
            EventsAdapter adapter = new EventsAdapter(context, events);
            adapter.setTextColor(0xFF112233);
            adapter.setPanelColor(0xFF445566);
            assertEquals(2, adapter.getCount());

            View row = adapter.getView(0, null, null);
            TextView name = row.findViewById(R.id.txtEventName);
            assertEquals("Concert", name.getText().toString());
            assertEquals(0xFF112233, name.getCurrentTextColor());
            assertEquals("3/5/2026 2:07 PM", ((TextView) row.findViewById(R.id.txtEventDate)).getText().toString());
            assertEquals(0xFF445566, ((ColorDrawable) row.findViewById(R.id.lytEventViewItem).getBackground()).getColor());
            BitmapDrawable image = (BitmapDrawable) ((ImageView) row.findViewById(R.id.imgEventImage)).getDrawable();
            // 40 is the width of the ImageServer's PNG, so the row holds the downloaded bitmap at
            // its own size.
            assertEquals(40, image.getBitmap().getWidth());

            // a link not ending in .png is not fetched: the bundled image shows
            ImageView other = (ImageView) adapter.getView(1, null, null).findViewById(R.id.imgEventImage);
            // The Robolectric shadow records which resource a drawable was made from, which tells
            // the bundled default apart from a fetched image.
            assertEquals(R.drawable.event_default, shadowOf(other.getDrawable()).getCreatedFromResId());
        } finally {
            server.stop();
        }
    }

    private static TextView day(View cell)
    {
        return (TextView) cell.findViewById(R.id.txtCalDay);
    }

    private static int shade(View cell)
    {
        ColorDrawable background = (ColorDrawable) cell.findViewById(R.id.lytCalDay).getBackground();
        // A cell without a background counts as 0, so unshaded cells compare equal to 0 instead of
        // failing on the cast.
        return background == null ? 0 : background.getColor();
    }

    @Test
    public void calendarWeekShadesOutsideMonthAndHighlightsToday()
    {
        // February, week from -1 to 5, today the 3rd
        EventsDoWAdapter week = new EventsDoWAdapter(context, -1, 3, 1);
        // The week covers days -1 to 5, one per position, so position i shows day i - 1: position
        // 2 is the 1st and position 4 is the 3rd, today.
        assertEquals(7, week.getCount());
        View[] cells = new View[7];
        for(int i = 0; i < 7; i++) {
            cells[i] = week.getView(i, null, null);
        }
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, cells[3].findViewById(R.id.lytCalDayHeight).getLayoutParams().height);
        // days -1 and 0 are blank and shaded
        for(int i = 0; i < 2; i++) {
            assertEquals("", day(cells[i]).getText().toString());
            assertEquals(0x44000000, shade(cells[i]));
        }
        assertEquals("1", day(cells[2]).getText().toString());
        assertEquals(0, shade(cells[2]));
        assertEquals("3", day(cells[4]).getText().toString());
        assertEquals(0xCCFFFFFF, shade(cells[4]));
        // Today's cell gets the 0xCCFFFFFF shade and black text. The first column's text is
        // 0xFFFFA500 and the last column's is 0xFF0000FF, even for the blank cell at position 0.
        assertEquals(0xFF000000, day(cells[4]).getCurrentTextColor());
        assertEquals(0xFFFFA500, day(cells[0]).getCurrentTextColor());
        assertEquals(0xFF0000FF, day(cells[6]).getCurrentTextColor());
    }

    @Test
    public void calendarWeekEndsEachMonthAtItsLength()
    {
        // from the 28th: January shows 28..31, February 28 (28..29 in a leap year), April 28..30;
        // the rest is shaded
        int[][] yearMonthAndDaysShown = {{2026, 0, 4}, {2026, 1, 1}, {2028, 1, 2}, {2026, 3, 3}};
        // Each row holds the year, the zero-based month and how many cells, counting from position
        // 0, should show a day.
        for(int[] m : yearMonthAndDaysShown) {
            EventsDoWAdapter week = new EventsDoWAdapter(context, 28, 0, m[1]);
            // The year is set before any cell is built, since February's length depends on it.
            week.setYear(m[0]);
            for(int i = 0; i < 7; i++) {
                View cell = week.getView(i, null, null);
                boolean inMonth = i < m[2];
                // For January, positions 0 to 3 show 28 to 31 unshaded, and position 4 onward is
                // blank with the 0x44000000 shade.
                assertEquals(inMonth ? String.valueOf(28 + i) : "", day(cell).getText().toString());
                assertEquals(inMonth ? 0 : 0x44000000, shade(cell));
            }
        }
    }
}
