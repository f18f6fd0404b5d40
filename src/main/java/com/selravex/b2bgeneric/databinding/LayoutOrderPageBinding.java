/*
 * Gives typed access to every id'd view of the order page, built over a CoordinatorLayout root.
 * Either inflate overload creates the view tree and passes its root to bind, and bind may also be
 * called on a tree inflated elsewhere. bind fetches each child in a fixed sequence and stops at
 * the first one absent, throwing a NullPointerException that carries that id's resource name. When
 * every child is found, it hands them all to the private constructor. The resulting object only
 * holds final references, so it reflects whatever state the views themselves are in.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * Every field is final and set once by the constructor, so a binding never changes which views it
 * points to; pointing at a new tree requires calling bind again.
 */
public final class LayoutOrderPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Located by the id activity_main_nestedscrollview; the field name drops the underscores of that
   * id.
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

  /**
   * Typed as the AppCompat LinearLayoutCompat, unlike the other linear containers here, so callers
   * get that class's API without a cast.
   */
  @NonNull
  public final LinearLayoutCompat linlayTop;

  @NonNull
  public final LinearLayout llayMain;

  @NonNull
  public final LinearLayout llayNoProduct;

  @NonNull
  public final RadioButton radioButtonDelivery;

  @NonNull
  public final RadioButton radioButtonPickup;

  /**
   * bind sets no adapter or layout manager on it; the binding only locates the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relLaySpinner;

  @NonNull
  public final RelativeLayout relLaySpinnerYear;

  @NonNull
  public final RelativeLayout rlyCalender;

  /**
   * Same object as rootView_: bind casts the root once for this public field and again for the
   * private one behind getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView txtCalender;

  @NonNull
  public final TextView txtLinkSearchProduct;

  @NonNull
  public final TextView txtPlaceOrder;

  @NonNull
  public final TextView txtTitleDeliveryDate;

  @NonNull
  public final TextView txtViewCall;

  @NonNull
  public final TextView txtViewCardImfo;

  @NonNull
  public final TextView txtViewEditOrder;

  @NonNull
  public final TextView txtViewMasterVisa;

  @NonNull
  public final TextView txtViewPickupText;

  /**
   * Declared as plain View, so callers reach only View methods on it without a cast.
   */
  @NonNull
  public final View viewLineTotalPrice;

  /**
   * Private, so bind is the only way in, and it passes no argument it has not first checked for
   * null or obtained by casting the root.
   */
  private LayoutOrderPageBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull NestedScrollView activityMainNestedscrollview, @NonNull EditText edtComment,
      @NonNull EditText edtPONumber, @NonNull EditText edtTextCVV,
      @NonNull EditText edtTextCardHolderName, @NonNull EditText edtTextCardNumber,
      @NonNull EditText edtTextExpiryDate, @NonNull FrameLayout framePONumber,
      @NonNull ImageView imgViewCalender, @NonNull LinearLayout linLayCardDetails,
      @NonNull LinearLayout linLayCvv, @NonNull LinearLayout linlayPickupDelivery,
      @NonNull LinearLayoutCompat linlayTop, @NonNull LinearLayout llayMain,
      @NonNull LinearLayout llayNoProduct, @NonNull RadioButton radioButtonDelivery,
      @NonNull RadioButton radioButtonPickup, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relLaySpinner, @NonNull RelativeLayout relLaySpinnerYear,
      @NonNull RelativeLayout rlyCalender, @NonNull CoordinatorLayout rootView,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull TextView txtCalender,
      @NonNull TextView txtLinkSearchProduct, @NonNull TextView txtPlaceOrder,
      @NonNull TextView txtTitleDeliveryDate, @NonNull TextView txtViewCall,
      @NonNull TextView txtViewCardImfo, @NonNull TextView txtViewEditOrder,
      @NonNull TextView txtViewMasterVisa, @NonNull TextView txtViewPickupText,
      @NonNull View viewLineTotalPrice) {
    this.rootView_ = rootView_;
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
    this.llayMain = llayMain;
    this.llayNoProduct = llayNoProduct;
    this.radioButtonDelivery = radioButtonDelivery;
    this.radioButtonPickup = radioButtonPickup;
    this.recyclerView = recyclerView;
    this.relLaySpinner = relLaySpinner;
    this.relLaySpinnerYear = relLaySpinnerYear;
    this.rlyCalender = rlyCalender;
    this.rootView = rootView;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.txtCalender = txtCalender;
    this.txtLinkSearchProduct = txtLinkSearchProduct;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtTitleDeliveryDate = txtTitleDeliveryDate;
    this.txtViewCall = txtViewCall;
    this.txtViewCardImfo = txtViewCardImfo;
    this.txtViewEditOrder = txtViewEditOrder;
    this.txtViewMasterVisa = txtViewMasterVisa;
    this.txtViewPickupText = txtViewPickupText;
    this.viewLineTotalPrice = viewLineTotalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returned as CoordinatorLayout rather than View, so callers need no cast to use
    // coordinator-specific methods.
    return rootView_;
  }

  @NonNull
  public static LayoutOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: a given parent is used only to build matching LayoutParams for the
    // root. Attachment is left to the explicit addView below, so the returned view is the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_order_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a parent; a null parent throws a
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, provided its root is a CoordinatorLayout
   * and it contains every required id; it is the sole creator of instances.
   */
  @NonNull
  public static LayoutOrderPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block: each failed lookup breaks out to the error path below, while success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported; if both
      // edtComment and txtPlaceOrder were absent, the message would name edtComment alone.
      id = R.id.activity_main_nestedscrollview;
      // findChildViewById searches only rootView's descendants, never rootView itself. Its result
      // is cast to the declared type at assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      NestedScrollView activityMainNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNestedscrollview == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root is cast directly instead of searched, because findChildViewById skips the root. A
      // root that is not a CoordinatorLayout throws ClassCastException here, and only after the
      // preceding twenty-one lookups have all succeeded.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      // The remaining lookups come after the root cast, so a missing spinnerMonth or later id is
      // reported only when the root is a CoordinatorLayout.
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

      id = R.id.txtTitleDeliveryDate;
      TextView txtTitleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDeliveryDate == null) {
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

      // Last check; once it passes, every constructor argument is non-null.
      id = R.id.viewLineTotalPrice;
      View viewLineTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTotalPrice == null) {
        break missingId;
      }

      // The root appears twice: the first cast fills rootView_ for getRoot, and coordinatorRoot
      // fills the public rootView field; both are the same object.
      return new LayoutOrderPageBinding((CoordinatorLayout) rootView, activityMainNestedscrollview,
          edtComment, edtPONumber, edtTextCVV, edtTextCardHolderName, edtTextCardNumber,
          edtTextExpiryDate, framePONumber, imgViewCalender, linLayCardDetails, linLayCvv,
          linlayPickupDelivery, linlayTop, llayMain, llayNoProduct, radioButtonDelivery,
          radioButtonPickup, recyclerView, relLaySpinner, relLaySpinnerYear, rlyCalender, coordinatorRoot,
          spinnerMonth, spinnerYear, txtCalender, txtLinkSearchProduct, txtPlaceOrder,
          txtTitleDeliveryDate, txtViewCall, txtViewCardImfo, txtViewEditOrder, txtViewMasterVisa,
          txtViewPickupText, viewLineTotalPrice);
    }
    // getResourceName returns the full resource name. For example, if edtComment is absent this
    // gives "com.selravex.b2bgeneric:id/edtComment".
    String missingId = rootView.getResources().getResourceName(id);
    // The final message is the fixed prefix followed by that resource name, e.g. "Missing required
    // view with ID: com.selravex.b2bgeneric:id/edtComment".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
