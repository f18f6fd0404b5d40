/*
 * Binds the supplier-code layout to typed fields: inflate builds the tree from
 * R.layout.activity_show_supplier_code and passes its root to bind. bind finds six required
 * children by id, casts the root, and calls the private constructor. The root must be a
 * RelativeLayout, returned by getRoot() and also stored as relLayMain. The first absent child
 * makes bind throw NullPointerException naming it.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ActivityShowSupplierCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTxtSupplierId;

  @NonNull
  public final ImageView imgViewAppName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as getRoot(): bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout relLayMain;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtViewBack;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewWhite;

  private ActivityShowSupplierCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTxtSupplierId, @NonNull ImageView imgViewAppName,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relLayMain,
      @NonNull TextView txtContinue, @NonNull TextView txtViewBack, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.edtTxtSupplierId = edtTxtSupplierId;
    this.imgViewAppName = imgViewAppName;
    this.progressBar = progressBar;
    this.relLayMain = relLayMain;
    this.txtContinue = txtContinue;
    this.txtViewBack = txtViewBack;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSupplierCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSupplierCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the addView below attaches
    // the root once. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_show_supplier_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSupplierCodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: if txtContinue is missing, the first three lookups succeed, the root cast runs, id
    // is R.id.txtContinue at the break, and txtViewBack and viewWhite are never looked up.
    missingId: {
      id = R.id.edtTxtSupplierId;
      EditText edtTxtSupplierId = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtSupplierId == null) {
        break missingId;
      }

      id = R.id.imgViewAppName;
      ImageView imgViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAppName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout relLayMain = (RelativeLayout) rootView;

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtViewBack;
      TextView txtViewBack = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBack == null) {
        break missingId;
      }

      id = R.id.viewWhite;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      return new ActivityShowSupplierCodeBinding((RelativeLayout) rootView, edtTxtSupplierId,
          imgViewAppName, progressBar, relLayMain, txtContinue, txtViewBack, viewWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
