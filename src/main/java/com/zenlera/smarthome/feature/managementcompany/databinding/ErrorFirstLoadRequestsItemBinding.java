/*
 * Holds the three required children of error_first_load_requests_item under a ConstraintLayout
 * root: two Text views and a GhostTextButton. inflate passes the new tree to bind. bind resolves
 * each child by id and builds the binding only when all three exist, so the public fields are
 * never null on a constructed instance. A missing child ends in a NullPointerException naming its
 * resource.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.GhostTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ErrorFirstLoadRequestsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text emptyDescriptionText;

  /**
   * Shares the Text type with emptyDescriptionText, so only the ids keep the two apart.
   */
  @NonNull
  public final Text emptyTitleText;

  @NonNull
  public final GhostTextButton retryButton;

  private ErrorFirstLoadRequestsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text emptyDescriptionText, @NonNull Text emptyTitleText,
      @NonNull GhostTextButton retryButton) {
    this.rootView = rootView;
    this.emptyDescriptionText = emptyDescriptionText;
    this.emptyTitleText = emptyTitleText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFirstLoadRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFirstLoadRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the return value; the parent only informs its
    // LayoutParams.
    View root = inflater.inflate(R.layout.error_first_load_requests_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding the three ids, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ErrorFirstLoadRequestsItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If only retryButton is missing, both Text lookups pass and id ends at R.id.retryButton.
      id = R.id.emptyDescriptionText;
      Text emptyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionText == null) {
        break missingId;
      }

      id = R.id.emptyTitleText;
      Text emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      GhostTextButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorFirstLoadRequestsItemBinding((ConstraintLayout) rootView,
          emptyDescriptionText, emptyTitleText, retryButton);
    }
    // Reached only through a break; getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
