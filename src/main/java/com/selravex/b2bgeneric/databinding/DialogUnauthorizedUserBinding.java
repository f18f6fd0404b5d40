/*
 * Binds the dialog_unauthorized_user layout: a CardView root and four AppCompat children, three
 * text views and one image view, found by id. Both inflate overloads end in bind, which checks
 * every id in turn. It builds the binding through the private constructor only when all four views
 * are found, and otherwise throws a NullPointerException that names the first missing id.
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

public final class DialogUnauthorizedUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind supplies it by casting the incoming view to CardView, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnCancelReorder;

  @NonNull
  public final AppCompatTextView btnOkUnauthorize;

  @NonNull
  public final AppCompatImageView cancelBtnLogout;

  @NonNull
  public final AppCompatTextView tvMsgUnauthorize;

  private DialogUnauthorizedUserBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnCancelReorder, @NonNull AppCompatTextView btnOkUnauthorize,
      @NonNull AppCompatImageView cancelBtnLogout, @NonNull AppCompatTextView tvMsgUnauthorize) {
    this.rootView = rootView;
    this.btnCancelReorder = btnCancelReorder;
    this.btnOkUnauthorize = btnOkUnauthorize;
    this.cancelBtnLogout = cancelBtnLogout;
    this.tvMsgUnauthorize = tvMsgUnauthorize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnauthorizedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnauthorizedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It is added to parent afterwards, and only when
    // that is requested.
    View root = inflater.inflate(R.layout.dialog_unauthorized_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnauthorizedUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If btn_ok_unauthorize is missing, id stays
    // R.id.btn_ok_unauthorize, and cancel_btn_logout and tv_msg_unauthorize are never searched
    // for.
    missingId: {
      id = R.id.btn_cancel_reorder;
      AppCompatTextView btnCancelReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReorder == null) {
        break missingId;
      }

      id = R.id.btn_ok_unauthorize;
      AppCompatTextView btnOkUnauthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnOkUnauthorize == null) {
        break missingId;
      }

      id = R.id.cancel_btn_logout;
      AppCompatImageView cancelBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnLogout == null) {
        break missingId;
      }

      id = R.id.tv_msg_unauthorize;
      AppCompatTextView tvMsgUnauthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgUnauthorize == null) {
        break missingId;
      }

      return new DialogUnauthorizedUserBinding((CardView) rootView, btnCancelReorder,
          btnOkUnauthorize, cancelBtnLogout, tvMsgUnauthorize);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
