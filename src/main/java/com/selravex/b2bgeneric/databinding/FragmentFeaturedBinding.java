/*
 * Gives typed access to the views of the fragment_featured layout, whose root is a
 * CoordinatorLayout. Either inflate overload hands the inflated root to bind. bind looks up six
 * child ids in a fixed order and casts the root once between those lookups. The root is stored
 * both in the private field behind getRoot and in a public rootView field, so both refer to one
 * view. A missing id ends the sequence with a NullPointerException naming that id, and a
 * constructed instance therefore has no null fields.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentFeaturedBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the same argument as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppCompatImageView imageViewBack;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under this id passes the cast in
   * bind.
   */
  @NonNull
  public final ImageView ivFeatured;

  @NonNull
  public final LinearLayoutCompat linlayToolbar;

  /**
   * Refers to the same object as rootView_, the value getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Requires a WebView, or a subclass of it, under this id in the layout.
   */
  @NonNull
  public final WebView webView;

  private FragmentFeaturedBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppCompatImageView imageViewBack, @NonNull ImageView ivFeatured,
      @NonNull LinearLayoutCompat linlayToolbar, @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView textViewName, @NonNull TextView txtPrice,
      @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.imageViewBack = imageViewBack;
    this.ivFeatured = ivFeatured;
    this.linlayToolbar = linlayToolbar;
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.txtPrice = txtPrice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind. The parent,
    // when given, only supplies layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from any failed lookup skips the return. id then still holds the failing id for the
    // message after the block.
    missingId: {
      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.ivFeatured;
      ImageView ivFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.linlayToolbar;
      LinearLayoutCompat linlayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linlayToolbar == null) {
        break missingId;
      }

      // Casting here means a root of the wrong type throws ClassCastException after imageViewBack,
      // ivFeatured and linlayToolbar are found, but before textViewName, txtPrice and webView are
      // looked up.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again for the getRoot field, so that field and the rootView field
      // reference the same CoordinatorLayout.
      return new FragmentFeaturedBinding((CoordinatorLayout) rootView, imageViewBack, ivFeatured,
          linlayToolbar, rootView2, textViewName, txtPrice, webView);
    }
    // Converts the failing id to its resource name. For example, if only webView were missing, the
    // five earlier lookups would succeed and the message would end with the name of R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
