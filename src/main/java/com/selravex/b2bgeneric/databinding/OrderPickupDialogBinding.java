/*
 * Gives typed access to the views of the order_pickup_dialog layout, whose root is a
 * RelativeLayout. bind fetches six descendants by ID and throws a NullPointerException with the
 * resource name of the first ID not found. Instances come only from bind, so each field refers to
 * a view that existed when bind ran.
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

public final class OrderPickupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView orderMessage;

  /**
   * Typed LinearLayout, unlike relLayTop; the view with this ID must be a LinearLayout, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relLayMiddle;

  @NonNull
  public final RelativeLayout relLayTop;

  @NonNull
  public final TextView txtCloseDialog;

  @NonNull
  public final TextView txtMsg;

  private OrderPickupDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView orderMessage, @NonNull LinearLayout relLayMiddle,
      @NonNull RelativeLayout relLayTop, @NonNull TextView txtCloseDialog,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.orderMessage = orderMessage;
    this.relLayMiddle = relLayMiddle;
    this.relLayTop = relLayTop;
    this.txtCloseDialog = txtCloseDialog;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters at inflation. Attaching happens through addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_pickup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id then names that view for the
    // message below.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The order_message ID is also bound by OrderConfirmationDialogBinding, as an
      // AppCompatTextView there. Each binding searches only within its own root, so the two do not
      // clash.
      id = R.id.order_message;
      TextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.relLayMiddle;
      LinearLayout relLayMiddle = ViewBindings.findChildViewById(rootView, id);
      if (relLayMiddle == null) {
        break missingId;
      }

      id = R.id.relLayTop;
      RelativeLayout relLayTop = ViewBindings.findChildViewById(rootView, id);
      if (relLayTop == null) {
        break missingId;
      }

      id = R.id.txtCloseDialog;
      TextView txtCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseDialog == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root cast is unchecked until here and requires a RelativeLayout root.
      return new OrderPickupDialogBinding((RelativeLayout) rootView, cancelBtn, orderMessage,
          relLayMiddle, relLayTop, txtCloseDialog, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
