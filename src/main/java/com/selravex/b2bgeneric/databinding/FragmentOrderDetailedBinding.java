/*
 * Holds typed references to the views of the fragment_order_detailed layout, so callers reach them
 * as fields instead of looking each one up by id. An instance comes either from inflate, which
 * inflates the layout and hands its root to bind, or from bind called directly on a root that is
 * already inflated. bind resolves each required child in a fixed order and passes them to the
 * private constructor only when all of them exist. The first absent id aborts with a
 * NullPointerException naming that resource. The root must be a CoordinatorLayout, and getRoot
 * returns it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selravex.b2bgeneric.R;
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter.NonScrollRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding holding the views inflated from layout file <code>R.layout.fragment_order_detailed</code>.
 */
@SuppressWarnings("unused")
public final class FragmentOrderDetailedBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind passes the same cast root object for
   * this field and for the public rootView field, so the two always refer to one instance.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final NestedScrollView activityMainNestedscrollview;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView editTextSearch;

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
  public final LinearLayout llayMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonDelivery;

  @NonNull
  public final RadioButton radioButtonPickup;

  @NonNull
  public final NonScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relLayDeliveryCharge;

  @NonNull
  public final RelativeLayout relLaySpinner;

  @NonNull
  public final RelativeLayout relLaySpinnerYear;

  @NonNull
  public final LinearLayout rgDeliveryPickup;

  @NonNull
  public final RelativeLayout rlyCalender;

  /**
   * Same CoordinatorLayout as rootView_, not a separate child. bind does not look it up by id; it
   * passes the cast root for both constructor arguments.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final TextView txtCalender;

  @NonNull
  public final TextView txtPlaceOrder;

  @NonNull
  public final TextView txtTitleDeliveryDate;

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
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null. The constructor copies each argument into its field without checking
   * anything. Argument order must match bind's call exactly, since many parameters share a type
   * and a swap would still compile.
   */
  private FragmentOrderDetailedBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull NestedScrollView activityMainNestedscrollview, @NonNull BannerViewPager bannerViewPager,
      @NonNull TextView editTextSearch, @NonNull EditText edtComment, @NonNull EditText edtPONumber,
      @NonNull EditText edtTextCVV, @NonNull EditText edtTextCardHolderName,
      @NonNull EditText edtTextCardNumber, @NonNull EditText edtTextExpiryDate,
      @NonNull FrameLayout framePONumber, @NonNull ImageView imgViewCalender,
      @NonNull LinearLayout linLayCardDetails, @NonNull LinearLayout linLayCvv,
      @NonNull LinearLayout linlayPickupDelivery, @NonNull LinearLayoutCompat linlayTop,
      @NonNull LinearLayout llayMain, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioButtonDelivery, @NonNull RadioButton radioButtonPickup,
      @NonNull NonScrollRecyclerView recyclerView, @NonNull RelativeLayout relLayDeliveryCharge,
      @NonNull RelativeLayout relLaySpinner, @NonNull RelativeLayout relLaySpinnerYear,
      @NonNull LinearLayout rgDeliveryPickup, @NonNull RelativeLayout rlyCalender,
      @NonNull CoordinatorLayout rootView,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textViewPrice, @NonNull TextView txtCalender,
      @NonNull TextView txtPlaceOrder, @NonNull TextView txtTitleDeliveryDate,
      @NonNull TextView txtViewCall, @NonNull TextView txtViewCardImfo,
      @NonNull TextView txtViewDeliveryCharge, @NonNull TextView txtViewDeliveryChargeTitle,
      @NonNull TextView txtViewEditOrder, @NonNull TextView txtViewMasterVisa,
      @NonNull TextView txtViewPickupText) {
    this.rootView_ = rootView_;
    this.activityMainNestedscrollview = activityMainNestedscrollview;
    this.bannerViewPager = bannerViewPager;
    this.editTextSearch = editTextSearch;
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
    this.progressBar = progressBar;
    this.radioButtonDelivery = radioButtonDelivery;
    this.radioButtonPickup = radioButtonPickup;
    this.recyclerView = recyclerView;
    this.relLayDeliveryCharge = relLayDeliveryCharge;
    this.relLaySpinner = relLaySpinner;
    this.relLaySpinnerYear = relLaySpinnerYear;
    this.rgDeliveryPickup = rgDeliveryPickup;
    this.rlyCalender = rlyCalender;
    this.rootView = rootView;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.tabLayout = tabLayout;
    this.textViewPrice = textViewPrice;
    this.txtCalender = txtCalender;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtTitleDeliveryDate = txtTitleDeliveryDate;
    this.txtViewCall = txtViewCall;
    this.txtViewCardImfo = txtViewCardImfo;
    this.txtViewDeliveryCharge = txtViewDeliveryCharge;
    this.txtViewDeliveryChargeTitle = txtViewDeliveryChargeTitle;
    this.txtViewEditOrder = txtViewEditOrder;
    this.txtViewMasterVisa = txtViewMasterVisa;
    this.txtViewPickupText = txtViewPickupText;
  }

  /**
   * Returns the outermost CoordinatorLayout, the view a fragment hands back from onCreateView.
   * Child views are reached through the public fields rather than through this root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root is inflated without
   * parent-derived layout params and is not attached anywhere, so the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentOrderDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentOrderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent instead of the layout root, and bind needs the layout
    // root. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_order_detailed, parent, false);
    // Attaching is done by hand after inflation so that the returned root is the layout's own
    // view. For example, inflate(inflater, container, true) adds the root to container and still
    // binds against the root, not against container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partly filled binding. When
    // attachToParent was true, the root has already been added to parent by this point.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, such as a view inflated elsewhere. rootView must
   * be a CoordinatorLayout and must contain every required id among its descendants. On success
   * each field holds the view found; otherwise nothing is constructed.
   */
  @NonNull
  public static FragmentOrderDetailedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block: every failed lookup breaks out past the return to the throw below. Because id
    // is assigned before each lookup, it still holds the id that failed. For instance, if
    // edtComment is absent, the three lookups before it succeed, id equals R.id.edtComment, and no
    // later lookup runs.
    missingId: {
      id = R.id.activity_main_nestedscrollview;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id. The result is cast to the declared type on assignment, so a
      // view of another class at this id throws ClassCastException instead of taking the
      // missing-id path.
      NestedScrollView activityMainNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNestedscrollview == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      TextView editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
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

      id = R.id.recyclerView;
      NonScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rg_delivery_pickup;
      LinearLayout rgDeliveryPickup = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryPickup == null) {
        break missingId;
      }

      id = R.id.rlyCalender;
      RelativeLayout rlyCalender = ViewBindings.findChildViewById(rootView, id);
      if (rlyCalender == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups above. A missing child listed earlier is
      // therefore reported as a missing id. A root that is not a CoordinatorLayout fails with
      // ClassCastException only once those lookups pass, and the lookups below are never reached.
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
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

      // Every local here is non-null, since each null result broke out of the block. rootView is
      // cast again for the rootView_ constructor slot, and the earlier cast rootView_ fills the
      // public rootView slot, so both fields get the same object.
      return new FragmentOrderDetailedBinding((CoordinatorLayout) rootView,
          activityMainNestedscrollview, bannerViewPager, editTextSearch, edtComment, edtPONumber,
          edtTextCVV, edtTextCardHolderName, edtTextCardNumber, edtTextExpiryDate, framePONumber,
          imgViewCalender, linLayCardDetails, linLayCvv, linlayPickupDelivery, linlayTop, llayMain,
          progressBar, radioButtonDelivery, radioButtonPickup, recyclerView, relLayDeliveryCharge,
          relLaySpinner, relLaySpinnerYear, rgDeliveryPickup, rlyCalender, rootView_, spinnerMonth,
          spinnerYear, tabLayout, textViewPrice, txtCalender, txtPlaceOrder, txtTitleDeliveryDate,
          txtViewCall, txtViewCardImfo, txtViewDeliveryCharge, txtViewDeliveryChargeTitle,
          txtViewEditOrder, txtViewMasterVisa, txtViewPickupText);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName turns the
    // numeric id into package:type/entry form so the message is readable. It throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing. Callers get
    // it straight from inflate when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
