/*
 * Binds the update_forcefully_dialog layout, rooted in a LinearLayoutCompat, and exposes its five
 * named children: two image views, two text views and a button. inflate builds the layout and
 * hands its root to bind. bind resolves each child by id in field order, so an instance exists
 * only when all five are found; otherwise it throws, naming the first absent id.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class UpdateForcefullyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from cancel_dialog_btn and typed as an AppCompatImageView, so only View and ImageView
   * methods apply to it, not Button ones.
   */
  @NonNull
  public final AppCompatImageView cancelDialogBtn;

  @NonNull
  public final AppCompatTextView doitlater;

  @NonNull
  public final AppCompatTextView paymentconfirmation;

  @NonNull
  public final AppCompatImageView purchaseCreditImg;

  @NonNull
  public final AppCompatButton updateApp;

  private UpdateForcefullyDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView cancelDialogBtn, @NonNull AppCompatTextView doitlater,
      @NonNull AppCompatTextView paymentconfirmation, @NonNull AppCompatImageView purchaseCreditImg,
      @NonNull AppCompatButton updateApp) {
    this.rootView = rootView;
    this.cancelDialogBtn = cancelDialogBtn;
    this.doitlater = doitlater;
    this.paymentconfirmation = paymentconfirmation;
    this.purchaseCreditImg = purchaseCreditImg;
    this.updateApp = updateApp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateForcefullyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateForcefullyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.update_forcefully_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateForcefullyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Example of the order: if cancel_dialog_btn is found but doitlater is not, id holds
      // R.id.doitlater at the break, and paymentconfirmation, purchase_credit_img and update_app
      // are never looked up.
      id = R.id.cancel_dialog_btn;
      AppCompatImageView cancelDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogBtn == null) {
        break missingId;
      }

      id = R.id.doitlater;
      AppCompatTextView doitlater = ViewBindings.findChildViewById(rootView, id);
      if (doitlater == null) {
        break missingId;
      }

      id = R.id.paymentconfirmation;
      AppCompatTextView paymentconfirmation = ViewBindings.findChildViewById(rootView, id);
      if (paymentconfirmation == null) {
        break missingId;
      }

      id = R.id.purchase_credit_img;
      AppCompatImageView purchaseCreditImg = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCreditImg == null) {
        break missingId;
      }

      id = R.id.update_app;
      AppCompatButton updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all five children are found; a root of
      // another type throws a ClassCastException here.
      return new UpdateForcefullyDialogBinding((LinearLayoutCompat) rootView, cancelDialogBtn,
          doitlater, paymentconfirmation, purchaseCreditImg, updateApp);
    }
    // Reached only through a break; the id left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
