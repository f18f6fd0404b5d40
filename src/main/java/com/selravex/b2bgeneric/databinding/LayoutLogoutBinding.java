/*
 * Binds the layout_logout layout to typed fields: a CardView root, four TextViews, an ImageView
 * and two plain Views. inflate creates the tree and passes its root to bind. bind checks the seven
 * children by id in declaration order, and either builds the binding or throws with the first
 * absent id's name. The ids, field names and types are the same as in LayoutDeleteAccountBinding;
 * only R.layout.layout_logout differs.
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

public final class LayoutLogoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonOkay;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final View horizontalOnlyOne;

  /**
   * Also a plain View, so no cast can fail for horizontal_only_two; a missing id is its only
   * failure.
   */
  @NonNull
  public final View horizontalOnlyTwo;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView txtSure;

  /**
   * Private, so instances are built only in bind. Its argument order must match this list, since
   * six of the seven children share a type with another and a swap would still compile.
   */
  private LayoutLogoutBinding(@NonNull CardView rootView, @NonNull TextView buttonCancel,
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
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the CardView root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the CardView itself rather than parent, which bind requires;
    // with attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // Lookups run in declaration order; id is set at the top of each step, so a break leaves it
      // at the one that failed.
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
      // Last lookup: if only txtSure is absent, the six before it succeed, id is R.id.txtSure, and
      // the message ends with id/txtSure.
      TextView txtSure = ViewBindings.findChildViewById(rootView, R.id.txtSure);
      if (txtSure == null) {
        break missingId;
      }

      return new LayoutLogoutBinding((CardView) rootView, buttonCancel, buttonOkay, cross,
          horizontalOnlyOne, horizontalOnlyTwo, text2, txtSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
