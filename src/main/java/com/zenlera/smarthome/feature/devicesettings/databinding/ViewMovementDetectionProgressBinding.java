/*
 * Binds the view_movement_detection_progress layout, a SkeletonLayout root with two child views,
 * to final fields. The inflate methods inflate the layout and pass the result to bind. bind looks
 * up the two children in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewMovementDetectionProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final View skeletonGroupItem1;

  @NonNull
  public final View skeletonGroupItem2;

  private ViewMovementDetectionProgressBinding(@NonNull final SkeletonLayout rootView,
      @NonNull final View skeletonGroupItem1, @NonNull final View skeletonGroupItem2) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMovementDetectionProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching; the caller must add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovementDetectionProgressBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The view is inflated unattached and then added with addView when requested, so both cases
    // follow one path. With attachToParent true, a null parent makes addView throw.
    final View root = inflater.inflate(R.layout.view_movement_detection_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMovementDetectionProgressBinding bind(@NonNull final View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path below reports the view that failed
    // and not an earlier one.
    missingId: {
      id = R.id.skeletonGroupItem1;
      final View skeletonGroupItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem1 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem2;
      final View skeletonGroupItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem2 == null) {
        break missingId;
      }

      // Requires a SkeletonLayout root; any other root type throws ClassCastException.
      return new ViewMovementDetectionProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2);
    }
    // Example: if skeletonGroupItem1 is found and skeletonGroupItem2 is not, id is
    // R.id.skeletonGroupItem2 and the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
