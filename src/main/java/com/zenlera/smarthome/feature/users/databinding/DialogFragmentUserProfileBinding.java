/*
 * Holds typed references to the views of the dialog_fragment_user_profile layout so callers need
 * not look them up one by one. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up nine child views by ID, casts the root to ConstraintLayout and passes
 * everything to the private constructor. If any ID has no matching view, nothing is constructed
 * and a NullPointerException names that resource. The fields are final, so a binding stays tied to
 * the one tree it was built from.
 */
package com.zenlera.smarthome.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.NegativeTextButton;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so any instance a caller holds
 * has every field set to a found view.
 */
public final class DialogFragmentUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout after all lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NegativeTextButton deleteUserButton;

  @NonNull
  public final SecondaryTextButton logoutButton;

  /**
   * phoneCellView and usernameCellView share the type ComplexSettingsCell and are told apart only
   * by the ID each was found under.
   */
  @NonNull
  public final ComplexSettingsCell phoneCellView;

  @NonNull
  public final AppCompatImageView pickAvatarImage;

  @NonNull
  public final PrimaryToolbar toolBar;

  @NonNull
  public final RoundedImageView userAvatarImage;

  @NonNull
  public final SettingsLayout userPhoneContainer;

  @NonNull
  public final ComplexSettingsCell usernameCellView;

  @NonNull
  public final SettingsLayout usernameContainer;

  /**
   * Stores the views without checks. bind is the only caller and has already left the block on any
   * null lookup.
   */
  private DialogFragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull NegativeTextButton deleteUserButton, @NonNull SecondaryTextButton logoutButton,
      @NonNull ComplexSettingsCell phoneCellView, @NonNull AppCompatImageView pickAvatarImage,
      @NonNull PrimaryToolbar toolBar, @NonNull RoundedImageView userAvatarImage,
      @NonNull SettingsLayout userPhoneContainer,
      @NonNull ComplexSettingsCell usernameCellView, @NonNull SettingsLayout usernameContainer) {
    this.rootView = rootView;
    this.deleteUserButton = deleteUserButton;
    this.logoutButton = logoutButton;
    this.phoneCellView = phoneCellView;
    this.pickAvatarImage = pickAvatarImage;
    this.toolBar = toolBar;
    this.userAvatarImage = userAvatarImage;
    this.userPhoneContainer = userPhoneContainer;
    this.usernameCellView = usernameCellView;
    this.usernameContainer = usernameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogFragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. Attaching
    // is done separately by addView, and bind always runs on the detached or newly attached root.
    View root = inflater.inflate(R.layout.dialog_fragment_user_profile, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, which is alphabetical by ID name. When several views are
      // absent, only the first in this order, deleteUserButton here, is reported.
      id = R.id.deleteUserButton;
      NegativeTextButton deleteUserButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteUserButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      SecondaryTextButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.phoneCellView;
      ComplexSettingsCell phoneCellView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCellView == null) {
        break missingId;
      }

      id = R.id.pickAvatarImage;
      AppCompatImageView pickAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (pickAvatarImage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.userAvatarImage;
      RoundedImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.userPhoneContainer;
      SettingsLayout userPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneContainer == null) {
        break missingId;
      }

      id = R.id.usernameCellView;
      ComplexSettingsCell usernameCellView = ViewBindings.findChildViewById(rootView, id);
      if (usernameCellView == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      SettingsLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. Each view goes to the constructor
      // parameter of matching type and position.
      return new DialogFragmentUserProfileBinding((ConstraintLayout) rootView, deleteUserButton,
          logoutButton, phoneCellView, pickAvatarImage, toolBar, userAvatarImage,
          userPhoneContainer, usernameCellView, usernameContainer);
    }
    // Converts the numeric ID into its full resource name of the form package:id/name. For
    // example, an absent logoutButton yields a name ending in id/logoutButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
