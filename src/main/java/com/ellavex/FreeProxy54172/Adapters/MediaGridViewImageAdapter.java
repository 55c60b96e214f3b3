package com.ellavex.FreeProxy54172.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.R;
import com.ellavex.FreeProxy54172.Utilities.GridViewIconInfo;

import java.util.HashMap;

/**
 * Media Gridview Adapter
 * This class is used to handle the displaying of
 * content to grid cells.
 *
 */
public class MediaGridViewImageAdapter extends BaseAdapter
{
    // Private members
    private Context mContext;
    /**
     * Keys must be positions 0..size-1, because getCount returns the map size. A missing key gives
     * a cell with no icon.
     */
    private HashMap<Integer, GridViewIconInfo> mMapGridCells = new HashMap<Integer, GridViewIconInfo>();
    private int gridCellLayout = R.layout.media_gridview_cells;
    private int PanelColor = 0;
    private int TitleColor = 0;
    private int TextColor = 0;

    // Constructor
    public MediaGridViewImageAdapter(Context c, HashMap<Integer, GridViewIconInfo> mapGridCells) {
        mContext = c;
        mMapGridCells = mapGridCells;
    }

    // Setters and getters start here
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

    public int getTextColor() {
        return TextColor;
    }

    public void setTextColor(int textColor) {
        TextColor = textColor;
    }

    // Sets the desired grid cell layout
    public void setGridCellLayout(int layout) {
        gridCellLayout = layout;
    }

    // Returns an integer for the number of grid cells
    @Override
    public int getCount()
    {
        return mMapGridCells.size();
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
        return 0;
    }

    // Sets up the View for grid cells
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflate the layout
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(this.gridCellLayout, null);

        // Every drawn position is logged at debug level.
        Log.d("EllaVex", "Position: " + position);

        // Get current icon
        GridViewIconInfo icon = mMapGridCells.get(position);

        // Get controls
        ImageView iv = v.findViewById(R.id.grid_item_image);
        // Resource 0 clears both the image and the background. A cell with no icon then shows
        // nothing, not the layout's drawable.
        iv.setImageResource(0);
        iv.setBackgroundResource(0);

        // Populate controls
        if(icon != null){
            iv.setImageDrawable(icon.IconImage);
        }

        // Get controls
        TextView tv = v.findViewById(R.id.grid_item_text);
        tv.setTextColor(this.TitleColor);
        tv.setBackgroundColor(this.PanelColor);
        // The caption is cleared first, so a missing icon leaves it empty.
        tv.setText("");

        // Populate controls
        if(icon != null)
        {
            if(icon.IconText != null && !icon.IconText.equals("")) {
                tv.setText(icon.IconText);
            }
            else
            {
                // When there is an icon but no caption, the text view is removed from the layout.
                // When the icon itself is null, the empty text view stays visible in the panel
                // colour.
                tv.setVisibility(View.GONE);
            }
        }

        return v;
    }
}
