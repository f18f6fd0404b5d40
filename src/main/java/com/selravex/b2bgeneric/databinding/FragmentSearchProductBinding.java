/*
 * Binds the search product layout, whose root is a CoordinatorLayout, to six child view references
 * plus two references to the root itself. inflate builds the tree from
 * R.layout.fragment_search_product and hands the root to bind. bind resolves the children by id,
 * throwing at the first missing one, before calling the private constructor.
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

public final class FragmentSearchProductBinding implements ViewBinding {
  /**
   * Private reference to the root, returned by getRoot. The public rootView field holds the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView listSearchItem;

  @NonNull
  public final LinearLayout llaySearchList;

  @NonNull
  public final LinearLayout llayTop;

  /**
   * The same CoordinatorLayout as root, exposed publicly. bind fills both fields from its one
   * rootView parameter.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtSearch;

  private FragmentSearchProductBinding(@NonNull CoordinatorLayout root,
      @NonNull EditText edtSearch, @NonNull RecyclerView listSearchItem,
      @NonNull LinearLayout llaySearchList, @NonNull LinearLayout llayTop,
      @NonNull CoordinatorLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtSearch) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the layout root rather than parent. attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order edtSearch, listSearchItem, llaySearchList, llayTop, scrollView,
   * txtSearch. The exception names the first of these that is absent.
   */
  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The root is cast here, before scrollView and txtSearch are looked up. A root of another
      // class therefore throws ClassCastException even when those two views are also missing, so
      // no missing-view message appears.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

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

      // rootView is cast again for the root parameter, so root and rootView end up referring to
      // one object.
      return new FragmentSearchProductBinding((CoordinatorLayout) rootView, edtSearch, listSearchItem,
          llaySearchList, llayTop, rootView1, scrollView, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
