/*
 * Holds typed references to the views of the product detail layout, so callers never look them up
 * themselves. Both inflate overloads build the view tree from R.layout.fragment_product_detail and
 * pass its root to bind. bind finds each of the fourteen child views by id and only then calls the
 * private constructor, so a binding exists only when every view was found. All fields are final
 * and set once, so a binding always points at the views present when bind ran.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Its type is fixed by the ScrollView cast at
   * the end of bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText editTextKg;

  /**
   * Typed as a LinearLayoutCompat, so the view with this id in the layout must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewAddItem;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewItemImage;

  @NonNull
  public final AppCompatImageView imageViewStar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewDescriptionItemPrice;

  @NonNull
  public final AppCompatTextView textViewItemName;

  @NonNull
  public final AppCompatTextView textViewItemNameDescription;

  /**
   * A plain TextView. The same class rule applies: the layout view with id toolbar must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView toolbar;

  @NonNull
  public final AppCompatTextView txtNA;

  private FragmentProductDetailBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText editTextKg, @NonNull LinearLayoutCompat editTextSearch,
      @NonNull AppCompatImageView imageViewAddItem, @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatImageView imageViewItemImage, @NonNull AppCompatImageView imageViewStar,
      @NonNull ProgressBar progressbar, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewDescriptionItemPrice,
      @NonNull AppCompatTextView textViewItemName,
      @NonNull AppCompatTextView textViewItemNameDescription, @NonNull TextView toolbar,
      @NonNull AppCompatTextView txtNA) {
    this.rootView = rootView;
    this.editTextKg = editTextKg;
    this.editTextSearch = editTextSearch;
    this.imageViewAddItem = imageViewAddItem;
    this.imageViewBack = imageViewBack;
    this.imageViewItemImage = imageViewItemImage;
    this.imageViewStar = imageViewStar;
    this.progressbar = progressbar;
    this.textView2 = textView2;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionItemPrice = textViewDescriptionItemPrice;
    this.textViewItemName = textViewItemName;
    this.textViewItemNameDescription = textViewItemNameDescription;
    this.toolbar = toolbar;
    this.txtNA = txtNA;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the inflater returns the layout's own root rather
   * than parent, then adds it to parent by hand only when asked. Passing parent still lets the
   * inflater build layout parameters for the root. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, editTextKg first and txtNA last, and id always holds the id of
   * the view just looked up. Example: if both imageViewStar and textView2 are absent, the message
   * names only imageViewStar, because the search stops at the first gap.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editTextKg;
      // The generic lookup is cast to the declared class on assignment, so a view of another class
      // under this id throws ClassCastException here rather than yielding null.
      AppCompatEditText editTextKg = ViewBindings.findChildViewById(rootView, id);
      if (editTextKg == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      LinearLayoutCompat editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewAddItem;
      AppCompatImageView imageViewAddItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddItem == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewItemImage;
      AppCompatImageView imageViewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemImage == null) {
        break missingId;
      }

      id = R.id.imageViewStar;
      AppCompatImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionItemPrice;
      AppCompatTextView textViewDescriptionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionItemPrice == null) {
        break missingId;
      }

      id = R.id.textViewItemName;
      AppCompatTextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      id = R.id.textViewItemNameDescription;
      AppCompatTextView textViewItemNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemNameDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNA;
      AppCompatTextView txtNA = ViewBindings.findChildViewById(rootView, id);
      if (txtNA == null) {
        break missingId;
      }

      // This cast runs only after all fourteen lookups succeed; a root that is not a ScrollView
      // throws ClassCastException at this point.
      return new FragmentProductDetailBinding((ScrollView) rootView, editTextKg, editTextSearch,
          imageViewAddItem, imageViewBack, imageViewItemImage, imageViewStar, progressbar,
          textView2, textViewDescription, textViewDescriptionItemPrice, textViewItemName,
          textViewItemNameDescription, toolbar, txtNA);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
