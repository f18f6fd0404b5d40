/*
 * Binds the registration layout to typed fields: inflate builds the tree from
 * R.layout.activity_registration and hands its root to bind. bind looks up thirty required
 * children by id in a fixed order, casts the root, and passes everything to the private
 * constructor. Twenty fields are EditText inputs; the rest are a checkbox, a back image, a radio
 * group with two buttons, a title, layouts and a register text. The root must be a
 * CoordinatorLayout and is stored both as rootView_, which getRoot() returns, and as the public
 * rootView. The first absent child stops bind with a NullPointerException naming it.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CheckBox chkBoxAddress;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputBussName;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final EditText inputDeliveryCountry;

  @NonNull
  public final EditText inputDeliveryInstructions;

  @NonNull
  public final EditText inputDeliveryPostcode;

  @NonNull
  public final EditText inputDeliveryState;

  @NonNull
  public final EditText inputDeliverySuburb;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPostalAddress;

  @NonNull
  public final EditText inputPostalCountry;

  @NonNull
  public final EditText inputPostalPostcode;

  @NonNull
  public final EditText inputPostalState;

  @NonNull
  public final EditText inputPostalSuburb;

  @NonNull
  public final EditText inputUserName;

  @NonNull
  public final LinearLayout linLayPostalAddress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radionButtonBusiness;

  @NonNull
  public final RadioButton radionButtonHomeDelivery;

  @NonNull
  public final TextView registrationTitle;

  @NonNull
  public final RelativeLayout relLayRadioGroup;

  @NonNull
  public final RelativeLayout relLayTitle;

  /**
   * Public alias of the root: bind passes the same cast CoordinatorLayout here and to rootView_.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtRegister;

  /**
   * Stores views already found and checks nothing itself; being private, it is reached only
   * through bind, which passes it only non-null views.
   */
  private ActivityRegistrationBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CheckBox chkBoxAddress, @NonNull ImageView imgViewBack,
      @NonNull EditText inputAddress, @NonNull EditText inputBussName,
      @NonNull EditText inputConfirmPassword, @NonNull EditText inputDeliveryCountry,
      @NonNull EditText inputDeliveryInstructions, @NonNull EditText inputDeliveryPostcode,
      @NonNull EditText inputDeliveryState, @NonNull EditText inputDeliverySuburb,
      @NonNull EditText inputEmail, @NonNull EditText inputFirstName,
      @NonNull EditText inputLastName, @NonNull EditText inputMobile,
      @NonNull EditText inputPassword, @NonNull EditText inputPhone,
      @NonNull EditText inputPostalAddress, @NonNull EditText inputPostalCountry,
      @NonNull EditText inputPostalPostcode, @NonNull EditText inputPostalState,
      @NonNull EditText inputPostalSuburb, @NonNull EditText inputUserName,
      @NonNull LinearLayout linLayPostalAddress, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radionButtonBusiness, @NonNull RadioButton radionButtonHomeDelivery,
      @NonNull TextView registrationTitle, @NonNull RelativeLayout relLayRadioGroup,
      @NonNull RelativeLayout relLayTitle, @NonNull CoordinatorLayout rootView,
      @NonNull TextView txtRegister) {
    this.rootView_ = rootView_;
    this.chkBoxAddress = chkBoxAddress;
    this.imgViewBack = imgViewBack;
    this.inputAddress = inputAddress;
    this.inputBussName = inputBussName;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputDeliveryCountry = inputDeliveryCountry;
    this.inputDeliveryInstructions = inputDeliveryInstructions;
    this.inputDeliveryPostcode = inputDeliveryPostcode;
    this.inputDeliveryState = inputDeliveryState;
    this.inputDeliverySuburb = inputDeliverySuburb;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputMobile = inputMobile;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputPostalAddress = inputPostalAddress;
    this.inputPostalCountry = inputPostalCountry;
    this.inputPostalPostcode = inputPostalPostcode;
    this.inputPostalState = inputPostalState;
    this.inputPostalSuburb = inputPostalSuburb;
    this.inputUserName = inputUserName;
    this.linLayPostalAddress = linLayPostalAddress;
    this.radioGroup = radioGroup;
    this.radionButtonBusiness = radionButtonBusiness;
    this.radionButtonHomeDelivery = radionButtonHomeDelivery;
    this.registrationTitle = registrationTitle;
    this.relLayRadioGroup = relLayRadioGroup;
    this.relLayTitle = relLayTitle;
    this.rootView = rootView;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only lends layout params; the explicit addView attaches the root
    // once, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With thirty lookups, the reported id is the first absent one in this order, not necessarily
    // the only one. Example: if input_mobile is missing, the thirteen lookups before it succeed,
    // id holds R.id.input_mobile at the break, and the sixteen after it are skipped.
    missingId: {
      id = R.id.chkBoxAddress;
      CheckBox chkBoxAddress = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxAddress == null) {
        break missingId;
      }

      id = R.id.imgViewBack;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      // Resource ids use underscores while fields use camel case: input_address fills inputAddress
      // here, input_buss_name fills inputBussName, and so on. The field name alone therefore does
      // not give the id to search for in the layout.
      id = R.id.input_address;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_buss_name;
      EditText inputBussName = ViewBindings.findChildViewById(rootView, id);
      if (inputBussName == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      EditText inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_delivery_country;
      EditText inputDeliveryCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliveryCountry == null) {
        break missingId;
      }

      id = R.id.input_delivery_instructions;
      EditText inputDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.input_delivery_postcode;
      EditText inputDeliveryPostcode = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliveryPostcode == null) {
        break missingId;
      }

      id = R.id.input_delivery_state;
      EditText inputDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliveryState == null) {
        break missingId;
      }

      id = R.id.input_delivery_suburb;
      EditText inputDeliverySuburb = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliverySuburb == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      EditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      EditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      // The five postal inputs are required like every other lookup; bind does not consult
      // chkBoxAddress or linLayPostalAddress, so these views must exist in the layout whatever is
      // hidden at runtime.
      id = R.id.input_postal_address;
      EditText inputPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalAddress == null) {
        break missingId;
      }

      id = R.id.input_postal_country;
      EditText inputPostalCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCountry == null) {
        break missingId;
      }

      id = R.id.input_postal_postcode;
      EditText inputPostalPostcode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalPostcode == null) {
        break missingId;
      }

      id = R.id.input_postal_state;
      EditText inputPostalState = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalState == null) {
        break missingId;
      }

      id = R.id.input_postal_suburb;
      EditText inputPostalSuburb = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalSuburb == null) {
        break missingId;
      }

      id = R.id.input_user_name;
      EditText inputUserName = ViewBindings.findChildViewById(rootView, id);
      if (inputUserName == null) {
        break missingId;
      }

      id = R.id.linLayPostalAddress;
      LinearLayout linLayPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (linLayPostalAddress == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not from radioGroup; the search covers all
      // descendants, so only their ids matter, not where they are nested below the root.
      id = R.id.radionButtonBusiness;
      RadioButton radionButtonBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radionButtonBusiness == null) {
        break missingId;
      }

      id = R.id.radionButtonHomeDelivery;
      RadioButton radionButtonHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radionButtonHomeDelivery == null) {
        break missingId;
      }

      id = R.id.registrationTitle;
      TextView registrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitle == null) {
        break missingId;
      }

      id = R.id.relLayRadioGroup;
      RelativeLayout relLayRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (relLayRadioGroup == null) {
        break missingId;
      }

      id = R.id.relLayTitle;
      RelativeLayout relLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (relLayTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the lookup never examines the root itself;
      // a root that is not a CoordinatorLayout throws ClassCastException here, before txtRegister
      // is looked up.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // Thirty-two arguments in constructor order: the cast root first, the thirty found views,
      // then rootView_ again for the public rootView. Adjacent EditText arguments share a type, so
      // a swap would compile and bind the wrong inputs.
      return new ActivityRegistrationBinding((CoordinatorLayout) rootView, chkBoxAddress,
          imgViewBack, inputAddress, inputBussName, inputConfirmPassword, inputDeliveryCountry,
          inputDeliveryInstructions, inputDeliveryPostcode, inputDeliveryState, inputDeliverySuburb,
          inputEmail, inputFirstName, inputLastName, inputMobile, inputPassword, inputPhone,
          inputPostalAddress, inputPostalCountry, inputPostalPostcode, inputPostalState,
          inputPostalSuburb, inputUserName, linLayPostalAddress, radioGroup, radionButtonBusiness,
          radionButtonHomeDelivery, registrationTitle, relLayRadioGroup, relLayTitle, rootView_,
          txtRegister);
    }
    // getResourceName resolves the failing id to its package:type/entry name, so the message names
    // the view rather than a number; the thrown type is NullPointerException even though no null
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
