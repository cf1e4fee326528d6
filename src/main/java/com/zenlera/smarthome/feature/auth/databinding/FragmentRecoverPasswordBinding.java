/*
 * Inflates the recover-password layout, or wraps one that is already inflated, and exposes its
 * root ConstraintLayout and four required child views as final fields. Both inflate overloads end
 * in bind, which finds each view by id, casts it to its widget class and passes them all to the
 * private constructor. A binding therefore exists only when every view was found, and it holds no
 * state beyond these references.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentRecoverPasswordBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  private final ConstraintLayout rootView;

  public final PrimaryTextButton confirmButton;

  public final Text descriptionText;

  public final TextInput phoneTextInput;

  public final PrimaryToolbar toolbar;

  private FragmentRecoverPasswordBinding(ConstraintLayout rootView,
      PrimaryTextButton confirmButton, Text descriptionText,
      TextInput phoneTextInput, PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.phoneTextInput = phoneTextInput;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRecoverPasswordBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  public static FragmentRecoverPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // attaching is done by hand below. Passing attachToParent true with a null parent fails with
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order. A view found under the right id but of another class fails
   * with ClassCastException, not with the exception below.
   */
  public static FragmentRecoverPasswordBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmButton;
      PrimaryTextButton confirmButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TextInput phoneTextInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRecoverPasswordBinding((ConstraintLayout) rootView, confirmButton,
          descriptionText, phoneTextInput, toolbar);
    }
    // If confirmButton is found but descriptionText is not, id still holds R.id.descriptionText
    // here, so the message names that entry and the phone input and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
