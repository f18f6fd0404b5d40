/*
 * Holds typed references to the views of one category row layout, so callers read fields instead
 * of searching the view tree. Both inflate calls inflate the layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * missing. getRoot hands back the outer ConstraintLayout.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ItemMylistAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pipe;

  /**
   * The same object as rootView, taken from the cast root rather than looked up, so it has no
   * missing-ID check.
   */
  @NonNull
  public final ConstraintLayout rootAllCate;

  @NonNull
  public final AppCompatTextView textViewCategoryName;

  @NonNull
  public final View view;

  private ItemMylistAllCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull View pipe,
      @NonNull ConstraintLayout rootAllCate, @NonNull AppCompatTextView textViewCategoryName,
      @NonNull View view) {
    this.rootView = rootView;
    this.pipe = pipe;
    this.rootAllCate = rootAllCate;
    this.textViewCategoryName = textViewCategoryName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMylistAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMylistAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits parent to supplying layout parameters; attaching happens through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mylist_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMylistAllCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pipe;
      View pipe = ViewBindings.findChildViewById(rootView, id);
      if (pipe == null) {
        break missingId;
      }

      ConstraintLayout rootAllCate = (ConstraintLayout) rootView;

      id = R.id.textViewCategoryName;
      AppCompatTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemMylistAllCategoriesBinding((ConstraintLayout) rootView, pipe, rootAllCate,
          textViewCategoryName, view);
    }
    // id still holds the ID that returned null, so the message names that view; for example, a
    // layout lacking the pipe child reports R.id.pipe's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
