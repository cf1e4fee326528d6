/*
 * Binds one row layout for a Wi-Fi list: a CardView root with a lock icon, a network-name text and
 * a signal image. inflate or the caller's own tree feeds bind. bind casts the root, looks up the
 * three children and passes all of them to the private constructor. The root CardView is exposed
 * twice, as getRoot() and as container.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCameraWifiBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of looking it up
   * among the children.
   */
  public final CardView container;

  public final AppCompatImageView lockImage;

  public final Text wifiNameText;

  public final AppCompatImageView wifiPowerImage;

  private ItemCameraWifiBinding(CardView rootView, CardView container,
      AppCompatImageView lockImage, Text wifiNameText,
      AppCompatImageView wifiPowerImage) {
    this.rootView = rootView;
    this.container = container;
    this.lockImage = lockImage;
    this.wifiNameText = wifiNameText;
    this.wifiPowerImage = wifiPowerImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemCameraWifiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; when attachToParent is true it must be non-null
   * because addView is called on it.
   */
  public static ItemCameraWifiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCameraWifiBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child is checked. No break can occur before id is
      // first assigned, which keeps id definitely set for the code after the block.
      CardView container = (CardView) rootView;

      // Lookups run lockImage, wifiNameText, wifiPowerImage, and the first null breaks out with id
      // naming it. For example, if only wifiPowerImage is absent, the exception names
      // wifiPowerImage.
      id = R.id.lockImage;
      AppCompatImageView lockImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.wifiNameText;
      Text wifiNameText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (wifiNameText == null) {
        break missingId;
      }

      id = R.id.wifiPowerImage;
      AppCompatImageView wifiPowerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wifiPowerImage == null) {
        break missingId;
      }

      // rootView and container are passed as the same reference, so getRoot() and container always
      // return one object.
      return new ItemCameraWifiBinding((CardView) rootView, container, lockImage, wifiNameText,
          wifiPowerImage);
    }
    // Only reached through a break, with id set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
