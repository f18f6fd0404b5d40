/*
 * Wraps the inflated change-password layout so callers reach its title, back image, three password
 * inputs with their rows and reveal images, progress bar and continue text through typed final
 * fields instead of repeated lookups. The construction path is inflate, which builds the layout,
 * then bind, which finds each child by ID and hands them to the private constructor. The binding
 * keeps only these references and no other state, and it stays tied to the one view tree it was
 * bound from.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Backs getRoot, which the ViewBinding interface uses to hand back the top view of the inflated
   * tree, for example to pass to setContentView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView changePwdTitle;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final EditText inputNewPassword;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final LinearLayoutCompat linlayConfirmPassword;

  @NonNull
  public final LinearLayoutCompat linlayNewPassword;

  @NonNull
  public final LinearLayoutCompat linlayPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relLayTitle;

  /**
   * Filled from the same cast in bind as rootView_, so this public field and getRoot return one
   * and the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtContinue;

  @NonNull
  public final ImageView viewConfirmPassword;

  @NonNull
  public final ImageView viewNewPassword;

  @NonNull
  public final ImageView viewPassword;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView changePwdTitle, @NonNull ImageView imgViewBack,
      @NonNull EditText inputConfirmPassword, @NonNull EditText inputNewPassword,
      @NonNull EditText inputPassword, @NonNull LinearLayoutCompat linlayConfirmPassword,
      @NonNull LinearLayoutCompat linlayNewPassword, @NonNull LinearLayoutCompat linlayPassword,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relLayTitle,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView txtContinue,
      @NonNull ImageView viewConfirmPassword, @NonNull ImageView viewNewPassword,
      @NonNull ImageView viewPassword) {
    this.rootView_ = rootView_;
    this.changePwdTitle = changePwdTitle;
    this.imgViewBack = imgViewBack;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputPassword = inputPassword;
    this.linlayConfirmPassword = linlayConfirmPassword;
    this.linlayNewPassword = linlayNewPassword;
    this.linlayPassword = linlayPassword;
    this.progressBar = progressBar;
    this.relLayTitle = relLayTitle;
    this.rootView = rootView;
    this.txtContinue = txtContinue;
    this.viewConfirmPassword = viewConfirmPassword;
    this.viewNewPassword = viewNewPassword;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, and the returned tree
    // is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is kept
    // false here and done by hand below, so bind always receives the layout's own root and not the
    // parent. If attachToParent is true and the parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor. Because id is set before
    // each lookup, after a break it still holds the ID that was not found. For example, if
    // input_new_password is absent, the block exits there, input_password and the later views are
    // never searched, and the thrown message names input_new_password.
    missingId: {
      id = R.id.changePwdTitle;
      TextView changePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTitle == null) {
        break missingId;
      }

      id = R.id.imgViewBack;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      EditText inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      EditText inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.linlayConfirmPassword;
      LinearLayoutCompat linlayConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (linlayConfirmPassword == null) {
        break missingId;
      }

      id = R.id.linlayNewPassword;
      LinearLayoutCompat linlayNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (linlayNewPassword == null) {
        break missingId;
      }

      id = R.id.linlayPassword;
      LinearLayoutCompat linlayPassword = ViewBindings.findChildViewById(rootView, id);
      if (linlayPassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relLayTitle;
      RelativeLayout relLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (relLayTitle == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout rootview = (RelativeLayout) rootView;

      id = R.id.txtContinue;
      AppCompatTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.viewConfirmPassword;
      ImageView viewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.viewNewPassword;
      ImageView viewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword == null) {
        break missingId;
      }

      id = R.id.viewPassword;
      ImageView viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once for the public rootView field.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, changePwdTitle,
          imgViewBack, inputConfirmPassword, inputNewPassword, inputPassword, linlayConfirmPassword,
          linlayNewPassword, linlayPassword, progressBar, relLayTitle, rootview, txtContinue,
          viewConfirmPassword, viewNewPassword, viewPassword);
    }
    // getResourceName gives the full package:type/entry name, so the crash message shows a
    // readable name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
