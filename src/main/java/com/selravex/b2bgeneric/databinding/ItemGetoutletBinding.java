/*
 * Holds typed references to the views of the item_getoutlet layout: a LinearLayout root with an
 * arrow image, a RelativeLayout and a name text view. inflate creates the tree and passes it to
 * bind. bind looks up each ID in turn and throws, naming the first absent one.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * Every public field is set from a successful lookup, so none of them is null.
 */
@SuppressWarnings("ALL")
public final class ItemGetoutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlayOutlets;

  @NonNull
  public final TextView txtViewName;

  private ItemGetoutletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout rlayOutlets, @NonNull TextView txtViewName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.rlayOutlets = rlayOutlets;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetoutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetoutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getoutlet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetoutletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break jumps past the return and leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rlayOutlets;
      RelativeLayout rlayOutlets = ViewBindings.findChildViewById(rootView, id);
      if (rlayOutlets == null) {
        break missingId;
      }

      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGetoutletBinding((LinearLayout) rootView, imgArrow, rlayOutlets, txtViewName);
    }
    // The resource name of id goes into the exception message, so the missing view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
