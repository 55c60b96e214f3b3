package com.ellavex.FreeProxy54172.Adapters;

import android.content.Context;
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
 * Grid View Adapter
 * This class is used to handle the displaying of
 * content of grid cells.
 */
public class GridViewImageAdapter extends BaseAdapter
{
    // Private memebers
    private Context mContext;
    /**
     * This field is overwritten on every getView call and holds only the most recently drawn cell.
     */
    private GridViewIconInfo icon;
    /**
     * Keys must be positions 0..size-1, because getCount returns the map size. For example, keys
     * {0,1,3} give a count of 3: position 2 has no entry and key 3 is never shown.
     */
    private HashMap<Integer, GridViewIconInfo> mMapGridCells = new HashMap<Integer, GridViewIconInfo>();
    private int gridCellLayout = R.layout.grid_view_cells;
    private int TextColor = 0;
    private int PanelColor = 0;
    private int TitleColor = 0;

    // Constructor
    public GridViewImageAdapter(Context c, HashMap<Integer, GridViewIconInfo> mapGridCells) {
        mContext = c;
        mMapGridCells = mapGridCells;
    }
    public int getTextColor() {
        return TextColor;
    }

    /**
     * getView colours the caption with TitleColor, not this value.
     */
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
    public void setGridCellLayout(int layout) { gridCellLayout = layout; }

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
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Inflate the layout
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(this.gridCellLayout, null);

        // Get the current icon
        icon = mMapGridCells.get(position);

        // Get controls
        ImageView iv = v.findViewById(R.id.grid_item_image);
        TextView tv = v.findViewById(R.id.grid_item_text);
        tv.setTextColor(this.TitleColor);
        tv.setBackgroundColor(this.PanelColor);

        // Populate controls
        if(icon != null){
            iv.setImageDrawable(icon.IconImage);
        }
        // A null or empty caption leaves the layout's own text in place.
        if(icon != null && icon.IconText != null && !icon.IconText.equals(""))
        {
            tv.setText(icon.IconText);
        }
        return v;
    }
}
