/*
 * Binds the image loading overlay, a FrameLayout with a cancel icon, a download icon and a
 * progress bar. It can be inflated on its own. LayoutChatImageBinding.bind also calls this bind on
 * the view it finds under loadingProgress, so a missing inner view makes that outer binding fail
 * too. bind checks cancelImage, downloadImage and loadingProgressBar in that order and throws
 * naming the first one that is absent.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewChatImageProgressbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private ViewChatImageProgressbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cancelImage, @NonNull ImageView downloadImage,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.downloadImage = downloadImage;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatImageProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so bind gets the overlay's own root. attachToParent true needs a
   * non-null parent for the addView call.
   */
  @NonNull
  public static ViewChatImageProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_image_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatImageProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelImage;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.downloadImage;
      ImageView downloadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other class throws ClassCastException
      // once all three children have been found.
      return new ViewChatImageProgressbarBinding((FrameLayout) rootView, cancelImage, downloadImage,
          loadingProgressBar);
    }
    // id still holds the failed lookup's id. For example, if cancelImage is found but
    // downloadImage is not, the message names R.id.downloadImage and loadingProgressBar is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
