/*
 * Binds the access-key success panel. `bind` looks up its button, image and two texts under a
 * `ConstraintLayout` root and stores them in final fields. `ActivityAccessKeyMasterBinding` binds
 * its `successView` child through this class after the input panel is bound, and the class can
 * also be inflated on its own.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewAddAccessKeySuccessBinding implements ViewBinding {
  /**
   * Typed `ConstraintLayout` because `bind` casts the root to it. When nested, the master layout's
   * `successView` element must be of that class.
   */
  private final ConstraintLayout rootView;

  public final PrimaryTextButton addAnotherKeyButton;

  public final AppCompatImageView addKeySuccessImage;

  public final Text addKeySuccessMessageText;

  public final Text addKeySuccessTitleText;

  private ViewAddAccessKeySuccessBinding(ConstraintLayout rootView,
      PrimaryTextButton addAnotherKeyButton, AppCompatImageView addKeySuccessImage,
      Text addKeySuccessMessageText, Text addKeySuccessTitleText) {
    this.rootView = rootView;
    this.addAnotherKeyButton = addAnotherKeyButton;
    this.addKeySuccessImage = addKeySuccessImage;
    this.addKeySuccessMessageText = addKeySuccessMessageText;
    this.addKeySuccessTitleText = addKeySuccessTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewAddAccessKeySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAddAccessKeySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attachment follows on
    // request, and a true flag with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.view_add_access_key_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAddAccessKeySuccessBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written. If `addKeySuccessImage` and `addKeySuccessTitleText` are
    // both missing, the message names `addKeySuccessImage`.
    missingId: {
      id = R.id.addAnotherKeyButton;
      PrimaryTextButton addAnotherKeyButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherKeyButton == null) {
        break missingId;
      }

      id = R.id.addKeySuccessImage;
      AppCompatImageView addKeySuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (addKeySuccessImage == null) {
        break missingId;
      }

      id = R.id.addKeySuccessMessageText;
      Text addKeySuccessMessageText = ViewBindings.findChildViewById(rootView, id);
      if (addKeySuccessMessageText == null) {
        break missingId;
      }

      id = R.id.addKeySuccessTitleText;
      Text addKeySuccessTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addKeySuccessTitleText == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has passed, so a wrong root class yields
      // `ClassCastException` rather than a missing-view message.
      return new ViewAddAccessKeySuccessBinding((ConstraintLayout) rootView, addAnotherKeyButton,
          addKeySuccessImage, addKeySuccessMessageText, addKeySuccessTitleText);
    }
    // Reached only through a `break`, so `id` holds the view that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
