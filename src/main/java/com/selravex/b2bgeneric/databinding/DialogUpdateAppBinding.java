/*
 * Binds the dialog_update_app layout, a CardView root with two TextViews found by the ids
 * btn_yes_end_stream and tv_alert. inflate produces the root and hands it to bind, which returns a
 * binding only when both views are present.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnYesEndStream;

  @NonNull
  public final TextView tvAlert;

  private DialogUpdateAppBinding(@NonNull CardView rootView, @NonNull TextView btnYesEndStream,
      @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.btnYesEndStream = btnYesEndStream;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the CardView itself. It is added to parent by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // btn_yes_end_stream is looked up first. If it is missing, tv_alert is never searched for and
    // id names btn_yes_end_stream in the exception.
    missingId: {
      id = R.id.btn_yes_end_stream;
      TextView btnYesEndStream = ViewBindings.findChildViewById(rootView, id);
      if (btnYesEndStream == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((CardView) rootView, btnYesEndStream, tvAlert);
    }
    // Reached only through a break. The message carries the resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
