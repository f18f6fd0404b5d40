/*
 * Binds the activity_splash layout to typed, non-null fields for its image, root layout and white
 * view. Either inflate overload builds the view tree and passes its root to bind. bind either
 * returns a finished binding or throws an exception naming the first required view it could not
 * find.
 */
package com.selravex.b2bgeneric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravex.b2bgeneric.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes after
 * bind returns it.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewAppName;

  @NonNull
  public final RelativeLayout relLayMain;

  @NonNull
  public final View viewWhite;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewAppName,
      @NonNull RelativeLayout relLayMain, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.imgViewAppName = imgViewAppName;
    this.relLayMain = relLayMain;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout on its own, with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the layout's own top view
    // and never the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls through to the error path, where id still
    // holds the failed lookup; for example, if imgViewAppName is found but viewWhite is not, the
    // message names viewWhite.
    missingId: {
      id = R.id.imgViewAppName;
      ImageView imgViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAppName == null) {
        break missingId;
      }

      // relLayMain is not searched for: it is the root view itself, so this field and getRoot()
      // return the same object, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout relLayMain = (RelativeLayout) rootView;

      id = R.id.viewWhite;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imgViewAppName, relLayMain,
          viewWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
