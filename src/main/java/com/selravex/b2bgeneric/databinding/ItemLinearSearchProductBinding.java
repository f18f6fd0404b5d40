/*
 * Holds typed references to the views of the item_linear_search_product layout: a CardView root
 * with an editable field, two images and two text views. inflate creates the tree and passes it to
 * bind. bind resolves the child IDs in order and throws, naming the first one missing. One field,
 * rootViewLinearMyList, is not looked up at all and is the root itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * An instance exists only after all five lookups succeed and the root is a CardView.
 */
@SuppressWarnings("ALL")
public final class ItemLinearSearchProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * editTextKg is the only editable view here; the others are images and text.
   */
  @NonNull
  public final AppCompatEditText editTextKg;

  @NonNull
  public final AppCompatImageView imageViewAddItem;

  @NonNull
  public final AppCompatImageView imageViewCategoryItem;

  @NonNull
  public final CardView rootViewLinearMyList;

  @NonNull
  public final AppCompatTextView textViewCategoryName;

  @NonNull
  public final AppCompatTextView textViewPrice;

  private ItemLinearSearchProductBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText editTextKg, @NonNull AppCompatImageView imageViewAddItem,
      @NonNull AppCompatImageView imageViewCategoryItem, @NonNull CardView rootViewLinearMyList,
      @NonNull AppCompatTextView textViewCategoryName, @NonNull AppCompatTextView textViewPrice) {
    this.rootView = rootView;
    this.editTextKg = editTextKg;
    this.imageViewAddItem = imageViewAddItem;
    this.imageViewCategoryItem = imageViewCategoryItem;
    this.rootViewLinearMyList = rootViewLinearMyList;
    this.textViewCategoryName = textViewCategoryName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, without parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linear_search_product, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearSearchProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break out of this block leaves id set to the lookup that failed, which the throw reports.
    missingId: {
      id = R.id.editTextKg;
      AppCompatEditText editTextKg = ViewBindings.findChildViewById(rootView, id);
      if (editTextKg == null) {
        break missingId;
      }

      id = R.id.imageViewAddItem;
      AppCompatImageView imageViewAddItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddItem == null) {
        break missingId;
      }

      id = R.id.imageViewCategoryItem;
      AppCompatImageView imageViewCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryItem == null) {
        break missingId;
      }

      // No lookup is done for rootViewLinearMyList: it is the root cast to CardView, so this field
      // and getRoot() return the same object. A root that is not a CardView throws
      // ClassCastException here, before the two text view lookups run.
      CardView rootViewLinearMyList = (CardView) rootView;

      id = R.id.textViewCategoryName;
      AppCompatTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor's root argument; it is the same object
      // as rootViewLinearMyList.
      return new ItemLinearSearchProductBinding((CardView) rootView, editTextKg, imageViewAddItem,
          imageViewCategoryItem, rootViewLinearMyList, textViewCategoryName, textViewPrice);
    }
    // The numeric ID is turned into a resource name; for example, a layout without textViewPrice
    // passes the four earlier lookups and is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
