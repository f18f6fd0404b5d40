/*
 * Binds the dashboard layout, whose root is a DrawerLayout holding an included app bar. The app
 * bar is exposed as its own nested binding rather than as a bare view. inflate builds the tree and
 * passes its root to bind. bind finds the include by ID, hands that subtree to
 * AppBarDashBoardBinding.bind, and then builds this object.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ActivityDashBoardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarDashBoardBinding appBarDashBoard;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityDashBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarDashBoardBinding appBarDashBoard, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.appBarDashBoard = appBarDashBoard;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    // If attachToParent is true and the parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // The included app bar is required; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_bar_dash_board;
      View appBarDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (appBarDashBoard == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to the nested binding's own bind, so whatever
      // that method requires of the subtree applies here too.
      AppBarDashBoardBinding binding_appBarDashBoard = AppBarDashBoardBinding.bind(appBarDashBoard);

      // Cast once and stored twice: drawerLayout and the private rootView are the same object.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityDashBoardBinding((DrawerLayout) rootView, binding_appBarDashBoard,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
