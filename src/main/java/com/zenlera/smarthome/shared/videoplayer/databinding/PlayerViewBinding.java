/*
 * Holds the video player layout: a ConstraintLayout root with a snapshot view, a video view, a
 * ComposeView, a card, and two FrameLayouts. inflate builds the view tree from the player layout
 * and passes its root to bind. bind resolves the six children by id in a fixed order, returning a
 * complete holder or throwing on the first missing id. All fields are final, so references are
 * fixed at bind time even if the tree changes later.
 */
package com.zenlera.smarthome.shared.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.shared.videoplayer.presentation.SnapshotView;
import com.zenlera.smarthome.shared.videoplayer.presentation.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SnapshotView snapshotView;

  /**
   * A ComposeView inside the classic view tree; it is looked up and held like any other child.
   */
  @NonNull
  public final ComposeView tariffProRequiredView;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Typed as FrameLayout, so only container behaviour is reachable through this field.
   */
  @NonNull
  public final FrameLayout videoLoadCircularProgress;

  @NonNull
  public final VideoView videoView;

  private PlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull SnapshotView snapshotView,
      @NonNull ComposeView tariffProRequiredView, @NonNull CardView videoCardView,
      @NonNull FrameLayout videoLayout, @NonNull FrameLayout videoLoadCircularProgress,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.snapshotView = snapshotView;
    this.tariffProRequiredView = tariffProRequiredView;
    this.videoCardView = videoCardView;
    this.videoLayout = videoLayout;
    this.videoLoadCircularProgress = videoLoadCircularProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no resolved layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below is what honours attachToParent and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups search the root's descendants; a child with the right id but another type throws
      // ClassCastException on assignment instead of breaking out.
      id = R.id.snapshotView;
      SnapshotView snapshotView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotView == null) {
        break missingId;
      }

      id = R.id.tariffProRequiredView;
      ComposeView tariffProRequiredView = ViewBindings.findChildViewById(rootView, id);
      if (tariffProRequiredView == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoadCircularProgress;
      FrameLayout videoLoadCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadCircularProgress == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root is detected only after all six
      // children are found.
      return new PlayerViewBinding((ConstraintLayout) rootView, snapshotView,
          tariffProRequiredView, videoCardView, videoLayout, videoLoadCircularProgress, videoView);
    }
    // Example: if videoLayout and videoView are both missing, id holds R.id.videoLayout at the
    // break, so only that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
