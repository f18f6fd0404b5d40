/*
 * Binds the item_supplier_delete layout to typed view fields. inflate builds the view tree with a
 * LayoutInflater and hands its root to bind. bind looks up llayDelete, relLayItem, swipe and
 * txtViewSupplierName by id, stops at the first one absent and throws naming it, and otherwise
 * builds the binding. The root itself fills llayParent, so llayParent and getRoot return the same
 * RelativeLayout. bind may also be called on a tree inflated elsewhere, as long as its root is a
 * RelativeLayout.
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

import com.daimajia.swipe.SwipeLayout;
import com.selravex.b2bgeneric.R;

public final class ItemSupplierDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llayDelete;

  @NonNull
  public final RelativeLayout llayParent;

  @NonNull
  public final RelativeLayout relLayItem;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView txtViewSupplierName;

  /**
   * Private, so every instance comes from bind after each child has been found non-null; the
   * argument order must match that single call.
   */
  private ItemSupplierDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llayDelete, @NonNull RelativeLayout llayParent,
      @NonNull RelativeLayout relLayItem, @NonNull SwipeLayout swipe,
      @NonNull TextView txtViewSupplierName) {
    this.rootView = rootView;
    this.llayDelete = llayDelete;
    this.llayParent = llayParent;
    this.relLayItem = relLayItem;
    this.swipe = swipe;
    this.txtViewSupplierName = txtViewSupplierName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than parent, which bind
    // needs; parent still supplies layout params, and the addView below does the attaching. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_supplier_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llayDelete;
      LinearLayout llayDelete = ViewBindings.findChildViewById(rootView, R.id.llayDelete);
      if (llayDelete == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout llayParent = (RelativeLayout) rootView;

      id = R.id.relLayItem;
      RelativeLayout relLayItem = ViewBindings.findChildViewById(rootView, R.id.relLayItem);
      if (relLayItem == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.txtViewSupplierName;
      TextView txtViewSupplierName = ViewBindings.findChildViewById(rootView, R.id.txtViewSupplierName);
      if (txtViewSupplierName == null) {
        break missingId;
      }

      return new ItemSupplierDeleteBinding((RelativeLayout) rootView, llayDelete, llayParent,
          relLayItem, swipe, txtViewSupplierName);
    }
    // Reached only by break, with id left at the failed lookup. If swipe is absent, llayDelete and
    // relLayItem were found, id is R.id.swipe, and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
