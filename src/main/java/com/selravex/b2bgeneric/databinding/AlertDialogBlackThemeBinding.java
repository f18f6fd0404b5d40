/*
 * Binds the alert_dialog_black_theme layout to typed, non-null fields: a cancel image, two nested
 * relative layouts and three text views. Either inflate overload builds the tree and calls bind.
 * bind looks up each required child in a fixed order, then either constructs the binding or throws
 * an exception naming the first id that was not found.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * Each field is final and is set only in the private constructor, so the views a binding exposes
 * never change.
 */
public final class AlertDialogBlackThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final RelativeLayout relLayMiddle;

  @NonNull
  public final RelativeLayout relLayTop;

  @NonNull
  public final TextView txtCloseDialog;

  @NonNull
  public final TextView txtViewMessage;

  @NonNull
  public final TextView txtViewTitle;

  private AlertDialogBlackThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelBtn, @NonNull RelativeLayout relLayMiddle,
      @NonNull RelativeLayout relLayTop, @NonNull TextView txtCloseDialog,
      @NonNull TextView txtViewMessage, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.relLayMiddle = relLayMiddle;
    this.relLayTop = relLayTop;
    this.txtCloseDialog = txtCloseDialog;
    this.txtViewMessage = txtViewMessage;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBlackThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBlackThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's top view rather than the parent, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.alert_dialog_black_theme, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBlackThemeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The resource id cancel_btn feeds the field cancelBtn, so a missing view is reported under
    // the underscored resource name, not under the field name.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // relLayMiddle and relLayTop are searched for under the root, unlike the root itself, so
      // they are separate views from getRoot().
      id = R.id.relLayMiddle;
      RelativeLayout relLayMiddle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtViewMessage;
      TextView txtViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMessage == null) {
        break missingId;
      }

      // Because id is overwritten before each search, a failure at this last lookup reports
      // txtViewTitle even though the five earlier lookups succeeded.
      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new AlertDialogBlackThemeBinding((RelativeLayout) rootView, cancelBtn, relLayMiddle,
          relLayTop, txtCloseDialog, txtViewMessage, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
