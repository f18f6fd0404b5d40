/*
 * Binds the search product list layout, rooted in a ConstraintLayout, to nineteen typed child
 * views, among them four RecyclerViews, a TabLayout and a BannerViewPager. inflate builds the tree
 * from R.layout.fragment_search_product_list and passes the root to bind. bind looks up each id in
 * field order, throws a NullPointerException naming the first one not found, and otherwise
 * constructs the binding. Several resource ids use underscores where the fields use camel case, so
 * the id to look for in the layout is the one read in bind, not the field name.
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

public final class FragmentSearchProductListBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; the cast in bind fixes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ImageViewCross;

  @NonNull
  public final AppCompatImageView ImgViewNodata;

  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * Found under id const_bannerView. In the same way, constOutlet, constRecyclerView,
   * ivOutletIcon, llTop, rvOutlet and tabLayout come from ids with underscores.
   */
  @NonNull
  public final ConstraintLayout constBannerView;

  @NonNull
  public final ConstraintLayout constOutlet;

  @NonNull
  public final ConstraintLayout constRecyclerView;

  /**
   * A LinearLayoutCompat, unlike the neighbouring ConstraintLayout fields. The view with id
   * constTOP must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat constTOP;

  @NonNull
  public final AppCompatEditText editTextSearch;

  /**
   * Typed as ConstraintLayout, so the view with id iv_outlet_icon must be a ConstraintLayout or a
   * subclass; any other class fails bind with ClassCastException.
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
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewNoSearchFound;

  /**
   * Called only from bind, once all nineteen lookups have returned non-null views.
   */
  private FragmentSearchProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ImageViewCross, @NonNull AppCompatImageView ImgViewNodata,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout constBannerView,
      @NonNull ConstraintLayout constOutlet, @NonNull ConstraintLayout constRecyclerView,
      @NonNull LinearLayoutCompat constTOP, @NonNull AppCompatEditText editTextSearch,
      @NonNull ConstraintLayout ivOutletIcon, @NonNull LinearLayoutCompat linlaySearch,
      @NonNull LinearLayoutCompat llTop, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAllCategories, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvCategoriesLinear, @NonNull RecyclerView rvOutlet,
      @NonNull TabLayout tabLayout, @NonNull TextView txtTitle,
      @NonNull AppCompatTextView txtViewNoSearchFound) {
    this.rootView = rootView;
    this.ImageViewCross = ImageViewCross;
    this.ImgViewNodata = ImgViewNodata;
    this.bannerViewPager = bannerViewPager;
    this.constBannerView = constBannerView;
    this.constOutlet = constOutlet;
    this.constRecyclerView = constRecyclerView;
    this.constTOP = constTOP;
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
    this.txtTitle = txtTitle;
    this.txtViewNoSearchFound = txtViewNoSearchFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentSearchProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater returns the layout root for bind. attachToParent
   * true then adds it by hand and needs a non-null parent.
   */
  @NonNull
  public static FragmentSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen lookups run in field order, and id is reassigned before each, so after a break it
   * holds the failing id. For example, if progressBar and tab_layout are both absent, the
   * exception names progressBar, the twelfth lookup, and tab_layout is never checked.
   */
  @NonNull
  public static FragmentSearchProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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
      // The generic lookup casts to BannerViewPager on assignment, so the layout must declare that
      // class under the id bannerViewPager.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.const_bannerView;
      ConstraintLayout constBannerView = ViewBindings.findChildViewById(rootView, id);
      if (constBannerView == null) {
        break missingId;
      }

      id = R.id.const_outlet;
      ConstraintLayout constOutlet = ViewBindings.findChildViewById(rootView, id);
      if (constOutlet == null) {
        break missingId;
      }

      id = R.id.const_recyclerView;
      ConstraintLayout constRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (constRecyclerView == null) {
        break missingId;
      }

      id = R.id.constTOP;
      LinearLayoutCompat constTOP = ViewBindings.findChildViewById(rootView, id);
      if (constTOP == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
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

      id = R.id.rvCategories;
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
      // As with the other lookups, a view under tab_layout that is not a TabLayout throws
      // ClassCastException here rather than breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewNoSearchFound;
      AppCompatTextView txtViewNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoSearchFound == null) {
        break missingId;
      }

      // The root cast runs only after every child view was found; a root of another class throws
      // ClassCastException at this point.
      return new FragmentSearchProductListBinding((ConstraintLayout) rootView, ImageViewCross,
          ImgViewNodata, bannerViewPager, constBannerView, constOutlet, constRecyclerView,
          constTOP, editTextSearch, ivOutletIcon, linlaySearch, llTop, progressBar,
          rvAllCategories, rvCategories, rvCategoriesLinear, rvOutlet, tabLayout, txtTitle,
          txtViewNoSearchFound);
    }
    // Reached only through a break. getResourceName resolves the id left in id to its
    // package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
