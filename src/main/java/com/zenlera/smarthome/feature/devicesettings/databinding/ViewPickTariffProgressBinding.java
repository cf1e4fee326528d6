/*
 * Binds the view_pick_tariff_progress layout, whose root is a SkeletonLayout with two child views,
 * so callers can use them through fields. Each inflate method ends in bind, which resolves the two
 * children in order and builds the binding only once both exist.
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

public final class ViewPickTariffProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final View skeletonGroupItem1;

  @NonNull
  public final View skeletonGroupItem2;

  private ViewPickTariffProgressBinding(@NonNull final SkeletonLayout rootView,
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
  public static ViewPickTariffProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching; the caller places getRoot
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickTariffProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; the addView below does it only when asked, and then the parent
    // must not be null or addView throws.
    final View root = inflater.inflate(R.layout.view_pick_tariff_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickTariffProgressBinding bind(@NonNull final View rootView) {
    int id;
    // The break jumps past the constructor call to the error path, with id still set to the lookup
    // that returned null.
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

      // The cast needs a SkeletonLayout root, or it throws ClassCastException.
      return new ViewPickTariffProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2);
    }
    // Example: a missing skeletonGroupItem1 stops the search at once, and the message carries the
    // resource name of R.id.skeletonGroupItem1.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
