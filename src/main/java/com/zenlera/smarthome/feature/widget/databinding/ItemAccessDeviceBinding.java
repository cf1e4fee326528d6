/*
 * Binds the item_access_device layout, whose CardView root holds a device name Text, into typed
 * fields. inflate builds the tree and passes it to bind, which finds the name text and then builds
 * the instance through the private constructor.
 */
package com.zenlera.smarthome.feature.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAccessDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text deviceNameText;

  /**
   * Refers to the same CardView that getRoot returns, because bind fills it by casting rootView,
   * not by searching for a child.
   */
  @NonNull
  public final CardView rootContainer;

  private ItemAccessDeviceBinding(@NonNull CardView rootView, @NonNull Text deviceNameText,
      @NonNull CardView rootContainer) {
    this.rootView = rootView;
    this.deviceNameText = deviceNameText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_access_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // deviceNameText is the only child looked up, so it is the only name the exception below can
      // report.
      id = R.id.deviceNameText;
      Text deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      // A root that is not a CardView fails with ClassCastException here, after the child lookup
      // has already succeeded.
      CardView rootContainer = (CardView) rootView;

      return new ItemAccessDeviceBinding((CardView) rootView, deviceNameText, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
