/*
 * Binds the custom_popup layout. inflate creates the tree, and bind looks up three LinearLayouts
 * and seven TextViews by id under a RelativeLayout root, which also serves as relLayMain. bind
 * returns only after all ten lookups succeed. Otherwise the first missing view, in lookup order,
 * is reported by resource name.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * Every public field is final and set once in the private constructor, so instances come only from
 * bind and its inflate wrappers.
 */
public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linLaySupplierCode;

  @NonNull
  public final LinearLayout linLaySupplierName;

  @NonNull
  public final LinearLayout linLayUserCode;

  /**
   * relLayMain and getRoot return the same RelativeLayout, because bind casts the root for both.
   */
  @NonNull
  public final RelativeLayout relLayMain;

  @NonNull
  public final TextView txtViewClose;

  @NonNull
  public final TextView txtViewSupplierCode;

  @NonNull
  public final TextView txtViewSupplierCodeTitle;

  @NonNull
  public final TextView txtViewSupplierName;

  @NonNull
  public final TextView txtViewSupplierNameTitle;

  @NonNull
  public final TextView txtViewUserCode;

  @NonNull
  public final TextView txtViewUserCodeTitle;

  private CustomPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linLaySupplierCode, @NonNull LinearLayout linLaySupplierName,
      @NonNull LinearLayout linLayUserCode, @NonNull RelativeLayout relLayMain,
      @NonNull TextView txtViewClose, @NonNull TextView txtViewSupplierCode,
      @NonNull TextView txtViewSupplierCodeTitle, @NonNull TextView txtViewSupplierName,
      @NonNull TextView txtViewSupplierNameTitle, @NonNull TextView txtViewUserCode,
      @NonNull TextView txtViewUserCodeTitle) {
    this.rootView = rootView;
    this.linLaySupplierCode = linLaySupplierCode;
    this.linLaySupplierName = linLaySupplierName;
    this.linLayUserCode = linLayUserCode;
    this.relLayMain = relLayMain;
    this.txtViewClose = txtViewClose;
    this.txtViewSupplierCode = txtViewSupplierCode;
    this.txtViewSupplierCodeTitle = txtViewSupplierCodeTitle;
    this.txtViewSupplierName = txtViewSupplierName;
    this.txtViewSupplierNameTitle = txtViewSupplierNameTitle;
    this.txtViewUserCode = txtViewUserCode;
    this.txtViewUserCodeTitle = txtViewUserCodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation skips attaching, so the method gets the popup root back rather than the parent.
    // addView then attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break carries the id that failed. For example,
    // if the three LinearLayouts are present but txtViewClose is missing, the message names
    // txtViewClose and no later lookup runs.
    missingId: {
      id = R.id.linLaySupplierCode;
      LinearLayout linLaySupplierCode = ViewBindings.findChildViewById(rootView, id);
      if (linLaySupplierCode == null) {
        break missingId;
      }

      id = R.id.linLaySupplierName;
      LinearLayout linLaySupplierName = ViewBindings.findChildViewById(rootView, id);
      if (linLaySupplierName == null) {
        break missingId;
      }

      id = R.id.linLayUserCode;
      LinearLayout linLayUserCode = ViewBindings.findChildViewById(rootView, id);
      if (linLayUserCode == null) {
        break missingId;
      }

      // relLayMain is taken from the root instead of looked up, because findChildViewById searches
      // only the root's descendants and could not return the root. A root of another type throws
      // ClassCastException here, before any TextView lookup.
      RelativeLayout relLayMain = (RelativeLayout) rootView;

      id = R.id.txtViewClose;
      TextView txtViewClose = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClose == null) {
        break missingId;
      }

      id = R.id.txtViewSupplierCode;
      TextView txtViewSupplierCode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplierCode == null) {
        break missingId;
      }

      id = R.id.txtViewSupplierCodeTitle;
      TextView txtViewSupplierCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplierCodeTitle == null) {
        break missingId;
      }

      id = R.id.txtViewSupplierName;
      TextView txtViewSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplierName == null) {
        break missingId;
      }

      id = R.id.txtViewSupplierNameTitle;
      TextView txtViewSupplierNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSupplierNameTitle == null) {
        break missingId;
      }

      id = R.id.txtViewUserCode;
      TextView txtViewUserCode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserCode == null) {
        break missingId;
      }

      id = R.id.txtViewUserCodeTitle;
      TextView txtViewUserCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserCodeTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Many lookups share a type, so swapping two
      // TextViews or two LinearLayouts would still compile but wire the wrong views.
      return new CustomPopupBinding((RelativeLayout) rootView, linLaySupplierCode,
          linLaySupplierName, linLayUserCode, relLayMain, txtViewClose, txtViewSupplierCode,
          txtViewSupplierCodeTitle, txtViewSupplierName, txtViewSupplierNameTitle, txtViewUserCode,
          txtViewUserCodeTitle);
    }
    // getResourceName expands the int id into its package:type/entry name, so the message names
    // the missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
