/*
 * Binds error_load_more_requests_item, a FrameLayout root whose single required child is the
 * SecondaryTextButton retryButton. bind throws a NullPointerException naming R.id.retryButton when
 * that child is absent.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ErrorLoadMoreRequestsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SecondaryTextButton retryButton;

  private ErrorLoadMoreRequestsItemBinding(@NonNull FrameLayout rootView,
      @NonNull SecondaryTextButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLoadMoreRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching leaves the root without parent LayoutParams; the caller adds
    // it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLoadMoreRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachToRoot false keeps the inflated FrameLayout
    // as the result.
    View root = inflater.inflate(R.layout.error_load_more_requests_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout fails the cast with ClassCastException, even when retryButton
   * is found.
   */
  @NonNull
  public static ErrorLoadMoreRequestsItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.retryButton;
      SecondaryTextButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorLoadMoreRequestsItemBinding((FrameLayout) rootView, retryButton);
    }
    // Only one lookup exists, so on this path id is always R.id.retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
