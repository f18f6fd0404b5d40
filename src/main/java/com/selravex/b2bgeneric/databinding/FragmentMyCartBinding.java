/*
 * Binds the fragment_my_cart layout, rooted at a ConstraintLayout, to four typed child views.
 * inflate creates the tree and delegates to bind, which checks the children by id in declaration
 * order. bind returns a holder only when every child is present; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentMyCartBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; no public field refers to it and no id lookup finds
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linlayTop;

  @NonNull
  public final RecyclerView rvMyOrder;

  @NonNull
  public final TextView textViewEditOrder;

  @NonNull
  public final TextView txtViewSpecials;

  private FragmentMyCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linlayTop, @NonNull RecyclerView rvMyOrder,
      @NonNull TextView textViewEditOrder, @NonNull TextView txtViewSpecials) {
    this.rootView = rootView;
    this.linlayTop = linlayTop;
    this.rvMyOrder = rvMyOrder;
    this.textViewEditOrder = textViewEditOrder;
    this.txtViewSpecials = txtViewSpecials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment is left to the explicit addView below, so bind
    // sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_my_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCartBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      // Order matters for the error: if linlayTop and txtViewSpecials are both absent, the
      // exception names linlayTop.
      id = R.id.linlayTop;
      LinearLayoutCompat linlayTop = ViewBindings.findChildViewById(rootView, id);
      if (linlayTop == null) {
        break missingId;
      }

      id = R.id.rvMyOrder;
      RecyclerView rvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrder == null) {
        break missingId;
      }

      id = R.id.textViewEditOrder;
      TextView textViewEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditOrder == null) {
        break missingId;
      }

      id = R.id.txtViewSpecials;
      TextView txtViewSpecials = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpecials == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass, so missing ids are reported
      // before a wrong root type would surface as ClassCastException.
      return new FragmentMyCartBinding((ConstraintLayout) rootView, linlayTop, rvMyOrder,
          textViewEditOrder, txtViewSpecials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
