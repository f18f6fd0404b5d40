/*
 * Gives typed access to the views of the fragment_a_b_c layout, whose root is a ConstraintLayout,
 * so callers reach each child through a field instead of repeated id lookups. Both inflate
 * overloads build the view hierarchy and pass its root to bind. bind looks up fourteen child ids
 * in a fixed order and constructs the binding only if every lookup succeeds. If an id is missing,
 * the sequence stops with a NullPointerException naming that id, so every public field of a
 * constructed instance holds a found view.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class FragmentABCBinding implements ViewBinding {
  /**
   * Holds the view that bind received. It is kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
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
  public final ConstraintLayout constBannerView;

  @NonNull
  public final ConstraintLayout constRecyclerView;

  /**
   * Declared as LinearLayoutCompat, so the layout must put that type or a subclass under this id.
   * Otherwise the implicit cast when bind assigns the lookup result throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat constTOP;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final LinearLayoutCompat linlaySearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvCategoriesLinear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtViewNoSearchFound;

  /**
   * The constructor is private, so instances come only from bind, and every argument is a view
   * already found under the root.
   */
  private FragmentABCBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ImageViewCross, @NonNull AppCompatImageView ImgViewNodata,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout constBannerView,
      @NonNull ConstraintLayout constRecyclerView, @NonNull LinearLayoutCompat constTOP,
      @NonNull AppCompatEditText editTextSearch, @NonNull LinearLayoutCompat linlaySearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAllCategories,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvCategoriesLinear,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView txtViewNoSearchFound) {
    this.rootView = rootView;
    this.ImageViewCross = ImageViewCross;
    this.ImgViewNodata = ImgViewNodata;
    this.bannerViewPager = bannerViewPager;
    this.constBannerView = constBannerView;
    this.constRecyclerView = constRecyclerView;
    this.constTOP = constTOP;
    this.editTextSearch = editTextSearch;
    this.linlaySearch = linlaySearch;
    this.progressBar = progressBar;
    this.rvAllCategories = rvAllCategories;
    this.rvCategories = rvCategories;
    this.rvCategoriesLinear = rvCategoriesLinear;
    this.tabLayout = tabLayout;
    this.txtViewNoSearchFound = txtViewNoSearchFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentABCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentABCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflater.inflate with true would return the parent rather
    // than the layout's own root, and bind needs that root. Attaching is done by the addView
    // below. Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_a_b_c, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentABCBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the id
    // that failed. Control reaches the code after the block only through such a break.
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
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.const_bannerView;
      ConstraintLayout constBannerView = ViewBindings.findChildViewById(rootView, id);
      if (constBannerView == null) {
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

      id = R.id.linlaySearch;
      LinearLayoutCompat linlaySearch = ViewBindings.findChildViewById(rootView, id);
      if (linlaySearch == null) {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtViewNoSearchFound;
      AppCompatTextView txtViewNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoSearchFound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // and only after all fourteen lookups have succeeded.
      return new FragmentABCBinding((ConstraintLayout) rootView, ImageViewCross, ImgViewNodata,
          bannerViewPager, constBannerView, constRecyclerView, constTOP, editTextSearch,
          linlaySearch, progressBar, rvAllCategories, rvCategories, rvCategoriesLinear, tabLayout,
          txtViewNoSearchFound);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view by name. For example, if only R.id.progressBar were absent, the eight earlier lookups
    // would succeed, the break would leave id equal to R.id.progressBar, and the message would end
    // with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
