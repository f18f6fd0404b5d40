/*
 * Binds the inflated forgot-password layout: a title, a back image, an email input, a progress
 * bar, a title row, a continue text and a supplier-name text, all reached through typed final
 * fields. inflate builds the tree and hands its root to bind. bind looks up the children in a
 * fixed order and stops at the first one that is missing. The coordinator-layout root is stored in
 * two fields that hold the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ActivityForgetPaaswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView forgetPwdTitle;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relLayTitle;

  /**
   * Same object as rootView_, which getRoot returns; both come from the one root passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtViewSuppliername;

  private ActivityForgetPaaswordBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView forgetPwdTitle, @NonNull ImageView imgViewBack,
      @NonNull EditText inputEmail, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relLayTitle, @NonNull CoordinatorLayout rootView,
      @NonNull TextView txtContinue, @NonNull TextView txtViewSuppliername) {
    this.rootView_ = rootView_;
    this.forgetPwdTitle = forgetPwdTitle;
    this.imgViewBack = imgViewBack;
    this.inputEmail = inputEmail;
    this.progressBar = progressBar;
    this.relLayTitle = relLayTitle;
    this.rootView = rootView;
    this.txtContinue = txtContinue;
    this.txtViewSuppliername = txtViewSuppliername;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityForgetPaaswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params and the caller must attach the
    // result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPaaswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always gets the layout's own root. With
    // attachToParent true, the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_paasword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPaaswordBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // After any break, id still holds the ID that failed. If input_email and txtContinue are both
    // absent, only input_email is reported, because the search stops there.
    missingId: {
      id = R.id.forgetPwdTitle;
      TextView forgetPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTitle == null) {
        break missingId;
      }

      id = R.id.imgViewBack;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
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

      // An unchecked cast: a root that is not a CoordinatorLayout throws ClassCastException rather
      // than the missing-view exception.
      CoordinatorLayout rootview = (CoordinatorLayout) rootView;

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtViewSuppliername;
      TextView txtViewSuppliername = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSuppliername == null) {
        break missingId;
      }

      return new ActivityForgetPaaswordBinding((CoordinatorLayout) rootView, forgetPwdTitle,
          imgViewBack, inputEmail, progressBar, relLayTitle, rootview, txtContinue,
          txtViewSuppliername);
    }
    // Turns the integer ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
