/*
 * Gives typed access to the views of a selected-product row whose root is a RelativeLayout: an
 * EditText, an inner LinearLayoutCompat, an ExpandableTextView, a text view and an image view.
 * inflate creates the tree, and bind resolves those five children by ID. bind returns a binding
 * only when all five exist, and otherwise throws with the missing ID's name. getRoot and
 * llayParent both lead to the root.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;
import com.selravex.b2bgeneric.common.helper.ExpandableTextView;

public final class ItemSelectedProductNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTxtQty;

  @NonNull
  public final LinearLayoutCompat linlayTop;

  @NonNull
  public final RelativeLayout llayParent;

  @NonNull
  public final ExpandableTextView txtItem;

  @NonNull
  public final AppCompatTextView txtItemPrice;

  /**
   * Despite its name, this field is an AppCompatImageView, and bind casts the view at
   * R.id.txtViewProductImage to that class.
   */
  @NonNull
  public final AppCompatImageView txtViewProductImage;

  private ItemSelectedProductNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTxtQty, @NonNull LinearLayoutCompat linlayTop,
      @NonNull RelativeLayout llayParent, @NonNull ExpandableTextView txtItem,
      @NonNull AppCompatTextView txtItemPrice, @NonNull AppCompatImageView txtViewProductImage) {
    this.rootView = rootView;
    this.edtTxtQty = edtTxtQty;
    this.linlayTop = linlayTop;
    this.llayParent = llayParent;
    this.txtItem = txtItem;
    this.txtItemPrice = txtItemPrice;
    this.txtViewProductImage = txtViewProductImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout parameters, so its XML layout_
    // attributes wait for a container to assign some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name ends in an underscore, and this reference must match it exactly.
    // Inflation stays detached, and the addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_selected_product_new_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedProductNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edtTxtQty;
      EditText edtTxtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtQty == null) {
        break missingId;
      }

      id = R.id.linlayTop;
      LinearLayoutCompat linlayTop = ViewBindings.findChildViewById(rootView, id);
      if (linlayTop == null) {
        break missingId;
      }

      // llayParent is the root itself, cast rather than searched for, so a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout llayParent = (RelativeLayout) rootView;

      id = R.id.txtItem;
      ExpandableTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtItemPrice;
      AppCompatTextView txtItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPrice == null) {
        break missingId;
      }

      id = R.id.txtViewProductImage;
      AppCompatImageView txtViewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProductImage == null) {
        break missingId;
      }

      return new ItemSelectedProductNewBinding((RelativeLayout) rootView, edtTxtQty, linlayTop,
          llayParent, txtItem, txtItemPrice, txtViewProductImage);
    }
    // id holds the last ID tried; for example, a layout lacking txtItemPrice but having every view
    // looked up before it reports R.id.txtItemPrice's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
