/*
 * Holds typed references to the views of the item_alert_dilog layout: a RelativeLayout root with
 * an image, a NestedScrollView, three RelativeLayout sections and six TextViews. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child ID in a fixed order
 * and either builds the instance or throws, naming the first ID it could not find. The instance
 * keeps no state besides these view references.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * An instance exists only after bind has found every view, so none of the public fields is ever
 * null.
 */
@SuppressWarnings("ALL")
public final class ItemAlertDilogBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which narrows the ViewBinding return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewItem;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relLayImage;

  @NonNull
  public final RelativeLayout relLayProduct;

  @NonNull
  public final RelativeLayout relLayUnit;

  @NonNull
  public final TextView txtViewClose;

  @NonNull
  public final TextView txtViewItemName;

  @NonNull
  public final TextView txtViewProductCode;

  @NonNull
  public final TextView txtViewProductCodeName;

  @NonNull
  public final TextView txtViewProductDescription;

  @NonNull
  public final TextView txtViewUnitName;

  @NonNull
  public final TextView txtViewUnitNumber;

  /**
   * The constructor is private, so instances come only from bind after all lookups succeed; it
   * stores the references without checking them again.
   */
  private ItemAlertDilogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewItem,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relLayImage,
      @NonNull RelativeLayout relLayProduct, @NonNull RelativeLayout relLayUnit,
      @NonNull TextView txtViewClose, @NonNull TextView txtViewItemName,
      @NonNull TextView txtViewProductCode, @NonNull TextView txtViewProductCodeName,
      @NonNull TextView txtViewProductDescription, @NonNull TextView txtViewUnitName,
      @NonNull TextView txtViewUnitNumber) {
    this.rootView = rootView;
    this.imgViewItem = imgViewItem;
    this.nestedScrollView = nestedScrollView;
    this.relLayImage = relLayImage;
    this.relLayProduct = relLayProduct;
    this.relLayUnit = relLayUnit;
    this.txtViewClose = txtViewClose;
    this.txtViewItemName = txtViewItemName;
    this.txtViewProductCode = txtViewProductCode;
    this.txtViewProductCodeName = txtViewProductCodeName;
    this.txtViewProductDescription = txtViewProductDescription;
    this.txtViewUnitName = txtViewUnitName;
    this.txtViewUnitNumber = txtViewUnitNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout params are not
   * applied; the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemAlertDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit the
    // parent, while attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_alert_dilog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, as long as it is a RelativeLayout that
   * contains all twelve child IDs.
   */
  @NonNull
  public static ItemAlertDilogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break out of this labelled block skips the return, so control reaches the throw with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.imgViewItem;
      ImageView imgViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgViewItem == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relLayImage;
      RelativeLayout relLayImage = ViewBindings.findChildViewById(rootView, id);
      if (relLayImage == null) {
        break missingId;
      }

      id = R.id.relLayProduct;
      RelativeLayout relLayProduct = ViewBindings.findChildViewById(rootView, id);
      if (relLayProduct == null) {
        break missingId;
      }

      id = R.id.relLayUnit;
      RelativeLayout relLayUnit = ViewBindings.findChildViewById(rootView, id);
      if (relLayUnit == null) {
        break missingId;
      }

      id = R.id.txtViewClose;
      TextView txtViewClose = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClose == null) {
        break missingId;
      }

      id = R.id.txtViewItemName;
      TextView txtViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewItemName == null) {
        break missingId;
      }

      id = R.id.txtViewProductCode;
      TextView txtViewProductCode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProductCode == null) {
        break missingId;
      }

      id = R.id.txtViewProductCodeName;
      TextView txtViewProductCodeName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProductCodeName == null) {
        break missingId;
      }

      id = R.id.txtViewProductDescription;
      TextView txtViewProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProductDescription == null) {
        break missingId;
      }

      id = R.id.txtViewUnitName;
      TextView txtViewUnitName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnitName == null) {
        break missingId;
      }

      id = R.id.txtViewUnitNumber;
      TextView txtViewUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnitNumber == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemAlertDilogBinding((RelativeLayout) rootView, imgViewItem, nestedScrollView,
          relLayImage, relLayProduct, relLayUnit, txtViewClose, txtViewItemName,
          txtViewProductCode, txtViewProductCodeName, txtViewProductDescription, txtViewUnitName,
          txtViewUnitNumber);
    }
    // Turns the numeric ID into its resource name for the message. For example, a layout without
    // txtViewUnitName passes the first eleven lookups and is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
