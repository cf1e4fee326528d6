/*
 * Binds the Wi-Fi password dialog layout: a ConstraintLayout root with cancel and save buttons and
 * a TextInput for the password. inflate builds the tree and passes it to bind. bind finds each
 * child by id, casts it to its design-system type, and stores it through the private constructor.
 * An absent child ends the lookup with a NullPointerException naming that id.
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

public final class DialogWifiPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SecondaryTextButton cancelButton;

  /**
   * Typed SuperPrimaryTextButton, as in the camera-name dialog; the layout's view must be of this
   * class for the cast in bind to succeed.
   */
  public final SuperPrimaryTextButton saveButton;

  public final TextInput wifiPasswordInput;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogWifiPasswordBinding(ConstraintLayout rootView,
      SecondaryTextButton cancelButton, SuperPrimaryTextButton saveButton,
      TextInput wifiPasswordInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.wifiPasswordInput = wifiPasswordInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogWifiPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWifiPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_wifi_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWifiPasswordBinding bind(View rootView) {
    int id;
    // Order is cancelButton, saveButton, wifiPasswordInput. The first null breaks out with id set
    // to it; for example, a missing saveButton is reported even if the input is also missing.
    missingId: {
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

      id = R.id.wifiPasswordInput;
      TextInput wifiPasswordInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordInput == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root type fails with ClassCastException
      // only when the children are present.
      return new DialogWifiPasswordBinding((ConstraintLayout) rootView, cancelButton, saveButton,
          wifiPasswordInput);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
