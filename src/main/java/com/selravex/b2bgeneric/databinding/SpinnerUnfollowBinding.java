/*
 * Binds the spinner_unfollow layout, whose root is the lone CheckedTextView; rootView and text1
 * refer to that same view, and inflate hands each new root to bind.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravex.b2bgeneric.R;

public final class SpinnerUnfollowBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final CheckedTextView text1;

  private SpinnerUnfollowBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; it must be non-null if attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.spinner_unfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerUnfollowBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView"; a root that is not a CheckedTextView fails on
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerUnfollowBinding((CheckedTextView) rootView, text1);
  }
}
