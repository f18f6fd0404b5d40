/*
 * Turns the selected-product layout into a typed holder of its many views: either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one that is absent, and throws with that view's resource name.
 * Only when every lookup succeeds does the private constructor fill the final fields, so a built
 * instance never holds a null view. The same CoordinatorLayout root is exposed both through
 * getRoot and through the public rootView field.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentSelectedProduceListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * its cast root to both constructor parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final NestedScrollView activityMainNestedscrollview;

  /**
   * Declared as a plain View, so the layout may use any view class under this id and the lookup
   * still succeeds. Callers must cast it themselves to use anything beyond View.
   */
  @NonNull
  public final View demoView;

  @NonNull
  public final EditText edtTextCVV;

  @NonNull
  public final EditText edtTextCardHolderName;

  @NonNull
  public final EditText edtTextCardNumber;

  @NonNull
  public final EditText edtTextExpiryDate;

  @NonNull
  public final LinearLayout linLayCardDetails;

  @NonNull
  public final LinearLayout linLayCvv;

  @NonNull
  public final LinearLayoutCompat linlayTop;

  @NonNull
  public final LinearLayout llayMain;

  @NonNull
  public final LinearLayout llayNoProduct;

  @NonNull
  public final LinearLayout llayPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relLayDeliveryCharge;

  @NonNull
  public final RelativeLayout relLaySpinner;

  @NonNull
  public final RelativeLayout relLaySpinnerYear;

  @NonNull
  public final RelativeLayout relLayTitle;

  @NonNull
  public final RelativeLayout rlyBusinessName;

  @NonNull
  public final LinearLayout rlyCalender;

  @NonNull
  public final RelativeLayout rlyImageHome;

  /**
   * Never looked up by id. It holds the root that bind casts, identical to rootView_.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView txtBusinessName;

  @NonNull
  public final AppCompatTextView txtCalender;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtItemPrice;

  @NonNull
  public final TextView txtLinkSearchProduct;

  @NonNull
  public final TextView txtPlaceOrder;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceTitle;

  @NonNull
  public final TextView txtViewCardImfo;

  @NonNull
  public final AppCompatTextView txtViewComment;

  @NonNull
  public final TextView txtViewDeliveryCharge;

  @NonNull
  public final TextView txtViewDeliveryChargeTitle;

  @NonNull
  public final TextView txtViewEditOrder;

  @NonNull
  public final TextView txtViewMasterVisa;

  @NonNull
  public final AppCompatTextView txtViewPONumber;

  @NonNull
  public final TextView txtViewPickupText;

  @NonNull
  public final TextView txtviewQty;

  @NonNull
  public final View viewDeliverycharge;

  @NonNull
  public final View viewLineTotalPrice;

  /**
   * Only bind calls this, with arguments in declaration order. Adding a view means changing the
   * field, this parameter list, the assignment and the argument list in bind together.
   */
  private FragmentSelectedProduceListBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull NestedScrollView activityMainNestedscrollview, @NonNull View demoView,
      @NonNull EditText edtTextCVV, @NonNull EditText edtTextCardHolderName,
      @NonNull EditText edtTextCardNumber, @NonNull EditText edtTextExpiryDate,
      @NonNull LinearLayout linLayCardDetails, @NonNull LinearLayout linLayCvv,
      @NonNull LinearLayoutCompat linlayTop, @NonNull LinearLayout llayMain,
      @NonNull LinearLayout llayNoProduct, @NonNull LinearLayout llayPrice,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relLayDeliveryCharge,
      @NonNull RelativeLayout relLaySpinner, @NonNull RelativeLayout relLaySpinnerYear,
      @NonNull RelativeLayout relLayTitle, @NonNull RelativeLayout rlyBusinessName,
      @NonNull LinearLayout rlyCalender, @NonNull RelativeLayout rlyImageHome,
      @NonNull CoordinatorLayout rootView,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull TextView txtBusinessName,
      @NonNull AppCompatTextView txtCalender, @NonNull TextView txtItem,
      @NonNull TextView txtItemPrice, @NonNull TextView txtLinkSearchProduct,
      @NonNull TextView txtPlaceOrder, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPriceTitle, @NonNull TextView txtViewCardImfo,
      @NonNull AppCompatTextView txtViewComment, @NonNull TextView txtViewDeliveryCharge,
      @NonNull TextView txtViewDeliveryChargeTitle, @NonNull TextView txtViewEditOrder,
      @NonNull TextView txtViewMasterVisa, @NonNull AppCompatTextView txtViewPONumber,
      @NonNull TextView txtViewPickupText, @NonNull TextView txtviewQty,
      @NonNull View viewDeliverycharge, @NonNull View viewLineTotalPrice) {
    this.rootView_ = rootView_;
    this.activityMainNestedscrollview = activityMainNestedscrollview;
    this.demoView = demoView;
    this.edtTextCVV = edtTextCVV;
    this.edtTextCardHolderName = edtTextCardHolderName;
    this.edtTextCardNumber = edtTextCardNumber;
    this.edtTextExpiryDate = edtTextExpiryDate;
    this.linLayCardDetails = linLayCardDetails;
    this.linLayCvv = linLayCvv;
    this.linlayTop = linlayTop;
    this.llayMain = llayMain;
    this.llayNoProduct = llayNoProduct;
    this.llayPrice = llayPrice;
    this.recyclerView = recyclerView;
    this.relLayDeliveryCharge = relLayDeliveryCharge;
    this.relLaySpinner = relLaySpinner;
    this.relLaySpinnerYear = relLaySpinnerYear;
    this.relLayTitle = relLayTitle;
    this.rlyBusinessName = rlyBusinessName;
    this.rlyCalender = rlyCalender;
    this.rlyImageHome = rlyImageHome;
    this.rootView = rootView;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.txtBusinessName = txtBusinessName;
    this.txtCalender = txtCalender;
    this.txtItem = txtItem;
    this.txtItemPrice = txtItemPrice;
    this.txtLinkSearchProduct = txtLinkSearchProduct;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceTitle = txtTotalPriceTitle;
    this.txtViewCardImfo = txtViewCardImfo;
    this.txtViewComment = txtViewComment;
    this.txtViewDeliveryCharge = txtViewDeliveryCharge;
    this.txtViewDeliveryChargeTitle = txtViewDeliveryChargeTitle;
    this.txtViewEditOrder = txtViewEditOrder;
    this.txtViewMasterVisa = txtViewMasterVisa;
    this.txtViewPONumber = txtViewPONumber;
    this.txtViewPickupText = txtViewPickupText;
    this.txtviewQty = txtviewQty;
    this.viewDeliverycharge = viewDeliverycharge;
    this.viewLineTotalPrice = viewLineTotalPrice;
  }

  /**
   * Returns the view that was passed to bind, or the freshly inflated tree when an inflate
   * overload was used. This is the view a fragment should hand back as its content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSelectedProduceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedProduceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing the parent lets its layout parameters apply to the
    // root without adding it, and attaching is handled separately so that bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_selected_produce_list, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new tree, so a layout missing any required id fails here, before the
    // caller gets a binding.
    return bind(root);
  }

  /**
   * Rebinds an existing tree, for example one a fragment already inflated. The lookups run in the
   * order shown, so when several ids are absent the exception names the first of them.
   */
  @NonNull
  public static FragmentSelectedProduceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null result breaks out of this labelled block. The code after the block then reports
    // whichever id was assigned last. On success the return inside the block means that code is
    // never reached.
    missingId: {
      id = R.id.activity_main_nestedscrollview;
      // The layout id activity_main_nestedscrollview is read into a camel-case field. Renaming the
      // id in the layout changes R.id here, so the two must stay in step.
      NestedScrollView activityMainNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNestedscrollview == null) {
        break missingId;
      }

      id = R.id.demoView;
      View demoView = ViewBindings.findChildViewById(rootView, id);
      if (demoView == null) {
        break missingId;
      }

      id = R.id.edtTextCVV;
      EditText edtTextCVV = ViewBindings.findChildViewById(rootView, id);
      if (edtTextCVV == null) {
        break missingId;
      }

      id = R.id.edtTextCardHolderName;
      EditText edtTextCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtTextCardHolderName == null) {
        break missingId;
      }

      id = R.id.edtTextCardNumber;
      EditText edtTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtTextCardNumber == null) {
        break missingId;
      }

      id = R.id.edtTextExpiryDate;
      EditText edtTextExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (edtTextExpiryDate == null) {
        break missingId;
      }

      id = R.id.linLayCardDetails;
      LinearLayout linLayCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (linLayCardDetails == null) {
        break missingId;
      }

      id = R.id.linLayCvv;
      LinearLayout linLayCvv = ViewBindings.findChildViewById(rootView, id);
      if (linLayCvv == null) {
        break missingId;
      }

      id = R.id.linlayTop;
      // Typed as LinearLayoutCompat, unlike the plain LinearLayout fields. The generic
      // findChildViewById infers the type from this declaration, and a view of an unrelated class
      // under this id would throw ClassCastException on assignment.
      LinearLayoutCompat linlayTop = ViewBindings.findChildViewById(rootView, id);
      if (linlayTop == null) {
        break missingId;
      }

      id = R.id.llayMain;
      LinearLayout llayMain = ViewBindings.findChildViewById(rootView, id);
      if (llayMain == null) {
        break missingId;
      }

      id = R.id.llayNoProduct;
      LinearLayout llayNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (llayNoProduct == null) {
        break missingId;
      }

      id = R.id.llayPrice;
      LinearLayout llayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llayPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relLayDeliveryCharge;
      RelativeLayout relLayDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (relLayDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.relLaySpinner;
      RelativeLayout relLaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (relLaySpinner == null) {
        break missingId;
      }

      id = R.id.relLaySpinnerYear;
      RelativeLayout relLaySpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (relLaySpinnerYear == null) {
        break missingId;
      }

      id = R.id.relLayTitle;
      RelativeLayout relLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (relLayTitle == null) {
        break missingId;
      }

      id = R.id.rlyBusinessName;
      RelativeLayout rlyBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (rlyBusinessName == null) {
        break missingId;
      }

      id = R.id.rlyCalender;
      // Declared as LinearLayout, so the view under this id must be a LinearLayout or a subclass
      // of it.
      LinearLayout rlyCalender = ViewBindings.findChildViewById(rootView, id);
      if (rlyCalender == null) {
        break missingId;
      }

      id = R.id.rlyImageHome;
      RelativeLayout rlyImageHome = ViewBindings.findChildViewById(rootView, id);
      if (rlyImageHome == null) {
        break missingId;
      }

      // The root is cast here instead of being found by id, because the lookups search beneath it.
      // A root that is not a CoordinatorLayout throws ClassCastException, but only after the
      // nineteen lookups above have succeeded.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.txtBusinessName;
      TextView txtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txtCalender;
      // One of three AppCompatTextView fields. The others are plain TextView, so the layout must
      // provide the AppCompat class under these three ids.
      AppCompatTextView txtCalender = ViewBindings.findChildViewById(rootView, id);
      if (txtCalender == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtItemPrice;
      TextView txtItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPrice == null) {
        break missingId;
      }

      id = R.id.txtLinkSearchProduct;
      TextView txtLinkSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkSearchProduct == null) {
        break missingId;
      }

      id = R.id.txtPlaceOrder;
      TextView txtPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOrder == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceTitle;
      TextView txtTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtViewCardImfo;
      TextView txtViewCardImfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCardImfo == null) {
        break missingId;
      }

      id = R.id.txtViewComment;
      AppCompatTextView txtViewComment = ViewBindings.findChildViewById(rootView, id);
      if (txtViewComment == null) {
        break missingId;
      }

      id = R.id.txtViewDeliveryCharge;
      TextView txtViewDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.txtViewDeliveryChargeTitle;
      TextView txtViewDeliveryChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDeliveryChargeTitle == null) {
        break missingId;
      }

      id = R.id.txtViewEditOrder;
      TextView txtViewEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEditOrder == null) {
        break missingId;
      }

      id = R.id.txtViewMasterVisa;
      TextView txtViewMasterVisa = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMasterVisa == null) {
        break missingId;
      }

      id = R.id.txtViewPONumber;
      AppCompatTextView txtViewPONumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPONumber == null) {
        break missingId;
      }

      id = R.id.txtViewPickupText;
      TextView txtViewPickupText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPickupText == null) {
        break missingId;
      }

      id = R.id.txtviewQty;
      TextView txtviewQty = ViewBindings.findChildViewById(rootView, id);
      if (txtviewQty == null) {
        break missingId;
      }

      id = R.id.viewDeliverycharge;
      // Typed as a plain View like demoView, so any view class under this id satisfies the lookup.
      View viewDeliverycharge = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliverycharge == null) {
        break missingId;
      }

      id = R.id.viewLineTotalPrice;
      View viewLineTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView_ appears twice, first
      // as the root returned by getRoot and again in the rootView slot, which keeps both
      // references pointing to one object.
      return new FragmentSelectedProduceListBinding(rootView_,
          activityMainNestedscrollview, demoView, edtTextCVV, edtTextCardHolderName,
          edtTextCardNumber, edtTextExpiryDate, linLayCardDetails, linLayCvv, linlayTop, llayMain,
          llayNoProduct, llayPrice, recyclerView, relLayDeliveryCharge, relLaySpinner,
          relLaySpinnerYear, relLayTitle, rlyBusinessName, rlyCalender, rlyImageHome, rootView_,
          spinnerMonth, spinnerYear, txtBusinessName, txtCalender, txtItem, txtItemPrice,
          txtLinkSearchProduct, txtPlaceOrder, txtTotalPrice, txtTotalPriceTitle, txtViewCardImfo,
          txtViewComment, txtViewDeliveryCharge, txtViewDeliveryChargeTitle, txtViewEditOrder,
          txtViewMasterVisa, txtViewPONumber, txtViewPickupText, txtviewQty, viewDeliverycharge,
          viewLineTotalPrice);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName turns it
    // into the full package:type/entry name, so the message identifies the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
