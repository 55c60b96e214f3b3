/*
 * Shows a list of events in an Android list or grid, with one row per event giving its name, start
 * time and image. The constructor keeps the given event list, and getCount and getView read it on
 * each call. The text and panel colors are read each time a row is built, so rows built after a
 * setter call use the new value. A link ending in .png is loaded through WebService, and any other
 * link shows a built-in default picture.
 */
package com.ellavex.FreeProxy54172.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.R;
import com.ellavex.FreeProxy54172.Utilities.Event;
import com.ellavex.FreeProxy54172.Utilities.ImageViewRounded;
import com.ellavex.FreeProxy54172.Utilities.WebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * This class is used to handle events in the UI.
 *
 */
public class EventsAdapter extends BaseAdapter
{
    // Private members
    private Context mContext;
    private int gridCellLayout = R.layout.events_list_item_view;
    private WebService WS;
    private ArrayList<Event> Events = new ArrayList<Event>();
    /**
     * Both colors start at 0, which as an ARGB int is fully transparent, until their setters are
     * called.
     */
    private int TextColor = 0;
    private int PanelColor = 0;

    // Constructor
    public EventsAdapter(Context c, ArrayList<Event> events)
    {
        mContext = c;
        Events = events;
        WS = new WebService();
    }

    // Sets the grid cell layout
    public void setGridCellLayout(int layout)
    {
        this.gridCellLayout = layout;
    }

    // Returns an integer containing the number of events
    @Override
    public int getCount()
    {
        return Events.size();
    }

    // Items are not exposed; always returns null
    @Override
    public Object getItem(int position)
    {
        // Callers cannot look up an event through the adapter. They must keep their own reference
        // to the list.
        return null;
    }

    // Returns the row ID
    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    // Sets up the view
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is never reused, so every call inflates a new row from the layout currently
        // set.
        View v = li.inflate(this.gridCellLayout, null);

        // The panel color is set on the root view here and again on the inner layout further down.
        v.setBackgroundColor(this.PanelColor);

        // Get controls
        TextView txtEventName = v.findViewById(R.id.txtEventName);
        TextView txtEventDate = v.findViewById(R.id.txtEventDate);
        ImageViewRounded imgEventImage = v.findViewById(R.id.imgEventImage);
        LinearLayout lytEventViewItem = v.findViewById(R.id.lytEventViewItem);

        // Set colors
        txtEventName.setTextColor(this.TextColor);
        txtEventDate.setTextColor(this.TextColor);
        lytEventViewItem.setBackgroundColor(this.PanelColor);

        // Retrieve the event
        Event event = Events.get(position);

        // Set date format
        SimpleDateFormat sdf = new SimpleDateFormat("M/d/y h:mm a");

        // Populate controls
        txtEventName.setText(event.Name);
        // StartDateMil is read as milliseconds since the epoch. The pattern gives month/day/year
        // with a 12-hour clock and an AM/PM marker.
        txtEventDate.setText(sdf.format(new Date(event.StartDateMil)));
        // The suffix test ignores case, so ".PNG" also counts. An empty link or any other
        // extension shows the default drawable.
        if(event.ImageLink.toLowerCase().endsWith(".png")) {
            imgEventImage.setImageDrawable(this.WS.getImage(event.ImageLink));
        }
        else
        {
            imgEventImage.setImageResource(R.drawable.event_default);
        }

        return v;
    }

    // Setters and getters start here.
    public void setTextColor(int textColor) {
        TextColor = textColor;
    }
    public int getTextColor() {
        return TextColor;
    }

    public void setPanelColor(int panelColor) {
        PanelColor = panelColor;
    }

    public int getPanelColor() {
        return PanelColor;
    }
}
