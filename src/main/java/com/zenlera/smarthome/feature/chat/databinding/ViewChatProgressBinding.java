/*
 * Binds the chat loading placeholder, a SkeletonLayout root with six group item views and a top
 * bar view. inflate builds it from the view_chat_progress layout and passes it to bind, which
 * requires all seven children and returns them with the root. Each child field is typed as plain
 * View, so bind makes no casts on children and any view class with a matching id is accepted. Only
 * the cast of the root to SkeletonLayout can fail on type.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewChatProgressBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the return type to SkeletonLayout.
   */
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

  @NonNull
  public final View skeletonGroupItem5;

  @NonNull
  public final View skeletonGroupItem6;

  @NonNull
  public final View skeletonTopBar;

  private ViewChatProgressBinding(@NonNull SkeletonLayout rootView,
      @NonNull View skeletonGroupItem1, @NonNull View skeletonGroupItem2,
      @NonNull View skeletonGroupItem3, @NonNull View skeletonGroupItem4,
      @NonNull View skeletonGroupItem5, @NonNull View skeletonGroupItem6,
      @NonNull View skeletonTopBar) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
    this.skeletonGroupItem4 = skeletonGroupItem4;
    this.skeletonGroupItem5 = skeletonGroupItem5;
    this.skeletonGroupItem6 = skeletonGroupItem6;
    this.skeletonTopBar = skeletonTopBar;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the placeholder root itself is bound. When attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewChatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is group items 1 to 6, then the top bar. Only the first missing view is
    // reported: if items 2 and 5 are both absent, the exception names skeletonGroupItem2 alone,
    // and items 3 onward are never looked up.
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

      id = R.id.skeletonTopBar;
      View skeletonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTopBar == null) {
        break missingId;
      }

      // All seven children have been found by this point; the remaining risk is a root that is not
      // a SkeletonLayout, which throws ClassCastException here.
      return new ViewChatProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2, skeletonGroupItem3, skeletonGroupItem4, skeletonGroupItem5,
          skeletonGroupItem6, skeletonTopBar);
    }
    // Reached only by a break. id then holds the id of the lookup that returned null, which
    // getResourceName turns into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
