package com.ellavex.FreeProxy54172.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellavex.FreeProxy54172.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Events Days of the Week Adapter
 * This class is used to hold the days for the
 * week.
 *
 */
public class EventsDoWAdapter extends BaseAdapter
{
    /**
     * WeekStart is the day of the month shown in the first column. It may be zero or negative when
     * the week begins in the previous month.
     */
    private int WeekStart;
    /**
     * Month is zero-based: 0 is January, 11 is December.
     */
    private int Month;
    /**
     * Year of the month shown, for February's length in a leap year. Defaults to the current year.
     */
    private int Year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * CurrentDay is compared with day-of-month numbers, not with column positions.
     */
    private int CurrentDay;
    private Context mContext;

    private int gridCellLayout = R.layout.events_day_view;

    // Constructor
    public EventsDoWAdapter(Context c, int weekStart, int currentDay, int month)
    {
        WeekStart = weekStart;
        mContext = c;
        CurrentDay = currentDay;
        Month = month;
    }

    // Sets the grid cell layout
    public void setGridCellLayout(int layout)
    {
        gridCellLayout = layout;
    }

    // Sets the year of the month shown
    public void setYear(int year)
    {
        Year = year;
    }

    // Returns an integer containing the number of days in a week
    @Override
    public int getCount()
    {
        return 7;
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
        // Every cell reports ID 0.
        return 0;
    }

    // Returns the number of days in the current month
    private int daysInMonth() {
        int days = 0;
        // February gets 29 days in a leap year, else 28. April, June, September and November, and
        // any value outside 0..11, fall to the default of 30.
        switch(Month) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                days = 31;
                break;
            case Calendar.FEBRUARY:
                days = new GregorianCalendar().isLeapYear(Year) ? 29 : 28;
                break;
            default:
                days = 30;
        }
        return days;
    }

    // Sets up the view
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(gridCellLayout, null);
        // Columns 0..6 map to consecutive days. For example, WeekStart -2 gives days -2..4, so the
        // first three cells are blank and shaded.
        int day = position + WeekStart;

        // Get controls
        LinearLayout lytCalDay = v.findViewById(R.id.lytCalDay);
        LinearLayout lytCalDayHeight = v.findViewById(R.id.lytCalDayHeight);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)lytCalDayHeight.getLayoutParams();
        params.height = LinearLayout.LayoutParams.FILL_PARENT;
        lytCalDayHeight.setLayoutParams(params);

        // Shade days outside the month
        if(day < 1 || day > daysInMonth()) {
            // Translucent black (alpha 0x44) shades cells outside the month.
            lytCalDay.setBackgroundColor(0x44000000);
        }

        // Check for current day
        if(day == this.CurrentDay) {
            // This runs after the shading, so the current-day highlight replaces it.
            lytCalDay.setBackgroundColor(0xCCFFFFFF);
        }

        // Get controls
        TextView txtCalDay = v.findViewById(R.id.txtCalDay);

        // Show the day number only for days inside the month
        if(day >=1 && day <= daysInMonth()) {
            txtCalDay.setText(String.valueOf(day));
        } else {
            txtCalDay.setText("");
        }

        // Check for current day
        if(day == this.CurrentDay)
        {
            txtCalDay.setTextColor(Color.BLACK);
        }

        // Colour the first and last columns of the week
        if(position == 0) {
            // These column colours are set after the current-day black text. A current day in the
            // first or last column therefore shows orange or blue text instead of black.
            txtCalDay.setTextColor(0xFFFFA500);
        }

        if(position == 6) {
            txtCalDay.setTextColor(Color.BLUE);
        }

        return v;
    }

}
