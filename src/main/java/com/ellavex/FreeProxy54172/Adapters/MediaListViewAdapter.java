package com.ellavex.FreeProxy54172.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.R;
import com.ellavex.FreeProxy54172.Utilities.MediaItem;

import java.util.HashMap;

/**
 *  Media List View Adapter
 *  This class is used to handle the displaying of
 *  content in the list. Handles grabbing content for
 *  the items.
 */
public class MediaListViewAdapter extends BaseAdapter
{
    // Private members
    private Context mContext;
    private int CellLayout = R.layout.media_listview_cells;
    /**
     * Every position below getCount must have an entry. A missing key makes mediaItem null, and
     * getView throws a NullPointerException when it reads Name.
     */
    private HashMap<Integer, MediaItem> mediaItems = new HashMap<Integer, MediaItem>();
    private String FeedTitle = "";
    private int TextColor = 0;
    private int PanelColor = 0;
    private int TitleColor = 0;

    // Constructor
    public MediaListViewAdapter(Context c, HashMap<Integer,MediaItem> lvItems)
    {
        mContext = c;
        mediaItems = lvItems;
    }

    // Setters and getters start here.
    public int getTextColor() {
        return TextColor;
    }

    public void setTextColor(int textColor) {
        TextColor = textColor;
    }

    public int getPanelColor() {
        return PanelColor;
    }

    public void setPanelColor(int panelColor) {
        PanelColor = panelColor;
    }

    public int getTitleColor() {
        return TitleColor;
    }

    public void setTitleColor(int titleColor) {
        TitleColor = titleColor;
    }

    // Sets the desired List View cell layout
    public void setListViewCellLayout(int layout)
    {
        this.CellLayout = layout;
    }

    // Returns an integer value for the number of items
    @Override
    public int getCount()
    {
        return mediaItems.size();
    }

    // Items are not exposed; always returns null
    @Override
    public Object getItem(int position)
    {
        return null;
    }

    // Returns the row ID
    @Override
    public long getItemId(int position)
    {
        // The ID is the position, so it follows map order rather than the item itself.
        return position;
    }

    // Sets the View for the cell
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflate the layout
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(this.CellLayout, null);

        // Get media item
        MediaItem mediaItem = mediaItems.get(position);

        // Get controls
        TextView txtViewMediaName = v.findViewById(R.id.txtViewMediaName);
        TextView txtViewMediaDescription = v.findViewById(R.id.txtViewMediaDescription);
        ImageView imgViewMedia = v.findViewById(R.id.imgViewMedia);
        LinearLayout lytMediaCell = v.findViewById(R.id.lytMediaCell);

        // Set colors
        txtViewMediaName.setTextColor(this.TitleColor);
        txtViewMediaDescription.setTextColor(this.TextColor);
        lytMediaCell.setBackgroundColor(this.PanelColor);

        // Populate controls
        txtViewMediaName.setText(mediaItem.Name);
        txtViewMediaDescription.setText(mediaItem.Description);

        // The thumbnail is shown as stored. A null drawable leaves the image empty.
        imgViewMedia.setImageDrawable(mediaItem.ImageThumbnailDrawable);
        return v;
    }
}
