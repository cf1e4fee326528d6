/*
 * Binds a placeholder layout whose root is a SkeletonLayout holding four children,
 * skeletonGroupItem1 through skeletonGroupItem4, each typed as plain View. bind requires all four
 * ids, checked from item 1 to item 4, and the root must be a SkeletonLayout.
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

public final class ViewSelectCameraModelProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final View skeletonGroupItem1;

  @NonNull
  public final View skeletonGroupItem2;

  @NonNull
  public final View skeletonGroupItem3;

  @NonNull
  public final View skeletonGroupItem4;

  private ViewSelectCameraModelProgressBinding(@NonNull SkeletonLayout rootView,
      @NonNull View skeletonGroupItem1, @NonNull View skeletonGroupItem2,
      @NonNull View skeletonGroupItem3, @NonNull View skeletonGroupItem4) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
    this.skeletonGroupItem4 = skeletonGroupItem4;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    // Returns the same SkeletonLayout passed at construction. Callers add it to a container
    // themselves when it was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static ViewSelectCameraModelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectCameraModelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated SkeletonLayout itself rather than parent, so bind
    // receives the right root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_select_camera_model_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectCameraModelProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go from item 1 to item 4. For a layout holding only items 1 and 2, the break
      // occurs at item 3 and that id is reported.
      id = R.id.skeletonGroupItem1;
      View skeletonGroupItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem1 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem2;
      View skeletonGroupItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem2 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem3;
      View skeletonGroupItem3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem3 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem4;
      View skeletonGroupItem4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem4 == null) {
        break missingId;
      }

      // Requires the root to be a SkeletonLayout; otherwise the cast throws ClassCastException.
      return new ViewSelectCameraModelProgressBinding((SkeletonLayout) rootView,
          skeletonGroupItem1, skeletonGroupItem2, skeletonGroupItem3, skeletonGroupItem4);
    }
    // Example: a missing skeletonGroupItem4 yields a message ending in id/skeletonGroupItem4 after
    // the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
