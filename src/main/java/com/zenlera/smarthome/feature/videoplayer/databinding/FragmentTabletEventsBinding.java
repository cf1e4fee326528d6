/*
 * Binds the tablet events layout, a ConstraintLayout holding an included events view and a
 * PrimaryToolbar. bind first finds the include by R.id.cameraEventsView and hands it to
 * ViewCameraEventsBinding.bind, then finds the toolbar. The binding is built only if both lookups
 * succeed; otherwise a NullPointerException names the missing id.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTabletEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not the view, so children of the included layout are reached through
   * it; the camera video player binding stores the same ViewCameraEventsBinding type.
   */
  @NonNull
  public final ViewCameraEventsBinding cameraEventsView;

  @NonNull
  public final PrimaryToolbar toolBar;

  private FragmentTabletEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCameraEventsBinding cameraEventsView, @NonNull PrimaryToolbar toolBar) {
    this.rootView = rootView;
    this.cameraEventsView = cameraEventsView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabletEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabletEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tablet_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabletEventsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Fetched as a plain View because it is the root of an included layout and gets its own
      // binding in the next step.
      View cameraEventsView = ViewBindings.findChildViewById(rootView, R.id.cameraEventsView);
      if (cameraEventsView == null) {
        id = R.id.cameraEventsView;
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so its work is already done even if
      // toolBar turns out to be missing and the exception follows.
      ViewCameraEventsBinding binding_cameraEventsView = ViewCameraEventsBinding.bind(cameraEventsView);
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        id = R.id.toolBar;
        break missingId;
      }
      // Casting to ConstraintLayout happens after both lookups, so a root of another class fails
      // here with ClassCastException.
      return new FragmentTabletEventsBinding((ConstraintLayout) rootView, binding_cameraEventsView,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
