/*
 * Binds the panel shown without camera permission, a LinearLayout holding one settings button, to
 * typed references. bind runs after inflate and also from ActivityQrScannerBinding.bind, which
 * passes in the included panel's view, so a failure here surfaces while the scanner screen is
 * being bound.
 */
package com.zenlera.smarthome.feature.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoCameraPermissionBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout in getRoot; the cast in bind enforces the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperPrimaryTextButton openSettingsButton;

  private ViewNoCameraPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperPrimaryTextButton openSettingsButton) {
    this.rootView = rootView;
    this.openSettingsButton = openSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_no_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoCameraPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // There is a single child, so when the error is thrown it always names openSettingsButton.
    missingId: {
      id = R.id.openSettingsButton;
      SuperPrimaryTextButton openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, including when the call
      // comes from the scanner screen's bind.
      return new ViewNoCameraPermissionBinding((LinearLayout) rootView, openSettingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
