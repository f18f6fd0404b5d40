/*
 * Binds the views of the fragment_homhhe layout to typed final fields. inflate builds the view
 * tree and passes its root to bind, or bind is called on a tree inflated elsewhere. bind looks up
 * seventeen child views by ID in a fixed order and constructs the object only when all are found.
 * The first absent ID stops the search and is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selravex.b2bgeneric.R;

public final class FragmentHomhheBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot() as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ViewPager2, so the view under this ID in the layout must be a ViewPager2 or a
   * subclass. Any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final ViewPager2 bannerViewPager;

  /**
   * Like this one, every public field is set once from a view found by bind and is never null on a
   * built instance.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rootViewHome;

  @NonNull
  public final RecyclerView rvCategories;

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
  public final TextView txtViewSeeAllCategory;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind after every lookup has passed. Several
   * parameters share a type, so the order in the call inside bind must match this list exactly.
   */
  private FragmentHomhheBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerViewPager, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView rootViewHome, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvProductList, @NonNull RecyclerView rvSpecialsGrid,
      @NonNull ScrollView scrollFeatured, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewFeature, @NonNull TextView textViewFeatured,
      @NonNull AppCompatTextView textViewLine, @NonNull TextView textViewProductseeAll2,
      @NonNull TextView textViewSearchByCategories, @NonNull TextView textViewSearchBySpecial,
      @NonNull TextView textViewSeeAll2, @NonNull TextView txtViewSeeAllCategory,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.progressBar = progressBar;
    this.rootViewHome = rootViewHome;
    this.rvCategories = rvCategories;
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
    this.txtViewSeeAllCategory = txtViewSeeAllCategory;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentHomhheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomhheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters. Attaching is
    // always done by hand below.
    View root = inflater.inflate(R.layout.fragment_homhhe, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomhheBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID that failed is still known after a break.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if rvCategories is absent, id still holds
      // R.id.rvCategories when the break happens, and that name appears in the exception.
      id = R.id.bannerViewPager;
      // The generic return of findChildViewById is cast at this assignment. A view of the wrong
      // class throws ClassCastException rather than producing null.
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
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

      // Reached only when all seventeen lookups succeeded. rootView must itself be a
      // ConstraintLayout, or this cast throws.
      return new FragmentHomhheBinding((ConstraintLayout) rootView, bannerViewPager, progressBar,
          rootViewHome, rvCategories, rvProductList, rvSpecialsGrid, scrollFeatured, tabLayout,
          textViewFeature, textViewFeatured, textViewLine, textViewProductseeAll2,
          textViewSearchByCategories, textViewSearchBySpecial, textViewSeeAll2,
          txtViewSeeAllCategory, webView);
    }
    // Turns the numeric ID into its resource name for the message. Only the first missing view in
    // lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
