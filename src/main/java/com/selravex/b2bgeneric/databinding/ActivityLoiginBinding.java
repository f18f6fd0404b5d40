/*
 * Binds the inflated login layout: a bottom row, customer-ID and password inputs, three images, a
 * login container, four texts and a plain view, each in a typed final field. inflate builds the
 * layout and passes the root to bind. bind searches twelve child IDs in fixed order, casts the
 * root, and only then builds the binding through the private constructor. Both getRoot and the
 * public rootView field return the same RelativeLayout.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ActivityLoiginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EditText edtTextCustomerId;

  @NonNull
  public final EditText edtTxtPassword;

  @NonNull
  public final ImageView imgViewAppName;

  @NonNull
  public final ImageView imgViewEmailLogo;

  @NonNull
  public final ImageView imgViewPasswordLogo;

  @NonNull
  public final LinearLayout llayLogin;

  /**
   * Same object as rootView_; bind passes the one cast root to both parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtForgetPwd;

  @NonNull
  public final TextView txtViewBack;

  @NonNull
  public final TextView txtViewSignup;

  /**
   * Typed as plain View, so any widget with this ID in the layout satisfies the lookup with no
   * narrower type required.
   */
  @NonNull
  public final View viewWhite;

  private ActivityLoiginBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout bottomLayout, @NonNull EditText edtTextCustomerId,
      @NonNull EditText edtTxtPassword, @NonNull ImageView imgViewAppName,
      @NonNull ImageView imgViewEmailLogo, @NonNull ImageView imgViewPasswordLogo,
      @NonNull LinearLayout llayLogin, @NonNull RelativeLayout rootView,
      @NonNull TextView txtContinue, @NonNull TextView txtForgetPwd, @NonNull TextView txtViewBack,
      @NonNull TextView txtViewSignup, @NonNull View viewWhite) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.edtTextCustomerId = edtTextCustomerId;
    this.edtTxtPassword = edtTxtPassword;
    this.imgViewAppName = imgViewAppName;
    this.imgViewEmailLogo = imgViewEmailLogo;
    this.imgViewPasswordLogo = imgViewPasswordLogo;
    this.llayLogin = llayLogin;
    this.rootView = rootView;
    this.txtContinue = txtContinue;
    this.txtForgetPwd = txtForgetPwd;
    this.txtViewBack = txtViewBack;
    this.txtViewSignup = txtViewSignup;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoiginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and the returned tree is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoiginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding by hand means bind always sees the layout root itself.
    // If attachToParent is true while the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_loigin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoiginBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves it on the missing view. For instance, if
    // edtTxtPassword is absent, the block exits there, imgViewAppName and later views are never
    // looked up, and the message names edtTxtPassword.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edtTextCustomerId;
      EditText edtTextCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (edtTextCustomerId == null) {
        break missingId;
      }

      id = R.id.edtTxtPassword;
      EditText edtTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtPassword == null) {
        break missingId;
      }

      id = R.id.imgViewAppName;
      ImageView imgViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAppName == null) {
        break missingId;
      }

      id = R.id.imgViewEmailLogo;
      ImageView imgViewEmailLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEmailLogo == null) {
        break missingId;
      }

      id = R.id.imgViewPasswordLogo;
      ImageView imgViewPasswordLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPasswordLogo == null) {
        break missingId;
      }

      id = R.id.llayLogin;
      LinearLayout llayLogin = ViewBindings.findChildViewById(rootView, id);
      if (llayLogin == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException rather
      // than the missing-view exception.
      RelativeLayout rootview = (RelativeLayout) rootView;

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtForgetPwd;
      TextView txtForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPwd == null) {
        break missingId;
      }

      id = R.id.txtViewBack;
      TextView txtViewBack = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBack == null) {
        break missingId;
      }

      id = R.id.txtViewSignup;
      TextView txtViewSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSignup == null) {
        break missingId;
      }

      id = R.id.viewWhite;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // The root is handed over twice, once for getRoot and once for the public rootView field.
      return new ActivityLoiginBinding((RelativeLayout) rootView, bottomLayout, edtTextCustomerId,
          edtTxtPassword, imgViewAppName, imgViewEmailLogo, imgViewPasswordLogo, llayLogin,
          rootview, txtContinue, txtForgetPwd, txtViewBack, txtViewSignup, viewWhite);
    }
    // getResourceName yields package:type/entry, so the thrown message carries the readable name
    // of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
