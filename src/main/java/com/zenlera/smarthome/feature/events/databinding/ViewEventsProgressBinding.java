/*
 * Binds the views of the events loading-placeholder layout, whose root is a SkeletonLayout, to
 * typed fields. inflate builds the tree and passes it to bind, or callers can hand an existing
 * tree straight to bind. bind looks up the group, its item views and the top bar by id in a fixed
 * order and stops at the first one that is absent. All nine lookups are required, so every field
 * of a returned binding is non-null.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

public final class ViewEventsProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final View skeletonGroup;

  @NonNull
  public final View skeletonGroupItem1;

  @NonNull
  public final View skeletonGroupItem2;

  @NonNull
  public final View skeletonGroupItem3;

  @NonNull
  public final View skeletonGroupItem5;

  @NonNull
  public final View skeletonGroupItem6;

  @NonNull
  public final View skeletonGroupItem7;

  @NonNull
  public final View skeletonGroupItem8;

  @NonNull
  public final View skeletonTopBar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewEventsProgressBinding(@NonNull SkeletonLayout rootView, @NonNull View skeletonGroup,
      @NonNull View skeletonGroupItem1, @NonNull View skeletonGroupItem2,
      @NonNull View skeletonGroupItem3, @NonNull View skeletonGroupItem5,
      @NonNull View skeletonGroupItem6, @NonNull View skeletonGroupItem7,
      @NonNull View skeletonGroupItem8, @NonNull View skeletonTopBar) {
    this.rootView = rootView;
    this.skeletonGroup = skeletonGroup;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
    this.skeletonGroupItem5 = skeletonGroupItem5;
    this.skeletonGroupItem6 = skeletonGroupItem6;
    this.skeletonGroupItem7 = skeletonGroupItem7;
    this.skeletonGroupItem8 = skeletonGroupItem8;
    this.skeletonTopBar = skeletonTopBar;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied, so the caller supplies
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching even when attachToParent is true, and the root is
    // then added here. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_events_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventsProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id always
    // holds the id of the lookup being tried.
    missingId: {
      // Lookups run in field order, so if several views are missing, the message names
      // skeletonGroup before any item, and every item before skeletonTopBar.
      id = R.id.skeletonGroup;
      View skeletonGroup = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroup == null) {
        break missingId;
      }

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

      id = R.id.skeletonGroupItem8;
      View skeletonGroupItem8 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem8 == null) {
        break missingId;
      }

      id = R.id.skeletonTopBar;
      View skeletonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTopBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a SkeletonLayout.
      return new ViewEventsProgressBinding((SkeletonLayout) rootView, skeletonGroup,
          skeletonGroupItem1, skeletonGroupItem2, skeletonGroupItem3, skeletonGroupItem5,
          skeletonGroupItem6, skeletonGroupItem7, skeletonGroupItem8, skeletonTopBar);
    }
    // The message names the first absent view by its full resource name, for example
    // package:id/skeletonTopBar, and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
