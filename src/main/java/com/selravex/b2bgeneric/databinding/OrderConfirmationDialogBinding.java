/*
 * Gives typed access to the views of the order_confirmation_dialog layout, whose root is a
 * CardView. inflate always ends in bind, which fetches three AppCompatTextViews and an
 * AppCompatImageView by ID and throws a NullPointerException naming the first absent one.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class OrderConfirmationDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to CardView without a prior check.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnCancelDialog;

  @NonNull
  public final AppCompatTextView btnOkayDialog;

  @NonNull
  public final AppCompatImageView cancelBtnLogout;

  @NonNull
  public final AppCompatTextView orderMessage;

  private OrderConfirmationDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnCancelDialog, @NonNull AppCompatTextView btnOkayDialog,
      @NonNull AppCompatImageView cancelBtnLogout, @NonNull AppCompatTextView orderMessage) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkayDialog = btnOkayDialog;
    this.cancelBtnLogout = cancelBtnLogout;
    this.orderMessage = orderMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated detached and with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the parent to layout parameters only. Attaching is done by addView below,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.order_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the view that was missing.
    missingId: {
      id = R.id.btnCancelDialog;
      AppCompatTextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      // The IDs mix camelCase and snake_case, but the fields use the camelCase form of each, so
      // btn_okay_dialog maps to btnOkayDialog.
      id = R.id.btn_okay_dialog;
      AppCompatTextView btnOkayDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkayDialog == null) {
        break missingId;
      }

      id = R.id.cancel_btn_logout;
      AppCompatImageView cancelBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnLogout == null) {
        break missingId;
      }

      id = R.id.order_message;
      AppCompatTextView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a CardView; it surfaces only
      // after all four lookups succeed.
      return new OrderConfirmationDialogBinding((CardView) rootView, btnCancelDialog, btnOkayDialog,
          cancelBtnLogout, orderMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
