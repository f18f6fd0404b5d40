/*
 * Gives typed access to the views of one order-detail row, inflated from list_item_order_detail: a
 * plain View, a Button and two TextViews under a RelativeLayout root. inflate delegates to bind,
 * which fetches the four children in field order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ListItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ViewLine;

  @NonNull
  public final Button btnreorder;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ListItemOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull View ViewLine,
      @NonNull Button btnreorder, @NonNull TextView txtProductName, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.ViewLine = ViewLine;
    this.btnreorder = btnreorder;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. The view is added to it separately
    // so bind gets the row root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID whose lookup returned null, and the code after the
    // block turns it into a resource name.
    missingId: {
      id = R.id.ViewLine;
      View ViewLine = ViewBindings.findChildViewById(rootView, id);
      if (ViewLine == null) {
        break missingId;
      }

      id = R.id.btnreorder;
      Button btnreorder = ViewBindings.findChildViewById(rootView, id);
      if (btnreorder == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ListItemOrderDetailBinding((RelativeLayout) rootView, ViewLine, btnreorder,
          txtProductName, txtQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
