/*
 * Binds the layout_delete_account layout, a CardView root holding four TextViews, an ImageView and
 * two plain Views, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves the seven children by id in declaration order, and either returns the binding or throws
 * naming the first absent id. Field names and types match LayoutLogoutBinding one for one; only
 * the inflated layout resource differs.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class LayoutDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonOkay;

  @NonNull
  public final ImageView cross;

  /**
   * Typed as plain View, so any view class under horizontal_only_one satisfies bind; only its
   * absence can make the lookup fail.
   */
  @NonNull
  public final View horizontalOnlyOne;

  @NonNull
  public final View horizontalOnlyTwo;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView txtSure;

  /**
   * Argument order must match the call in bind; buttonCancel, buttonOkay, text2 and txtSure are
   * all TextViews, so a swap would compile unnoticed.
   */
  private LayoutDeleteAccountBinding(@NonNull CardView rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonOkay, @NonNull ImageView cross, @NonNull View horizontalOnlyOne,
      @NonNull View horizontalOnlyTwo, @NonNull TextView text2, @NonNull TextView txtSure) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOkay = buttonOkay;
    this.cross = cross;
    this.horizontalOnlyOne = horizontalOnlyOne;
    this.horizontalOnlyTwo = horizontalOnlyTwo;
    this.text2 = text2;
    this.txtSure = txtSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this CardView rather than parent. Attaching is done by
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOkay;
      TextView buttonOkay = ViewBindings.findChildViewById(rootView, R.id.buttonOkay);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, R.id.cross);
      if (cross == null) {
        break missingId;
      }

      id = R.id.horizontal_only_one;
      // The id uses underscores while the field is camelCase; a failure message reports the id's
      // resource name, horizontal_only_one, not the field name.
      View horizontalOnlyOne = ViewBindings.findChildViewById(rootView, R.id.horizontal_only_one);
      if (horizontalOnlyOne == null) {
        break missingId;
      }

      id = R.id.horizontal_only_two;
      View horizontalOnlyTwo = ViewBindings.findChildViewById(rootView, R.id.horizontal_only_two);
      if (horizontalOnlyTwo == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, R.id.txtSure);
      if (txtSure == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all seven children
      // were found.
      return new LayoutDeleteAccountBinding((CardView) rootView, buttonCancel, buttonOkay, cross,
          horizontalOnlyOne, horizontalOnlyTwo, text2, txtSure);
    }
    // If cross is absent, both button lookups succeed first, id stays R.id.cross, and the message
    // ends with id/cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
