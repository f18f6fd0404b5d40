/*
 * Binds the custom_spinner_layout layout. inflate creates a ConstraintLayout root, and bind finds
 * the AppCompatTextView and the arrow ImageView under it by id. bind checks the text view before
 * the arrow and returns a binding only when both are present; otherwise it throws naming the first
 * missing id.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class CustomSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView autoCompleteItem;

  @NonNull
  public final ImageView spinnerItemArrow;

  private CustomSpinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView autoCompleteItem, @NonNull ImageView spinnerItemArrow) {
    this.rootView = rootView;
    this.autoCompleteItem = autoCompleteItem;
    this.spinnerItemArrow = spinnerItemArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated root as the return value. addView then
    // attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Both lookups reuse id, so if spinnerItemArrow is missing while autoCompleteItem is present,
    // id is left at spinnerItemArrow when the block is exited.
    int id;
    missingId: {
      id = R.id.autoCompleteItem;
      AppCompatTextView autoCompleteItem = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteItem == null) {
        break missingId;
      }

      id = R.id.spinnerItemArrow;
      ImageView spinnerItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemArrow == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, so a wrong root type
      // shows up as ClassCastException here.
      return new CustomSpinnerLayoutBinding((ConstraintLayout) rootView, autoCompleteItem,
          spinnerItemArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
