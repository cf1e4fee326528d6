/*
 * Ties the chat image layout to typed view references. inflate builds the view tree and passes its
 * root to bind. bind finds the image, the nested progress overlay, the status icon and the time
 * text, then wraps them with the root. The overlay is bound through
 * ViewChatImageProgressbarBinding, so its three inner views are required as well. The first view
 * that cannot be found stops binding with an exception naming its id.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chatImage;

  /**
   * Holds a binding rather than a view, so callers reach the overlay's cancel icon, download icon
   * and progress bar through it.
   */
  @NonNull
  public final ViewChatImageProgressbarBinding loadingProgress;

  @NonNull
  public final ImageView sendingStatusImage;

  @NonNull
  public final Text timeText;

  private LayoutChatImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView chatImage,
      @NonNull ViewChatImageProgressbarBinding loadingProgress,
      @NonNull ImageView sendingStatusImage, @NonNull Text timeText) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.loadingProgress = loadingProgress;
    this.sendingStatusImage = sendingStatusImage;
    this.timeText = timeText;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root rather than
   * parent; a non-null parent still supplies layout params. Passing attachToParent as true
   * requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static LayoutChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chatImage;
      ImageView chatImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      View loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      // Binding the overlay here means a view missing inside it throws from that nested bind,
      // before sendingStatusImage is ever looked up.
      ViewChatImageProgressbarBinding binding_loadingProgress = ViewChatImageProgressbarBinding.bind(loadingProgress);

      id = R.id.sendingStatusImage;
      ImageView sendingStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendingStatusImage == null) {
        break missingId;
      }

      id = R.id.timeText;
      Text timeText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new LayoutChatImageBinding((FrameLayout) rootView, chatImage, binding_loadingProgress,
          sendingStatusImage, timeText);
    }
    // Only a break reaches this line, and id then holds the first id that was not found. For
    // example, if the first three lookups succeed and timeText is absent, id is R.id.timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
