/*
 * Binds the camera_model_info_item layout, a card holding a device image, a title, a description
 * and an info button. inflate builds the view tree and hands it to bind. bind casts the root to
 * CardView at once, then finds the four children by ID before calling the private constructor. The
 * root is exposed twice, as getRoot and as the container field, so callers can treat the whole
 * card as one of its named parts.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraModelInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final SecondaryTextButton infoButton;

  @NonNull
  public final Text titleText;

  private CameraModelInfoItemBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull Text descriptionText, @NonNull AppCompatImageView deviceImage,
      @NonNull SecondaryTextButton infoButton, @NonNull Text titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.deviceImage = deviceImage;
    this.infoButton = infoButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraModelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraModelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card root, not the parent, comes back; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.camera_model_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraModelInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID goes into the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-ID check can run.
      CardView container = (CardView) rootView;

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.infoButton;
      SecondaryTextButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as container.
      return new CameraModelInfoItemBinding((CardView) rootView, container, descriptionText,
          deviceImage, infoButton, titleText);
    }
    // Example: if infoButton is absent, the three earlier lookups succeed, id holds
    // R.id.infoButton, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
