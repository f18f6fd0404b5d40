/*
 * Binds a grid item laid out as a LinearLayout root holding an image and two text views. inflate
 * builds the tree detached, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the three id'd children, uses the root itself for linView, and throws a
 * NullPointerException naming the first absent id.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class LayoutSocialGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSocialImg;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView txtTitlePdf;

  @NonNull
  public final TextView txtViewSocialName;

  private LayoutSocialGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSocialImg, @NonNull LinearLayout linView, @NonNull TextView txtTitlePdf,
      @NonNull TextView txtViewSocialName) {
    this.rootView = rootView;
    this.imgSocialImg = imgSocialImg;
    this.linView = linView;
    this.txtTitlePdf = txtTitlePdf;
    this.txtViewSocialName = txtViewSocialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is the item view; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_social_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgSocialImg;
      ImageView imgSocialImg = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialImg == null) {
        break missingId;
      }

      // linView is the root, cast rather than searched because findChildViewById does not match
      // the root itself. A non-LinearLayout root throws ClassCastException here, after
      // imgSocialImg has been found.
      LinearLayout linView = (LinearLayout) rootView;

      id = R.id.txtTitlePdf;
      TextView txtTitlePdf = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePdf == null) {
        break missingId;
      }

      id = R.id.txtViewSocialName;
      TextView txtViewSocialName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSocialName == null) {
        break missingId;
      }

      // rootView and linView refer to the same LinearLayout, so getRoot() and linView are
      // interchangeable.
      return new LayoutSocialGridItemBinding((LinearLayout) rootView, imgSocialImg, linView,
          txtTitlePdf, txtViewSocialName);
    }
    // Only reached by break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
