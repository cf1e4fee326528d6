/*
 * Binds the camera_activate_load layout, a LinearLayout root holding a circular progress indicator
 * and a progress text. It can be inflated on its own, or, as
 * ActivatePrivateCameraFragmentBinding.bind does, wrapped around a child view that is already
 * inflated. bind checks both children by ID before building the binding, and throws a
 * NullPointerException naming the first one missing.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraActivateLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgress cameraActivateProgress;

  @NonNull
  public final Text progressText;

  private CameraActivateLoadBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgress cameraActivateProgress, @NonNull Text progressText) {
    this.rootView = rootView;
    this.cameraActivateProgress = cameraActivateProgress;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivateLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivateLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root; attaching is done
    // by hand just below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_activate_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivateLoadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID goes into the exception.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so the progress indicator must be a child of
      // the root, not the root itself.
      id = R.id.cameraActivateProgress;
      CircularProgress cameraActivateProgress = ViewBindings.findChildViewById(rootView, id);
      if (cameraActivateProgress == null) {
        break missingId;
      }

      id = R.id.progressText;
      Text progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new CameraActivateLoadBinding((LinearLayout) rootView, cameraActivateProgress,
          progressText);
    }
    // When called from the activate screen's bind, this message names the inner view, for example
    // the progress text, not progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
