package com.ellavex.FreeProxy54172.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.ellavex.FreeProxy54172.R;
import com.ellavex.FreeProxy54172.Utilities.EllipsizingTextView;
import com.ellavex.FreeProxy54172.Utilities.ImageViewRounded;
import com.ellavex.FreeProxy54172.Utilities.MenuItem;

import java.util.ArrayList;

/**
 * Menu List View Adapter
 * This class is used to handle the displaying of
 * menu content in the list. Handles grabbing content for
 * the items.
 *
 */
public class MenuListViewAdapter extends BaseAdapter
{
    // Private members
    private Context mContext;
    private int CellLayout = R.layout.menu_list_items;
    /**
     * The constructor replaces this list with the caller's list, which is read directly.
     */
    private ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
    private int PanelColor = 0;
    private int TitleColor = 0;
    private int TextColor = 0;

    // Constructor
    public MenuListViewAdapter(Context c, ArrayList<MenuItem> items)
    {
        mContext = c;
        menuItems = items;
    }

    // Setters and getters start here.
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

    // Sets the desired List View cell layout
    public void setListViewCellLayout(int layout)
    {
        this.CellLayout = layout;
    }

    // Get count
    @Override
    public int getCount()
    {
        return menuItems.size();
    }

    // Items are not exposed; always returns null
    @Override
    public Object getItem(int position)
    {
        return null;
    }

    // Get row ID
    @Override
    public long getItemId(int position)
    {
        // The ID is the position, so it follows list order rather than the item itself.
        return position;
    }

    // Set view for adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflate the layout
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(this.CellLayout, null);

        // Get menu item
        MenuItem menuItem = menuItems.get(position);

        // Get controls
        EllipsizingTextView txtViewName = v.findViewById(R.id.txtMenuName);
        EllipsizingTextView txtViewMenuDescription = v.findViewById(R.id.txtMenuDescription);
        EllipsizingTextView txtViewPrice = v.findViewById(R.id.txtMenuPrice);
        EllipsizingTextView txtViewComplement = v.findViewById(R.id.txtMenuComplement);
        ImageViewRounded imgMenu = v.findViewById(R.id.imgMenu);
        LinearLayout lytMenuItem = v.findViewById(R.id.lytMenuItem);

        // Set colors
        txtViewName.setTextColor(this.TitleColor);
        txtViewMenuDescription.setTextColor(this.TextColor);
        txtViewPrice.setTextColor(this.TitleColor);
        txtViewComplement.setTextColor(this.TextColor);
        lytMenuItem.setBackgroundColor(this.PanelColor);

        // Check for layout options: layout 1 also hides the image, then falls through to layout 2
        // Any value other than 1 or 2 keeps the image, price and complement visible.
        switch(Integer.parseInt(menuItem.menu_layout)) {
            case 1:
                imgMenu.setVisibility(View.GONE);
            // Layout 2 hides only the price and complement and keeps the image.
            case 2:
                txtViewPrice.setVisibility(View.GONE);
                txtViewComplement.setVisibility(View.GONE);
            break;
        }

        // Set max lines
        txtViewName.setMaxLines(1);
        txtViewMenuDescription.setMaxLines(4);
        txtViewPrice.setMaxLines(1);
        txtViewComplement.setMaxLines(2);

        // Populate controls
        imgMenu.setImageBitmap(menuItem.item_image);
        txtViewName.setText(menuItem.item_name);
        txtViewMenuDescription.setText(menuItem.item_description);
        // The literal "undefined" counts as no value, as null does. Either leaves the layout's
        // default text. Under layouts 1 and 2 these views are hidden anyway.
        if(menuItem.item_price != null && !menuItem.item_price.equals("undefined")) {
            txtViewPrice.setText(menuItem.item_price);
        }
        if(menuItem.item_complement != null && !menuItem.item_complement.equals("undefined")) {
            txtViewComplement.setText(menuItem.item_complement);
        }

        return v;
    }
}
