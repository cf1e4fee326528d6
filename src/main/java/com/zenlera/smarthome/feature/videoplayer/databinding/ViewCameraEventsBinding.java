/*
 * Binds the camera events layout: an events list, an error group with its text and retry button, a
 * progress view and a ComposeView, all under a ConstraintLayout root. inflate creates the views
 * and hands the root to bind. bind resolves the six children in a fixed order and stops at the
 * first one absent. The progress child is an included layout, so it is wrapped in its own
 * LoadItemBinding rather than stored as a bare view.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewCameraEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView events;

  @NonNull
  public final Group eventsErrorGroup;

  @NonNull
  public final Text eventsErrorText;

  /**
   * Holds a nested binding, not a view; the included layout's root is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final LoadItemBinding eventsProgressView;

  @NonNull
  public final PrimaryTextButton eventsRetryButton;

  @NonNull
  public final ComposeView noEventsView;

  private ViewCameraEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView events, @NonNull Group eventsErrorGroup, @NonNull Text eventsErrorText,
      @NonNull LoadItemBinding eventsProgressView,
      @NonNull PrimaryTextButton eventsRetryButton, @NonNull ComposeView noEventsView) {
    this.rootView = rootView;
    this.events = events;
    this.eventsErrorGroup = eventsErrorGroup;
    this.eventsErrorText = eventsErrorText;
    this.eventsProgressView = eventsProgressView;
    this.eventsRetryButton = eventsRetryButton;
    this.noEventsView = noEventsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the method
    // returns the layout root itself. addView then attaches it only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_camera_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCameraEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in declaration order, so the first gap wins. If both events and noEventsView are
    // absent, the exception names events, and noEventsView is never searched.
    missingId: {
      id = R.id.events;
      RecyclerView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.eventsErrorGroup;
      Group eventsErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventsErrorGroup == null) {
        break missingId;
      }

      id = R.id.eventsErrorText;
      Text eventsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (eventsErrorText == null) {
        break missingId;
      }

      id = R.id.eventsProgressView;
      View eventsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (eventsProgressView == null) {
        break missingId;
      }
      // Wraps the found include root; only the wrapper reaches the constructor, so the raw view is
      // not kept as a field.
      LoadItemBinding binding_eventsProgressView = LoadItemBinding.bind(eventsProgressView);

      id = R.id.eventsRetryButton;
      PrimaryTextButton eventsRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (eventsRetryButton == null) {
        break missingId;
      }

      id = R.id.noEventsView;
      ComposeView noEventsView = ViewBindings.findChildViewById(rootView, id);
      if (noEventsView == null) {
        break missingId;
      }

      return new ViewCameraEventsBinding((ConstraintLayout) rootView, events, eventsErrorGroup,
          eventsErrorText, binding_eventsProgressView, eventsRetryButton, noEventsView);
    }
    // Turns the numeric id into its package:type/entry resource string so the message names the
    // view, for example ending in id/eventsRetryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
