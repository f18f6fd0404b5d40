/*
 * Binds the views of the fragment_my_product_list layout (order form fields, pickup and delivery
 * radio buttons, a calendar row, price rows, a list and tabs) to typed public fields. inflate
 * builds the view tree and hands its root to bind. bind looks up twenty-eight children by id in a
 * fixed order and casts the root to CoordinatorLayout partway through. It then builds the
 * immutable binding through the private constructor. The first missing child ends the lookups with
 * a NullPointerException carrying that view's resource name. The root is stored twice: in the
 * private field that getRoot returns and in the public rootView field.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selravex.b2bgeneric.R;

/**
 * All fields are final and assigned once in the constructor. Holding a binding therefore pins one
 * specific view tree for as long as the binding is kept.
 */
public final class FragmentMyProductListBinding implements ViewBinding {
  /**
   * Private copy of the root that getRoot returns; it refers to the same object as the public
   * rootView field below.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final NestedScrollView activityMainNestedscrollview;

  /**
   * Declared as plain View, so any view class under this id passes the cast in bind; only its
   * absence can fail.
   */
  @NonNull
  public final View demoView;

  @NonNull
  public final View demoView1;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtPONumber;

  @NonNull
  public final FrameLayout framePONumber;

  @NonNull
  public final ImageView imgViewCalender;

  @NonNull
  public final LinearLayout linlayPickupDelivery;

  @NonNull
  public final LinearLayout llayMain;

  @NonNull
  public final LinearLayout llayNoProduct;

  @NonNull
  public final LinearLayout llayPrice;

  @NonNull
  public final RadioButton radioButtonDelivery;

  @NonNull
  public final RadioButton radioButtonPickup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyBusinessName;

  @NonNull
  public final RelativeLayout rlyCalender;

  @NonNull
  public final RelativeLayout rlyImageHome;

