/*
 * Binds the alert_featured_product layout. inflate builds the view tree and hands its root to
 * bind. bind looks up the image, the price text and the web view by id and keeps them as final
 * fields beside the RelativeLayout root. If any child is missing, bind throws instead of returning
 * a partial binding.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class AlertFeaturedProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeatured;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final WebView webView;

  private AlertFeaturedProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFeatured,
      @NonNull TextView txtPrice, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivFeatured = ivFeatured;
    this.txtPrice = txtPrice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params while
    // the call still returns the inflated root, not the parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.alert_featured_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFeaturedProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view. For example, if ivFeatured exists but txtPrice does not, the message
    // names txtPrice.
    missingId: {
      id = R.id.ivFeatured;
      ImageView ivFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatured == null) {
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

      return new AlertFeaturedProductBinding((RelativeLayout) rootView, ivFeatured, txtPrice,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
