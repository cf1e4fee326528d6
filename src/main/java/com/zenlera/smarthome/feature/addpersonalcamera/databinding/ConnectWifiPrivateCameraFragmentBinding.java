/*
 * Binds the screen for picking a Wi-Fi network to fourteen typed fields: toolbar, title and error
 * texts, the network list, two buttons, three Group views that switch sets of views together, and
 * two included sub-layouts wrapped in their own bindings. Callers use inflate, or bind on a view
 * they already hold, and the private constructor is reached only from bind. bind checks the ids
 * one after another and throws on the first missing one. Because the nested bindings are built
 * inside bind, a missing view inside an included layout also aborts the whole bind.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConnectWifiPrivateCameraFragmentBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot, typed as ConstraintLayout, which is what the cast
   * in bind requires the layout's root to be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryTextButton anotherNetworkButton;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final AppCompatImageView errorImage;

  /**
   * This field is a binding for an included layout rather than a view, so its inner views are
   * reached through it, and its own root through progressView.getRoot().
   */
  @NonNull
  public final PhoneConnectToHotspotLoadBinding progressView;

  @NonNull
  public final SecondaryTextButton refreshButton;

  @NonNull
  public final Text titleText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing this
   * field, wifiListGroup or wifiListErrorGroup therefore shows or hides a whole set of views in
   * one call.
   */
  @NonNull
  public final Group titleWifiGroup;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final Text wifiErrorTitleDescription;

  @NonNull
  public final Text wifiErrorTitleText;

  @NonNull
  public final RecyclerView wifiList;

  @NonNull
  public final Group wifiListErrorGroup;

  @NonNull
  public final Group wifiListGroup;

  /**
   * Like progressView, this field wraps an included layout in its own binding, built by
   * WifiListProgressBinding.bind inside bind.
   */
  @NonNull
  public final WifiListProgressBinding wifiListProgressView;

  private ConnectWifiPrivateCameraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryTextButton anotherNetworkButton, @NonNull Text descriptionText,
      @NonNull AppCompatImageView errorImage,
      @NonNull PhoneConnectToHotspotLoadBinding progressView,
      @NonNull SecondaryTextButton refreshButton, @NonNull Text titleText,
      @NonNull Group titleWifiGroup, @NonNull PrimaryToolbar toolbar,
      @NonNull Text wifiErrorTitleDescription, @NonNull Text wifiErrorTitleText,
      @NonNull RecyclerView wifiList, @NonNull Group wifiListErrorGroup,
      @NonNull Group wifiListGroup, @NonNull WifiListProgressBinding wifiListProgressView) {
    this.rootView = rootView;
    this.anotherNetworkButton = anotherNetworkButton;
    this.descriptionText = descriptionText;
    this.errorImage = errorImage;
    this.progressView = progressView;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
    this.titleWifiGroup = titleWifiGroup;
    this.toolbar = toolbar;
    this.wifiErrorTitleDescription = wifiErrorTitleDescription;
    this.wifiErrorTitleText = wifiErrorTitleText;
    this.wifiList = wifiList;
    this.wifiListErrorGroup = wifiListErrorGroup;
    this.wifiListGroup = wifiListGroup;
    this.wifiListProgressView = wifiListProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectWifiPrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, so the caller must give
    // it some when adding it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectWifiPrivateCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from it without attaching it, and
    // the inflater returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.connect_wifi_private_camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectWifiPrivateCameraFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first absent id is reported. For example, if
      // both titleText and toolbar were missing, the message would name titleText.
      id = R.id.anotherNetworkButton;
      SecondaryTextButton anotherNetworkButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (anotherNetworkButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.errorImage;
      AppCompatImageView errorImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Included layouts are fetched as a plain View because their root type belongs to the child
      // layout. The child binding then checks its own views.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The child bind can throw its own missing-view exception. When it does, the ids after this
      // point are never checked.
      PhoneConnectToHotspotLoadBinding binding_progressView = PhoneConnectToHotspotLoadBinding.bind(progressView);

      id = R.id.refreshButton;
      SecondaryTextButton refreshButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleWifiGroup;
      Group titleWifiGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (titleWifiGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifiErrorTitleDescription;
      Text wifiErrorTitleDescription = (Text) ViewBindings.findChildViewById(rootView, id);
      if (wifiErrorTitleDescription == null) {
        break missingId;
      }

      id = R.id.wifiErrorTitleText;
      Text wifiErrorTitleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (wifiErrorTitleText == null) {
        break missingId;
      }

      id = R.id.wifiList;
      RecyclerView wifiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.wifiListErrorGroup;
      Group wifiListErrorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (wifiListErrorGroup == null) {
        break missingId;
      }

      id = R.id.wifiListGroup;
      Group wifiListGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (wifiListGroup == null) {
        break missingId;
      }

      id = R.id.wifiListProgressView;
      View wifiListProgressView = ViewBindings.findChildViewById(rootView, id);
      if (wifiListProgressView == null) {
        break missingId;
      }
      // This is the last lookup, so an error inside this included layout can appear only after
      // every other view here was found.
      WifiListProgressBinding binding_wifiListProgressView = WifiListProgressBinding.bind(wifiListProgressView);

      // The cast requires the root of the layout file to be a ConstraintLayout. The two nested
      // bindings are passed in place of their raw views.
      return new ConnectWifiPrivateCameraFragmentBinding((ConstraintLayout) rootView,
          anotherNetworkButton, descriptionText, errorImage, binding_progressView, refreshButton,
          titleText, titleWifiGroup, toolbar, wifiErrorTitleDescription, wifiErrorTitleText,
          wifiList, wifiListErrorGroup, wifiListGroup, binding_wifiListProgressView);
    }
    // The id still holds the lookup that failed, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
