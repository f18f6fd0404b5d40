/*
 * Gives typed access to the views of the menu_layout layout: images, many TextViews, two
 * LinearLayouts and several RelativeLayouts under a RelativeLayout root. bind performs twenty ID
 * lookups, in the same order as the constructor's parameters, and stops at the first absent view,
 * throwing a NullPointerException with that ID's resource name. The root itself is exposed twice,
 * through getRoot and the navView field. Instances exist only through bind, so every field is
 * filled.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class MenuLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also hands this same view to the constructor as navView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final ImageView imgViewFeatured;

  @NonNull
  public final TextView navAZOrder;

  @NonNull
  public final RelativeLayout navFeatured;

  @NonNull
  public final TextView navInfo;

  @NonNull
  public final TextView navLink;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final TextView navManageSuppliers;

  @NonNull
  public final TextView navMyAccount;

  @NonNull
  public final LinearLayout navMyProduceList;

  @NonNull
  public final TextView navOrder;

  @NonNull
  public final LinearLayout navSearchProduce;

  /**
   * Not looked up by ID: it is the root view itself, so it always refers to the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final RelativeLayout relLayDeveloped;

  @NonNull
  public final RelativeLayout relLayHeader;

  @NonNull
  public final TextView txtViewAppNameMenu;

  @NonNull
  public final TextView txtViewDeveloped;

  @NonNull
  public final TextView txtViewDevelopedBy;

  @NonNull
  public final TextView txtViewFeaturedItem;

  @NonNull
  public final TextView txtViewLastOrder;

  @NonNull
  public final TextView txtViewMyProductList;

  /**
   * Parameter order must match bind's argument list exactly. Most parameters share a type, so
   * swapping two TextViews would still compile and would bind the wrong views.
   */
  private MenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewBack,
      @NonNull ImageView imgViewFeatured, @NonNull TextView navAZOrder,
      @NonNull RelativeLayout navFeatured, @NonNull TextView navInfo, @NonNull TextView navLink,
      @NonNull TextView navLogout, @NonNull TextView navManageSuppliers,
      @NonNull TextView navMyAccount, @NonNull LinearLayout navMyProduceList,
      @NonNull TextView navOrder, @NonNull LinearLayout navSearchProduce,
      @NonNull RelativeLayout navView, @NonNull RelativeLayout relLayDeveloped,
      @NonNull RelativeLayout relLayHeader, @NonNull TextView txtViewAppNameMenu,
      @NonNull TextView txtViewDeveloped, @NonNull TextView txtViewDevelopedBy,
      @NonNull TextView txtViewFeaturedItem, @NonNull TextView txtViewLastOrder,
      @NonNull TextView txtViewMyProductList) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.imgViewFeatured = imgViewFeatured;
    this.navAZOrder = navAZOrder;
    this.navFeatured = navFeatured;
    this.navInfo = navInfo;
    this.navLink = navLink;
    this.navLogout = navLogout;
    this.navManageSuppliers = navManageSuppliers;
    this.navMyAccount = navMyAccount;
    this.navMyProduceList = navMyProduceList;
    this.navOrder = navOrder;
    this.navSearchProduce = navSearchProduce;
    this.navView = navView;
    this.relLayDeveloped = relLayDeveloped;
    this.relLayHeader = relLayHeader;
    this.txtViewAppNameMenu = txtViewAppNameMenu;
    this.txtViewDeveloped = txtViewDeveloped;
    this.txtViewDevelopedBy = txtViewDevelopedBy;
    this.txtViewFeaturedItem = txtViewFeaturedItem;
    this.txtViewLastOrder = txtViewLastOrder;
    this.txtViewMyProductList = txtViewMyProductList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the menu gets no container layout parameters and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching. The explicit
    // addView then attaches when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. id is reassigned before
    // each lookup, so if, say, both navLink and txtViewLastOrder are missing, navLink is reported
    // because it is tried first.
    missingId: {
      id = R.id.imgViewBack;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.imgViewFeatured;
      ImageView imgViewFeatured = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFeatured == null) {
        break missingId;
      }

      id = R.id.navAZOrder;
      TextView navAZOrder = ViewBindings.findChildViewById(rootView, id);
      if (navAZOrder == null) {
        break missingId;
      }

      id = R.id.navFeatured;
      // findChildViewById is generic, so the cast happens at this assignment. If the view with
      // this ID is not a RelativeLayout, it throws ClassCastException rather than returning null.
      RelativeLayout navFeatured = ViewBindings.findChildViewById(rootView, id);
      if (navFeatured == null) {
        break missingId;
      }

      id = R.id.navInfo;
      TextView navInfo = ViewBindings.findChildViewById(rootView, id);
      if (navInfo == null) {
        break missingId;
      }

      id = R.id.navLink;
      TextView navLink = ViewBindings.findChildViewById(rootView, id);
      if (navLink == null) {
        break missingId;
      }

      id = R.id.navLogout;
      TextView navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.navManageSuppliers;
      TextView navManageSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (navManageSuppliers == null) {
        break missingId;
      }

      id = R.id.navMyAccount;
      TextView navMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (navMyAccount == null) {
        break missingId;
      }

      id = R.id.navMyProduceList;
      LinearLayout navMyProduceList = ViewBindings.findChildViewById(rootView, id);
      if (navMyProduceList == null) {
        break missingId;
      }

      id = R.id.navOrder;
      TextView navOrder = ViewBindings.findChildViewById(rootView, id);
      if (navOrder == null) {
        break missingId;
      }

      id = R.id.navSearchProduce;
      LinearLayout navSearchProduce = ViewBindings.findChildViewById(rootView, id);
      if (navSearchProduce == null) {
        break missingId;
      }

      // Cast without a lookup. It throws ClassCastException here if menu_layout's root is not a
      // RelativeLayout, so a missing ID among the first twelve lookups is reported before a wrong
      // root type.
      RelativeLayout navView = (RelativeLayout) rootView;

      id = R.id.relLayDeveloped;
      RelativeLayout relLayDeveloped = ViewBindings.findChildViewById(rootView, id);
      if (relLayDeveloped == null) {
        break missingId;
      }

      id = R.id.relLayHeader;
      RelativeLayout relLayHeader = ViewBindings.findChildViewById(rootView, id);
      if (relLayHeader == null) {
        break missingId;
      }

      id = R.id.txtViewAppNameMenu;
      TextView txtViewAppNameMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAppNameMenu == null) {
        break missingId;
      }

      id = R.id.txtViewDeveloped;
      TextView txtViewDeveloped = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDeveloped == null) {
        break missingId;
      }

      id = R.id.txtViewDevelopedBy;
      TextView txtViewDevelopedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDevelopedBy == null) {
        break missingId;
      }

      id = R.id.txtViewFeaturedItem;
      TextView txtViewFeaturedItem = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFeaturedItem == null) {
        break missingId;
      }

      id = R.id.txtViewLastOrder;
      TextView txtViewLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLastOrder == null) {
        break missingId;
      }

      id = R.id.txtViewMyProductList;
      TextView txtViewMyProductList = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyProductList == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new MenuLayoutBinding((RelativeLayout) rootView, imgViewBack, imgViewFeatured,
          navAZOrder, navFeatured, navInfo, navLink, navLogout, navManageSuppliers, navMyAccount,
          navMyProduceList, navOrder, navSearchProduce, navView, relLayDeveloped, relLayHeader,
          txtViewAppNameMenu, txtViewDeveloped, txtViewDevelopedBy, txtViewFeaturedItem,
          txtViewLastOrder, txtViewMyProductList);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
