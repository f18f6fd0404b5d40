/*
 * Binds a list item made of a header label and a nested RecyclerView inside a LinearLayout root.
 * inflate creates the item detached, optionally adds it to the given parent, then calls bind. bind
 * finds the label and the list by id, takes the root itself as llayParent, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ListItemAlphabaticalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final RecyclerView listResultAlphabaticallySearch;

  @NonNull
  public final LinearLayout llayParent;

  private ListItemAlphabaticalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblListHeader, @NonNull RecyclerView listResultAlphabaticallySearch,
      @NonNull LinearLayout llayParent) {
    this.rootView = rootView;
    this.lblListHeader = lblListHeader;
    this.listResultAlphabaticallySearch = listResultAlphabaticallySearch;
    this.llayParent = llayParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlphabaticalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAlphabaticalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_alphabatical_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlphabaticalSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      // The nested RecyclerView comes back with no adapter or layout manager; the binding only
      // locates it.
      id = R.id.listResultAlphabaticallySearch;
      RecyclerView listResultAlphabaticallySearch = ViewBindings.findChildViewById(rootView, id);
      if (listResultAlphabaticallySearch == null) {
        break missingId;
      }

      // The root is used as llayParent directly because findChildViewById searches only below the
      // root; a root of another class throws ClassCastException, after both lookups have passed.
      LinearLayout llayParent = (LinearLayout) rootView;

      return new ListItemAlphabaticalSearchBinding((LinearLayout) rootView, lblListHeader,
          listResultAlphabaticallySearch, llayParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
