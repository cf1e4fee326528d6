/*
 * Binds the fragment_login layout: a logo image, title, description and privacy policy texts, a
 * login input, a login button, an invite info button and a developer settings icon button. The
 * root is held as a plain View rather than a layout subclass, so bind places no type requirement
 * on it. Both inflate overloads inflate the layout and delegate to bind. bind resolves the eight
 * children by id and stops with a NullPointerException at the first one absent, and the private
 * constructor runs only after all eight have been found.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.GhostTextButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Declared as View, so getRoot() gives callers no layout-specific type; code that needs the
   * root's layout API must cast it itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView appLogoImage;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final SecondaryIconButton developerSettingsButton;

  @NonNull
  public final GhostTextButton inviteInfoButton;

  @NonNull
  public final PrimaryTextButton loginButton;

  @NonNull
  public final TextInput loginInput;

  @NonNull
  public final Text privacyPolicyText;

  @NonNull
  public final Text titleText;

  private FragmentLoginBinding(@NonNull View rootView, @NonNull AppCompatImageView appLogoImage,
      @NonNull Text descriptionText, @NonNull SecondaryIconButton developerSettingsButton,
      @NonNull GhostTextButton inviteInfoButton, @NonNull PrimaryTextButton loginButton,
      @NonNull TextInput loginInput, @NonNull Text privacyPolicyText, @NonNull Text titleText) {
    this.rootView = rootView;
    this.appLogoImage = appLogoImage;
    this.descriptionText = descriptionText;
    this.developerSettingsButton = developerSettingsButton;
    this.inviteInfoButton = inviteInfoButton;
    this.loginButton = loginButton;
    this.loginInput = loginInput;
    this.privacyPolicyText = privacyPolicyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's declared layout parameters are not applied until a
   * container adds the view.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to inflate, and attaching is done below, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching after inflation keeps root as the inflated layout rather than the parent, which is
    // what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the exception path can read which lookup failed.
    int id;
    missingId: {
      // Any null ends the block at once, so with several views missing only the earliest in this
      // order is reported.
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

      // Required like every other child: a layout without this button under this id makes bind
      // throw rather than leave the field null.
      id = R.id.developerSettingsButton;
      SecondaryIconButton developerSettingsButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (developerSettingsButton == null) {
        break missingId;
      }

      id = R.id.inviteInfoButton;
      GhostTextButton inviteInfoButton = (GhostTextButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      PrimaryTextButton loginButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // loginInput is the only TextInput here, so a wrong type under this id fails with
      // ClassCastException rather than the missing-view exception.
      id = R.id.loginInput;
      TextInput loginInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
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

      // rootView needs no cast because the field and the constructor both take a View.
      return new FragmentLoginBinding(rootView, appLogoImage, descriptionText,
          developerSettingsButton, inviteInfoButton, loginButton, loginInput, privacyPolicyText,
          titleText);
    }
    // Converts the numeric id into its resource name, such as package:id/loginInput, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
