/*
 * Binds the fragment_my_order_detail layout, rooted at a ScrollView, to typed references for its
 * list, edit fields, layout containers, spinners and text views. Either inflate overload builds
 * the tree and passes the root to bind, which resolves twenty children by id in the declared field
 * order. The holder is constructed only once all of them exist. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException with its resource name. The class itself
 * reads no input text and sets no listeners or adapters; it only stores references.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class FragmentMyOrderDetailBinding implements ViewBinding {
  /**
   * The scrollable root returned by getRoot; no public field points to it and no id lookup finds
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editTextComments;

  @NonNull
  public final AppCompatEditText editTextDeliveryDate;

  @NonNull
  public final AppCompatEditText editTextPoOrder;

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
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat linlayTop;

  @NonNull
  public final RelativeLayout relLaySpinner;

  @NonNull
  public final RelativeLayout relLaySpinnerYear;

  @NonNull
  public final RecyclerView rvMyOrder;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView textViewEditOrder;

  @NonNull
  public final TextView txtViewCardImfo;

  @NonNull
  public final TextView txtViewMasterVisa;

  @NonNull
  public final TextView txtViewSpecials;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * all twenty references are non-null.
   */
  private FragmentMyOrderDetailBinding(@NonNull ScrollView rootView,
      @NonNull EditText editTextComments, @NonNull AppCompatEditText editTextDeliveryDate,
      @NonNull AppCompatEditText editTextPoOrder, @NonNull EditText edtTextCVV,
      @NonNull EditText edtTextCardHolderName, @NonNull EditText edtTextCardNumber,
      @NonNull EditText edtTextExpiryDate, @NonNull LinearLayout linLayCardDetails,
      @NonNull LinearLayout linLayCvv, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayoutCompat linlayTop, @NonNull RelativeLayout relLaySpinner,
      @NonNull RelativeLayout relLaySpinnerYear, @NonNull RecyclerView rvMyOrder,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear,
      @NonNull TextView textViewEditOrder, @NonNull TextView txtViewCardImfo,
      @NonNull TextView txtViewMasterVisa, @NonNull TextView txtViewSpecials) {
    this.rootView = rootView;
    this.editTextComments = editTextComments;
    this.editTextDeliveryDate = editTextDeliveryDate;
    this.editTextPoOrder = editTextPoOrder;
    this.edtTextCVV = edtTextCVV;
    this.edtTextCardHolderName = edtTextCardHolderName;
    this.edtTextCardNumber = edtTextCardNumber;
    this.edtTextExpiryDate = edtTextExpiryDate;
    this.linLayCardDetails = linLayCardDetails;
    this.linLayCvv = linLayCvv;
    this.linearLayout = linearLayout;
    this.linlayTop = linlayTop;
    this.relLaySpinner = relLaySpinner;
    this.relLaySpinnerYear = relLaySpinnerYear;
    this.rvMyOrder = rvMyOrder;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.textViewEditOrder = textViewEditOrder;
    this.txtViewCardImfo = txtViewCardImfo;
    this.txtViewMasterVisa = txtViewMasterVisa;
    this.txtViewSpecials = txtViewSpecials;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params cannot be resolved against a container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent, if any, only shapes the root's layout
    // params, and addView below attaches it when the flag asks, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation goes through bind, so a layout lacking any of the twenty ids fails at this
    // call.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the root must be a ScrollView for the final cast to
   * succeed.
   */
  @NonNull
  public static FragmentMyOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null, e.g. with edtTextCVV and spinnerYear
      // both absent, id holds edtTextCVV's value at the break and only that name is reported.
      id = R.id.editTextComments;
      EditText editTextComments = ViewBindings.findChildViewById(rootView, id);
      if (editTextComments == null) {
        break missingId;
      }

      id = R.id.editTextDeliveryDate;
      AppCompatEditText editTextDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeliveryDate == null) {
        break missingId;
      }

      id = R.id.editTextPoOrder;
      AppCompatEditText editTextPoOrder = ViewBindings.findChildViewById(rootView, id);
      if (editTextPoOrder == null) {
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

      // The layout containers are checked only after all seven edit fields, so a missing edit
      // field is reported ahead of a missing container.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linlayTop;
      LinearLayoutCompat linlayTop = ViewBindings.findChildViewById(rootView, id);
      if (linlayTop == null) {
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

      id = R.id.rvMyOrder;
      RecyclerView rvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrder == null) {
        break missingId;
      }

      // Both spinners must exist for binding to succeed; bind sets no adapter or selection on
      // them.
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

      id = R.id.textViewEditOrder;
      TextView textViewEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditOrder == null) {
        break missingId;
      }

      id = R.id.txtViewCardImfo;
      TextView txtViewCardImfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCardImfo == null) {
        break missingId;
      }

      id = R.id.txtViewMasterVisa;
      TextView txtViewMasterVisa = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMasterVisa == null) {
        break missingId;
      }

      id = R.id.txtViewSpecials;
      TextView txtViewSpecials = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpecials == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the ScrollView cast runs last, so a missing
      // id is reported before a wrong root type would throw ClassCastException.
      return new FragmentMyOrderDetailBinding((ScrollView) rootView, editTextComments,
          editTextDeliveryDate, editTextPoOrder, edtTextCVV, edtTextCardHolderName,
          edtTextCardNumber, edtTextExpiryDate, linLayCardDetails, linLayCvv, linearLayout,
          linlayTop, relLaySpinner, relLaySpinnerYear, rvMyOrder, spinnerMonth, spinnerYear,
          textViewEditOrder, txtViewCardImfo, txtViewMasterVisa, txtViewSpecials);
    }
    // Only reached by a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message identifies the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
