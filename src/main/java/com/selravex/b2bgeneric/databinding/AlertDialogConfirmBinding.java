/*
 * Binds the alert_dialog_confirm layout, a LinearLayout root, to typed, non-null fields for a
 * cancel image, a message text and a confirm text. Both inflate overloads build the tree and hand
 * its root to bind, which returns the binding or throws an exception naming the first required
 * view that is missing.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * The three view fields and the root are final and fixed once bind builds the binding.
 */
public final class AlertDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final TextView txtConfirm;

  private AlertDialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView orderMessage, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.orderMessage = orderMessage;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attaching, so the root is left standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this layout's own root as the result; attaching to the parent happens only in
    // the step below.
    View root = inflater.inflate(R.layout.alert_dialog_confirm, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order cancel_btn, order_message, then txtConfirm; for example, if
    // order_message is absent, the exception names order_message and txtConfirm is never searched
    // for.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.order_message;
      TextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new AlertDialogConfirmBinding((LinearLayout) rootView, cancelBtn, orderMessage,
          txtConfirm);
    }
    // At this point id holds the first missing view, and its resource name is placed at the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
