/*
 * Binds a ConstraintLayout-rooted layout to typed final fields for a primary button, a background
 * image, title and description texts, and a toolbar. inflate produces the root and passes it to
 * bind. bind resolves the five children by id in order and returns the binding only if all are
 * present; otherwise it throws with the first missing id's resource name.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class SuccessAddPrivateCameraFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton applyButton;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private SuccessAddPrivateCameraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton applyButton, @NonNull AppCompatImageView backgroundImage,
      @NonNull Text descriptionText, @NonNull Text titleText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backgroundImage = backgroundImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessAddPrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload uses no parent and no attachment, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessAddPrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of parent. Attaching, when
    // asked for, is done separately, and then parent must be non-null.
    View root = inflater.inflate(R.layout.success_add_private_camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessAddPrivateCameraFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // applyButton is checked first, so if it and any later view are both absent, the message
      // names applyButton.
      id = R.id.applyButton;
      PrimaryTextButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new SuccessAddPrivateCameraFragmentBinding((ConstraintLayout) rootView, applyButton,
          backgroundImage, descriptionText, titleText, toolbar);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message. For
    // example, the message ends in id/backgroundImage when only that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
