/*
 * Wraps the app_bar_dash_board layout, whose CoordinatorLayout root is exposed both through
 * getRoot and as coordinateLayout. inflate builds the tree and hands it to bind, which does no
 * child lookups and so never fails on a missing id.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selravex.b2bgeneric.R;

public final class AppBarDashBoardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private AppBarDashBoardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinateLayout) {
    this.rootView = rootView;
    this.coordinateLayout = coordinateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashBoardBinding bind(@NonNull View rootView) {
    // Other bindings use id lookups here, but this one only has an explicit null check. A null
    // root therefore fails with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // coordinateLayout is the root itself, so both fields hold the same object. A root of any
    // other type throws ClassCastException here.
    CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

    return new AppBarDashBoardBinding((CoordinatorLayout) rootView, coordinateLayout);
  }
}
