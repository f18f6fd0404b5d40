/*
 * Builds one month's day grid for the delivery calendar and keeps the picked date. updateCalender
 * fills days, getView turns each entry into a button that isAvailable enables or disables, and
 * onClick stores the tapped day and redraws. The picked date survives month changes but is
 * highlighted only within its own month and year.
 */
package com.selravex.b2bgeneric.codefiles.ui.calender;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.selravex.b2bgeneric.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

// Day cells of the delivery calendar: a day can be picked when its weekday is a delivery day and
// the date is one of the delivery available dates.
public class GridCellAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Indexed from zero, so getMonthAsString(0) gives January, while the adapter's month field is
     * 1-based.
     */
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    private final Context context;
    private final int[] weekDays;
    private final ArrayList<String> deliveryAvailableDates;
    /**
     * One entry per grid cell: 0 for a blank cell before the 1st, otherwise the day of the month.
     */
    private final ArrayList<Integer> days = new ArrayList<>();
    private String mDateSelected;
    private int month, year;

    public GridCellAdapter(Context context, int month, int year, int mon, int tue, int wed, int thu, int fri,
                           int sat, int sun, ArrayList<String> deliveryAvailableDates, String mDateSelected) {
        this.context = context;
        // Indexed by Calendar.DAY_OF_WEEK - 1, Sunday first as in the dialog's header.
        this.weekDays = new int[]{sun, mon, tue, wed, thu, fri, sat};
        this.deliveryAvailableDates = deliveryAvailableDates;
        this.mDateSelected = mDateSelected;
        updateCalender(month, year);
    }

    public void updateCalender(int month, int year) {
        this.month = month;
        this.year = year;
        days.clear();
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Calendar months are 0-based, hence month - 1. If the 1st falls on a Wednesday
        // (DAY_OF_WEEK 4), the next loop adds three blank cells.
        calendar.set(year, month - 1, 1);
        // Blank cells before the 1st, so that each day sits under its weekday.
        for (int i = 1; i < calendar.get(Calendar.DAY_OF_WEEK); i++) days.add(0);
        for (int d = 1; d <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(d);
        notifyDataSetChanged();
    }

    public String getMonthAsString(int i) {
        return MONTHS[i];
    }

    // The picked date as yyyy-M-dd, or the date the dialog was opened with when none was picked.
    public String getSelectedDateInFormat() {
        return mDateSelected;
    }

    private String dateOf(int day) {
        // The month is not zero-padded, so day 5 of March 2024 gives "2024-3-05", the form
        // mDateSelected is compared in.
        return String.format(Locale.US, "%d-%d-%02d", year, month, day);
    }

    private boolean isAvailable(int day) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(year, month - 1, day);
        // This padded form, such as "2024-03-05", is matched against deliveryAvailableDates. A
        // null list leaves every day unavailable.
        String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1] == 1
                && deliveryAvailableDates != null && deliveryAvailableDates.contains(date);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Integer getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old state, so its text, tag, enabled flag, listener and colors
        // are all set again below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.screen_gridcell, parent, false);
        Button cell = row.findViewById(R.id.calendar_day_gridcell);
        int day = days.get(position);
        cell.setText(day == 0 ? "" : String.valueOf(day));
        // The tag carries the day number to onClick.
        cell.setTag(day);
        boolean available = day != 0 && isAvailable(day);
        cell.setEnabled(available);
        // Blank and unavailable cells get no listener, so onClick only ever sees a day above zero.
        cell.setOnClickListener(available ? this : null);
        boolean selected = available && dateOf(day).equals(mDateSelected);
        cell.setBackgroundResource(selected ? R.drawable.circular_blue_calender
                : available ? R.drawable.circular_drawabl_calender : android.R.color.transparent);
        cell.setTextColor(ContextCompat.getColor(context, selected ? R.color.white
                : available ? R.color.calender_active_date_color : R.color.calender_inactive_date_color));
        return row;
    }

    @Override
    public void onClick(View view) {
        // Redrawing moves the highlight from the old cell to the tapped one.
        mDateSelected = dateOf((Integer) view.getTag());
        notifyDataSetChanged();
    }
}
