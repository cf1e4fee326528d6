/*
 * Binds the load item layout, a SkeletonLayout root holding two plain views found by
 * R.id.skeletonEventGroupItem1 and R.id.skeletonEventGroupItem2. inflate creates the tree and
 * calls bind. bind looks the two views up in that order and builds the binding only when both
 * exist; otherwise a NullPointerException names the missing one.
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

public final class LoadItemBinding implements ViewBinding {
  /**
   * Typed as SkeletonLayout because bind casts the given root to it; a root of another class fails
   * with ClassCastException at that cast.
   */
  @NonNull
  private final SkeletonLayout rootView;

  /**
   * Both item fields are typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View skeletonEventGroupItem1;

  @NonNull
  public final View skeletonEventGroupItem2;

  private LoadItemBinding(@NonNull SkeletonLayout rootView,
      @NonNull View skeletonEventGroupItem1, @NonNull View skeletonEventGroupItem2) {
    this.rootView = rootView;
    this.skeletonEventGroupItem1 = skeletonEventGroupItem1;
    this.skeletonEventGroupItem2 = skeletonEventGroupItem2;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If skeletonEventGroupItem1 is missing, the second id is never searched, so the message names
   * only the first.
   */
  @NonNull
  public static LoadItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      View skeletonEventGroupItem1 = ViewBindings.findChildViewById(rootView, R.id.skeletonEventGroupItem1);
      if (skeletonEventGroupItem1 == null) {
        id = R.id.skeletonEventGroupItem1;
        break missingId;
      }
      View skeletonEventGroupItem2 = ViewBindings.findChildViewById(rootView, R.id.skeletonEventGroupItem2);
      if (skeletonEventGroupItem2 == null) {
        id = R.id.skeletonEventGroupItem2;
        break missingId;
      }
      return new LoadItemBinding((SkeletonLayout) rootView, skeletonEventGroupItem1,
          skeletonEventGroupItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
