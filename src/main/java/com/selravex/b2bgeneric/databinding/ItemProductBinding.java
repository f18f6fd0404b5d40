/*
 * Gives typed access to the views of a product row under a LinearLayoutCompat root: a SwipeLayout,
 * five RelativeLayouts, two LinearLayouts, a FrameLayout, two EditTexts, three image views, two
 * ExpandableTextViews and four TextViews. inflate creates the tree and passes its root to bind,
 * which looks up twenty children by ID one after another. It builds the object only when all
 * twenty are found. The root itself is exposed twice: as the private rootView returned by getRoot,
 * and as the public llayParent field.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.selravex.b2bgeneric.R;
import com.selravex.b2bgeneric.common.helper.ExpandableTextView;

/**
 * Every field is final and fixed at construction, so a binding never points at different views
 * after bind returns.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ImageViewPlusss;

  @NonNull
  public final EditText edtCommentProduct;

  @NonNull
  public final EditText edtTxtQty;

  @NonNull
  public final FrameLayout frmComment;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgViewItem;

  @NonNull
  public final LinearLayout llayDelete;

  /**
   * Not a child: bind fills it with the cast root, so it is the same LinearLayoutCompat that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llayParent;

  @NonNull
  public final LinearLayout llayTools;

  @NonNull
  public final RelativeLayout relLayItem;

  @NonNull
  public final RelativeLayout relayTop;

  @NonNull
  public final RelativeLayout rlyAddItem;

  @NonNull
  public final RelativeLayout rlyProduct;

  @NonNull
  public final RelativeLayout rlySubItem;

  @NonNull
  public final SwipeLayout swipe;

  /**
   * ExpandableTextView comes from the app's own helper package; bind only requires that a view of
   * that type sits at this ID.
   */
  @NonNull
  public final ExpandableTextView txtItem;

  @NonNull
  public final ExpandableTextView txtItemLeft;

  @NonNull
  public final TextView txtItemPrice;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtNA;

  @NonNull
  public final TextView txtViewDelete;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup has
   * succeeded.
   */
  private ItemProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ImageViewPlusss, @NonNull EditText edtCommentProduct,
      @NonNull EditText edtTxtQty, @NonNull FrameLayout frmComment, @NonNull ImageView imgStar,
      @NonNull ImageView imgViewItem, @NonNull LinearLayout llayDelete,
      @NonNull LinearLayoutCompat llayParent, @NonNull LinearLayout llayTools,
      @NonNull RelativeLayout relLayItem, @NonNull RelativeLayout relayTop,
      @NonNull RelativeLayout rlyAddItem, @NonNull RelativeLayout rlyProduct,
      @NonNull RelativeLayout rlySubItem, @NonNull SwipeLayout swipe,
      @NonNull ExpandableTextView txtItem, @NonNull ExpandableTextView txtItemLeft,
      @NonNull TextView txtItemPrice, @NonNull TextView txtItemTitle, @NonNull TextView txtNA,
      @NonNull TextView txtViewDelete) {
    this.rootView = rootView;
    this.ImageViewPlusss = ImageViewPlusss;
    this.edtCommentProduct = edtCommentProduct;
    this.edtTxtQty = edtTxtQty;
    this.frmComment = frmComment;
    this.imgStar = imgStar;
    this.imgViewItem = imgViewItem;
    this.llayDelete = llayDelete;
    this.llayParent = llayParent;
    this.llayTools = llayTools;
    this.relLayItem = relLayItem;
    this.relayTop = relayTop;
    this.rlyAddItem = rlyAddItem;
    this.rlyProduct = rlyProduct;
    this.rlySubItem = rlySubItem;
    this.swipe = swipe;
    this.txtItem = txtItem;
    this.txtItemLeft = txtItemLeft;
    this.txtItemPrice = txtItemPrice;
    this.txtItemTitle = txtItemTitle;
    this.txtNA = txtNA;
    this.txtViewDelete = txtViewDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout parameters, so its XML layout_
    // size attributes take effect only once a container supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation detached and lets parent only provide layout parameters; the
    // explicit addView below throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code, with id still
    // set to the ID it tried.
    missingId: {
      id = R.id.ImageViewPlusss;
      // findChildViewById searches below rootView and returns null when no view carries this ID,
      // and that null is what triggers the break.
      ImageView ImageViewPlusss = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlusss == null) {
        break missingId;
      }

      id = R.id.edtCommentProduct;
      EditText edtCommentProduct = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentProduct == null) {
        break missingId;
      }

      id = R.id.edtTxtQty;
      EditText edtTxtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtQty == null) {
        break missingId;
      }

      id = R.id.frmComment;
      FrameLayout frmComment = ViewBindings.findChildViewById(rootView, id);
      if (frmComment == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgViewItem;
      ImageView imgViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgViewItem == null) {
        break missingId;
      }

      id = R.id.llayDelete;
      LinearLayout llayDelete = ViewBindings.findChildViewById(rootView, id);
      if (llayDelete == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root layout of another class ends in
      // ClassCastException, not the missing-ID error.
      LinearLayoutCompat llayParent = (LinearLayoutCompat) rootView;

      id = R.id.llayTools;
      LinearLayout llayTools = ViewBindings.findChildViewById(rootView, id);
      if (llayTools == null) {
        break missingId;
      }

      id = R.id.relLayItem;
      RelativeLayout relLayItem = ViewBindings.findChildViewById(rootView, id);
      if (relLayItem == null) {
        break missingId;
      }

      id = R.id.relayTop;
      RelativeLayout relayTop = ViewBindings.findChildViewById(rootView, id);
      if (relayTop == null) {
        break missingId;
      }

      id = R.id.rlyAddItem;
      RelativeLayout rlyAddItem = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddItem == null) {
        break missingId;
      }

      id = R.id.rlyProduct;
      RelativeLayout rlyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlyProduct == null) {
        break missingId;
      }

      id = R.id.rlySubItem;
      RelativeLayout rlySubItem = ViewBindings.findChildViewById(rootView, id);
      if (rlySubItem == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The generic result is cast to SwipeLayout on assignment, so a different view class at
      // R.id.swipe throws ClassCastException.
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.txtItem;
      ExpandableTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtItemLeft;
      ExpandableTextView txtItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtItemLeft == null) {
        break missingId;
      }

      id = R.id.txtItemPrice;
      TextView txtItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPrice == null) {
        break missingId;
      }

      id = R.id.txtItemTitle;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.txtNA;
      TextView txtNA = ViewBindings.findChildViewById(rootView, id);
      if (txtNA == null) {
        break missingId;
      }

      id = R.id.txtViewDelete;
      TextView txtViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDelete == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so no field of the new binding is null.
      return new ItemProductBinding((LinearLayoutCompat) rootView, ImageViewPlusss,
          edtCommentProduct, edtTxtQty, frmComment, imgStar, imgViewItem, llayDelete, llayParent,
          llayTools, relLayItem, relayTop, rlyAddItem, rlyProduct, rlySubItem, swipe, txtItem,
          txtItemLeft, txtItemPrice, txtItemTitle, txtNA, txtViewDelete);
    }
    // Only the first missing ID in lookup order is named: if edtTxtQty and txtViewDelete are both
    // absent, the message names edtTxtQty's resource, and supplying that view then exposes the
    // next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
