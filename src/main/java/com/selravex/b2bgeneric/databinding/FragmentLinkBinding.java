/*
 * Wraps the fragment_link layout as typed references to its views, so callers reach each child
 * without their own id lookups. Either inflate overload builds the view tree and hands the root to
 * bind. bind looks up every listed child by id in a fixed order and constructs the object only
 * when all of them are found. The first id that finds no view is turned into its resource name and
 * reported in a NullPointerException, so a layout that lacks a view fails at binding time rather
 * than on later use. Every field is final and set once in the private constructor.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * Implements ViewBinding so generic code can obtain the inflated root through getRoot without
 * knowing the concrete layout type.
 */
public final class FragmentLinkBinding implements ViewBinding {
  /**
   * The value getRoot returns; bind passes the same cast root for this and for the public rootView
   * field, so both hold one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcyclerViewSocial;

  @NonNull
  public final RecyclerView recyclerViewPDF;

  @NonNull
  public final RecyclerView recyclerViewWebsite;

  @NonNull
  public final RelativeLayout relLayEmailPhone;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtTitleContactMyAccountManager;

  @NonNull
  public final TextView txtTitlePdf;

  @NonNull
  public final TextView txtTitleRequestAccount;

  @NonNull
  public final TextView txtTitleWebsite;

  @NonNull
  public final TextView txtViewCall;

  @NonNull
  public final TextView txtViewEmail;

  @NonNull
  public final TextView txtViewRequestAccount;

  @NonNull
  public final View viewPDf;

  @NonNull
  public final View viewWebsite;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private FragmentLinkBinding(@NonNull RelativeLayout rootView_, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcyclerViewSocial, @NonNull RecyclerView recyclerViewPDF,
      @NonNull RecyclerView recyclerViewWebsite, @NonNull RelativeLayout relLayEmailPhone,
      @NonNull RelativeLayout rootView, @NonNull TextView txtTitleContactMyAccountManager,
      @NonNull TextView txtTitlePdf, @NonNull TextView txtTitleRequestAccount,
      @NonNull TextView txtTitleWebsite, @NonNull TextView txtViewCall, @NonNull TextView txtViewEmail,
      @NonNull TextView txtViewRequestAccount, @NonNull View viewPDf, @NonNull View viewWebsite) {
    this.rootView_ = rootView_;
    this.progressBar = progressBar;
    this.rcyclerViewSocial = rcyclerViewSocial;
    this.recyclerViewPDF = recyclerViewPDF;
    this.recyclerViewWebsite = recyclerViewWebsite;
    this.relLayEmailPhone = relLayEmailPhone;
    this.rootView = rootView;
    this.txtTitleContactMyAccountManager = txtTitleContactMyAccountManager;
    this.txtTitlePdf = txtTitlePdf;
    this.txtTitleRequestAccount = txtTitleRequestAccount;
    this.txtTitleWebsite = txtTitleWebsite;
    this.txtViewCall = txtViewCall;
    this.txtViewEmail = txtViewEmail;
    this.txtViewRequestAccount = txtViewRequestAccount;
    this.viewPDf = viewPDf;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the root stays detached.
   */
  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are generated for that container, and attachment happens below under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation goes through bind, so a layout missing any of the required ids throws here.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; the root must be a RelativeLayout or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentLinkBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are absent
      // the reported id is the earliest, e.g. with both txtViewCall and viewWebsite gone the
      // message names txtViewCall.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcyclerViewSocial;
      RecyclerView rcyclerViewSocial = ViewBindings.findChildViewById(rootView, id);
      if (rcyclerViewSocial == null) {
        break missingId;
      }

      id = R.id.recyclerViewPDF;
      RecyclerView recyclerViewPDF = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPDF == null) {
        break missingId;
      }

      id = R.id.recyclerViewWebsite;
      RecyclerView recyclerViewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWebsite == null) {
        break missingId;
      }

      id = R.id.relLayEmailPhone;
      RelativeLayout relLayEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (relLayEmailPhone == null) {
        break missingId;
      }

      // No id lookup is done for this field: the root itself is reused, and it is cast before the
      // remaining children are checked, so a root of the wrong type throws ClassCastException even
      // if later ids are also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.txtTitleContactMyAccountManager;
      TextView txtTitleContactMyAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleContactMyAccountManager == null) {
        break missingId;
      }

      id = R.id.txtTitlePdf;
      TextView txtTitlePdf = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePdf == null) {
        break missingId;
      }

      id = R.id.txtTitleRequestAccount;
      TextView txtTitleRequestAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRequestAccount == null) {
        break missingId;
      }

      id = R.id.txtTitleWebsite;
      TextView txtTitleWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWebsite == null) {
        break missingId;
      }

      id = R.id.txtViewCall;
      TextView txtViewCall = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCall == null) {
        break missingId;
      }

      id = R.id.txtViewEmail;
      TextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmail == null) {
        break missingId;
      }

      id = R.id.txtViewRequestAccount;
      TextView txtViewRequestAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRequestAccount == null) {
        break missingId;
      }

      id = R.id.viewPDf;
      View viewPDf = ViewBindings.findChildViewById(rootView, id);
      if (viewPDf == null) {
        break missingId;
      }

      id = R.id.viewWebsite;
      View viewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsite == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the same root is passed twice, once as
      // the getRoot value and once as the rootView field.
      return new FragmentLinkBinding((RelativeLayout) rootView, progressBar, rcyclerViewSocial,
          recyclerViewPDF, recyclerViewWebsite, relLayEmailPhone, rootView_,
          txtTitleContactMyAccountManager, txtTitlePdf, txtTitleRequestAccount, txtTitleWebsite,
          txtViewCall, txtViewEmail, txtViewRequestAccount, viewPDf, viewWebsite);
    }
    // Runs only after a break; getResourceName yields the qualified package:type/entry name of the
    // failing id, so the message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
