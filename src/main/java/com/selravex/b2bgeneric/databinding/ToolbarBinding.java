/*
 * Gives typed access to the nine named children of the toolbar layout, which is rooted in a
 * ConstraintLayout. inflate creates the layout and passes the root to bind. bind looks up each
 * child by id in field order and builds the instance only when all nine are present. The first
 * missing id ends the search with an exception that names it. Field types come from the layout,
 * not from the names: editTextSearch is a LinearLayoutCompat and imageViewAddToCart is a
 * ConstraintLayout.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayoutCompat, so only LinearLayoutCompat and ViewGroup methods are
   * available through this field, not EditText ones.
   */
  @NonNull
  public final LinearLayoutCompat editTextSearch;

  @NonNull
  public final ConstraintLayout imageViewAddToCart;

  @NonNull
  public final LinearLayout linlay;

  @NonNull
  public final Spinner spinnerSupplierName;

  /**
   * Bound from id supplier_Spinner: the underscore is dropped and the capital S kept, giving
   * supplierSpinner. It is a LinearLayout, separate from the Spinner held in spinnerSupplierName.
   */
  @NonNull
  public final LinearLayout supplierSpinner;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewwelcome;

  /**
   * Bound from id tv_cart_count, whose underscores turn into camel case.
   */
  @NonNull
  public final AppCompatTextView tvCartCount;

  private ToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat editTextSearch, @NonNull ConstraintLayout imageViewAddToCart,
      @NonNull LinearLayout linlay, @NonNull Spinner spinnerSupplierName,
      @NonNull LinearLayout supplierSpinner, @NonNull TextView textViewAppName,
      @NonNull TextView textViewPrice, @NonNull TextView textViewwelcome,
      @NonNull AppCompatTextView tvCartCount) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageViewAddToCart = imageViewAddToCart;
    this.linlay = linlay;
    this.spinnerSupplierName = spinnerSupplierName;
    this.supplierSpinner = supplierSpinner;
    this.textViewAppName = textViewAppName;
    this.textViewPrice = textViewPrice;
    this.textViewwelcome = textViewwelcome;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the parent, if any, only supplies layout params; with true it must
    // be non-null, because the root is added to it by addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Ids are checked in field order. Example: if only tv_cart_count is absent, all eight
      // earlier lookups succeed, id ends as R.id.tv_cart_count, and the break skips the
      // constructor call.
      id = R.id.editTextSearch;
      LinearLayoutCompat editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewAddToCart;
      ConstraintLayout imageViewAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddToCart == null) {
        break missingId;
      }

      id = R.id.linlay;
      LinearLayout linlay = ViewBindings.findChildViewById(rootView, id);
      if (linlay == null) {
        break missingId;
      }

      id = R.id.spinnerSupplierName;
      Spinner spinnerSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSupplierName == null) {
        break missingId;
      }

      id = R.id.supplier_Spinner;
      LinearLayout supplierSpinner = ViewBindings.findChildViewById(rootView, id);
      if (supplierSpinner == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewwelcome;
      TextView textViewwelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewwelcome == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      AppCompatTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine children are found; a root of
      // another type throws a ClassCastException here.
      return new ToolbarBinding((ConstraintLayout) rootView, editTextSearch, imageViewAddToCart,
          linlay, spinnerSupplierName, supplierSpinner, textViewAppName, textViewPrice,
          textViewwelcome, tvCartCount);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the exact child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
