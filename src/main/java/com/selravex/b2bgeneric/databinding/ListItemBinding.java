/*
 * Binds a list row inside a RelativeLayout root: an expandable item label, a price label, an
 * add-product container and a button text. inflate creates the row detached, adds it to the parent
 * only when asked, and passes the root to bind. bind finds the four children by id in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;
import com.selravex.b2bgeneric.common.helper.ExpandableTextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's ExpandableTextView, so the view under lblListItem must be that class;
   * bind's assignment casts it, and a plain TextView there throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView lblListItem;

  @NonNull
  public final TextView lbltxtPrice;

  @NonNull
  public final LinearLayout llayAddProduct;

  @NonNull
  public final TextView txtButton;

  private ListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableTextView lblListItem, @NonNull TextView lbltxtPrice,
      @NonNull LinearLayout llayAddProduct, @NonNull TextView txtButton) {
    this.rootView = rootView;
    this.lblListItem = lblListItem;
    this.lbltxtPrice = lbltxtPrice;
    this.llayAddProduct = llayAddProduct;
    this.txtButton = txtButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens below so the row view, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lblListItem;
      ExpandableTextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      id = R.id.lbltxtPrice;
      TextView lbltxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (lbltxtPrice == null) {
        break missingId;
      }

      id = R.id.llayAddProduct;
      LinearLayout llayAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (llayAddProduct == null) {
        break missingId;
      }

      id = R.id.txtButton;
      TextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      // The root is cast, not looked up; it must be a RelativeLayout or a ClassCastException is
      // thrown after all four lookups succeed.
      return new ListItemBinding((RelativeLayout) rootView, lblListItem, lbltxtPrice,
          llayAddProduct, txtButton);
    }
    // Reached only by break; id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
