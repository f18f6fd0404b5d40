/*
 * Binds the banner_pager layout, a CardView root holding one image view. inflate creates the tree,
 * and bind checks for the image and keeps it with the root. The card is exposed twice, through
 * getRoot and as rootImageView, and both are the same object.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class BannerPagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView rootImageView;

  @NonNull
  public final AppCompatImageView viewPagerImage;

  private BannerPagerBinding(@NonNull CardView rootView, @NonNull CardView rootImageView,
      @NonNull AppCompatImageView viewPagerImage) {
    this.rootView = rootView;
    this.rootImageView = rootImageView;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootImageView is not searched for, because ViewBindings.findChildViewById looks only below
      // the root, so the root is cast instead. A root that is not a CardView throws
      // ClassCastException here.
      CardView rootImageView = (CardView) rootView;

      // Only the image is required, so when the block is left early, id can only name
      // viewPager_image.
      id = R.id.viewPager_image;
      AppCompatImageView viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      return new BannerPagerBinding((CardView) rootView, rootImageView, viewPagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
