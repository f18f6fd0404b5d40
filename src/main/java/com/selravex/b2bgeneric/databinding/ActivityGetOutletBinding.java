/*
 * Binds the outlet layout: a scrolling root holding a title image, a background image, a
 * NonScrollRecyclerView for the outlet list, and two texts. inflate creates the tree and hands the
 * root to bind. bind resolves every child by ID before it calls the private constructor, so a
 * finished binding has no null fields. getRoot and the public rootView field give the same
 * NestedScrollView.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter.NonScrollRecyclerView;

public final class ActivityGetOutletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final AppCompatImageView ivBgImage;

  /**
   * Typed as the app's own NonScrollRecyclerView, so the view carrying this ID in the layout must
   * be that class, not a plain RecyclerView.
   */
  @NonNull
  public final NonScrollRecyclerView recyclerViewOutlet;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewAppName;

  private ActivityGetOutletBinding(@NonNull NestedScrollView rootView_,
      @NonNull ImageView imgTitle, @NonNull AppCompatImageView ivBgImage,
      @NonNull NonScrollRecyclerView recyclerViewOutlet, @NonNull NestedScrollView rootView,
      @NonNull TextView txtTitle, @NonNull TextView txtViewAppName) {
    this.rootView_ = rootView_;
    this.imgTitle = imgTitle;
    this.ivBgImage = ivBgImage;
    this.recyclerViewOutlet = recyclerViewOutlet;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtViewAppName = txtViewAppName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGetOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are made for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below by hand. A null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_get_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetOutletBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and each break leaves id on the view that failed. For example,
    // with txtTitle and txtViewAppName both absent, the message names only txtTitle.
    missingId: {
      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewOutlet;
      NonScrollRecyclerView recyclerViewOutlet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOutlet == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a NestedScrollView throws ClassCastException here
      // instead of the missing-view exception.
      NestedScrollView rootview = (NestedScrollView) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewAppName;
      TextView txtViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAppName == null) {
        break missingId;
      }

      return new ActivityGetOutletBinding((NestedScrollView) rootView, imgTitle, ivBgImage,
          recyclerViewOutlet, rootview, txtTitle, txtViewAppName);
    }
    // Names the failed ID by its full resource name so the crash says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
