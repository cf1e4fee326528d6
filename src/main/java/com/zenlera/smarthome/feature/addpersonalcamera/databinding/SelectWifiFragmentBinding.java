/*
 * Binds the Wi-Fi selection screen layout, rooted in a ConstraintLayout, to typed fields for its
 * texts, refresh button, skeleton placeholder and two SettingsLayout containers. Callers get an
 * instance from one of the inflate overloads or from bind on an already inflated root, and both
 * paths end in bind. bind checks all eight required children in declaration order. Fields are
 * final and set once, so a binding holds the same view objects for its whole lifetime.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class SelectWifiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final SecondaryTextButton refreshButton;

  @NonNull
  public final SkeletonLayout skeletonView;

  /**
   * supportedWifiContainer and unsupportedWifiContainer share a type but are separate children
   * found under distinct ids.
   */
  @NonNull
  public final SettingsLayout supportedWifiContainer;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final SettingsLayout unsupportedWifiContainer;

  @NonNull
  public final Text unsupportedWifiDescriptionText;

  private SelectWifiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text descriptionText, @NonNull SecondaryTextButton refreshButton,
      @NonNull SkeletonLayout skeletonView, @NonNull SettingsLayout supportedWifiContainer,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar,
      @NonNull SettingsLayout unsupportedWifiContainer,
      @NonNull Text unsupportedWifiDescriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.refreshButton = refreshButton;
    this.skeletonView = skeletonView;
    this.supportedWifiContainer = supportedWifiContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.unsupportedWifiContainer = unsupportedWifiContainer;
    this.unsupportedWifiDescriptionText = unsupportedWifiDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while
    // parent still supplies layout params. With attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.select_wifi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWifiFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and only the first absent view is reported, so a layout missing
      // several ids fails on the earliest one, such as descriptionText before refreshButton.
      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      SecondaryTextButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      SkeletonLayout skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.supportedWifiContainer;
      SettingsLayout supportedWifiContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportedWifiContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unsupportedWifiContainer;
      SettingsLayout unsupportedWifiContainer = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedWifiContainer == null) {
        break missingId;
      }

      id = R.id.unsupportedWifiDescriptionText;
      Text unsupportedWifiDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedWifiDescriptionText == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, or the cast throws ClassCastException.
      return new SelectWifiFragmentBinding((ConstraintLayout) rootView, descriptionText,
          refreshButton, skeletonView, supportedWifiContainer, titleText, toolbar,
          unsupportedWifiContainer, unsupportedWifiDescriptionText);
    }
    // Example: with refreshButton and toolbar both absent, the break happens at refreshButton, so
    // only its resource name, in package:id/refreshButton form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
