/*
 * Binds the login layout to typed fields: inflate builds the tree from R.layout.activity_new_login
 * and passes its root to bind. bind looks up thirteen required children by id in a fixed order and
 * then calls the private constructor. The root must be a LinearLayoutCompat and is stored twice,
 * as rootView_ for getRoot() and as the public rootView. Any absent child stops bind with a
 * NullPointerException that names it.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final AppCompatEditText editTextPassword;

  @NonNull
  public final AppCompatEditText editTextUserId;

  @NonNull
  public final ConstraintLayout linlayPassword;

  @NonNull
  public final LinearLayoutCompat linlayUserId;

  @NonNull
  public final LinearLayoutCompat linlaylogin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView_: bind passes the cast root for both parameters, so either field
   * reaches the one view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textViewAccessYourAccounty;

  @NonNull
  public final AppCompatTextView textViewAppName;

  @NonNull
  public final AppCompatTextView textViewPassword;

  @NonNull
  public final AppCompatImageView textViewWelcome;

  @NonNull
  public final AppCompatTextView textViewforgotPassword;

  @NonNull
  public final ImageView viewPassword;

  @NonNull
  public final ImageView viewUserId;

  private ActivityNewLoginBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull AppCompatEditText editTextPassword, @NonNull AppCompatEditText editTextUserId,
      @NonNull ConstraintLayout linlayPassword, @NonNull LinearLayoutCompat linlayUserId,
      @NonNull LinearLayoutCompat linlaylogin, @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textViewAccessYourAccounty,
      @NonNull AppCompatTextView textViewAppName, @NonNull AppCompatTextView textViewPassword,
      @NonNull AppCompatImageView textViewWelcome,
      @NonNull AppCompatTextView textViewforgotPassword, @NonNull ImageView viewPassword,
      @NonNull ImageView viewUserId) {
    this.rootView_ = rootView_;
    this.editTextPassword = editTextPassword;
    this.editTextUserId = editTextUserId;
    this.linlayPassword = linlayPassword;
    this.linlayUserId = linlayUserId;
    this.linlaylogin = linlaylogin;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.textViewAccessYourAccounty = textViewAccessYourAccounty;
    this.textViewAppName = textViewAppName;
    this.textViewPassword = textViewPassword;
    this.textViewWelcome = textViewWelcome;
    this.textViewforgotPassword = textViewforgotPassword;
    this.viewPassword = viewPassword;
    this.viewUserId = viewUserId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation itself never attaches; parent, when given, only supplies layout
    // params, and the addView below attaches the root once. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so at a break it holds the id that came back null. Example: if
    // linlayUserId is absent, editTextPassword, editTextUserId and linlayPassword are found, id is
    // R.id.linlayUserId at the break, and the nine later lookups never run.
    missingId: {
      id = R.id.editTextPassword;
      // findChildViewById searches the root's descendants but not the root itself, and the result
      // is cast to the declared type, so a view of another class with this id throws
      // ClassCastException.
      AppCompatEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextUserId;
      AppCompatEditText editTextUserId = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserId == null) {
        break missingId;
      }

      id = R.id.linlayPassword;
      ConstraintLayout linlayPassword = ViewBindings.findChildViewById(rootView, id);
      if (linlayPassword == null) {
        break missingId;
      }

      id = R.id.linlayUserId;
      LinearLayoutCompat linlayUserId = ViewBindings.findChildViewById(rootView, id);
      if (linlayUserId == null) {
        break missingId;
      }

      id = R.id.linlaylogin;
      LinearLayoutCompat linlaylogin = ViewBindings.findChildViewById(rootView, id);
      if (linlaylogin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, since the lookup skips the root itself; a root that is
      // not a LinearLayoutCompat throws ClassCastException here, before the later lookups run.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.textViewAccessYourAccounty;
      AppCompatTextView textViewAccessYourAccounty = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccessYourAccounty == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      AppCompatTextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewPassword;
      AppCompatTextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassword == null) {
        break missingId;
      }

      id = R.id.textViewWelcome;
      AppCompatImageView textViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      id = R.id.textViewforgotPassword;
      AppCompatTextView textViewforgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewforgotPassword == null) {
        break missingId;
      }

      id = R.id.viewPassword;
      ImageView viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.viewUserId;
      ImageView viewUserId = ViewBindings.findChildViewById(rootView, id);
      if (viewUserId == null) {
        break missingId;
      }

      // The cast root goes in twice, first as rootView_ and later as rootView; arguments must
      // match the constructor's order, and swapping two of the same type would compile but bind
      // the wrong views.
      return new ActivityNewLoginBinding((LinearLayoutCompat) rootView, editTextPassword,
          editTextUserId, linlayPassword, linlayUserId, linlaylogin, progressBar, rootView_,
          textViewAccessYourAccounty, textViewAppName, textViewPassword, textViewWelcome,
          textViewforgotPassword, viewPassword, viewUserId);
    }
    // getResourceName gives the id's package:type/entry name for the message; the thrown type is
    // NullPointerException, so callers must catch that type to handle a layout that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
