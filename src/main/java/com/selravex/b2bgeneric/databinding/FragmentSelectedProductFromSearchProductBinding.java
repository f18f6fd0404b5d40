/*
 * Wraps one inflated copy of the fragment_selected_product_from_search_product layout and exposes
 * its root ConstraintLayout plus thirty-six descendant views as typed public fields. Callers
 * either use an inflate overload, which builds the view tree and hands it to bind, or call bind
 * directly on a tree inflated elsewhere. bind looks up every id in a fixed order and constructs
 * the object only after all lookups succeed, so every field of a built instance is non-null. The
 * first absent id stops the work and surfaces as a NullPointerException that names that resource.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * Immutable holder: each field is assigned once in the private constructor, and bind is the only
 * path that creates an instance, so a caller cannot obtain one with a view missing.
 */
public final class FragmentSelectedProductFromSearchProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; it is the same object
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are references into the live hierarchy, so changes made through them
   * show on screen; they are only meaningful while that hierarchy is in use.
   */
  @NonNull
  public final NestedScrollView activityMainNestedscrollview;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtPONumber;

  @NonNull
  public final EditText edtTextCVV;

  @NonNull
  public final EditText edtTextCardHolderName;

  @NonNull
  public final EditText edtTextCardNumber;

  @NonNull
  public final EditText edtTextExpiryDate;

  @NonNull
  public final FrameLayout framePONumber;

  @NonNull
  public final ImageView imgViewCalender;

  @NonNull
  public final LinearLayout linLayCardDetails;

  @NonNull
  public final LinearLayout linLayCvv;

  @NonNull
  public final LinearLayout linlayPickupDelivery;

  @NonNull
  public final LinearLayoutCompat linlayTop;

  @NonNull
  public final LinearLayoutCompat llayPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonDelivery;

  @NonNull
  public final RadioButton radioButtonPickup;

  @NonNull
  public final RelativeLayout relLayDeliveryCharge;

  @NonNull
  public final RelativeLayout relLaySpinner;

  @NonNull
  public final RelativeLayout relLaySpinnerYear;

  @NonNull
  public final RelativeLayout rlyCalender;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView txtCalender;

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
  public final TextView txtViewCardImfo;

  @NonNull
  public final TextView txtViewDeliveryCharge;

  @NonNull
  public final TextView txtViewDeliveryChargeTitle;

  @NonNull
  public final TextView txtViewEditOrder;

  @NonNull
  public final TextView txtViewMasterVisa;

  @NonNull
  public final TextView txtViewPickupText;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; the parameter order must match the argument order in bind's final new expression,
   * because many parameters share a type and a swap would still compile.
   */
  private FragmentSelectedProductFromSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView activityMainNestedscrollview, @NonNull EditText edtComment,
      @NonNull EditText edtPONumber, @NonNull EditText edtTextCVV,
      @NonNull EditText edtTextCardHolderName, @NonNull EditText edtTextCardNumber,
      @NonNull EditText edtTextExpiryDate, @NonNull FrameLayout framePONumber,
      @NonNull ImageView imgViewCalender, @NonNull LinearLayout linLayCardDetails,
      @NonNull LinearLayout linLayCvv, @NonNull LinearLayout linlayPickupDelivery,
      @NonNull LinearLayoutCompat linlayTop, @NonNull LinearLayoutCompat llayPrice,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioButtonDelivery,
      @NonNull RadioButton radioButtonPickup, @NonNull RelativeLayout relLayDeliveryCharge,
      @NonNull RelativeLayout relLaySpinner, @NonNull RelativeLayout relLaySpinnerYear,
      @NonNull RelativeLayout rlyCalender, @NonNull RecyclerView rvSelected,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull TextView txtCalender,
      @NonNull TextView txtPlaceOrder, @NonNull TextView txtTitleDeliveryDate,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceTitle,
      @NonNull TextView txtViewCall, @NonNull TextView txtViewCardImfo,
      @NonNull TextView txtViewDeliveryCharge, @NonNull TextView txtViewDeliveryChargeTitle,
      @NonNull TextView txtViewEditOrder, @NonNull TextView txtViewMasterVisa,
      @NonNull TextView txtViewPickupText) {
    // Plain field assignment only; no view is configured here, so listeners, text and visibility
    // are left to the code that holds the binding.
    this.rootView = rootView;
    this.activityMainNestedscrollview = activityMainNestedscrollview;
    this.edtComment = edtComment;
    this.edtPONumber = edtPONumber;
    this.edtTextCVV = edtTextCVV;
    this.edtTextCardHolderName = edtTextCardHolderName;
    this.edtTextCardNumber = edtTextCardNumber;
    this.edtTextExpiryDate = edtTextExpiryDate;
    this.framePONumber = framePONumber;
    this.imgViewCalender = imgViewCalender;
    this.linLayCardDetails = linLayCardDetails;
    this.linLayCvv = linLayCvv;
    this.linlayPickupDelivery = linlayPickupDelivery;
    this.linlayTop = linlayTop;
    this.llayPrice = llayPrice;
    this.progressBar = progressBar;
    this.radioButtonDelivery = radioButtonDelivery;
    this.radioButtonPickup = radioButtonPickup;
    this.relLayDeliveryCharge = relLayDeliveryCharge;
    this.relLaySpinner = relLaySpinner;
    this.relLaySpinnerYear = relLaySpinnerYear;
    this.rlyCalender = rlyCalender;
    this.rvSelected = rvSelected;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.txtCalender = txtCalender;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtTitleDeliveryDate = txtTitleDeliveryDate;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceTitle = txtTotalPriceTitle;
    this.txtViewCall = txtViewCall;
    this.txtViewCardImfo = txtViewCardImfo;
    this.txtViewDeliveryCharge = txtViewDeliveryCharge;
    this.txtViewDeliveryChargeTitle = txtViewDeliveryChargeTitle;
    this.txtViewEditOrder = txtViewEditOrder;
    this.txtViewMasterVisa = txtViewMasterVisa;
    this.txtViewPickupText = txtViewPickupText;
  }

  /**
   * Implements ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build layout params for the
   * root; the root comes back detached and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSelectedProductFromSearchProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it directly.
   */
  @NonNull
  public static FragmentSelectedProductFromSearchProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, so the inflater uses
    // parent only to build matching layout params for the root and returns the layout root itself
    // rather than the parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_selected_product_from_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same id checks as any externally supplied view,
    // so a layout without a required id fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and returns a binding only when all of them are
   * found. Example: if the layout lacked txtPlaceOrder, every lookup up to txtCalender would
   * succeed, the txtPlaceOrder lookup would return null, the block would be left with id still
   * equal to R.id.txtPlaceOrder, and the thrown message would name that resource.
   */
  @NonNull
  public static FragmentSelectedProductFromSearchProductBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The block ends in a return, so control can only reach the code after it through a break.
    missingId: {
      // id is reassigned before every lookup rather than passed inline, so that at any break it
      // holds exactly the id that was not found.
      id = R.id.activity_main_nestedscrollview;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is assigned to the declared type without a check, so a view of another class
      // under this id raises ClassCastException here rather than producing a null.
      NestedScrollView activityMainNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNestedscrollview == null) {
        break missingId;
      }

      // The lookups run in the constructor's parameter order, so the missing id that gets reported
      // is the first one in this sequence, which need not be the first one in the layout file. If
      // several views share an id, the one the search reaches first is bound.
      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edtPONumber;
      EditText edtPONumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPONumber == null) {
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

      id = R.id.framePONumber;
      FrameLayout framePONumber = ViewBindings.findChildViewById(rootView, id);
      if (framePONumber == null) {
        break missingId;
      }

      id = R.id.imgViewCalender;
      ImageView imgViewCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalender == null) {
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

      id = R.id.linlayPickupDelivery;
      LinearLayout linlayPickupDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linlayPickupDelivery == null) {
        break missingId;
      }

      id = R.id.linlayTop;
      LinearLayoutCompat linlayTop = ViewBindings.findChildViewById(rootView, id);
      if (linlayTop == null) {
        break missingId;
      }

      id = R.id.llayPrice;
      LinearLayoutCompat llayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llayPrice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButtonDelivery;
      RadioButton radioButtonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDelivery == null) {
        break missingId;
      }

      id = R.id.radioButtonPickup;
      RadioButton radioButtonPickup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickup == null) {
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

      id = R.id.rlyCalender;
      RelativeLayout rlyCalender = ViewBindings.findChildViewById(rootView, id);
      if (rlyCalender == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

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

      id = R.id.txtCalender;
      TextView txtCalender = ViewBindings.findChildViewById(rootView, id);
      if (txtCalender == null) {
        break missingId;
      }

      id = R.id.txtPlaceOrder;
      TextView txtPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOrder == null) {
        break missingId;
      }

      id = R.id.txtTitleDeliveryDate;
      TextView txtTitleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDeliveryDate == null) {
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

      id = R.id.txtViewCall;
      TextView txtViewCall = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCall == null) {
        break missingId;
      }

      id = R.id.txtViewCardImfo;
      TextView txtViewCardImfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCardImfo == null) {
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

      id = R.id.txtViewPickupText;
      TextView txtViewPickupText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPickupText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null. The cast of
      // rootView happens only here, so a root of another type passes all the lookups and then
      // fails with ClassCastException.
      return new FragmentSelectedProductFromSearchProductBinding((ConstraintLayout) rootView,
          activityMainNestedscrollview, edtComment, edtPONumber, edtTextCVV, edtTextCardHolderName,
          edtTextCardNumber, edtTextExpiryDate, framePONumber, imgViewCalender,
          linLayCardDetails, linLayCvv, linlayPickupDelivery, linlayTop, llayPrice, progressBar,
          radioButtonDelivery, radioButtonPickup, relLayDeliveryCharge, relLaySpinner,
          relLaySpinnerYear, rlyCalender, rvSelected, spinnerMonth, spinnerYear, txtCalender,
          txtPlaceOrder, txtTitleDeliveryDate, txtTotalPrice, txtTotalPriceTitle, txtViewCall,
          txtViewCardImfo, txtViewDeliveryCharge, txtViewDeliveryChargeTitle, txtViewEditOrder,
          txtViewMasterVisa, txtViewPickupText);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, looked up in
    // rootView's resources, so the message identifies the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch this
    // missing-view failure; no binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
