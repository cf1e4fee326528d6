/*
 * Binds a small SkeletonLayout-rooted placeholder with one required child, skeletonGroupItem1.
 * inflate hands the root to bind, which checks that single id and wraps both views in the binding.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

public final class WifiListProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final View skeletonGroupItem1;

  private WifiListProgressBinding(@NonNull SkeletonLayout rootView,
      @NonNull View skeletonGroupItem1) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, not parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_list_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With one lookup, the block exits only when skeletonGroupItem1 is absent, so the exception
      // always names that id.
      id = R.id.skeletonGroupItem1;
      View skeletonGroupItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem1 == null) {
        break missingId;
      }

      // The root must be a SkeletonLayout, or the cast throws ClassCastException.
      return new WifiListProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
