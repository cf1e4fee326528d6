/*
 * Binds the overlay shown over an image viewer: a ConstraintLayout with a toolbar, plus an icon
 * and a label each for download and share. inflate builds the view_image_viewer_overlay layout and
 * passes its root to bind. bind finds the five children in a fixed order and returns them with the
 * root. The first absent child ends binding with an exception naming its id. A child whose class
 * differs from its field's type fails at the cast instead.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewImageViewerOverlayBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downloadImage;

  @NonNull
  public final Text downloadText;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final Text shareText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private ViewImageViewerOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downloadImage, @NonNull Text downloadText,
      @NonNull AppCompatImageView shareImage, @NonNull Text shareText,
      @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.downloadText = downloadText;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageViewerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the overlay's own root reaches bind. parent, when given, only
   * supplies layout params, and it must be non-null if attachToParent is true.
   */
  @NonNull
  public static ViewImageViewerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_viewer_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageViewerOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is downloadImage, downloadText, shareImage, shareText, then toolbar. For example, if
    // the share icon and label are present but the toolbar is not, binding fails only at the last
    // step, after four successful lookups.
    missingId: {
      id = R.id.downloadImage;
      AppCompatImageView downloadImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.downloadText;
      Text downloadText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.shareImage;
      AppCompatImageView shareImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareText;
      Text shareText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // throws ClassCastException here.
      return new ViewImageViewerOverlayBinding((ConstraintLayout) rootView, downloadImage,
          downloadText, shareImage, shareText, toolbar);
    }
    // Reached only by a break; id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
