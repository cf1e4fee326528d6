/*
 * Binds the view_tariff_comparsion_progress layout, whose root is a SkeletonLayout, to six child
 * views numbered 1 to 6. Inflation through either inflate method ends in bind, which resolves the
 * six IDs in ascending order and stops at the first one not found. getRoot returns the
 * SkeletonLayout typed as such, so callers can use its own methods without a cast. The class holds
 * only these seven final references.
 */
package com.zenlera.smarthome.feature.tariffpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewTariffComparsionProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  /**
   * All six fields are typed only as View, so lookups accept any view class and no subclass cast
   * can fail.
   */
  @NonNull
  public final View skeletonView1;

  @NonNull
  public final View skeletonView2;

  @NonNull
  public final View skeletonView3;

  @NonNull
  public final View skeletonView4;

  @NonNull
  public final View skeletonView5;

  @NonNull
  public final View skeletonView6;

  private ViewTariffComparsionProgressBinding(@NonNull SkeletonLayout rootView,
      @NonNull View skeletonView1, @NonNull View skeletonView2, @NonNull View skeletonView3,
      @NonNull View skeletonView4, @NonNull View skeletonView5, @NonNull View skeletonView6) {
    this.rootView = rootView;
    this.skeletonView1 = skeletonView1;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffComparsionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffComparsionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below with addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_tariff_comparsion_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffComparsionProgressBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for; it is read only after a break out of the block
    // below.
    int id;
    missingId: {
      // Lookups go from 1 to 6. If skeletonView4 is absent, views 1 to 3 are found, id is left at
      // R.id.skeletonView4, and views 5 and 6 are never searched.
      id = R.id.skeletonView1;
      View skeletonView1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView1 == null) {
        break missingId;
      }

      id = R.id.skeletonView2;
      View skeletonView2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView2 == null) {
        break missingId;
      }

      id = R.id.skeletonView3;
      View skeletonView3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView3 == null) {
        break missingId;
      }

      id = R.id.skeletonView4;
      View skeletonView4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView4 == null) {
        break missingId;
      }

      id = R.id.skeletonView5;
      View skeletonView5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView5 == null) {
        break missingId;
      }

      id = R.id.skeletonView6;
      View skeletonView6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives the root of a layout whose top-level
      // view is not a SkeletonLayout.
      return new ViewTariffComparsionProgressBinding((SkeletonLayout) rootView, skeletonView1,
          skeletonView2, skeletonView3, skeletonView4, skeletonView5, skeletonView6);
    }
    // The resource name tells which of the six IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
