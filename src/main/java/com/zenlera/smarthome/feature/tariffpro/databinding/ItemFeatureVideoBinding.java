/*
 * Binds the item_feature_video layout, whose root is a FrameLayout, to four typed child views: a
 * TextureView, a CircularProgress, a SkeletonLayout and a plain View. Callers either inflate
 * through one of the inflate methods, which forward the root to bind, or call bind on an existing
 * root. bind checks the four IDs in order and throws on the first absent one, so any returned
 * instance has all references non-null.
 */
package com.zenlera.smarthome.feature.tariffpro.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemFeatureVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgress loadCircularProgress;

  @NonNull
  public final SkeletonLayout skeletonContainer;

  /**
   * Typed only as View, so any view class carrying this ID is accepted and no subclass cast can
   * fail.
   */
  @NonNull
  public final View skeletonView;

  /**
   * A TextureView draws its content through a SurfaceTexture inside the normal view hierarchy.
   */
  @NonNull
  public final TextureView videoView;

  private ItemFeatureVideoBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgress loadCircularProgress, @NonNull SkeletonLayout skeletonContainer,
      @NonNull View skeletonView, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.loadCircularProgress = loadCircularProgress;
    this.skeletonContainer = skeletonContainer;
    this.skeletonView = skeletonView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if any, only supplies layout params, and attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.item_feature_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is set before each lookup so that the error path can report the view that was not
      // found. With loadCircularProgress present but skeletonContainer absent, the message names
      // skeletonContainer.
      id = R.id.loadCircularProgress;
      CircularProgress loadCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadCircularProgress == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      SkeletonLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.videoView;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemFeatureVideoBinding((FrameLayout) rootView, loadCircularProgress,
          skeletonContainer, skeletonView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
