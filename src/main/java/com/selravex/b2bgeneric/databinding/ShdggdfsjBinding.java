/*
 * Holds typed references to the twenty-three named children of the shdggdfsj layout, whose root is
 * a ConstraintLayout, so callers need not look each one up. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up every child by id in a fixed order and calls
 * the private constructor only after all of them are found. A missing child stops the search and
 * raises an exception that names its id, so every instance holds non-null views in final fields
 * set once.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selravex.b2bgeneric.R;

public final class ShdggdfsjBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot, which callers pass
   * to setContentView or add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ImgViewNodata;

  /**
   * Field names are the XML ids in camel case: activity_main_nestedscrollview becomes
   * activityMainNestedscrollview and tab_layout becomes tabLayout, while ids already written like
   * ImgViewNodata keep their spelling and capital letter.
   */
  @NonNull
  public final ScrollView activityMainNestedscrollview;

  @NonNull
  public final ViewPager2 bannerViewPager;

  /**
   * Typed as AppCompatEditText here, while ToolbarBinding's field of the same name is a
   * LinearLayoutCompat, because each binding takes the type from its own layout.
   */
  @NonNull
  public final AppCompatEditText editTextSearch;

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
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonDelivery;

  @NonNull
  public final RadioButton radioButtonPickup;

  @NonNull
  public final RelativeLayout rlyCalender;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvCategoriesLinear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCalender;

  @NonNull
  public final TextView txtPlaceOrder;

  @NonNull
  public final TextView txtTitleDeliveryDate;

  @NonNull
  public final TextView txtViewCall;

  @NonNull
  public final AppCompatTextView txtViewNoSearchFound;

  @NonNull
  public final TextView txtViewPickupText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each argument is stored in the field of the same name.
   */
  private ShdggdfsjBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ImgViewNodata, @NonNull ScrollView activityMainNestedscrollview,
      @NonNull ViewPager2 bannerViewPager, @NonNull AppCompatEditText editTextSearch,
      @NonNull EditText edtComment, @NonNull EditText edtPONumber,
      @NonNull FrameLayout framePONumber, @NonNull ImageView imgViewCalender,
      @NonNull LinearLayout linlayPickupDelivery, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioButtonDelivery, @NonNull RadioButton radioButtonPickup,
      @NonNull RelativeLayout rlyCalender, @NonNull RecyclerView rvAllCategories,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvCategoriesLinear,
      @NonNull TabLayout tabLayout, @NonNull TextView txtCalender, @NonNull TextView txtPlaceOrder,
      @NonNull TextView txtTitleDeliveryDate, @NonNull TextView txtViewCall,
      @NonNull AppCompatTextView txtViewNoSearchFound, @NonNull TextView txtViewPickupText) {
    this.rootView = rootView;
    this.ImgViewNodata = ImgViewNodata;
    this.activityMainNestedscrollview = activityMainNestedscrollview;
    this.bannerViewPager = bannerViewPager;
    this.editTextSearch = editTextSearch;
    this.edtComment = edtComment;
    this.edtPONumber = edtPONumber;
    this.framePONumber = framePONumber;
    this.imgViewCalender = imgViewCalender;
    this.linlayPickupDelivery = linlayPickupDelivery;
    this.progressBar = progressBar;
    this.radioButtonDelivery = radioButtonDelivery;
    this.radioButtonPickup = radioButtonPickup;
    this.rlyCalender = rlyCalender;
    this.rvAllCategories = rvAllCategories;
    this.rvCategories = rvCategories;
    this.rvCategoriesLinear = rvCategoriesLinear;
    this.tabLayout = tabLayout;
    this.txtCalender = txtCalender;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtTitleDeliveryDate = txtTitleDeliveryDate;
    this.txtViewCall = txtViewCall;
    this.txtViewNoSearchFound = txtViewNoSearchFound;
    this.txtViewPickupText = txtViewPickupText;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which satisfies the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ShdggdfsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it.
   * attachToParent is always passed as false so that the inflater returns the layout root, which
   * bind needs, rather than the parent. parent must be non-null whenever attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static ShdggdfsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shdggdfsj, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside the inflater keeps the value handed to bind the layout
      // root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all twenty-three ids. Each lookup uses
   * ViewBindings.findChildViewById, which returns null when no view under rootView carries that
   * id.
   */
  @NonNull
  public static ShdggdfsjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the search. Example: if ImgViewNodata
      // and activity_main_nestedscrollview are found but bannerViewPager is not, id holds
      // R.id.bannerViewPager when the break skips the return, and the later ids are never checked.
      id = R.id.ImgViewNodata;
      AppCompatImageView ImgViewNodata = ViewBindings.findChildViewById(rootView, id);
      if (ImgViewNodata == null) {
        break missingId;
      }

      id = R.id.activity_main_nestedscrollview;
      ScrollView activityMainNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNestedscrollview == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linlayPickupDelivery;
      LinearLayout linlayPickupDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linlayPickupDelivery == null) {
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

      id = R.id.rlyCalender;
      RelativeLayout rlyCalender = ViewBindings.findChildViewById(rootView, id);
      if (rlyCalender == null) {
        break missingId;
      }

      id = R.id.rvAllCategories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvCategoriesLinear;
      RecyclerView rvCategoriesLinear = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesLinear == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.txtViewNoSearchFound;
      AppCompatTextView txtViewNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoSearchFound == null) {
        break missingId;
      }

      id = R.id.txtViewPickupText;
      TextView txtViewPickupText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPickupText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a root of
      // another type fails with a ClassCastException rather than with the missing-view message.
      return new ShdggdfsjBinding((ConstraintLayout) rootView, ImgViewNodata,
          activityMainNestedscrollview, bannerViewPager, editTextSearch, edtComment, edtPONumber,
          framePONumber, imgViewCalender, linlayPickupDelivery, progressBar, radioButtonDelivery,
          radioButtonPickup, rlyCalender, rvAllCategories, rvCategories, rvCategoriesLinear,
          tabLayout, txtCalender, txtPlaceOrder, txtTitleDeliveryDate, txtViewCall,
          txtViewNoSearchFound, txtViewPickupText);
    }
    // Reached only through a break. getResourceName turns the int id into its full name,
    // package:id/entry, so the message ends in something like ":id/bannerViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
