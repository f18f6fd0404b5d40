/*
 * Wraps one inflated fragment_special layout and exposes its root ConstraintLayout plus six
 * descendant views as public fields. inflate builds the tree and passes it to bind. bind finds
 * each id in turn, builds the object only when all six are present, and otherwise throws a
 * NullPointerException that names the first missing resource.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names that start with a capital letter match the layout ids exactly as written, so code
   * referring to them must use the same capitalisation.
   */
  @NonNull
  public final AppCompatImageView ImgViewNodata;

  @NonNull
  public final AppCompatTextView SpecialItems;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategoriesLinear;

  @NonNull
  public final RecyclerView rvSpecialsGrid;

  @NonNull
  public final AppCompatTextView txtViewNoSearchFound;

  /**
   * Argument order must match the call in bind; rvCategoriesLinear and rvSpecialsGrid share a
   * type, so swapping them would still compile but would bind each field to the other list.
   */
  private FragmentSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ImgViewNodata, @NonNull AppCompatTextView SpecialItems,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCategoriesLinear,
      @NonNull RecyclerView rvSpecialsGrid, @NonNull AppCompatTextView txtViewNoSearchFound) {
    this.rootView = rootView;
    this.ImgViewNodata = ImgViewNodata;
    this.SpecialItems = SpecialItems;
    this.progressBar = progressBar;
    this.rvCategoriesLinear = rvCategoriesLinear;
    this.rvSpecialsGrid = rvSpecialsGrid;
    this.txtViewNoSearchFound = txtViewNoSearchFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root rather than the parent; a
    // given parent only supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Only a break leaves this block without returning, so the resource-name lookup below runs
    // only when a view is missing.
    missingId: {
      id = R.id.ImgViewNodata;
      AppCompatImageView ImgViewNodata = ViewBindings.findChildViewById(rootView, id);
      if (ImgViewNodata == null) {
        break missingId;
      }

      id = R.id.SpecialItems;
      AppCompatTextView SpecialItems = ViewBindings.findChildViewById(rootView, id);
      if (SpecialItems == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCategoriesLinear;
      RecyclerView rvCategoriesLinear = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesLinear == null) {
        break missingId;
      }

      id = R.id.rvSpecialsGrid;
      RecyclerView rvSpecialsGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialsGrid == null) {
        break missingId;
      }

      id = R.id.txtViewNoSearchFound;
      AppCompatTextView txtViewNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoSearchFound == null) {
        break missingId;
      }

      // Every argument is non-null here. The cast still fails with ClassCastException if the
      // supplied root is not a ConstraintLayout, even though all six lookups passed.
      return new FragmentSpecialBinding((ConstraintLayout) rootView, ImgViewNodata, SpecialItems,
          progressBar, rvCategoriesLinear, rvSpecialsGrid, txtViewNoSearchFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
