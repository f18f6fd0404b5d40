/*
 * Gives typed access to the views of the fragment_order layout: an order id, date, time and status
 * text, an expandable list, a main container, a progress bar and a special-items text. inflate
 * creates the tree and passes its root to bind. bind checks eight children by id in a fixed order
 * and casts the root to RelativeLayout midway. It then builds the binding through the private
 * constructor, or throws a NullPointerException naming the first view it could not find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatTextView SpecialItems;

  @NonNull
  public final ExpandableListView expListViewOrder;

  @NonNull
  public final LinearLayout llayMainView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root itself, the same RelativeLayout object as rootView_ that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private; only bind calls it, and only once every lookup has returned a view.
   */
  private FragmentOrderBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatTextView SpecialItems, @NonNull ExpandableListView expListViewOrder,
      @NonNull LinearLayout llayMainView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderId, @NonNull TextView txtOrderTime, @NonNull TextView txtStatus) {
    this.rootView_ = rootView_;
    this.SpecialItems = SpecialItems;
    this.expListViewOrder = expListViewOrder;
    this.llayMainView = llayMainView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderId = txtOrderId;
    this.txtOrderTime = txtOrderTime;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent only supplies layout params, so bind
    // receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups stop at the first missing view in this order, and only that view is reported.
      id = R.id.SpecialItems;
      AppCompatTextView SpecialItems = ViewBindings.findChildViewById(rootView, id);
      if (SpecialItems == null) {
        break missingId;
      }

      id = 2131296607;
      ExpandableListView expListViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (expListViewOrder == null) {
        break missingId;
      }

      id = 2131296779;
      LinearLayout llayMainView = ViewBindings.findChildViewById(rootView, id);
      if (llayMainView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after four lookups and before the text-view lookups, so a root of another
      // type throws a ClassCastException before the order texts are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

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

      id = R.id.txtOrderTime;
      TextView txtOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new FragmentOrderBinding((RelativeLayout) rootView, SpecialItems, expListViewOrder,
          llayMainView, progressBar, rootView2, txtOrderDate, txtOrderId, txtOrderTime, txtStatus);
    }
    // The message uses the resource name of the id that broke out of the block, in package:id/name
    // form, such as one ending in ":id/txtStatus" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
