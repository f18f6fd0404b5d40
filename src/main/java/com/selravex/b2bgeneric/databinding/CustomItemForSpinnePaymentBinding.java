/*
 * Binds the custom_item_for_spinne_payment layout, a RelativeLayout root with one TextView found
 * by the autoCompleteItem id. inflate creates the tree and passes the root to bind, which returns
 * the binding only when that text view is present.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class CustomItemForSpinnePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoCompleteItem;

  private CustomItemForSpinnePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoCompleteItem) {
    this.rootView = rootView;
    this.autoCompleteItem = autoCompleteItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemForSpinnePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemForSpinnePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of the parent. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_item_for_spinne_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemForSpinnePaymentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving this block always means autoCompleteItem is absent.
    // getResourceName then turns that id into the full resource name in the exception message.
    missingId: {
      id = R.id.autoCompleteItem;
      TextView autoCompleteItem = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteItem == null) {
        break missingId;
      }

      return new CustomItemForSpinnePaymentBinding((RelativeLayout) rootView, autoCompleteItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
