/*
 * Binds the wifi_list_progress layout, a SkeletonLayout root with a single child view, through an
 * inflate-then-bind path that fails with a NullPointerException if the child is missing.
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

public final class WifiListProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final View skeletonGroupItem1;

  private WifiListProgressBinding(@NonNull final SkeletonLayout rootView,
      @NonNull final View skeletonGroupItem1) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, which leaves placing getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attach is always false here; addView below attaches on request, and a null parent with
    // attachToParent true makes addView throw.
    final View root = inflater.inflate(R.layout.wifi_list_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListProgressBinding bind(@NonNull final View rootView) {
    // With only one child to find, bind checks it directly without a labeled block, and id can be
    // final because it never changes.
    final int id = R.id.skeletonGroupItem1;
    final View skeletonGroupItem1 = ViewBindings.findChildViewById(rootView, id);
    if (skeletonGroupItem1 == null) {
      // The message carries the full resource name of skeletonGroupItem1, the only view that can
      // be missing.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a SkeletonLayout, or this cast throws ClassCastException.
    return new WifiListProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1);
  }
}
