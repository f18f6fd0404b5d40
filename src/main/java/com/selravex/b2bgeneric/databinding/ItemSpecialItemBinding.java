/*
 * Gives typed access to the views of a special-item row under a LinearLayoutCompat root: an
 * AppCompatEditText, three image views and three text views. inflate builds the tree and hands the
 * root to bind, which looks up the seven children by ID in order. If one is missing, bind throws a
 * NullPointerException naming the first missing one. Otherwise it returns an immutable binding
 * whose getRoot and rootViewSpecialItem reach the same root.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ItemSpecialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ImageViewPlus;

  /**
   * The field name differs from its layout ID: bind finds this view under R.id.editText_kg, and
   * that is the name an error message would show.
   */
  @NonNull
  public final AppCompatEditText editTextKg;

  @NonNull
  public final AppCompatImageView imageViewCategory;

  @NonNull
  public final AppCompatImageView imageViewStar;

  /**
   * Same object as rootView; bind assigns it from the cast root with no ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootViewSpecialItem;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView txtNA;

  @NonNull
  public final AppCompatTextView txtViewCategoryNamee;

  private ItemSpecialItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ImageViewPlus, @NonNull AppCompatEditText editTextKg,
      @NonNull AppCompatImageView imageViewCategory, @NonNull AppCompatImageView imageViewStar,
      @NonNull LinearLayoutCompat rootViewSpecialItem, @NonNull AppCompatTextView textViewPrice,
      @NonNull AppCompatTextView txtNA, @NonNull AppCompatTextView txtViewCategoryNamee) {
    this.rootView = rootView;
    this.ImageViewPlus = ImageViewPlus;
    this.editTextKg = editTextKg;
    this.imageViewCategory = imageViewCategory;
    this.imageViewStar = imageViewStar;
    this.rootViewSpecialItem = rootViewSpecialItem;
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
  public static ItemSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation limits parent to supplying layout parameters; with attachToParent true,
    // the explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ImageViewPlus;
      AppCompatImageView ImageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlus == null) {
        break missingId;
      }

      // A missing view here is reported as editText_kg, not editTextKg, in the exception text.
      id = R.id.editText_kg;
      AppCompatEditText editTextKg = ViewBindings.findChildViewById(rootView, id);
      if (editTextKg == null) {
        break missingId;
      }

      id = R.id.imageViewCategory;
      AppCompatImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.imageViewStar;
      AppCompatImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another class throws
      // ClassCastException before any later lookup runs.
      LinearLayoutCompat rootViewSpecialItem = (LinearLayoutCompat) rootView;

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

      // All seven lookups succeeded, so each constructor argument is non-null.
      return new ItemSpecialItemBinding((LinearLayoutCompat) rootView, ImageViewPlus, editTextKg,
          imageViewCategory, imageViewStar, rootViewSpecialItem, textViewPrice, txtNA,
          txtViewCategoryNamee);
    }
    // Because lookups break on the first null, a layout missing both imageViewStar and txtNA names
    // only imageViewStar; getResourceName maps the int ID to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
