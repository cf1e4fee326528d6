/*
 * Binds a ConstraintLayout-rooted video load error view with a label, an error text and a retry
 * button. inflate builds the view and passes it to bind. bind looks up the three children by id in
 * order and throws a NullPointerException naming the first one that is absent. Unlike the other
 * children, videoErrorView is never searched for: it is the root itself, so getRoot and
 * videoErrorView return the same object.
 */
package com.zenlera.smarthome.shared.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLoadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyLabel videoErrorLabel;

  @NonNull
  public final Text videoErrorText;

  @NonNull
  public final ConstraintLayout videoErrorView;

  @NonNull
  public final PrimaryTextButton videoRetryButton;

  private VideoLoadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyLabel videoErrorLabel, @NonNull Text videoErrorText,
      @NonNull ConstraintLayout videoErrorView, @NonNull PrimaryTextButton videoRetryButton) {
    this.rootView = rootView;
    this.videoErrorLabel = videoErrorLabel;
    this.videoErrorText = videoErrorText;
    this.videoErrorView = videoErrorView;
    this.videoRetryButton = videoRetryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, attachToRoot is false so that the returned view is the layout
    // root and not the parent; a given parent only supplies layout params until addView attaches
    // the view.
    View root = inflater.inflate(R.layout.video_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadErrorBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order here decides which id the error reports: videoErrorLabel, then videoErrorText,
      // then videoRetryButton.
      id = R.id.videoErrorLabel;
      KeyLabel videoErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorLabel == null) {
        break missingId;
      }

      id = R.id.videoErrorText;
      Text videoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorText == null) {
        break missingId;
      }

      // This needs no lookup or null check because the root itself is used; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the retry button is
      // searched.
      ConstraintLayout videoErrorView = (ConstraintLayout) rootView;

      id = R.id.videoRetryButton;
      PrimaryTextButton videoRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (videoRetryButton == null) {
        break missingId;
      }

      return new VideoLoadErrorBinding((ConstraintLayout) rootView, videoErrorLabel, videoErrorText,
          videoErrorView, videoRetryButton);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
