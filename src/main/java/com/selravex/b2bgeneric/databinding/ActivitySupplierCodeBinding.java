/*
 * Binds the activity_supplier_code layout to typed, non-null fields: an input field, two images, a
 * row layout, a progress bar, two text views, a white view and the root itself. Both inflate
 * overloads build the tree and pass its root to bind. bind checks the required children one at a
 * time, in a fixed order. It returns a binding only when every one is present; otherwise it throws
 * an exception naming the first child it could not find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * Nine public view fields plus the private root are fixed at construction; relLayMain and rootView
 * refer to the same view object.
 */
public final class ActivitySupplierCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTxtSupplierId;

  @NonNull
  public final ImageView imgViewAppName;

  @NonNull
  public final ImageView imgViewSupplierId;

  @NonNull
  public final LinearLayout linLaySupplierId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relLayMain;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtViewBack;

  @NonNull
  public final View viewWhite;

  private ActivitySupplierCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTxtSupplierId, @NonNull ImageView imgViewAppName,
      @NonNull ImageView imgViewSupplierId, @NonNull LinearLayout linLaySupplierId,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relLayMain,
      @NonNull TextView txtContinue, @NonNull TextView txtViewBack, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.edtTxtSupplierId = edtTxtSupplierId;
    this.imgViewAppName = imgViewAppName;
    this.imgViewSupplierId = imgViewSupplierId;
    this.linLaySupplierId = linLaySupplierId;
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
  public static ActivitySupplierCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is always the layout's top view; attaching to
    // the parent, when requested, is done as a separate step.
    View root = inflater.inflate(R.layout.activity_supplier_code, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written, and each one overwrites id before it searches, so the
    // error reports the earliest view that is missing; for example, if progressBar and txtContinue
    // are both absent, the message names progressBar and txtContinue is never searched for.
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

      id = R.id.imgViewSupplierId;
      ImageView imgViewSupplierId = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSupplierId == null) {
        break missingId;
      }

      id = R.id.linLaySupplierId;
      LinearLayout linLaySupplierId = ViewBindings.findChildViewById(rootView, id);
      if (linLaySupplierId == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // relLayMain needs no search because it is the root view, cast here; a root that is not a
      // RelativeLayout throws ClassCastException before the remaining lookups run.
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

      // This is reached only after all eight searched views were found, so none of the arguments
      // can be null.
      return new ActivitySupplierCodeBinding((RelativeLayout) rootView, edtTxtSupplierId,
          imgViewAppName, imgViewSupplierId, linLaySupplierId, progressBar, relLayMain, txtContinue,
          txtViewBack, viewWhite);
    }
    // id here is the id of the lookup that broke out of the block, and getResourceName turns it
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
