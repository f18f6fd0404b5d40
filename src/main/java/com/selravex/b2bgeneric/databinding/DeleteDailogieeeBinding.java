/*
 * Binds the delete_dailogieee layout: it inflates or accepts a root view, looks up eight child
 * views by id, and holds them in final fields beside the RelativeLayout root. Both inflate
 * overloads end in bind, so an instance exists only when all eight views were found. Callers use
 * the public fields for the children and getRoot for the whole tree.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class DeleteDailogieeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final LinearLayout relLayMiddle;

  @NonNull
  public final RelativeLayout relLayTop;

  @NonNull
  public final TextView txtCloseDialog;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtdelete;

  @NonNull
  public final TextView wish;

  private DeleteDailogieeeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView orderMessage, @NonNull LinearLayout relLayMiddle,
      @NonNull RelativeLayout relLayTop, @NonNull TextView txtCloseDialog, @NonNull TextView txtMsg,
      @NonNull TextView txtdelete, @NonNull TextView wish) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.orderMessage = orderMessage;
    this.relLayMiddle = relLayMiddle;
    this.relLayTop = relLayTop;
    this.txtCloseDialog = txtCloseDialog;
    this.txtMsg = txtMsg;
    this.txtdelete = txtdelete;
    this.wish = wish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDailogieeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDailogieeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added to
    // parent by hand, so the view handed to bind is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.delete_dailogieee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDailogieeeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If cancel_btn is found but
      // order_message is not, id is left as R.id.order_message and the later six lookups are
      // skipped. The exception then names only that view, even if others are missing too.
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

      id = R.id.relLayMiddle;
      LinearLayout relLayMiddle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtdelete;
      TextView txtdelete = ViewBindings.findChildViewById(rootView, id);
      if (txtdelete == null) {
        break missingId;
      }

      id = R.id.wish;
      TextView wish = ViewBindings.findChildViewById(rootView, id);
      if (wish == null) {
        break missingId;
      }

      return new DeleteDailogieeeBinding((RelativeLayout) rootView, cancelBtn, orderMessage,
          relLayMiddle, relLayTop, txtCloseDialog, txtMsg, txtdelete, wish);
    }
    // Reached only through a break. The id becomes its full resource name, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
