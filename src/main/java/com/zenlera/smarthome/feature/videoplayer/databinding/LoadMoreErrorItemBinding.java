/*
 * Binds the load-more error item, a FrameLayout root with one PrimaryTextButton found by
 * R.id.retryButton. inflate creates the tree from R.layout.load_more_error_item and calls bind.
 * bind throws a NullPointerException naming the id if the button is absent, so a built binding
 * never holds a null retryButton.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoadMoreErrorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryTextButton retryButton;

  private LoadMoreErrorItemBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryTextButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only turns the root's XML layout attributes into matching LayoutParams; attachToRoot
    // stays false so the root is returned, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.load_more_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreErrorItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      PrimaryTextButton retryButton = ViewBindings.findChildViewById(rootView, R.id.retryButton);
      if (retryButton == null) {
        id = R.id.retryButton;
        break missingId;
      }
      // rootView must be a FrameLayout; any other class fails this cast with ClassCastException
      // even though retryButton was found.
      return new LoadMoreErrorItemBinding((FrameLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
