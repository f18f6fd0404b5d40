/*
 * Binds the dialog_calender layout: given its root, or after inflating it, this looks up nine
 * child views by id and keeps them as final fields next to the RelativeLayout root. The nine views
 * include a GridView and the surrounding text and image views. bind is the single path that checks
 * the views and calls the private constructor, and both inflate overloads end there. A missing
 * view stops binding with a NullPointerException that names it, so no instance is ever partly
 * filled.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class DialogCalenderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type comes from the cast in bind, which throws
   * ClassCastException if the layout root is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonlayout;

  @NonNull
  public final GridView calendar;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final LinearLayout llayDaysName;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView prevMonth;

  @NonNull
  public final RelativeLayout rlyBottom;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  private DialogCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonlayout, @NonNull GridView calendar,
      @NonNull TextView currentMonth, @NonNull LinearLayout llayDaysName,
      @NonNull ImageView nextMonth, @NonNull ImageView prevMonth,
      @NonNull RelativeLayout rlyBottom, @NonNull TextView txtCancel, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.buttonlayout = buttonlayout;
    this.calendar = calendar;
    this.currentMonth = currentMonth;
    this.llayDaysName = llayDaysName;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.rlyBottom = rlyBottom;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching by hand afterwards keeps root
    // pointing at the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried. For example,
    // if buttonlayout and calendar are found but currentMonth is missing, id stays at
    // R.id.currentMonth and the six later lookups never run.
    missingId: {
      id = R.id.buttonlayout;
      RelativeLayout buttonlayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      GridView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.llayDaysName;
      LinearLayout llayDaysName = ViewBindings.findChildViewById(rootView, id);
      if (llayDaysName == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.prevMonth;
      ImageView prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.rlyBottom;
      RelativeLayout rlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlyBottom == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so this is the one place an instance is
      // built.
      return new DialogCalenderBinding((RelativeLayout) rootView, buttonlayout, calendar,
          currentMonth, llayDaysName, nextMonth, prevMonth, rlyBottom, txtCancel, txtOk);
    }
    // Maps the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
