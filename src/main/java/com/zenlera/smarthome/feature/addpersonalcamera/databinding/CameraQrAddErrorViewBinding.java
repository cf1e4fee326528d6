/*
 * Binds the camera_qr_add_error_view layout: an error image, an error title, an error description
 * and an apply button inside a ConstraintLayout. The layout can be inflated alone, or bound over a
 * child already in a parent tree, which CameraQrFragmentBinding.bind does for its addErrorView
 * child. bind requires all four children. It throws a NullPointerException naming the first one
 * missing, before the constructor runs.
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
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraQrAddErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton applyButton;

  @NonNull
  public final Text errorDescriptionText;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final Text errorTitleText;

  private CameraQrAddErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton applyButton, @NonNull Text errorDescriptionText,
      @NonNull AppCompatImageView errorImage, @NonNull Text errorTitleText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.errorDescriptionText = errorDescriptionText;
    this.errorImage = errorImage;
    this.errorTitleText = errorTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraQrAddErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraQrAddErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent;
    // the addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_qr_add_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraQrAddErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID goes into the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before it searches, so when the block is left, id always holds
      // the ID that was not found.
      id = R.id.applyButton;
      PrimaryTextButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.errorDescriptionText;
      Text errorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionText == null) {
        break missingId;
      }

      id = R.id.errorImage;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTitleText;
      Text errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, and throws
      // ClassCastException for any other root type.
      return new CameraQrAddErrorViewBinding((ConstraintLayout) rootView, applyButton,
          errorDescriptionText, errorImage, errorTitleText);
    }
    // When this binding is built from CameraQrFragmentBinding.bind, this exception passes straight
    // out of that call, so the message names the inner view, such as errorImage, rather than
    // addErrorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
