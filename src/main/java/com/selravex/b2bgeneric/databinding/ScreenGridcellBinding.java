/*
 * Wraps one cell from the screen_gridcell layout: a Button and a TextView under a RelativeLayout
 * root. bind looks up the Button first and then the TextView. It throws a NullPointerException
 * naming whichever is missing first, so if both are absent, only the Button's ID is reported.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ScreenGridcellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button calendarDayGridcell;

  @NonNull
  public final TextView numEventsPerDay;

  /**
   * Called only by bind, after both lookups succeed.
   */
  private ScreenGridcellBinding(@NonNull RelativeLayout rootView,
      @NonNull Button calendarDayGridcell, @NonNull TextView numEventsPerDay) {
    this.rootView = rootView;
    this.calendarDayGridcell = calendarDayGridcell;
    this.numEventsPerDay = numEventsPerDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent to layout parameters. Attaching is done by the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_gridcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGridcellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_day_gridcell;
      Button calendarDayGridcell = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayGridcell == null) {
        break missingId;
      }

      id = R.id.num_events_per_day;
      TextView numEventsPerDay = ViewBindings.findChildViewById(rootView, id);
      if (numEventsPerDay == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root and fails with ClassCastException otherwise.
      return new ScreenGridcellBinding((RelativeLayout) rootView, calendarDayGridcell,
          numEventsPerDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
