/*
 * Binds the view_tariff_settings_progress layout, a SkeletonLayout root with three child views, to
 * plain View fields. The inflate methods inflate the layout and hand the result to bind. bind
 * finds the children in order from item 1 to item 3 and throws a NullPointerException naming the
 * first one that is missing.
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

public final class ViewTariffSettingsProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final View skeletonGroupItem1;

  @NonNull
  public final View skeletonGroupItem2;

  @NonNull
  public final View skeletonGroupItem3;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ViewTariffSettingsProgressBinding(@NonNull final SkeletonLayout rootView,
      @NonNull final View skeletonGroupItem1, @NonNull final View skeletonGroupItem2,
      @NonNull final View skeletonGroupItem3) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffSettingsProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffSettingsProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach; addView below attaches only when attachToParent
    // is true, and then the parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.view_tariff_settings_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffSettingsProgressBinding bind(@NonNull final View rootView) {
    int id;
    // Assigning id before every lookup keeps it pointing at the failed view when the break leaves
    // this block.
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

      // The cast requires a SkeletonLayout root; any other root class throws ClassCastException.
      return new ViewTariffSettingsProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2, skeletonGroupItem3);
    }
    // Example: with items 1 and 2 present and skeletonGroupItem3 absent, id is
    // R.id.skeletonGroupItem3, and its full resource name ends the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
