/*
 * Gives typed access to the views of the fragment_a_l_l_category layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout without attaching it during inflation,
 * adds it to the parent only on request, and hands the root to bind. bind resolves nine child ids
 * in a fixed order and constructs the binding only after all of them are found. The first id that
 * is not found is reported by name in a NullPointerException, so a constructed instance never
 * holds a null field.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentALLCategoryBinding implements ViewBinding {
  /**
   * Holds the root given to bind and is returned by getRoot. It is a LinearLayout, unlike the
   * ConstraintLayout root of the other category binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * Typed as LinearLayoutCompat rather than an edit text, so the lookup in bind casts the view
   * under this id to that type. A differently typed view there throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewBack;

  /**
   * Typed as ConstraintLayout, so the view under this id must be that layout type or a subclass of
   * it.
   */
  @NonNull
  public final ConstraintLayout ivOutletIcon;

  @NonNull
  public final LinearLayoutCompat linlayToolbar;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewName;

  /**
   * Typed as a plain TextView, so any TextView subclass under this id satisfies the cast in bind.
   */
  @NonNull
  public final TextView toolbar;

  private FragmentALLCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull LinearLayoutCompat editTextSearch,
      @NonNull AppCompatImageView imageViewBack, @NonNull ConstraintLayout ivOutletIcon,
      @NonNull LinearLayoutCompat linlayToolbar, @NonNull RecyclerView rvCategories,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView textViewName,
      @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.ivOutletIcon = ivOutletIcon;
    this.linlayToolbar = linlayToolbar;
    this.rvCategories = rvCategories;
    this.tabLayout = tabLayout;
    this.textViewName = textViewName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentALLCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentALLCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate is called with attachToRoot false so it returns the layout root itself
    // rather than the parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_a_l_l_category, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers asking for
    // attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentALLCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in declaration order, and a break leaves id at the failing lookup. If both
    // bannerViewPager and toolbar were missing, the message would name only bannerViewPager,
    // because it is checked first.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      LinearLayoutCompat editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.iv_outlet_icon;
      ConstraintLayout ivOutletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletIcon == null) {
        break missingId;
      }

      id = R.id.linlayToolbar;
      LinearLayoutCompat linlayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linlayToolbar == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is reached only when all nine lookups
      // found their views.
      return new FragmentALLCategoryBinding((LinearLayout) rootView, bannerViewPager,
          editTextSearch, imageViewBack, ivOutletIcon, linlayToolbar, rvCategories, tabLayout,
          textViewName, toolbar);
    }
    // The numeric id is converted to its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
