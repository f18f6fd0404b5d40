/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, or
 * bind can be called directly on a tree that was inflated elsewhere. bind looks up twenty-three
 * child views by ID in a fixed order and builds the object only when every one is found. The first
 * absent ID ends the search with a NullPointerException that names it. A built instance only holds
 * references, and its fields never change.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selravex.b2bgeneric.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot(), which narrows its
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind found, so none is
   * null on a built instance. They point into this one view tree only.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout constOutlet;

  @NonNull
  public final LinearLayoutCompat editTextSearch;

  @NonNull
  public final ConstraintLayout ivOutletIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rootViewHome;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvOutlet;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvSpecialsGrid;

  @NonNull
  public final ScrollView scrollFeatured;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewFeature;

  @NonNull
  public final TextView textViewFeatured;

  @NonNull
  public final AppCompatTextView textViewLine;

  @NonNull
  public final TextView textViewProductseeAll2;

  @NonNull
  public final TextView textViewSearchByCategories;

  @NonNull
  public final TextView textViewSearchBySpecial;

  @NonNull
  public final TextView textViewSeeAll2;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewSeeAllCategory;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already checked every argument. Many
   * parameters share the type TextView or RecyclerView, so swapping two in the call inside bind
   * would still compile but bind the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout constOutlet,
      @NonNull LinearLayoutCompat editTextSearch, @NonNull ConstraintLayout ivOutletIcon,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView rootViewHome,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvOutlet,
      @NonNull RecyclerView rvProductList, @NonNull RecyclerView rvSpecialsGrid,
      @NonNull ScrollView scrollFeatured, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewFeature, @NonNull TextView textViewFeatured,
      @NonNull AppCompatTextView textViewLine, @NonNull TextView textViewProductseeAll2,
      @NonNull TextView textViewSearchByCategories, @NonNull TextView textViewSearchBySpecial,
      @NonNull TextView textViewSeeAll2, @NonNull TextView toolbar, @NonNull TextView txtTitle,
      @NonNull TextView txtViewSeeAllCategory, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.constOutlet = constOutlet;
    this.editTextSearch = editTextSearch;
    this.ivOutletIcon = ivOutletIcon;
    this.progressBar = progressBar;
    this.rootViewHome = rootViewHome;
    this.rvCategories = rvCategories;
    this.rvOutlet = rvOutlet;
    this.rvProductList = rvProductList;
    this.rvSpecialsGrid = rvSpecialsGrid;
    this.scrollFeatured = scrollFeatured;
    this.tabLayout = tabLayout;
    this.textViewFeature = textViewFeature;
    this.textViewFeatured = textViewFeatured;
    this.textViewLine = textViewLine;
    this.textViewProductseeAll2 = textViewProductseeAll2;
    this.textViewSearchByCategories = textViewSearchByCategories;
    this.textViewSearchBySpecial = textViewSearchBySpecial;
    this.textViewSeeAll2 = textViewSeeAll2;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtViewSeeAllCategory = txtViewSeeAllCategory;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater use parent only to build the root's layout
    // parameters. Attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any bound ID fails here, inside inflate, with the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_home tree and must itself be a ConstraintLayout, or
   * the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the last ID assigned, the one that was not found,
    // is still readable after a break.
    int id;
    // Every failed lookup breaks out of this block to the throw below. A successful pass never
    // falls out of it, because its last statement returns.
    missingId: {
      // Setting id before each lookup is what lets the error path name the right view. Example: if
      // bannerViewPager and const_outlet are found but editTextSearch is not, id still holds
      // R.id.editTextSearch at the break, and the message names that resource.
      id = R.id.bannerViewPager;
      // findChildViewById has a generic return type, so this assignment casts the found view. A
      // view with this ID but of an unrelated class throws ClassCastException here instead of
      // returning null.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.const_outlet;
      ConstraintLayout constOutlet = ViewBindings.findChildViewById(rootView, id);
      if (constOutlet == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      LinearLayoutCompat editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.iv_outlet_icon;
      ConstraintLayout ivOutletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootViewHome;
      NestedScrollView rootViewHome = ViewBindings.findChildViewById(rootView, id);
      if (rootViewHome == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_outlet;
      RecyclerView rvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvOutlet == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rvSpecialsGrid;
      RecyclerView rvSpecialsGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialsGrid == null) {
        break missingId;
      }

      id = R.id.scrollFeatured;
      ScrollView scrollFeatured = ViewBindings.findChildViewById(rootView, id);
      if (scrollFeatured == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewFeature;
      TextView textViewFeature = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature == null) {
        break missingId;
      }

      id = R.id.textViewFeatured;
      TextView textViewFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatured == null) {
        break missingId;
      }

      id = R.id.textViewLine;
      AppCompatTextView textViewLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewLine == null) {
        break missingId;
      }

      id = R.id.textViewProductseeAll2;
      TextView textViewProductseeAll2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductseeAll2 == null) {
        break missingId;
      }

      id = R.id.textView_searchByCategories;
      TextView textViewSearchByCategories = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchByCategories == null) {
        break missingId;
      }

      id = R.id.textView_searchBySpecial;
      TextView textViewSearchBySpecial = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchBySpecial == null) {
        break missingId;
      }

      id = R.id.textView_seeAll2;
      TextView textViewSeeAll2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeAll2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewSeeAllCategory;
      TextView txtViewSeeAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSeeAllCategory == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The argument order mirrors the
      // constructor's parameter list.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerViewPager, constOutlet,
          editTextSearch, ivOutletIcon, progressBar, rootViewHome, rvCategories, rvOutlet,
          rvProductList, rvSpecialsGrid, scrollFeatured, tabLayout, textViewFeature, textViewFeatured,
          textViewLine, textViewProductseeAll2, textViewSearchByCategories, textViewSearchBySpecial,
          textViewSeeAll2, toolbar, txtTitle, txtViewSeeAllCategory, webView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Only the
    // first missing ID in lookup order is reported, so a layout missing several shows them one run
    // at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
