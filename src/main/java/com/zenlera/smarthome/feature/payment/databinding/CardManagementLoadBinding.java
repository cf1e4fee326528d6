/*
 * Binds the R.layout.card_management_load layout, whose root is a SkeletonLayout with three child
 * views addressed by id. Both inflate overloads hand the new root to bind. bind needs all three
 * children and returns a binding only when each one is found, otherwise it throws naming the first
 * absent id.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout <code>card_management_load.xml</code>.
 */
public final class CardManagementLoadBinding implements ViewBinding {
  /**
   * Typed as SkeletonLayout so getRoot returns it without a cast by the caller.
   */
  @NonNull
  private final SkeletonLayout rootView;

  /**
   * The three items are typed only as View, so any view type under these ids is accepted without a
   * cast.
   */
  @NonNull
  public final View skeletonGroupItem1;

  @NonNull
  public final View skeletonGroupItem2;

  @NonNull
  public final View skeletonGroupItem3;

  private CardManagementLoadBinding(@NonNull SkeletonLayout rootView,
      @NonNull View skeletonGroupItem1, @NonNull View skeletonGroupItem2,
      @NonNull View skeletonGroupItem3) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
  }

  @Override
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardManagementLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardManagementLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_management_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardManagementLoadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run item 1, then 2, then 3; if items 1 and 3 were both absent, the message would
    // name only skeletonGroupItem1, because the block is left at the first miss.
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

      // The root is cast only here, after the lookups; a root that is not a SkeletonLayout throws
      // ClassCastException at this point.
      return new CardManagementLoadBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2, skeletonGroupItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
