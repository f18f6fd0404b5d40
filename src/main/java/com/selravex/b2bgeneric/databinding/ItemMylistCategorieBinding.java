/*
 * Gives typed access to the views of one row layout whose root is a LinearLayoutCompat: an
 * EditText, three image views, three text views and an inner ConstraintLayout. inflate builds the
 * view tree and passes its root to bind, which resolves every child by ID before it constructs the
 * object, so a fully built binding never holds a null field. A layout missing any of the eight
 * looked-up IDs ends in a NullPointerException naming that ID.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ItemMylistCategorieBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editTextkg;

  @NonNull
  public final AppCompatImageView imageViewCategory;

  @NonNull
  public final AppCompatImageView imageViewRemove;

  @NonNull
  public final AppCompatImageView imageViewStar;

  /**
   * Refers to the same object as rootView; bind assigns it from the cast root, so both names reach
   * one LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootViewMyListCategories;

  @NonNull
  public final ConstraintLayout rootcat;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView txtNA;

  @NonNull
  public final AppCompatTextView txtViewCategoryNamee;

  private ItemMylistCategorieBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editTextkg, @NonNull AppCompatImageView imageViewCategory,
      @NonNull AppCompatImageView imageViewRemove, @NonNull AppCompatImageView imageViewStar,
      @NonNull LinearLayoutCompat rootViewMyListCategories, @NonNull ConstraintLayout rootcat,
      @NonNull AppCompatTextView textViewPrice, @NonNull AppCompatTextView txtNA,
      @NonNull AppCompatTextView txtViewCategoryNamee) {
    this.rootView = rootView;
    this.editTextkg = editTextkg;
    this.imageViewCategory = imageViewCategory;
    this.imageViewRemove = imageViewRemove;
    this.imageViewStar = imageViewStar;
    this.rootViewMyListCategories = rootViewMyListCategories;
    this.rootcat = rootcat;
    this.textViewPrice = textViewPrice;
    this.txtNA = txtNA;
    this.txtViewCategoryNamee = txtViewCategoryNamee;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMylistCategorieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout parameters for the root, so the root's
    // layout_ attributes from the XML are not applied until a container assigns parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMylistCategorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_mylist_categorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMylistCategorieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editTextkg;
      // findChildViewById is generic, so this assignment casts to EditText; a view with this ID of
      // another class throws ClassCastException instead of returning null.
      EditText editTextkg = ViewBindings.findChildViewById(rootView, id);
      if (editTextkg == null) {
        break missingId;
      }

      id = R.id.imageViewCategory;
      AppCompatImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.imageViewRemove;
      AppCompatImageView imageViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemove == null) {
        break missingId;
      }

      id = R.id.imageViewStar;
      AppCompatImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayoutCompat fails here
      // with ClassCastException rather than the missing-ID error.
      LinearLayoutCompat rootViewMyListCategories = (LinearLayoutCompat) rootView;

      id = R.id.rootcat;
      ConstraintLayout rootcat = ViewBindings.findChildViewById(rootView, id);
      if (rootcat == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.txtNA;
      AppCompatTextView txtNA = ViewBindings.findChildViewById(rootView, id);
      if (txtNA == null) {
        break missingId;
      }

      id = R.id.txtViewCategoryNamee;
      AppCompatTextView txtViewCategoryNamee = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCategoryNamee == null) {
        break missingId;
      }

      return new ItemMylistCategorieBinding((LinearLayoutCompat) rootView, editTextkg,
          imageViewCategory, imageViewRemove, imageViewStar, rootViewMyListCategories, rootcat,
          textViewPrice, txtNA, txtViewCategoryNamee);
    }
    // Lookups run in the declared order and break on the first null, so with both rootcat and
    // txtNA absent, only rootcat is reported; getResourceName turns the int ID into its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
