/*
 * Holds typed references to the views of the item_categories layout: a LinearLayoutCompat root
 * with a ConstraintLayout, an image and a text view. inflate creates the tree and passes it to
 * bind. bind resolves the three IDs in order and either builds the instance or throws, naming the
 * first ID it did not find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * A successful bind guarantees that every public field refers to a view found in the tree.
 */
@SuppressWarnings("ALL")
public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewCategory;

  @NonNull
  public final ConstraintLayout rootViewCategory;

  @NonNull
  public final AppCompatTextView textViewCategoryName;

  private ItemCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewCategory,
      @NonNull ConstraintLayout rootViewCategory,
      @NonNull AppCompatTextView textViewCategoryName) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.rootViewCategory = rootViewCategory;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; the caller must attach getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Breaking out of the block skips the return, so id still holds the failed lookup when the
    // error is built.
    missingId: {
      id = R.id.imageViewCategory;
      AppCompatImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.rootViewCategory;
      ConstraintLayout rootViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (rootViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      AppCompatTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws. rootViewCategory is a
      // ConstraintLayout found among the root's children, not this root.
      return new ItemCategoriesBinding((LinearLayoutCompat) rootView, imageViewCategory,
          rootViewCategory, textViewCategoryName);
    }
    // Reports the ID by resource name; for example, if only textViewCategoryName is absent, the
    // first two lookups pass and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
