/*
 * Binds the dialog_show layout, a CardView root holding one AppCompatTextView found by the id
 * tv_alert_msg. Both inflate overloads inflate the layout and pass the root to bind, which either
 * returns a binding with that view or throws.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class DialogShowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAlertMsg;

  private DialogShowBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvAlertMsg) {
    this.rootView = rootView;
    this.tvAlertMsg = tvAlertMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call and done by hand, so bind always receives the
    // CardView root.
    View root = inflater.inflate(R.layout.dialog_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means tv_alert_msg is absent, and id already holds
    // it for the message below.
    missingId: {
      id = R.id.tv_alert_msg;
      AppCompatTextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      return new DialogShowBinding((CardView) rootView, tvAlertMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
