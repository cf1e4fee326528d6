/*
 * Binds the Wi-Fi name dialog layout: a ConstraintLayout root with cancel and save buttons and a
 * TextInput for the name. inflate builds the tree and passes it to bind. bind looks up the three
 * children by id and passes them to the private constructor. A missing child ends the lookup with
 * a NullPointerException that names its id.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWifiNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SecondaryTextButton cancelButton;

  /**
   * Typed PrimaryTextButton, whereas the camera-name and password dialogs type their save button
   * as SuperPrimaryTextButton. The field type must match the layout's view class, or the cast in
   * bind throws ClassCastException.
   */
  public final PrimaryTextButton saveButton;

  public final TextInput wifiNameInput;

  /**
   * Only bind constructs instances, after checking each argument is non-null.
   */
  private DialogWifiNameBinding(ConstraintLayout rootView,
      SecondaryTextButton cancelButton, PrimaryTextButton saveButton,
      TextInput wifiNameInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.wifiNameInput = wifiNameInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogWifiNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWifiNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wifi_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWifiNameBinding bind(View rootView) {
    int id;
    // Lookups run cancelButton, saveButton, wifiNameInput, and the first null breaks out with id
    // naming it. For example, if wifiNameInput is absent, both buttons are found first and the
    // message names wifiNameInput.
    missingId: {
      id = R.id.cancelButton;
      SecondaryTextButton cancelButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PrimaryTextButton saveButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.wifiNameInput;
      TextInput wifiNameInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (wifiNameInput == null) {
        break missingId;
      }

      // Casting the root after the lookups means a non-ConstraintLayout root fails with
      // ClassCastException once all children exist.
      return new DialogWifiNameBinding((ConstraintLayout) rootView, cancelButton, saveButton,
          wifiNameInput);
    }
    // Reached only by a break; the resource name of the captured id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