  /**
   * Public handle on the root itself, passed in as rootView2 from bind. It refers to the same
   * CoordinatorLayout as rootView_, so it and getRoot are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtBusinessName;

  @NonNull
  public final TextView txtCalender;

  @NonNull
  public final TextView txtLinkSearchProduct;

  @NonNull
  public final TextView txtPlaceOrder;

  @NonNull
  public final TextView txtTitleDeliveryDate;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceTitle;

  @NonNull
  public final TextView txtViewCall;

  @NonNull
  public final TextView txtViewPickupText;

  /**
   * Also typed as plain View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View viewLineTotalPrice;

  private FragmentMyProductListBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull NestedScrollView activityMainNestedscrollview, @NonNull View demoView,
      @NonNull View demoView1, @NonNull EditText edtComment, @NonNull EditText edtPONumber,
      @NonNull FrameLayout framePONumber, @NonNull ImageView imgViewCalender,
      @NonNull LinearLayout linlayPickupDelivery, @NonNull LinearLayout llayMain,
      @NonNull LinearLayout llayNoProduct, @NonNull LinearLayout llayPrice,
      @NonNull RadioButton radioButtonDelivery, @NonNull RadioButton radioButtonPickup,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlyBusinessName,
      @NonNull RelativeLayout rlyCalender, @NonNull RelativeLayout rlyImageHome,
      @NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView txtBusinessName, @NonNull TextView txtCalender,
      @NonNull TextView txtLinkSearchProduct, @NonNull TextView txtPlaceOrder,
      @NonNull TextView txtTitleDeliveryDate, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPriceTitle, @NonNull TextView txtViewCall,
      @NonNull TextView txtViewPickupText, @NonNull View viewLineTotalPrice) {
    this.rootView_ = rootView_;
    this.activityMainNestedscrollview = activityMainNestedscrollview;
    this.demoView = demoView;
    this.demoView1 = demoView1;
    this.edtComment = edtComment;
    this.edtPONumber = edtPONumber;
    this.framePONumber = framePONumber;
    this.imgViewCalender = imgViewCalender;
    this.linlayPickupDelivery = linlayPickupDelivery;
    this.llayMain = llayMain;
    this.llayNoProduct = llayNoProduct;
    this.llayPrice = llayPrice;
    this.radioButtonDelivery = radioButtonDelivery;
    this.radioButtonPickup = radioButtonPickup;
    this.recyclerView = recyclerView;
    this.rlyBusinessName = rlyBusinessName;
    this.rlyCalender = rlyCalender;
    this.rlyImageHome = rlyImageHome;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.txtBusinessName = txtBusinessName;
    this.txtCalender = txtCalender;
    this.txtLinkSearchProduct = txtLinkSearchProduct;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtTitleDeliveryDate = txtTitleDeliveryDate;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceTitle = txtTotalPriceTitle;
    this.txtViewCall = txtViewCall;
    this.txtViewPickupText = txtViewPickupText;
    this.viewLineTotalPrice = viewLineTotalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns rootView_, the view passed to bind; for an instance made by inflate that is the root
    // of the freshly inflated layout.
    return rootView_;
  }

  @NonNull
  public static FragmentMyProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // container and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent still lets LayoutInflater derive layout params
    // for the root, and the return value stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view throws after
    // attaching has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentMyProductListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Falling off the end of this block is impossible: it either returns the binding or breaks out
    // to the error below.
    missingId: {
      // Lookups go in field order and stop at the first null, so with several views missing only
      // the earliest is named in the error.
      id = 2131296406;
      NestedScrollView activityMainNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNestedscrollview == null) {
        break missingId;
      }

      id = R.id.demoView;
      View demoView = ViewBindings.findChildViewById(rootView, id);
      if (demoView == null) {
        break missingId;
      }

      id = R.id.demoView1;
      View demoView1 = ViewBindings.findChildViewById(rootView, id);
      if (demoView1 == null) {
        break missingId;
      }

      // Raw int ids are used in the same way as the R.id constants: looked up under rootView, then
      // named through getResourceName if not found.
      id = 2131296571;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = 2131296583;
      EditText edtPONumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPONumber == null) {
        break missingId;
      }

      id = 2131296627;
      FrameLayout framePONumber = ViewBindings.findChildViewById(rootView, id);
      if (framePONumber == null) {
        break missingId;
      }

      id = 2131296686;
      ImageView imgViewCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalender == null) {
        break missingId;
      }

      id = 2131296761;
      LinearLayout linlayPickupDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linlayPickupDelivery == null) {
        break missingId;
      }

      id = 2131296778;
      LinearLayout llayMain = ViewBindings.findChildViewById(rootView, id);
      if (llayMain == null) {
        break missingId;
      }

      id = 2131296780;
      LinearLayout llayNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (llayNoProduct == null) {
        break missingId;
      }

      id = 2131296782;
      LinearLayout llayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llayPrice == null) {
        break missingId;
      }

      id = 2131296937;
      RadioButton radioButtonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDelivery == null) {
        break missingId;
      }

      id = 2131296938;
      RadioButton radioButtonPickup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickup == null) {
        break missingId;
      }

      id = 2131296945;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296984;
      RelativeLayout rlyBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (rlyBusinessName == null) {
        break missingId;
      }

      id = 2131296985;
      RelativeLayout rlyCalender = ViewBindings.findChildViewById(rootView, id);
      if (rlyCalender == null) {
        break missingId;
      }

      id = 2131296986;
      RelativeLayout rlyImageHome = ViewBindings.findChildViewById(rootView, id);
      if (rlyImageHome == null) {
        break missingId;
      }

      // This cast runs after the first seventeen lookups and before the rest. A root that is not a
      // CoordinatorLayout therefore throws a ClassCastException here, even if a later view is also
      // missing.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = 2131297090;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297182;
      TextView txtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = 2131297184;
      TextView txtCalender = ViewBindings.findChildViewById(rootView, id);
      if (txtCalender == null) {
        break missingId;
      }

      id = 2131297199;
      TextView txtLinkSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkSearchProduct == null) {
        break missingId;
      }

      // The same literal id that FragmentMyOrderListBinding uses for its txtPlaceOrder, so both
      // layouts place a view with this id.
      id = 2131297210;
      TextView txtPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOrder == null) {
        break missingId;
      }

      id = R.id.txtTitleDeliveryDate;
      TextView txtTitleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDeliveryDate == null) {
        break missingId;
      }

      id = 2131297225;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = 2131297226;
      TextView txtTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceTitle == null) {
        break missingId;
      }

      id = 2131297231;
      TextView txtViewCall = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCall == null) {
        break missingId;
      }

      id = 2131297253;
      TextView txtViewPickupText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPickupText == null) {
        break missingId;
      }

      id = 2131297292;
      View viewLineTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTotalPrice == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same object; it fills both rootView_ and
      // rootView.
      return new FragmentMyProductListBinding((CoordinatorLayout) rootView,
          activityMainNestedscrollview, demoView, demoView1, edtComment, edtPONumber, framePONumber,
          imgViewCalender, linlayPickupDelivery, llayMain, llayNoProduct, llayPrice,
          radioButtonDelivery, radioButtonPickup, recyclerView, rlyBusinessName, rlyCalender,
          rlyImageHome, rootView2, tabLayout, txtBusinessName, txtCalender, txtLinkSearchProduct,
          txtPlaceOrder, txtTitleDeliveryDate, txtTotalPrice, txtTotalPriceTitle, txtViewCall,
          txtViewPickupText, viewLineTotalPrice);
    }
    // Builds the message from the id left by the break. If edtComment is missing, for example, the
    // text ends in that view's "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
