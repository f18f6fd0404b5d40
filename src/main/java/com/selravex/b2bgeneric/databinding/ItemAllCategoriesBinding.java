/*
 * Holds typed references to the views of the item_all_categories layout: a ConstraintLayout root
 * containing a CardView, an image and a text view. inflate builds the tree and passes it to bind.
 * bind looks up the three children in order and throws, naming the first one it cannot find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * An instance exists only when all three child views were found, so its public fields are never
 * null.
 */
@SuppressWarnings("ALL")
public final class ItemAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCateGoryImage;

  @NonNull
  public final CardView rootViewAllCategory;

  @NonNull
  public final AppCompatTextView textViewCategoryNamee;

  private ItemAllCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCateGoryImage, @NonNull CardView rootViewAllCategory,
      @NonNull AppCompatTextView textViewCategoryNamee) {
    this.rootView = rootView;
    this.imageViewCateGoryImage = imageViewCateGoryImage;
    this.rootViewAllCategory = rootViewAllCategory;
    this.textViewCategoryNamee = textViewCategoryNamee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root detached and without parent-derived layout params; the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_categories, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break leaves id set to the ID just looked up, and the throw below reports that ID.
    missingId: {
      id = R.id.imageViewCateGoryImage;
      AppCompatImageView imageViewCateGoryImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCateGoryImage == null) {
        break missingId;
      }

      id = R.id.rootViewAllCategory;
      CardView rootViewAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (rootViewAllCategory == null) {
        break missingId;
      }

      id = R.id.textViewCategoryNamee;
      AppCompatTextView textViewCategoryNamee = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryNamee == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The field
      // rootViewAllCategory is a CardView found among the root's children, not the root itself.
      return new ItemAllCategoriesBinding((ConstraintLayout) rootView, imageViewCateGoryImage,
          rootViewAllCategory, textViewCategoryNamee);
    }
    // The message carries the resource name rather than the raw integer, so the absent view can be
    // identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
