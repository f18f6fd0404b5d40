/*
 * Wraps the view tree of the fragment_my_order_list layout in typed, non-null fields so callers
 * reach its search box, banner pager, tabs, lists, progress bar and texts without looking each one
 * up again. Either inflate overload builds the tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and hands all of them to the private constructor. If any
 * child is absent, bind stops at the first one and throws a NullPointerException naming it, so an
 * instance exists only when all seventeen child views were found.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selravex.b2bgeneric.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class FragmentMyOrderListBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ImageViewCross;

  @NonNull
  public final AppCompatImageView ImgViewNodata;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout constOutlet;

  @NonNull
  public final AppCompatEditText editTextSearch;

  /**
   * bind casts the found view to this declared type, so a view of another class under this id
   * fails there with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout ivOutletIcon;

  @NonNull
  public final LinearLayoutCompat linlaySearch;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvCategoriesLinear;

  @NonNull
  public final RecyclerView rvOutlet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtPlaceOrder;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewNoSearchFound;

  private FragmentMyOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ImageViewCross, @NonNull AppCompatImageView ImgViewNodata,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout constOutlet,
      @NonNull AppCompatEditText editTextSearch, @NonNull ConstraintLayout ivOutletIcon,
      @NonNull LinearLayoutCompat linlaySearch, @NonNull LinearLayoutCompat llTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAllCategories,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvCategoriesLinear,
      @NonNull RecyclerView rvOutlet, @NonNull TabLayout tabLayout, @NonNull TextView txtPlaceOrder,
      @NonNull TextView txtTitle, @NonNull AppCompatTextView txtViewNoSearchFound) {
    this.rootView = rootView;
    this.ImageViewCross = ImageViewCross;
    this.ImgViewNodata = ImgViewNodata;
    this.bannerViewPager = bannerViewPager;
    this.constOutlet = constOutlet;
    this.editTextSearch = editTextSearch;
    this.ivOutletIcon = ivOutletIcon;
    this.linlaySearch = linlaySearch;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.rvAllCategories = rvAllCategories;
    this.rvCategories = rvCategories;
    this.rvCategoriesLinear = rvCategoriesLinear;
    this.rvOutlet = rvOutlet;
    this.tabLayout = tabLayout;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtTitle = txtTitle;
    this.txtViewNoSearchFound = txtViewNoSearchFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params for any
    // container; attaching the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets LayoutInflater build
    // matching layout params for the root, and with false the call returns the layout's own root,
    // not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_my_order_list, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // The only normal exit from this block is the return at its end; every break skips to the
    // error code after it.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the earliest one in this sequence is reported.
      id = R.id.ImageViewCross;
      AppCompatImageView ImageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCross == null) {
        break missingId;
      }

      id = R.id.ImgViewNodata;
      AppCompatImageView ImgViewNodata = ViewBindings.findChildViewById(rootView, id);
      if (ImgViewNodata == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.const_outlet;
      ConstraintLayout constOutlet = ViewBindings.findChildViewById(rootView, id);
      if (constOutlet == null) {
        break missingId;
      }

      // This raw int is handled exactly like the R.id constants around it: looked up under
      // rootView and, on failure, named by getResourceName.
      id = 2131296564;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.iv_outlet_icon;
      ConstraintLayout ivOutletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletIcon == null) {
        break missingId;
      }

      id = R.id.linlaySearch;
      LinearLayoutCompat linlaySearch = ViewBindings.findChildViewById(rootView, id);
      if (linlaySearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAllCategories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      id = 2131297004;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvCategoriesLinear;
      RecyclerView rvCategoriesLinear = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesLinear == null) {
        break missingId;
      }

      id = R.id.rv_outlet;
      RecyclerView rvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvOutlet == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297210;
      TextView txtPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOrder == null) {
        break missingId;
      }

      id = 2131297219;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewNoSearchFound;
      AppCompatTextView txtViewNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoSearchFound == null) {
        break missingId;
      }

      // The cast of rootView runs only after all seventeen lookups pass, so a root of the wrong
      // type surfaces here as a ClassCastException.
      return new FragmentMyOrderListBinding((ConstraintLayout) rootView, ImageViewCross,
          ImgViewNodata, bannerViewPager, constOutlet, editTextSearch, ivOutletIcon, linlaySearch,
          llTop, progressBar, rvAllCategories, rvCategories, rvCategoriesLinear, rvOutlet,
          tabLayout, txtPlaceOrder, txtTitle, txtViewNoSearchFound);
    }
    // getResourceName returns the full package:type/entry form. If ImgViewNodata is missing, for
    // example, id still holds R.id.ImgViewNodata and the message ends in ":id/ImgViewNodata".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
