/*
 * Binds one audio-device row layout to typed fields: the root ConstraintLayout, two images and a
 * title text. inflate builds the row and passes its root to bind, which requires each child view
 * and throws a NullPointerException naming the first missing one. The root appears twice, as
 * rootView and as container.
 */
package com.zenlera.smarthome.feature.call.databinding;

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

public final class ItemAudioDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root itself into this field rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView deviceTypeImage;

  /**
   * Required like deviceTypeImage; both images share a type, so keep them in order when
   * constructing.
   */
  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final Text titleText;

  private ItemAudioDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView deviceTypeImage,
      @NonNull AppCompatImageView selectedImage, @NonNull Text titleText) {
    this.rootView = rootView;
    this.container = container;
    this.deviceTypeImage = deviceTypeImage;
    this.selectedImage = selectedImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the row's own root; with a RecyclerView as parent
    // this yields matching layout params.
    View root = inflater.inflate(R.layout.item_audio_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never matches the root itself, so the root is cast directly; the cast
      // runs before any lookup, so a wrong root type fails with a ClassCastException before any
      // missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in the order deviceTypeImage, selectedImage, titleText, and the first null one
      // is reported.
      id = R.id.deviceTypeImage;
      AppCompatImageView deviceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImage == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Passes the same root twice, as rootView and as container.
      return new ItemAudioDeviceBinding((ConstraintLayout) rootView, container, deviceTypeImage,
          selectedImage, titleText);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
