/*
 * Gives typed access to the ten child views of the search page layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree from R.layout.fragment_search_page and
 * pass its root to bind. bind resolves each view by id and calls the private constructor only when
 * all of them were found; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentSearchPageBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and typed by the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ImageViewCross;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewAddToCart;

  @NonNull
  public final AppCompatImageView imageViewBack;

  /**
   * linlay is a platform LinearLayout, while linlaySearch and linlaytop are LinearLayoutCompat.
   * The layout must use matching classes for these ids, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linlay;

  @NonNull
  public final LinearLayoutCompat linlaySearch;

  @NonNull
  public final LinearLayoutCompat linlaytop;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewwelcome;

  /**
   * Called only from bind, after every lookup succeeded.
   */
  private FragmentSearchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ImageViewCross, @NonNull AppCompatEditText editTextSearch,
      @NonNull AppCompatImageView imageViewAddToCart, @NonNull AppCompatImageView imageViewBack,
      @NonNull LinearLayout linlay, @NonNull LinearLayoutCompat linlaySearch,
      @NonNull LinearLayoutCompat linlaytop, @NonNull TextView textViewAppName,
      @NonNull TextView textViewPrice, @NonNull TextView textViewwelcome) {
    this.rootView = rootView;
    this.ImageViewCross = ImageViewCross;
    this.editTextSearch = editTextSearch;
    this.imageViewAddToCart = imageViewAddToCart;
    this.imageViewBack = imageViewBack;
    this.linlay = linlay;
    this.linlaySearch = linlaySearch;
    this.linlaytop = linlaytop;
    this.textViewAppName = textViewAppName;
    this.textViewPrice = textViewPrice;
    this.textViewwelcome = textViewwelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout parameters taken from a container.
   */
  @NonNull
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, not parent. The root
   * is then added to parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order, from ImageViewCross to textViewwelcome, and stops at the first
   * null, leaving that view's id in id for the exception. For example, a layout lacking only
   * linlay fails after four successful lookups, and the message names linlay.
   */
  @NonNull
  public static FragmentSearchPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ImageViewCross;
      // The generic lookup casts to AppCompatImageView on assignment; a view of another class with
      // this id throws ClassCastException instead of breaking out.
      AppCompatImageView ImageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCross == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewAddToCart;
      AppCompatImageView imageViewAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddToCart == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linlay;
      LinearLayout linlay = ViewBindings.findChildViewById(rootView, id);
      if (linlay == null) {
        break missingId;
      }

      id = R.id.linlaySearch;
      LinearLayoutCompat linlaySearch = ViewBindings.findChildViewById(rootView, id);
      if (linlaySearch == null) {
        break missingId;
      }

      id = R.id.linlaytop;
      LinearLayoutCompat linlaytop = ViewBindings.findChildViewById(rootView, id);
      if (linlaytop == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewwelcome;
      TextView textViewwelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewwelcome == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, checked only after
      // all ten views were found.
      return new FragmentSearchPageBinding((ConstraintLayout) rootView, ImageViewCross,
          editTextSearch, imageViewAddToCart, imageViewBack, linlay, linlaySearch, linlaytop,
          textViewAppName, textViewPrice, textViewwelcome);
    }
    // Only a break reaches this line; the successful path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
