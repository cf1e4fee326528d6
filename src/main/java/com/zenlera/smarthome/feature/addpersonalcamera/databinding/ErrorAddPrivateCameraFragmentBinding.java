/*
 * Binds the layout for the error step of adding a private camera: an apply button, a title, a
 * description, a device image and a toolbar. Callers use either inflate overload or bind on a view
 * they already have. bind finds the five views by id and builds the instance through the private
 * constructor only when all of them exist.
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

public final class ErrorAddPrivateCameraFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton applyButton;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  /**
   * The constructor is private, so every instance comes from bind and every field holds a view
   * that was actually found.
   */
  private ErrorAddPrivateCameraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton applyButton, @NonNull Text descriptionText,
      @NonNull AppCompatImageView deviceImage, @NonNull Text titleText,
      @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.descriptionText = descriptionText;
    this.deviceImage = deviceImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorAddPrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the file are not applied until a container
    // gives it its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorAddPrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and returns the
    // root itself. addView below does the attaching, and calling it with attachToParent true and a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.error_add_private_camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorAddPrivateCameraFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup writes id before searching, so a break leaves id on the view that failed. If
      // applyButton is absent, no later view is searched.
      id = R.id.applyButton;
      PrimaryTextButton applyButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      AppCompatImageView deviceImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ErrorAddPrivateCameraFragmentBinding((ConstraintLayout) rootView, applyButton,
          descriptionText, deviceImage, titleText, toolbar);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
