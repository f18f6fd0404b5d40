/*
 * Gives typed access to the views of one order row, inflated from list_item_order. Both inflate
 * overloads end in bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so any instance it returns holds every
 * view.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ListItemOrderBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatImageView btnReorderData;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtorderdelivered;

  /**
   * Arguments must come in this order, as bind passes them; the root arrives twice, once as
   * rootView_ and once as rootView.
   */
  private ListItemOrderBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatImageView btnReorderData, @NonNull AppCompatImageView ivDropdown,
      @NonNull LinearLayout rootView, @NonNull TextView txtOrderDate, @NonNull TextView txtOrderId,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtorderdelivered) {
    this.rootView_ = rootView_;
    this.btnReorderData = btnReorderData;
    this.ivDropdown = ivDropdown;
    this.rootView = rootView;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderId = txtOrderId;
    this.txtOrderStatus = txtOrderStatus;
    this.txtorderdelivered = txtorderdelivered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is inflated detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters and the
    // call returns the row's own root for bind. The add happens below, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves it naming the first missing
    // view for the message below.
    missingId: {
      id = R.id.btnReorderData;
      AppCompatImageView btnReorderData = ViewBindings.findChildViewById(rootView, id);
      if (btnReorderData == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      // The root doubles as the rootView field; this cast throws ClassCastException if the
      // layout's root is not a LinearLayout, but only after the first two lookups succeed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.txtOrderDate;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtorderdelivered;
      TextView txtorderdelivered = ViewBindings.findChildViewById(rootView, id);
      if (txtorderdelivered == null) {
        break missingId;
      }

      return new ListItemOrderBinding((LinearLayout) rootView, btnReorderData, ivDropdown, rootView_,
          txtOrderDate, txtOrderId, txtOrderStatus, txtorderdelivered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
