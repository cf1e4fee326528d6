/*
 * Binds the camera-name edit dialog layout: a ConstraintLayout root with a TextInput and cancel
 * and save buttons. inflate builds the tree and hands it to bind. bind finds the three children,
 * casts each to its design-system type, and passes them to the private constructor. getRoot
 * returns the root so the caller can place it on screen.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentEditCameraNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInput cameraNameInput;

  public final SecondaryTextButton cancelButton;

  /**
   * Typed SuperPrimaryTextButton, which must match the class used in the layout for the cast in
   * bind to succeed.
   */
  public final SuperPrimaryTextButton saveButton;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private DialogFragmentEditCameraNameBinding(ConstraintLayout rootView,
      TextInput cameraNameInput, SecondaryTextButton cancelButton,
      SuperPrimaryTextButton saveButton) {
    this.rootView = rootView;
    this.cameraNameInput = cameraNameInput;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentEditCameraNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentEditCameraNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_camera_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentEditCameraNameBinding bind(View rootView) {
    int id;
    // Searches run in the order cameraNameInput, cancelButton, saveButton. The first that returns
    // null breaks out with id still pointing at it; for example, a missing cancelButton reports
    // cancelButton even if saveButton is also absent.
    missingId: {
      id = R.id.cameraNameInput;
      TextInput cameraNameInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (cameraNameInput == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      SecondaryTextButton cancelButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      SuperPrimaryTextButton saveButton = (SuperPrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a wrong root type surfaces as
      // ClassCastException only when all three children exist.
      return new DialogFragmentEditCameraNameBinding((ConstraintLayout) rootView, cameraNameInput,
          cancelButton, saveButton);
    }
    // getResourceName converts the id captured at the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
