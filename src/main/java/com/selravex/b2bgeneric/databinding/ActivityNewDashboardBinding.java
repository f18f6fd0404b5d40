/*
 * Binds the dashboard layout to typed fields: inflate builds the view tree from
 * R.layout.activity_new_dashboard and passes its root to bind, which finds the one required child
 * by id and wraps it in a nested binding. The root must be a ConstraintLayout and serves as both
 * getRoot() and drawerLayout. A missing app bar view makes bind throw NullPointerException naming
 * that id.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ActivityNewDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final ConstraintLayout drawerLayout;

  private ActivityNewDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarMainBinding appBar, @NonNull ConstraintLayout drawerLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params for the root, and the
    // optional addView below attaches it once. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding, reachable through appBar.
      AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      return new ActivityNewDashboardBinding((ConstraintLayout) rootView, binding_appBar,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
