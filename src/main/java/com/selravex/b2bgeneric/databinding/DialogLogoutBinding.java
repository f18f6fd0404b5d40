/*
 * Binds the dialog_logout layout, whose root is a CardView, to four AppCompat child views: three
 * text views and one image view. bind looks them up by id one after another and calls the private
 * constructor only when all four are present. Both inflate overloads inflate the layout and pass
 * its root to bind.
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

public final class DialogLogoutBinding implements ViewBinding {
  /**
   * Set from a cast in bind. A layout root other than CardView fails there with
   * ClassCastException.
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

  private DialogLogoutBinding(@NonNull CardView rootView,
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
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the inflated CardView. Attaching, if asked
    // for, is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // If btnCancelDialog and btn_okay_dialog resolve but cancel_btn_logout does not, the break
    // leaves id at R.id.cancel_btn_logout and order_message is never looked up.
    missingId: {
      id = R.id.btnCancelDialog;
      AppCompatTextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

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

      return new DialogLogoutBinding((CardView) rootView, btnCancelDialog, btnOkayDialog,
          cancelBtnLogout, orderMessage);
    }
    // Turns the failed id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
