/*
 * Gives typed access to the views of the activate_private_camera_fragment layout: a toolbar, title
 * and description texts, a device image, two buttons, a scan group and a nested progress panel.
 * Both inflate overloads end in bind. bind looks up each required child by ID, wraps the
 * progressView child in a CameraActivateLoadBinding, and only then calls the private constructor.
 * A missing view stops binding with a NullPointerException that names the resource. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivatePrivateCameraFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding interface requires; it is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final SecondaryTextButton manualInputButton;

  /**
   * A nested binding rather than a View: bind wraps the progressView child with
   * CameraActivateLoadBinding, so its indicator and text are reached as
   * progressView.cameraActivateProgress and progressView.progressText.
   */
  @NonNull
  public final CameraActivateLoadBinding progressView;

  @NonNull
  public final PrimaryTextButton sanQrButton;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group scanGroup;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private ActivatePrivateCameraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text descriptionText, @NonNull AppCompatImageView deviceImage,
      @NonNull SecondaryTextButton manualInputButton, @NonNull CameraActivateLoadBinding progressView,
      @NonNull PrimaryTextButton sanQrButton, @NonNull Group scanGroup, @NonNull Text titleText,
      @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.deviceImage = deviceImage;
    this.manualInputButton = manualInputButton;
    this.progressView = progressView;
    this.sanQrButton = sanQrButton;
    this.scanGroup = scanGroup;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivatePrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivatePrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the inflated root, and bind needs the root; passing the parent
    // still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.activate_private_camera_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivatePrivateCameraFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.manualInputButton;
      SecondaryTextButton manualInputButton = ViewBindings.findChildViewById(rootView, id);
      if (manualInputButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The nested layout is bound at this point, so a view missing inside it throws from
      // CameraActivateLoadBinding.bind with that inner ID, before sanQrButton and the later IDs
      // are checked.
      CameraActivateLoadBinding binding_progressView = CameraActivateLoadBinding.bind(progressView);

      id = R.id.sanQrButton;
      PrimaryTextButton sanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (sanQrButton == null) {
        break missingId;
      }

      id = R.id.scanGroup;
      Group scanGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanGroup == null) {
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

      // The cast runs only after every child was found, and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivatePrivateCameraFragmentBinding((ConstraintLayout) rootView, descriptionText,
          deviceImage, manualInputButton, binding_progressView, sanQrButton, scanGroup, titleText,
          toolbar);
    }
    // Example: if no toolbar child exists, id still holds R.id.toolbar here, and the message ends
    // with its full resource name in the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
