package com.ellavex.FreeProxy54172.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.R;
import com.ellavex.FreeProxy54172.Utilities.AppInfo;
import com.ellavex.FreeProxy54172.Utilities.WebService;

import java.util.ArrayList;

/**
 *
 * This class is used to handle the displaying of EllaVex
 * user's apps.
 */
public class UserAppsListViewAdapter extends BaseAdapter
{
    // Private members
    private Context mContext;
    private int CellLayout = R.layout.user_apps_item_view;
    private WebService WS;
    /**
     * The constructor replaces this list with the caller's list, which is read directly.
     */
    private ArrayList<AppInfo> Apps = new ArrayList<AppInfo>();

    // Constructor
    public UserAppsListViewAdapter(Context c, ArrayList<AppInfo> apps)
    {
        mContext = c;
        Apps = apps;
        // One WebService instance serves every row for the adapter's lifetime.
        this.WS = new WebService();
    }

    // Sets the grid cell layout
    public void setGridCellLayout(int layout)
    {
        this.CellLayout = layout;
    }

    // Get app count
    @Override
    public int getCount()
    {
        return Apps.size();
    }

    // Items are not exposed; always returns null
    @Override
    public Object getItem(int position)
    {
        return null;
    }

    // Get Item ID
    @Override
    public long getItemId(int position)
    {
        // The ID is the position, so it follows list order rather than the app itself.
        return position;
    }

    // Populate view with app info
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflate the layout
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(this.CellLayout, null);

        // Retrieve app
        AppInfo item = Apps.get(position);

        // Get controls
        TextView txtAppName = v.findViewById(R.id.txtAppName);
        TextView txtAppStatus = v.findViewById(R.id.txtAppStatus);
        ImageView imgAppIcon = v.findViewById(R.id.imgAppIcon);

        // Populate controls
        txtAppName.setText(item.Name);
        txtAppStatus.setText(item.Status);
        // There is no bundled fallback icon. Whatever getImage returns for AppIcon is shown as it
        // is, and the request is repeated each time the row is drawn.
        imgAppIcon.setImageDrawable(this.WS.getImage(item.AppIcon));

        return v;
    }


}
