/*
 * Holds typed references to the views of the fragment_order_new layout, whose root is a
 * RelativeLayout. inflate produces the root and passes it to bind, which looks up eight required
 * children by id and casts the root. bind calls the private constructor only if all eight children
 * are found; otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * A view binding holding the views inflated from layout file <code>R.layout.fragment_order_new</code>.
 */
@SuppressWarnings("unused")
public final class FragmentOrderNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gives this field and the public rootView field the same cast root
   * object.
   */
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
   * Only bind calls this, after confirming every argument is non-null. Each argument is stored as
   * is.
   */
  private FragmentOrderNewBinding(@NonNull RelativeLayout rootView_,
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
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent.
    // Attachment, if requested, follows by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for. For
    // example, if txtOrderId is absent, id is R.id.txtOrderId, and txtOrderTime and txtStatus are
    // never looked up.
    missingId: {
      id = R.id.SpecialItems;
      AppCompatTextView SpecialItems = ViewBindings.findChildViewById(rootView, id);
      if (SpecialItems == null) {
        break missingId;
      }

      id = R.id.expListViewOrder;
      ExpandableListView expListViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (expListViewOrder == null) {
        break missingId;
      }

      id = R.id.llayMainView;
      LinearLayout llayMainView = ViewBindings.findChildViewById(rootView, id);
      if (llayMainView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the first four lookups. A missing SpecialItems, expListViewOrder,
      // llayMainView or progressBar is therefore reported as a missing id before a wrong root type
      // can throw ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      return new FragmentOrderNewBinding((RelativeLayout) rootView, SpecialItems, expListViewOrder,
          llayMainView, progressBar, rootView_, txtOrderDate, txtOrderId, txtOrderTime, txtStatus);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message. The
    // exception is unchecked and propagates out of bind and inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
