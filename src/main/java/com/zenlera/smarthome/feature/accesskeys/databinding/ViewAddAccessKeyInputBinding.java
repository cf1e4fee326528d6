/*
 * Binds the access-key input panel, whose root is a `ScrollView`. `bind` finds the info text, logo
 * image, key input field and the confirm and support buttons, and keeps them in final fields.
 * `ActivityAccessKeyMasterBinding` calls `bind` on its `inputView` child, so this class serves
 * both as a standalone panel via `inflate` and as a nested part of that screen.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewAddAccessKeyInputBinding implements ViewBinding {
  /**
   * Typed `ScrollView` because `bind` casts to it. When nested, the master layout's `inputView`
   * element must therefore be a `ScrollView`, or binding the master screen fails.
   */
  private final ScrollView rootView;

  public final Text addKeyInfoText;

  public final AppCompatImageView addKeyLogoImage;

  public final PrimaryTextButton confirmButton;

  public final TextInput keyInput;

  public final SecondaryTextButton supportButton;

  private ViewAddAccessKeyInputBinding(ScrollView rootView, Text addKeyInfoText,
      AppCompatImageView addKeyLogoImage, PrimaryTextButton confirmButton, TextInput keyInput,
      SecondaryTextButton supportButton) {
    this.rootView = rootView;
    this.addKeyInfoText = addKeyInfoText;
    this.addKeyLogoImage = addKeyLogoImage;
    this.confirmButton = confirmButton;
    this.keyInput = keyInput;
    this.supportButton = supportButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ViewAddAccessKeyInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAddAccessKeyInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params. `addView` below
    // attaches on request, and throws if the parent is null while the flag is true.
    View root = inflater.inflate(R.layout.view_add_access_key_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAddAccessKeyInputBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order written. If `confirmButton` and `keyInput` are both absent, the
    // error names `confirmButton`.
    missingId: {
      id = R.id.addKeyInfoText;
      Text addKeyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (addKeyInfoText == null) {
        break missingId;
      }

      id = R.id.addKeyLogoImage;
      AppCompatImageView addKeyLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (addKeyLogoImage == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      PrimaryTextButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.keyInput;
      TextInput keyInput = ViewBindings.findChildViewById(rootView, id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.supportButton;
      SecondaryTextButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root of another class fails with
      // `ClassCastException` instead of a missing-view message.
      return new ViewAddAccessKeyInputBinding((ScrollView) rootView, addKeyInfoText, addKeyLogoImage,
          confirmButton, keyInput, supportButton);
    }
    // When this panel is bound from the master screen, this exception passes out of the master's
    // `bind` and names the panel's inner id, not `inputView`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
