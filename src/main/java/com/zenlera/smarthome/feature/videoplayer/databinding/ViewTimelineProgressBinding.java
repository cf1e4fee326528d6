/*
 * Binds the timeline progress layout, whose root is a SkeletonLayout holding seven numbered child
 * views. inflate creates the views and delegates to bind, which checks the seven ids from 1 to 7.
 * It returns the binding only when all are present; otherwise it throws, naming the first missing
 * one. The children are held as plain View, so no per-child cast takes place; the only cast is of
 * the root.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewTimelineProgressBinding implements ViewBinding {
  /**
   * Typed as SkeletonLayout so getRoot returns the design-system container without a cast at the
   * call site.
   */
  @NonNull
  private final SkeletonLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for these ids; a caller needing a
   * subtype must cast.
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

  @NonNull
  public final View skeletonGroupItem7;

  private ViewTimelineProgressBinding(@NonNull SkeletonLayout rootView,
      @NonNull View skeletonGroupItem1, @NonNull View skeletonGroupItem2,
      @NonNull View skeletonGroupItem3, @NonNull View skeletonGroupItem4,
      @NonNull View skeletonGroupItem5, @NonNull View skeletonGroupItem6,
      @NonNull View skeletonGroupItem7) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
    this.skeletonGroupItem4 = skeletonGroupItem4;
    this.skeletonGroupItem5 = skeletonGroupItem5;
    this.skeletonGroupItem6 = skeletonGroupItem6;
    this.skeletonGroupItem7 = skeletonGroupItem7;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the SkeletonLayout root rather than parent. addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_timeline_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if items 1 to 3 exist and item 4 does not, the block exits after the fourth lookup,
    // and items 5 to 7 are never searched.
    missingId: {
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

      id = R.id.skeletonGroupItem5;
      View skeletonGroupItem5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem5 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem6;
      View skeletonGroupItem6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem6 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem7;
      View skeletonGroupItem7 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a SkeletonLayout, even
      // though all seven children were found.
      return new ViewTimelineProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2, skeletonGroupItem3, skeletonGroupItem4, skeletonGroupItem5,
          skeletonGroupItem6, skeletonGroupItem7);
    }
    // id still holds the value set just before the failing lookup, which is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
