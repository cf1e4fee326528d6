/*
 * Binds the load-more item, a FrameLayout root holding one CircularProgress found by
 * R.id.loadMoreCircularProgress. inflate creates the tree and calls bind. bind returns a binding
 * only when the progress view is found below rootView; otherwise it throws a NullPointerException
 * with the id's full resource name.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.progress.monochrome.CircularProgress;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgress loadMoreCircularProgress;

  private LoadMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgress loadMoreCircularProgress) {
    this.rootView = rootView;
    this.loadMoreCircularProgress = loadMoreCircularProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means none of the root's XML layout attributes become LayoutParams, so the
    // caller must add the root with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The search covers only descendants, so the id would not match if it were set on the
      // FrameLayout root itself.
      CircularProgress loadMoreCircularProgress = ViewBindings.findChildViewById(rootView, R.id.loadMoreCircularProgress);
      if (loadMoreCircularProgress == null) {
        id = R.id.loadMoreCircularProgress;
        break missingId;
      }
      return new LoadMoreItemBinding((FrameLayout) rootView, loadMoreCircularProgress);
    }
    // The message ends with the entry name, here ":id/loadMoreCircularProgress", after the
    // package:id prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
