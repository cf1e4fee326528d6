/*
 * Binds the view_device_settings_progress layout, whose root is a SkeletonLayout, by finding six
 * child views numbered one to six and keeping them as plain View fields. Both inflate methods end
 * in bind, which checks the children in order from item 1 to item 6 and throws on the first
 * missing one. As a result, a constructed binding never holds a null child.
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

public final class ViewDeviceSettingsProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  /**
   * The six skeleton items are typed only as View, so callers get View methods on them and would
   * need a cast for anything more specific.
   */
  @NonNull
  public final View skeletonGroupItem1;

  @NonNull
  public final View skeletonGroupItem2;

  @NonNull
  public final View skeletonGroupItem3;

  @NonNull
  public final View skeletonGroupItem4;

  @NonNull
  public final View skeletonGroupItem5;

  @NonNull
  public final View skeletonGroupItem6;

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private ViewDeviceSettingsProgressBinding(@NonNull final SkeletonLayout rootView,
      @NonNull final View skeletonGroupItem1, @NonNull final View skeletonGroupItem2,
      @NonNull final View skeletonGroupItem3, @NonNull final View skeletonGroupItem4,
      @NonNull final View skeletonGroupItem5, @NonNull final View skeletonGroupItem6) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
    this.skeletonGroupItem4 = skeletonGroupItem4;
    this.skeletonGroupItem5 = skeletonGroupItem5;
    this.skeletonGroupItem6 = skeletonGroupItem6;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves it to the caller to place
    // getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is never passed to the inflater: the parent only shapes the layout params,
    // and the addView below attaches when asked. A true flag with a null parent fails in addView
    // with NullPointerException.
    final View root = inflater.inflate(R.layout.view_device_settings_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsProgressBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id of the view that was not found.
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

      id = R.id.skeletonGroupItem3;
      final View skeletonGroupItem3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem3 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem4;
      final View skeletonGroupItem4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem4 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem5;
      final View skeletonGroupItem5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem5 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem6;
      final View skeletonGroupItem6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem6 == null) {
        break missingId;
      }

      // The root is cast to SkeletonLayout, so binding a view tree whose root is another type
      // throws ClassCastException.
      return new ViewDeviceSettingsProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2, skeletonGroupItem3, skeletonGroupItem4, skeletonGroupItem5,
          skeletonGroupItem6);
    }
    // Example: if items 1 to 3 are found but skeletonGroupItem4 is not, id equals
    // R.id.skeletonGroupItem4 here and its full resource name ends the exception message; items 5
    // and 6 are never looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
