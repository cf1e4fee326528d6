/*
 * Binds the views of the filters empty-state layout to typed fields, either by inflating that
 * layout or by wrapping a view tree that already holds it. Both inflate overloads end in bind,
 * which looks up each child by id, fails fast when a required one is absent, and otherwise builds
 * an immutable holder whose root is a ConstraintLayout.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

public final class ViewEventsFiltersEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final SecondaryTextButton clearFiltersButton;

  /**
   * May be null: bind stores whatever the lookup returns for this id without checking it, so
   * callers must null-check it before use.
   */
  @Nullable
  public final Flow flow2;

  @NonNull
  public final Text titleText;

  private ViewEventsFiltersEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull SecondaryTextButton clearFiltersButton, @Nullable Flow flow2,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.clearFiltersButton = clearFiltersButton;
    this.flow2 = flow2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventsFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventsFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching the view, and attaching is done by hand below. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_events_filters_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventsFiltersEmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup stores its id first, so after a break, id still names the first absent
    // view for the error path after the block.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.clearFiltersButton;
      SecondaryTextButton clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      // Unlike the three required views, this one has no break, so a layout without the Flow still
      // binds.
      Flow flow2 = ViewBindings.findChildViewById(rootView, R.id.flow2);

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewEventsFiltersEmptyStateBinding((ConstraintLayout) rootView, appCompatImageView,
          clearFiltersButton, flow2, titleText);
    }
    // For example, if titleText is absent, getResourceName turns its int id into a full name such
    // as package:id/titleText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
