/*
 * Binds the camera_model_item layout, a card with a device image, a device type text and a model
 * text. Both inflate overloads pass the inflated tree to bind. bind finds the three children by ID
 * in a fixed order, and builds the binding only if all three exist. Otherwise it throws a
 * NullPointerException naming the first ID that was missing.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraModelItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final Text deviceTypeText;

  @NonNull
  public final Text modelText;

  private CameraModelItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView deviceImage, @NonNull Text deviceTypeText,
      @NonNull Text modelText) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.deviceTypeText = deviceTypeText;
    this.modelText = modelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the card root is returned even when a parent is passed; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.camera_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraModelItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID goes into the exception.
    int id;
    missingId: {
      // Lookups run in the order deviceImage, deviceTypeText, modelText; if two are missing, only
      // the first one in this order is reported.
      id = R.id.deviceImage;
      AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceTypeText;
      Text deviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeText == null) {
        break missingId;
      }

      id = R.id.modelText;
      Text modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, and this happens
      // only after all three lookups succeed.
      return new CameraModelItemBinding((CardView) rootView, deviceImage, deviceTypeText,
          modelText);
    }
    // getResourceName gives the full package:type/entry name of the ID left in id, so the message
    // names the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
