/*
 * Wraps the two child views of a keyboard layout whose children are inflated straight into a
 * caller's container, so that container becomes the binding's root. inflate adds the children to
 * the parent and then hands the parent to bind. bind looks up each required child by id and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class LayoutMergeKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameKeyboardAbove;

  @NonNull
  public final ImageView ivDone;

  private LayoutMergeKeyboardBinding(@NonNull View rootView,
      @NonNull FrameLayout frameKeyboardAbove, @NonNull ImageView ivDone) {
    this.rootView = rootView;
    this.frameKeyboardAbove = frameKeyboardAbove;
    this.ivDone = ivDone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMergeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout's children need a container to land in, so a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_merge_keyboard, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMergeKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameKeyboardAbove;
      FrameLayout frameKeyboardAbove = ViewBindings.findChildViewById(rootView, id);
      if (frameKeyboardAbove == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      return new LayoutMergeKeyboardBinding(rootView, frameKeyboardAbove, ivDone);
    }
    // Reached only through a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
