/*
 * Binds the fragment_my_account_frament layout, whose root is a LinearLayoutCompat, to typed
 * fields for its text view, fragment container and list. inflate builds the tree and calls bind,
 * which resolves each child by id and either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentMyAccountFramentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final AppCompatTextView SpecialItems;

  @NonNull
  public final FragmentContainerView navHostAccount;

  /**
   * Holds the same object as rootView_; bind fills it from the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvType;

  private FragmentMyAccountFramentBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull AppCompatTextView SpecialItems, @NonNull FragmentContainerView navHostAccount,
      @NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvType) {
    this.rootView_ = rootView_;
    this.SpecialItems = SpecialItems;
    this.navHostAccount = navHostAccount;
    this.rootView = rootView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMyAccountFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountFramentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.SpecialItems;
      AppCompatTextView SpecialItems = ViewBindings.findChildViewById(rootView, id);
      if (SpecialItems == null) {
        break missingId;
      }

      id = R.id.navHostAccount;
      FragmentContainerView navHostAccount = ViewBindings.findChildViewById(rootView, id);
      if (navHostAccount == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException before
      // rvType is checked, even when rvType is missing.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new FragmentMyAccountFramentBinding((LinearLayoutCompat) rootView, SpecialItems,
          navHostAccount, rootView_, rvType);
    }
    // Reached only through a break, with id still holding the value of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
