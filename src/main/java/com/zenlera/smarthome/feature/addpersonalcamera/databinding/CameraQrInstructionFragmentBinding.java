/*
 * Binds the camera_qr_instruction_fragment layout: a toolbar, a title image, a title, a
 * description, an instruction image and a continue button in a ConstraintLayout. Both inflate
 * overloads pass the new view tree to bind. bind requires all six children, looked up by ID in a
 * fixed order, and throws a NullPointerException naming the first one missing. It calls the
 * private constructor only when all six have been found.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraQrInstructionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final Text descriptionText;

  /**
   * Two separate image views: instructionImageView and titleImageView have distinct IDs, and each
   * must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView instructionImageView;

  @NonNull
  public final AppCompatImageView titleImageView;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private CameraQrInstructionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton continueButton, @NonNull Text descriptionText,
      @NonNull AppCompatImageView instructionImageView, @NonNull AppCompatImageView titleImageView,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.instructionImageView = instructionImageView;
    this.titleImageView = titleImageView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraQrInstructionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraQrInstructionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this layout's root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.camera_qr_instruction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraQrInstructionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID goes into the exception.
    int id;
    missingId: {
      // Lookups search only below rootView, in the order continueButton, descriptionText,
      // instructionImageView, titleImageView, titleText, toolbar; if several views are missing,
      // the first in this order is the one reported.
      id = R.id.continueButton;
      PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.instructionImageView;
      AppCompatImageView instructionImageView = ViewBindings.findChildViewById(rootView, id);
      if (instructionImageView == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      AppCompatImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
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

      // ClassCastException comes from this cast if the root is not a ConstraintLayout, after all
      // six lookups have succeeded.
      return new CameraQrInstructionFragmentBinding((ConstraintLayout) rootView, continueButton,
          descriptionText, instructionImageView, titleImageView, titleText, toolbar);
    }
    // id still holds the ID that failed, for example R.id.titleImageView, and getResourceName
    // turns it into a full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
