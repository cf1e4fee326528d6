/*
 * Binds the camera_qr_add_view layout: a circular progress indicator with a title and a text in a
 * ConstraintLayout. CameraQrFragmentBinding.bind uses it to wrap its progressView child, and it
 * can also be inflated by itself. bind looks up the three children by ID, in a fixed order. It
 * builds the binding only if all three are present, and otherwise throws a NullPointerException
 * naming the missing resource.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraQrAddViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgress addProgress;

  @NonNull
  public final Text addProgressText;

  @NonNull
  public final Text addProgressTitle;

  private CameraQrAddViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgress addProgress, @NonNull Text addProgressText,
      @NonNull Text addProgressTitle) {
    this.rootView = rootView;
    this.addProgress = addProgress;
    this.addProgressText = addProgressText;
    this.addProgressTitle = addProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraQrAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraQrAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this layout's root is returned; attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_qr_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraQrAddViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID goes into the exception.
    int id;
    missingId: {
      // Order matters only for the error: with both addProgress and addProgressTitle missing,
      // addProgress is the one reported.
      id = R.id.addProgress;
      CircularProgress addProgress = ViewBindings.findChildViewById(rootView, id);
      if (addProgress == null) {
        break missingId;
      }

      id = R.id.addProgressText;
      Text addProgressText = ViewBindings.findChildViewById(rootView, id);
      if (addProgressText == null) {
        break missingId;
      }

      id = R.id.addProgressTitle;
      Text addProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addProgressTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, but only after
      // all three children were found.
      return new CameraQrAddViewBinding((ConstraintLayout) rootView, addProgress, addProgressText,
          addProgressTitle);
    }
    // getResourceName turns the ID still held in id into a full package:id/name string, which is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
