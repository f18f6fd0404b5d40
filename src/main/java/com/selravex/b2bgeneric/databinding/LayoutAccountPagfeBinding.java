/*
 * Binds the layout_account_pagfe layout, a ScrollView root holding thirty views, to typed public
 * fields. inflate builds the tree and passes its root to bind. bind resolves each child by id in a
 * fixed order, stops at the first absent one and throws naming it, and otherwise hands all thirty
 * to the private constructor. The binding keeps only these references; callers read and change the
 * views through the fields and getRoot.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class LayoutAccountPagfeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Resolved first in bind, so a layout lacking it fails before any other view is checked.
   */
  @NonNull
  public final EditText edtBusName;

  @NonNull
  public final EditText edtDeliAddress;

  @NonNull
  public final EditText edtDeliCountry;

  @NonNull
  public final EditText edtDeliPostCode;

  @NonNull
  public final EditText edtDeliState;

  @NonNull
  public final EditText edtDeliSuburb;

  @NonNull
  public final EditText edtDeliveryNote;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPostalAddress;

  /**
   * The only editor typed as AppCompatEditText; the view under its id must be that class or a
   * subclass, while every other editor field accepts any EditText.
   */
  @NonNull
  public final AppCompatEditText edtPostalCountry;

  @NonNull
  public final EditText edtPostalPostCode;

  @NonNull
  public final EditText edtPostalState;

  @NonNull
  public final EditText edtPostalSuburb;

  @NonNull
  public final EditText edtUserName;

  /**
   * Looked up like every other field, so it must exist in the layout whatever its visibility;
   * findViewById also finds views whose visibility is GONE.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as a TableLayout, so the view under tableLayoutPostal must be one; any other container
   * class there fails the cast in bind.
   */
  @NonNull
  public final TableLayout tableLayoutPostal;

  @NonNull
  public final TableRow tableRowBuisnessName;

  @NonNull
  public final TableRow tableRowDeliveryNote;

  @NonNull
  public final TextView txtBusinessDetailSave;

  @NonNull
  public final TextView txtChangePwd;

  @NonNull
  public final TextView txtDeliAddDetailSave;

  @NonNull
  public final TextView txtEditBusinessDetail;

  @NonNull
  public final TextView txtEditDeliAddressDetail;

  @NonNull
  public final TextView txtEditPostAddressDetail;

  @NonNull
  public final TextView txtPostAddDetailSave;

  /**
   * Looked up last, so its absence is reported only when all twenty-nine other children exist.
   */
  @NonNull
  public final TextView txtViewDelete;

  /**
   * Parameter order must match the single call in bind; many neighbours share the type EditText or
   * TextView, so a swap would still compile and bind the wrong views.
   */
  private LayoutAccountPagfeBinding(@NonNull ScrollView rootView, @NonNull EditText edtBusName,
      @NonNull EditText edtDeliAddress, @NonNull EditText edtDeliCountry,
      @NonNull EditText edtDeliPostCode, @NonNull EditText edtDeliState,
      @NonNull EditText edtDeliSuburb, @NonNull EditText edtDeliveryNote,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtMobile, @NonNull EditText edtPhone,
      @NonNull EditText edtPostalAddress, @NonNull AppCompatEditText edtPostalCountry,
      @NonNull EditText edtPostalPostCode, @NonNull EditText edtPostalState,
      @NonNull EditText edtPostalSuburb, @NonNull EditText edtUserName,
      @NonNull ProgressBar progressBar, @NonNull TableLayout tableLayoutPostal,
      @NonNull TableRow tableRowBuisnessName, @NonNull TableRow tableRowDeliveryNote,
      @NonNull TextView txtBusinessDetailSave, @NonNull TextView txtChangePwd,
      @NonNull TextView txtDeliAddDetailSave, @NonNull TextView txtEditBusinessDetail,
      @NonNull TextView txtEditDeliAddressDetail, @NonNull TextView txtEditPostAddressDetail,
      @NonNull TextView txtPostAddDetailSave, @NonNull TextView txtViewDelete) {
    this.rootView = rootView;
    this.edtBusName = edtBusName;
    this.edtDeliAddress = edtDeliAddress;
    this.edtDeliCountry = edtDeliCountry;
    this.edtDeliPostCode = edtDeliPostCode;
    this.edtDeliState = edtDeliState;
    this.edtDeliSuburb = edtDeliSuburb;
    this.edtDeliveryNote = edtDeliveryNote;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtPhone = edtPhone;
    this.edtPostalAddress = edtPostalAddress;
    this.edtPostalCountry = edtPostalCountry;
    this.edtPostalPostCode = edtPostalPostCode;
    this.edtPostalState = edtPostalState;
    this.edtPostalSuburb = edtPostalSuburb;
    this.edtUserName = edtUserName;
    this.progressBar = progressBar;
    this.tableLayoutPostal = tableLayoutPostal;
    this.tableRowBuisnessName = tableRowBuisnessName;
    this.tableRowDeliveryNote = tableRowDeliveryNote;
    this.txtBusinessDetailSave = txtBusinessDetailSave;
    this.txtChangePwd = txtChangePwd;
    this.txtDeliAddDetailSave = txtDeliAddDetailSave;
    this.txtEditBusinessDetail = txtEditBusinessDetail;
    this.txtEditDeliAddressDetail = txtEditDeliAddressDetail;
    this.txtEditPostAddressDetail = txtEditPostAddressDetail;
    this.txtPostAddDetailSave = txtPostAddDetailSave;
    this.txtViewDelete = txtViewDelete;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountPagfeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the ScrollView root have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountPagfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's ScrollView rather than parent, which bind
    // needs; the addView below attaches it instead. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_account_pagfe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountPagfeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edtBusName;
      // Uses the id variable itself, so the value searched for and the value reported on failure
      // are always the same.
      EditText edtBusName = ViewBindings.findChildViewById(rootView, id);
      if (edtBusName == null) {
        break missingId;
      }

      // The edtDeli lookups follow in order. If only edtDeliState is absent, edtDeliAddress,
      // edtDeliCountry and edtDeliPostCode are found, id becomes R.id.edtDeliState, and the break
      // sends that id to the message.
      id = R.id.edtDeliAddress;
      EditText edtDeliAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliAddress == null) {
        break missingId;
      }

      id = R.id.edtDeliCountry;
      EditText edtDeliCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliCountry == null) {
        break missingId;
      }

      id = R.id.edtDeliPostCode;
      EditText edtDeliPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliPostCode == null) {
        break missingId;
      }

      id = R.id.edtDeliState;
      EditText edtDeliState = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliState == null) {
        break missingId;
      }

      id = R.id.edtDeliSuburb;
      EditText edtDeliSuburb = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliSuburb == null) {
        break missingId;
      }

      id = R.id.edtDeliveryNote;
      EditText edtDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliveryNote == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported when several are absent; when all exist,
      // the binding is the same whatever the order.
      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPostalAddress;
      EditText edtPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalAddress == null) {
        break missingId;
      }

      id = R.id.edtPostalCountry;
      // Assigning to AppCompatEditText adds a cast here, so a view of another class under this id
      // throws ClassCastException rather than reaching the missing-view message.
      AppCompatEditText edtPostalCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCountry == null) {
        break missingId;
      }

      id = R.id.edtPostalPostCode;
      EditText edtPostalPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalPostCode == null) {
        break missingId;
      }

      id = R.id.edtPostalState;
      EditText edtPostalState = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalState == null) {
        break missingId;
      }

      id = R.id.edtPostalSuburb;
      EditText edtPostalSuburb = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalSuburb == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tableLayoutPostal;
      // Containers are found like any leaf; the search goes down through nested groups below
      // rootView, so how deep a view sits does not matter.
      TableLayout tableLayoutPostal = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutPostal == null) {
        break missingId;
      }

      id = R.id.tableRowBuisnessName;
      // TableRow is a LinearLayout subclass; the view under each row id must be a TableRow or a
      // subclass for the cast to pass.
      TableRow tableRowBuisnessName = ViewBindings.findChildViewById(rootView, id);
      if (tableRowBuisnessName == null) {
        break missingId;
      }

      id = R.id.tableRowDeliveryNote;
      TableRow tableRowDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (tableRowDeliveryNote == null) {
        break missingId;
      }

      id = R.id.txtBusinessDetailSave;
      // The eight TextView lookups come last, so one of them is reported missing only after the
      // twenty-two views before it were all found.
      TextView txtBusinessDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessDetailSave == null) {
        break missingId;
      }

      id = R.id.txtChangePwd;
      TextView txtChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePwd == null) {
        break missingId;
      }

      id = R.id.txtDeliAddDetailSave;
      TextView txtDeliAddDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliAddDetailSave == null) {
        break missingId;
      }

      id = R.id.txtEditBusinessDetail;
      TextView txtEditBusinessDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtEditBusinessDetail == null) {
        break missingId;
      }

      id = R.id.txtEditDeliAddressDetail;
      TextView txtEditDeliAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtEditDeliAddressDetail == null) {
        break missingId;
      }

      id = R.id.txtEditPostAddressDetail;
      TextView txtEditPostAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPostAddressDetail == null) {
        break missingId;
      }

      id = R.id.txtPostAddDetailSave;
      TextView txtPostAddDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (txtPostAddDetailSave == null) {
        break missingId;
      }

      id = R.id.txtViewDelete;
      TextView txtViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDelete == null) {
        break missingId;
      }

      // Casting rootView is the final check: a root that is not a ScrollView throws
      // ClassCastException here, even when every child was found.
      return new LayoutAccountPagfeBinding((ScrollView) rootView, edtBusName, edtDeliAddress,
          edtDeliCountry, edtDeliPostCode, edtDeliState, edtDeliSuburb, edtDeliveryNote, edtEmail,
          edtFirstName, edtLastName, edtMobile, edtPhone, edtPostalAddress, edtPostalCountry,
          edtPostalPostCode, edtPostalState, edtPostalSuburb, edtUserName, progressBar,
          tableLayoutPostal, tableRowBuisnessName, tableRowDeliveryNote, txtBusinessDetailSave,
          txtChangePwd, txtDeliAddDetailSave, txtEditBusinessDetail, txtEditDeliAddressDetail,
          txtEditPostAddressDetail, txtPostAddDetailSave, txtViewDelete);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so a layout lacking txtViewDelete gives a message ending in
    // id/txtViewDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
