/*
 * Binds the alert_dialog_login layout, a LinearLayout root, to typed, non-null fields for a cancel
 * image, a message text and login and register texts. Both inflate overloads build the tree and
 * hand its root to bind. bind searches for each child in turn and either returns the binding or
 * throws an exception naming the first missing view.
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
 * The fields are final and are assigned once in the private constructor, so the binding is fixed
 * after bind returns.
 */
public final class AlertDialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final TextView txtViewLogin;

  @NonNull
  public final TextView txtViewRegister;

  private AlertDialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView orderMessage, @NonNull TextView txtViewLogin,
      @NonNull TextView txtViewRegister) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.orderMessage = orderMessage;
    this.txtViewLogin = txtViewLogin;
    this.txtViewRegister = txtViewRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this layout's root is returned; attaching to the parent, when
    // requested, is a separate step below.
    View root = inflater.inflate(R.layout.alert_dialog_login, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The four lookups run in a fixed order and stop at the first failure; for example, if
    // cancel_btn and order_message are found but txtViewLogin is not, the message names
    // txtViewLogin and txtViewRegister is not checked.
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

      id = R.id.txtViewLogin;
      TextView txtViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLogin == null) {
        break missingId;
      }

      id = R.id.txtViewRegister;
      TextView txtViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new AlertDialogLoginBinding((LinearLayout) rootView, cancelBtn, orderMessage,
          txtViewLogin, txtViewRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
