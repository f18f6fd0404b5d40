/*
 * Gives typed access to the views of the fragment_delete_supplier layout, whose root is a
 * CoordinatorLayout. bind looks up three child ids in turn and also casts the root, storing it
 * under two names. One is the private field that getRoot returns, and the other is a public field
 * named rootView. Both refer to the same view object that bind received. A missing child id ends
 * in a NullPointerException naming it.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentDeleteSupplierBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private getRoot field apart from the public rootView field.
   * Both are set from the same argument of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the same view that getRoot returns, so the two are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtViewAddSupplier;

  @NonNull
  public final TextView txtViewSupplierList;

  private FragmentDeleteSupplierBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootView,
      @NonNull TextView txtViewAddSupplier, @NonNull TextView txtViewSupplierList) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.txtViewAddSupplier = txtViewAddSupplier;
    this.txtViewSupplierList = txtViewSupplierList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDeleteSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteSupplierBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast after the first lookup. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException only once recyclerView has been found, and the later lookups
      // never run.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.txtViewAddSupplier;
      TextView txtViewAddSupplier = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddSupplier == null) {
        break missingId;
      }

      id = R.id.txtViewSupplierList;
      TextView txtViewSupplierList = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplierList == null) {
        break missingId;
      }

      // Casts the root a second time for the getRoot field, so both constructor arguments are the
      // same object.
      return new FragmentDeleteSupplierBinding((CoordinatorLayout) rootView, recyclerView, rootView2,
          txtViewAddSupplier, txtViewSupplierList);
    }
    // The failing id from the labeled block becomes a resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
