package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.image_settings_cell. The root must be a ConstraintLayout holding roundedImage and
 * titleText.
 */
public final class ImageSettingsCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundedImageView roundedImage;

  public final Text titleText;

  private ImageSettingsCellBinding(ConstraintLayout rootView, RoundedImageView roundedImage,
      Text titleText) {
    this.rootView = rootView;
    this.roundedImage = roundedImage;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageSettingsCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageSettingsCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the cell stays the returned view. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_settings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSettingsCellBinding bind(View rootView) {
    int id;
    // id tracks the current lookup, so a missing titleText is reported as titleText, not
    // roundedImage.
    missingId: {
      id = R.id.roundedImage;
      RoundedImageView roundedImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.roundedImage);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      return new ImageSettingsCellBinding((ConstraintLayout) rootView, roundedImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
