/*
 * Holds typed references to the three required children of no_requests_item under a
 * ConstraintLayout root: two Text views and an AppCompatImageView. inflate builds the tree and
 * hands its root to bind. bind checks each id in a fixed order and constructs the binding only
 * when all three are found. A missing child ends in a NullPointerException naming its resource.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NoRequestsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * emptyDescriptionText and emptyTitleText share the Text type, so only their ids tell them
   * apart.
   */
  @NonNull
  public final Text emptyDescriptionText;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final Text emptyTitleText;

  private NoRequestsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text emptyDescriptionText, @NonNull AppCompatImageView emptyImageView,
      @NonNull Text emptyTitleText) {
    this.rootView = rootView;
    this.emptyDescriptionText = emptyDescriptionText;
    this.emptyImageView = emptyImageView;
    this.emptyTitleText = emptyTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ConstraintLayout as the result; the parent only informs its
    // LayoutParams.
    View root = inflater.inflate(R.layout.no_requests_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after the
   * lookups succeed.
   */
  @NonNull
  public static NoRequestsItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.emptyDescriptionText;
      Text emptyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionText == null) {
        break missingId;
      }

      // If the description is found but the image is missing, id is left at R.id.emptyImageView
      // and the title is never looked up.
      id = R.id.emptyImageView;
      AppCompatImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyTitleText;
      Text emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      return new NoRequestsItemBinding((ConstraintLayout) rootView, emptyDescriptionText,
          emptyImageView, emptyTitleText);
    }
    // Reached only through a break; getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
