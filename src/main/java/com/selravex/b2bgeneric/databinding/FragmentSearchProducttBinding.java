/*
 * Turns the search-product layout into a typed holder of its views: either inflate overload builds
 * the view tree and hands its root to bind, which looks up each required child by id and fails on
 * the first one that is absent. The seven view fields are filled once by the private constructor
 * and never change. The root is stored twice, as the value returned by getRoot and as the public
 * rootView field, and both point to the same CoordinatorLayout.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentSearchProducttBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView listSearchItem;

  @NonNull
  public final LinearLayout llaySearchList;

  @NonNull
  public final LinearLayout llayTop;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtSearch;

  private FragmentSearchProducttBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull EditText edtSearch, @NonNull RecyclerView listSearchItem,
      @NonNull LinearLayout llaySearchList, @NonNull LinearLayout llayTop,
      @NonNull CoordinatorLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtSearch) {
    this.rootView_ = rootView_;
    this.edtSearch = edtSearch;
    this.listSearchItem = listSearchItem;
    this.llaySearchList = llaySearchList;
    this.llayTop = llayTop;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root is not looked up by id. bind casts the view it was given, so this returns exactly
    // that object.
    return rootView_;
  }

  @NonNull
  public static FragmentSearchProducttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProducttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. The parent is still passed so its
    // layout parameters apply to the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_search_productt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProducttBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. Control then falls through to the code
    // after it with id still holding the view that was not found, so only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.listSearchItem;
      RecyclerView listSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (listSearchItem == null) {
        break missingId;
      }

      id = R.id.llaySearchList;
      LinearLayout llaySearchList = ViewBindings.findChildViewById(rootView, id);
      if (llaySearchList == null) {
        break missingId;
      }

      id = R.id.llayTop;
      LinearLayout llayTop = ViewBindings.findChildViewById(rootView, id);
      if (llayTop == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookups search beneath it. If
      // the layout's root is not a CoordinatorLayout this throws ClassCastException, but only
      // after the first four lookups have passed.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // rootView_ is passed twice, so getRoot and the public rootView field return the same
      // object.
      return new FragmentSearchProducttBinding(rootView_, edtSearch, listSearchItem,
          llaySearchList, llayTop, rootView_, scrollView, txtSearch);
    }
    // The id of the failed lookup is turned into its full resource name (package, type and entry)
    // so that the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
