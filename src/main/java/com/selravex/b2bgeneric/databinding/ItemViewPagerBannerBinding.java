/*
 * Binds the item_view_pager_banner layout, a FrameLayout root holding a RoundedImageView and a
 * WebView, to typed fields. inflate builds the tree and passes its root to bind. bind resolves
 * iv_home_banner_img and then textBanner, and either returns the binding or throws naming the
 * first absent id.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selravex.b2bgeneric.R;

public final class ItemViewPagerBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivHomeBannerImg;

  @NonNull
  public final WebView textBanner;

  private ItemViewPagerBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivHomeBannerImg, @NonNull WebView textBanner) {
    this.rootView = rootView;
    this.ivHomeBannerImg = ivHomeBannerImg;
    this.textBanner = textBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater so that it returns this layout's root, not parent;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_pager_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_home_banner_img;
      // Assigning to RoundedImageView casts the found view, so a different class under this id
      // throws ClassCastException rather than the missing-view exception.
      RoundedImageView ivHomeBannerImg = ViewBindings.findChildViewById(rootView, R.id.iv_home_banner_img);
      if (ivHomeBannerImg == null) {
        break missingId;
      }

      id = R.id.textBanner;
      WebView textBanner = ViewBindings.findChildViewById(rootView, R.id.textBanner);
      if (textBanner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast only after both children were found.
      return new ItemViewPagerBannerBinding((FrameLayout) rootView, ivHomeBannerImg, textBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
