/*
 * Wraps the loading placeholder layout, a SkeletonLayout root holding two AspectRatioImageView
 * items. It can be inflated on its own or bound to a view that is already part of another layout.
 * FragmentShopBinding binds it that way for its progressView child. bind needs both items, and a
 * missing one raises a NullPointerException that names its ID.
 */
package com.zenlera.smarthome.feature.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.designsystem.image.AspectRatioImageView;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewShopProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final AspectRatioImageView skeletonGroupItem1;

  @NonNull
  public final AspectRatioImageView skeletonGroupItem2;

  private ViewShopProgressBinding(@NonNull SkeletonLayout rootView,
      @NonNull AspectRatioImageView skeletonGroupItem1,
      @NonNull AspectRatioImageView skeletonGroupItem2) {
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
  public static ViewShopProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-bind path as the other bindings, but for R.layout.view_shop_progress.
    View root = inflater.inflate(R.layout.view_shop_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Both items are looked up below rootView, not on rootView itself, so passing one of the items
    // as the root finds nothing.
    missingId: {
      id = R.id.skeletonGroupItem1;
      AspectRatioImageView skeletonGroupItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem1 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem2;
      AspectRatioImageView skeletonGroupItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem2 == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a missing item is reported before a
      // root of the wrong class would be.
      return new ViewShopProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2);
    }
    // For example, if only skeletonGroupItem2 is absent, the first check passes and the message
    // names skeletonGroupItem2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
