/*
 * Shows a month-grid date picker in a dialog and reports the chosen date through a callback. The
 * grid opens on tomorrow's month, or on the month of a preselected date when one is given.
 * sAlertConfirmBackPress stores the weekday values, available dates and preselection in fields,
 * builds the dialog, and has setGridCellAdapterToDate create the GridCellAdapter. The shared month
 * and year fields are stepped by onClick, which then asks the adapter to redraw. The
 * previous-month arrow is hidden while tomorrow's month is shown; Ok returns the adapter's
 * formatted selection and Cancel returns a string resource.
 */
package com.selravex.b2bgeneric.codefiles.ui.calender;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selravex.b2bgeneric.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AlertDialogCalender implements View.OnClickListener {

    private ImageView prevMonth;
    private TextView currentMonth;
    private ImageView nextMonth;
    private GridView calendarView;
    private GridCellAdapter adapter;
    private Calendar _calendar;
    /**
     * month is 1-based (1 to 12), unlike Calendar.MONTH, so it is converted with +1 or -1 wherever
     * it meets Calendar or getMonthAsString.
     */
    private int month, year;
    private String  mDateSelected;
    private int mon,tue,wed,thu,fri,sat,sund;
    private TextView txtOk;
    private TextView txtCancel;
    private int day;
    int mSelectedMonth;
    ArrayList<String> deliveryAvailableDates;

    /**
     * mDateSelected must be non-null: an empty string means no preselection, otherwise it is
     * parsed as "yyyy-M-d", for example "2024-3-5". The seven weekday values and the available
     * dates are passed unchanged to the adapter.
     */
    public void sAlertConfirmBackPress(Context context, ArrayList<String> deliveryAvailableDates, int mon, int tue, int wed,
                                       int thu, int fri, int sat, int sund, String mDateSelected , GetCalenderDate onClickInterface) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_calender);
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            this.mon = mon;
            this.tue = tue;
            this.wed = wed;
            this.thu = thu;
            this.fri = fri;
            this.sat = sat;
            this.sund = sund;
            this.deliveryAvailableDates = deliveryAvailableDates;
            this.mDateSelected = mDateSelected;

            _calendar = Calendar.getInstance(Locale.getDefault());
            // Adding one day rolls over month and year, so on Dec 31 the starting point becomes
            // January of the next year.
            _calendar.add(Calendar.DAY_OF_YEAR, 1);
            day = _calendar.get(Calendar.DAY_OF_MONTH);
            // The year comes from tomorrow unless mDateSelected supplies one.
            year = _calendar.get(Calendar.YEAR);
            if (this.mDateSelected.isEmpty()){
                month = _calendar.get(Calendar.MONTH) + 1;
            } else {
                // A parse failure throws DateTimeParseException, a RuntimeException, which the
                // catch below absorbs, so the dialog is not shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-M-d");
                    LocalDate date = LocalDate.parse(this.mDateSelected, dtf);
                    month = date.getMonthValue();
                    year = date.getYear();
                }
            }

            prevMonth = (ImageView) dialog.findViewById(R.id.prevMonth);
            currentMonth = (TextView) dialog.findViewById(R.id.currentMonth);
            nextMonth = (ImageView) dialog.findViewById(R.id.nextMonth);
            calendarView = (GridView) dialog.findViewById(R.id.calendar);
            txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);

            prevMonth.setOnClickListener(this);
            nextMonth.setOnClickListener(this);
            nextMonth.setVisibility(View.VISIBLE);
            if (this.mDateSelected.isEmpty()){
                prevMonth.setVisibility(View.GONE);
            } else {
                // _calendar still holds tomorrow here, so the arrow is shown only when the
                // preselected month differs from tomorrow's month.
                if (month != (_calendar.get(Calendar.MONTH) + 1)) {
                    prevMonth.setVisibility(View.VISIBLE);
                } else {
                    prevMonth.setVisibility(View.GONE);
                }
            }

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // adapter is created by setGridCellAdapterToDate before dialog.show(), so it
                    // exists by the time Ok can be tapped.
                    onClickInterface.getDate(adapter.getSelectedDateInFormat());
                    dialog.dismiss();
                }
            });

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickInterface.getDate(context.getString(R.string.str_next_delivery));
                    dialog.dismiss();
                }
            });

            setGridCellAdapterToDate(context, month, year);

            dialog.show();

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public interface GetCalenderDate {
        void getDate(String date);
    }

    private void setGridCellAdapterToDate(Context context, int month, int year) {
        adapter = new GridCellAdapter(context, month, year, mon, tue, wed, thu, fri, sat, sund, deliveryAvailableDates, mDateSelected);
        // Calendar months are 0-based, hence month - 1; the day of month carried over is
        // tomorrow's.
        _calendar.set(year, month - 1, _calendar.get(Calendar.DAY_OF_MONTH));
        calendarView.setAdapter(adapter);
        // getMonthAsString takes a 0-based index, giving a title such as "March, 2024" for month
        // 3.
        currentMonth.setText(adapter.getMonthAsString(month - 1) + ", " + year);
    }

    @Override
    public void onClick(View view) {
        if (view == prevMonth) {
            prevMonth.setVisibility(View.VISIBLE);
            nextMonth.setVisibility(View.VISIBLE);
            // Stepping back from January wraps to December of the previous year, for example
            // 1/2024 becomes 12/2023.
            if (month <= 1) {
                month = 12;
                year--;
            } else {
                month--;
            }
            // Only the adapter and the title are updated here; _calendar keeps the date set when
            // the dialog opened.
            adapter.updateCalender(month, year);

            currentMonth.setText(adapter.getMonthAsString(month - 1) + ", " + year);
            prevMonthButtonVisiblity();
            Log.e("prevMonth", "clicked");
        }

        if (view == nextMonth) {
            prevMonth.setVisibility(View.VISIBLE);
            nextMonth.setVisibility(View.VISIBLE);
            // Stepping forward from December wraps to January of the next year, for example
            // 12/2024 becomes 1/2025.
            if (month > 11) {
                month = 1;
                year++;
            } else {
                month++;
            }
            adapter.updateCalender(month, year);

            currentMonth.setText(adapter.getMonthAsString(month - 1) + ", " + year);
            prevMonthButtonVisiblity();
            Log.e("nextMonth", "clicked");
        }
    }

    /**
     * Called after every month step so the arrow matches the month now shown.
     */
    public void prevMonthButtonVisiblity(){
        if (isCurrentMonth()) {
            prevMonth.setVisibility(View.GONE);
        } else {
            prevMonth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares against tomorrow's month, the first month offered. Both strings use the same unpadded "month,
     * year" form, for example "3, 2024", so plain string equality matches.
     */
    public Boolean isCurrentMonth(){
        String selectedMonthYear = month+", "+year;
        // A fresh Calendar is read on each call, so the comparison always uses tomorrow's date at
        // the moment of the click.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        int currentYear = c.get(Calendar.YEAR);
        String currentMonthYear = (c.get(Calendar.MONTH)+1)+", "+currentYear;
        Boolean isCurrentMonth;
        if (currentMonthYear.equals(selectedMonthYear)){
            isCurrentMonth = true;
        }else{
            isCurrentMonth = false;
        }
        return isCurrentMonth;
    }
}
