/*
 * Wraps one inflated header_layout tree whose root is a RelativeLayout. The root is exposed twice,
 * as the private rootView and as the public headerLayout, alongside eight descendant views.
 * inflate and bind follow the same pattern as the other bindings: lookups run in a fixed order,
 * the object is built only when all of them succeed, and otherwise a NullPointerException names
 * the first missing id. Unlike the others, the root is cast before any lookup, so a wrong root
 * type fails before any missing view can be reported.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot() and headerLayout are interchangeable; it is never null
   * because it is never looked up.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RelativeLayout relLayMenu;

  @NonNull
  public final RelativeLayout relLaySpinner;

  @NonNull
  public final RelativeLayout relLayTitle;

  /**
   * A separate descendant found by id, not the root, even though it has the same RelativeLayout
   * type as headerLayout.
   */
  @NonNull
  public final RelativeLayout relLayparent;

  @NonNull
  public final AppCompatSpinner spinnerSupplierName;

  @NonNull
  public final TextView txtViewAppName;

  private HeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgMenu, @NonNull ImageView imgTitle,
      @NonNull RelativeLayout relLayMenu, @NonNull RelativeLayout relLaySpinner,
      @NonNull RelativeLayout relLayTitle, @NonNull RelativeLayout relLayparent,
      @NonNull AppCompatSpinner spinnerSupplierName, @NonNull TextView txtViewAppName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgMenu = imgMenu;
    this.imgTitle = imgTitle;
    this.relLayMenu = relLayMenu;
    this.relLaySpinner = relLaySpinner;
    this.relLayTitle = relLayTitle;
    this.relLayparent = relLayparent;
    this.spinnerSupplierName = spinnerSupplierName;
    this.txtViewAppName = txtViewAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the header's own root rather than the parent, because attachToRoot is false; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast instead of looked up, because findChildViewById searches below rootView
      // and not rootView itself. The cast runs before any lookup, so a root that is not a
      // RelativeLayout fails with ClassCastException before any missing id can be reported.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      // From here on, id is set before each lookup, so a break reports the id of the absent view.
      // The root has no such entry because it cannot go missing.
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.relLayMenu;
      RelativeLayout relLayMenu = ViewBindings.findChildViewById(rootView, id);
      if (relLayMenu == null) {
        break missingId;
      }

      id = R.id.relLaySpinner;
      RelativeLayout relLaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (relLaySpinner == null) {
        break missingId;
      }

      id = R.id.relLayTitle;
      RelativeLayout relLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (relLayTitle == null) {
        break missingId;
      }

      id = R.id.relLayparent;
      RelativeLayout relLayparent = ViewBindings.findChildViewById(rootView, id);
      if (relLayparent == null) {
        break missingId;
      }

      id = R.id.spinnerSupplierName;
      AppCompatSpinner spinnerSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSupplierName == null) {
        break missingId;
      }

      id = R.id.txtViewAppName;
      TextView txtViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAppName == null) {
        break missingId;
      }

      // rootView and headerLayout are passed as the same reference, once for the private root and
      // once for the public field.
      return new HeaderLayoutBinding((RelativeLayout) rootView, headerLayout, imgMenu, imgTitle,
          relLayMenu, relLaySpinner, relLayTitle, relLayparent, spinnerSupplierName, txtViewAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
