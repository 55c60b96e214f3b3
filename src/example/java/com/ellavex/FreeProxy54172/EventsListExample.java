/*
 * Builds a running Activity, fills an EventsAdapter with three named events and shows them in a
 * ListView. It then forces a measure and layout pass so the list creates its rows. For each row it
 * prints the name text, the date text and the size of the image drawable the row holds.
 */
package com.ellavex.FreeProxy54172;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.Adapters.EventsAdapter;
import com.ellavex.FreeProxy54172.Utilities.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Example caller (README): an events list in an Activity, each row printed as it shows.
 * Not a test; run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsListExample
{
    @Test
    public void run()
    {
        // setup() takes the Activity through its start-up calls, so it can serve as the adapter's
        // context and accept a content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Items in
        ArrayList<Event> events = new ArrayList<Event>();
        String[] names = {"Opening night", "Jazz in the park", "Closing party"};
        for(int i = 0; i < names.length; i++) {
            Event e = new Event();
            e.Name = names[i];
            // Each event starts one day (86,400,000 ms) after the one before, so i = 2 gives the
            // base plus 172,800,000.
            e.StartDateMil = 1797000000000L + i * 86400000L;
            e.ImageLink = "";
            events.add(e);
        }

        // Adapter with its colours, on a ListView
        EventsAdapter adapter = new EventsAdapter(activity, events);
        adapter.setTextColor(Color.BLACK);
        adapter.setPanelColor(Color.WHITE);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The ListView only makes its child rows while it lays out, so without this exact 480 by
        // 800 measure and layout getChildCount would be 0 and nothing would print.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // What each row shows
        for(int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ImageView image = row.findViewById(R.id.imgEventImage);
            System.out.println("row " + i + ": "
                    + ((TextView) row.findViewById(R.id.txtEventName)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txtEventDate)).getText() + " | image "
                    + image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight());
        }
    }
}
