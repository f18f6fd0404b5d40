/*
 * Wraps the content_dash_board layout, which exposes no child views. bind only casts the root to
 * RelativeLayout, and getRoot returns it. inflate creates the tree, optionally attaches it to a
 * parent, and then binds it.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravex.b2bgeneric.R;

public final class ContentDashBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentDashBoardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashBoardBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, this check is the only guard. A null root throws
    // NullPointerException with the message rootView, and a root of another type throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentDashBoardBinding((RelativeLayout) rootView);
  }
}
