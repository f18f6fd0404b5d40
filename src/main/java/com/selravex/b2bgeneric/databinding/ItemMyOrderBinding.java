/*
 * Holds typed references to the views of the item_my_order layout: a ConstraintLayout root with
 * price, name and quantity text views and a product image. inflate creates the tree and passes it
 * to bind. bind looks up the four children in order and throws, naming the first one absent.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * All four public fields come from successful lookups, so none is null.
 */
@SuppressWarnings("ALL")
public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtViewPrice;

  /**
   * Despite its name, txtViewProductImage is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView txtViewProductImage;

  @NonNull
  public final AppCompatTextView txtViewProductName;

  /**
   * Here txtViewQty is a plain AppCompatTextView, so quantity is shown but not edited.
   */
  @NonNull
  public final AppCompatTextView txtViewQty;

  private ItemMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtViewPrice, @NonNull AppCompatImageView txtViewProductImage,
      @NonNull AppCompatTextView txtViewProductName, @NonNull AppCompatTextView txtViewQty) {
    this.rootView = rootView;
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
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without parent-based layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break skips the return and keeps the failed ID in id for the error below.
    missingId: {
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
      AppCompatTextView txtViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProductName == null) {
        break missingId;
      }

      id = R.id.txtViewQty;
      AppCompatTextView txtViewQty = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyOrderBinding((ConstraintLayout) rootView, txtViewPrice, txtViewProductImage,
          txtViewProductName, txtViewQty);
    }
    // The message uses the resource name; for example, a layout lacking txtViewQty passes three
    // lookups and then reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
