/*
 * Holds typed references to the views of the item_my_cart layout: a ConstraintLayout root with a
 * remove image, a price text view, a product image, an ExpandableTextView for the name and an
 * editable quantity field. inflate creates the tree and passes it to bind. bind finds each child
 * in order and throws, naming the first one it cannot find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;
import com.selravex.b2bgeneric.common.helper.ExpandableTextView;

/**
 * An instance exists only when all five children were found, so its public fields are never null.
 */
@SuppressWarnings("ALL")
public final class ItemMyCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView removeItem;

  @NonNull
  public final AppCompatTextView txtViewPrice;

  /**
   * Despite its name, txtViewProductImage is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView txtViewProductImage;

  @NonNull
  public final ExpandableTextView txtViewProductName;

  /**
   * txtViewQty is an AppCompatEditText, so the quantity can be edited in this row.
   */
  @NonNull
  public final AppCompatEditText txtViewQty;

  private ItemMyCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView removeItem, @NonNull AppCompatTextView txtViewPrice,
      @NonNull AppCompatImageView txtViewProductImage,
      @NonNull ExpandableTextView txtViewProductName, @NonNull AppCompatEditText txtViewQty) {
    this.rootView = rootView;
    this.removeItem = removeItem;
    this.txtViewPrice = txtViewPrice;
    this.txtViewProductImage = txtViewProductImage;
    this.txtViewProductName = txtViewProductName;
    this.txtViewQty = txtViewQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not applied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_cart, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Each break leaves id holding the ID just tried, so the message names exactly that view.
    missingId: {
      id = R.id.removeItem;
      AppCompatImageView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.txtViewPrice;
      AppCompatTextView txtViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrice == null) {
        break missingId;
      }

      id = R.id.txtViewProductImage;
      AppCompatImageView txtViewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProductImage == null) {
        break missingId;
      }

      id = R.id.txtViewProductName;
      // The lookup succeeds only if the view with this ID is the project's ExpandableTextView
      // type; a different type would fail the assignment.
      ExpandableTextView txtViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProductName == null) {
        break missingId;
      }

      id = R.id.txtViewQty;
      AppCompatEditText txtViewQty = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemMyCartBinding((ConstraintLayout) rootView, removeItem, txtViewPrice,
          txtViewProductImage, txtViewProductName, txtViewQty);
    }
    // Reports the missing view by resource name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
