/*
 * Binds the fragment_guest_login layout, whose ConstraintLayout root holds a logo image, title,
 * description and privacy policy texts, name and phone inputs, and a login button. inflate builds
 * the view tree and hands its root to bind. bind fetches each child by id in a fixed order and
 * passes them to the private constructor only after every lookup has succeeded. A missing child
 * makes bind throw a NullPointerException naming its resource, so no instance has an unset field.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuestLoginBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogoImage;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final PrimaryTextButton loginButton;

  @NonNull
  public final TextInput nameInput;

  @NonNull
  public final TextInput phoneInput;

  @NonNull
  public final Text privacyPolicyText;

  @NonNull
  public final Text titleText;

  private FragmentGuestLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogoImage, @NonNull Text descriptionText,
      @NonNull PrimaryTextButton loginButton, @NonNull TextInput nameInput,
      @NonNull TextInput phoneInput, @NonNull Text privacyPolicyText, @NonNull Text titleText) {
    this.rootView = rootView;
    this.appLogoImage = appLogoImage;
    this.descriptionText = descriptionText;
    this.loginButton = loginButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.privacyPolicyText = privacyPolicyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's declared layout parameters are not applied until a
   * container adds it.
   */
  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters to inflate; attaching is done below, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_login, parent, false);
    // Adding the view here, rather than through inflate, keeps root as the inflated layout and not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Any null ends the block at once, so only the first missing view in this order is reported.
      id = R.id.appLogoImage;
      AppCompatImageView appLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      PrimaryTextButton loginButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInput nameInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // nameInput and phoneInput are both TextInput, so only their ids keep them apart; swapping
      // the ids would bind each field to the other input with no error.
      id = R.id.phoneInput;
      TextInput phoneInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      Text privacyPolicyText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentGuestLoginBinding((ConstraintLayout) rootView, appLogoImage,
          descriptionText, loginButton, nameInput, phoneInput, privacyPolicyText, titleText);
    }
    // Converts the numeric id into its resource name, of the form package:id/phoneInput, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
