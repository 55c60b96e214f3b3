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
import com.ellavex.FreeProxy54172.Utilities.RSSItem;
import com.ellavex.FreeProxy54172.Utilities.WebService;

import java.util.ArrayList;

/**
 * RSS List View Adapter
 * This class is used to handle the displaying of
 * RSS content to the list.
 *
 */
public class RSSListViewAdapter extends BaseAdapter
{
    // Private members
    private Context mContext;
    private int CellLayout = R.layout.rss_cell_view;
    private ArrayList<RSSItem> rssItems = new ArrayList<RSSItem>();
    /**
     * WS is only assigned inside getView, so it stays null until the first row is drawn. A new
     * instance replaces it on every row.
     */
    private WebService WS;
    private String FeedTitle = "";
    /**
     * RSSImage is a feed-wide fallback image link. An empty string selects the bundled rss
     * drawable.
     */
    private String RSSImage = "";
    private int TextColor = 0;
    private int PanelColor = 0;
    private int TitleColor = 0;

    //Constructor
    public RSSListViewAdapter(Context c, ArrayList<RSSItem> lvItems, String feedTitle, String rssImage)
    {
        mContext = c;
        rssItems = lvItems;
        FeedTitle = feedTitle;
        RSSImage = rssImage;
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

    // Sets the desired grid cell layout
    public void setGridCellLayout(int layout)
    {
        this.CellLayout = layout;
    }

    // Returns the number of RSS items
    @Override
    public int getCount()
    {
        return rssItems.size();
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
        // The ID is the position, so it follows list order rather than the item itself.
        return position;
    }

    // Sets the view for the cells
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflate the layout
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(this.CellLayout, null);

        // Get RSS item
        RSSItem rssItem = rssItems.get(position);

        // Get controls
        LinearLayout lytRSSCell = v.findViewById(R.id.lytRSSCell);
        lytRSSCell.setBackgroundColor(this.PanelColor);
        TextView txtFeedName = v.findViewById(R.id.txtRSSFeedName);
        TextView txtTitle = v.findViewById(R.id.txtRSSTitle);
        TextView txtPubDate = v.findViewById(R.id.txtRSSPubDate);
        TextView txtDescription = v.findViewById(R.id.txtRSSContent);
        ImageView imgRSS = v.findViewById(R.id.imgRSS);

        // Populate controls
        txtFeedName.setText(this.FeedTitle);
        txtTitle.setText(rssItem.Title);
        txtPubDate.setText(rssItem.PubDate);
        // The description is shown as given, with only leading and trailing whitespace removed.
        txtDescription.setText(rssItem.Description.trim());

        // Color controls
        txtFeedName.setTextColor(this.TextColor);
        txtTitle.setTextColor(this.TitleColor);
        txtPubDate.setTextColor(this.TextColor);
        txtDescription.setTextColor(this.TextColor);

        // Create new web service
        this.WS = new WebService();
        // Check for image
        if(!rssItem.ImageLink.equals("")) {
            imgRSS.setImageBitmap(this.WS.getImageBMP(rssItem.ImageLink, true, 200));
        }
        else {
            if(this.RSSImage.equals("")) {
                imgRSS.setImageResource(R.drawable.rss);
            }
            else
            {
                imgRSS.setImageDrawable(this.WS.getImage(this.RSSImage));
            }
        }

        return v;
    }
}
