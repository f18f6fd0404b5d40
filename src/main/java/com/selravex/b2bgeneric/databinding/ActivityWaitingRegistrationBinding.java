/*
 * Binds the activity_waiting_registration layout to typed, non-null fields for an icon, a continue
 * text, three message texts and an app-name text. Either inflate overload builds the tree and
 * hands its root to bind. bind checks each required child in turn and either returns the binding
 * or throws an exception naming the first missing one.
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
 * All six view fields and the root are final and assigned once, so the binding is fixed after
 * bind.
 */
public final class ActivityWaitingRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtMessage1;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtMessage3;

  @NonNull
  public final TextView txtViewAppName;

  private ActivityWaitingRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView txtContinue, @NonNull TextView txtMessage1,
      @NonNull TextView txtMessage2, @NonNull TextView txtMessage3,
      @NonNull TextView txtViewAppName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtContinue = txtContinue;
    this.txtMessage1 = txtMessage1;
    this.txtMessage2 = txtMessage2;
    this.txtMessage3 = txtMessage3;
    this.txtViewAppName = txtViewAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; false here means the layout's own root is
    // returned, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_waiting_registration, parent, false);
    // attachToParent set to true with a null parent fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id already set to that view; for example, if ivIcon,
    // txtContinue and txtMessage1 are found but txtMessage2 is not, the message names txtMessage2,
    // and txtMessage3 and txtViewAppName are not checked.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtMessage1;
      TextView txtMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage1 == null) {
        break missingId;
      }

      id = R.id.txtMessage2;
      TextView txtMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage2 == null) {
        break missingId;
      }

      id = R.id.txtMessage3;
      TextView txtMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage3 == null) {
        break missingId;
      }

      id = R.id.txtViewAppName;
      TextView txtViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAppName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so any other root type throws
      // ClassCastException at this point.
      return new ActivityWaitingRegistrationBinding((RelativeLayout) rootView, ivIcon, txtContinue,
          txtMessage1, txtMessage2, txtMessage3, txtViewAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
