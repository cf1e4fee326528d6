/*
 * Binds the day_event_item layout into one object with seven typed child views under a
 * ConstraintLayout root. inflate creates the tree, adds it to a parent only on request, and passes
 * the root to bind. bind resolves each view by ID in alphabetical field order and stops at the
 * first one missing, reporting its resource name in a NullPointerException. Otherwise bind builds
 * the binding with every field set. The binding keeps no state beyond these final references.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DayEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * downloadIcon is a Lottie animation view and downloadProgress a material
   * CircularProgressIndicator. The binding only exposes them and leaves their state to the caller.
   */
  @NonNull
  public final LottieAnimationView downloadIcon;

  @NonNull
  public final CircularProgressIndicator downloadProgress;

  @NonNull
  public final Text durationText;

  /**
   * labelsLayout is a LinearLayout container. Any children added to it later are managed by the
   * caller, not by this binding.
   */
  @NonNull
  public final LinearLayout labelsLayout;

  @NonNull
  public final Text messageText;

  @NonNull
  public final SecondaryIconButton pauseButton;

  @NonNull
  public final Text statusText;

  /**
   * Parameters follow the same order as bind's lookups. The three Text parameters make position
   * matter, since swapping two would compile and silently mix up views.
   */
  private DayEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView downloadIcon,
      @NonNull CircularProgressIndicator downloadProgress, @NonNull Text durationText,
      @NonNull LinearLayout labelsLayout, @NonNull Text messageText,
      @NonNull SecondaryIconButton pauseButton, @NonNull Text statusText) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.downloadProgress = downloadProgress;
    this.durationText = durationText;
    this.labelsLayout = labelsLayout;
    this.messageText = messageText;
    this.pauseButton = pauseButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root takes layout parameters derived from parent but is not
   * added to it, so the container that receives the view can attach it later.
   */
  @NonNull
  public static DayEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_event_item, parent, false);
    // A true flag with a null parent fails in addView, so callers pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayEventItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout lacking several of these IDs reports downloadIcon before any
      // other.
      id = R.id.downloadIcon;
      LottieAnimationView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      CircularProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.durationText;
      // durationText, messageText and statusText are all Text views found only by ID. Exchanging
      // their IDs in the layout would not fail here.
      Text durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.labelsLayout;
      LinearLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      Text messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      SecondaryIconButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      Text statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only once all seven lookups found a view. A non-ConstraintLayout root fails this
      // cast with ClassCastException.
      return new DayEventItemBinding((ConstraintLayout) rootView, downloadIcon, downloadProgress,
          durationText, labelsLayout, messageText, pauseButton, statusText);
    }
    // Uses the ID left by the last assignment before the break, which is the first missing view's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
