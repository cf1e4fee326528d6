/*
 * Binds the Wi-Fi screen layout to typed fields so callers reach its views without repeated
 * lookups. A caller uses inflate to build the view tree, or passes an existing tree to bind. bind
 * looks up every required child by id and casts it to its widget type. The two progress areas are
 * views of their own layouts, so bind wraps them with CurrentWifiProgressBinding.bind and
 * WifiListProgressBinding.bind and stores those bindings. All fields are final and set once by the
 * private constructor, so an instance always describes one inflated tree and the views in it.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.progress.monochrome.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWifiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot; it is typed ConstraintLayout
   * because bind casts the root view to that type before constructing the binding.
   */
  private final ConstraintLayout rootView;

  public final SecondaryTextButton anotherNetworkButton;

  public final Text availableNetworksText;

  public final CardView currentWifiContainer;

  public final Group currentWifiGroup;

  /**
   * Holds a nested binding rather than a view: the included view itself is this binding's
   * getRoot(), and its skeleton children are that binding's fields.
   */
  public final CurrentWifiProgressBinding currentWifiProgressView;

  public final AppCompatImageView errorImage;

  public final SecondaryTextButton refreshButton;

  public final PrimaryToolbar toolbar;

  public final CircularProgress wifiCircularProgress;

  public final Text wifiErrorTitleDescription;

  public final Text wifiErrorTitleText;

  public final RecyclerView wifiList;

  public final Group wifiListErrorGroup;

  public final Group wifiListGroup;

  /**
   * Nested binding like currentWifiProgressView; the included view is reached through its
   * getRoot().
   */
  public final WifiListProgressBinding wifiListProgressView;

  public final Text wifiNameText;

  public final AppCompatImageView wifiPowerImage;

  public final Text wifiStatusText;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private ActivityWifiBinding(ConstraintLayout rootView,
      SecondaryTextButton anotherNetworkButton,
      Text availableNetworksText, CardView currentWifiContainer,
      Group currentWifiGroup, CurrentWifiProgressBinding currentWifiProgressView,
      AppCompatImageView errorImage, SecondaryTextButton refreshButton,
      PrimaryToolbar toolbar, CircularProgress wifiCircularProgress,
      Text wifiErrorTitleDescription, Text wifiErrorTitleText,
      RecyclerView wifiList, Group wifiListErrorGroup,
      Group wifiListGroup, WifiListProgressBinding wifiListProgressView,
      Text wifiNameText, AppCompatImageView wifiPowerImage,
      Text wifiStatusText) {
    this.rootView = rootView;
    this.anotherNetworkButton = anotherNetworkButton;
    this.availableNetworksText = availableNetworksText;
    this.currentWifiContainer = currentWifiContainer;
    this.currentWifiGroup = currentWifiGroup;
    this.currentWifiProgressView = currentWifiProgressView;
    this.errorImage = errorImage;
    this.refreshButton = refreshButton;
    this.toolbar = toolbar;
    this.wifiCircularProgress = wifiCircularProgress;
    this.wifiErrorTitleDescription = wifiErrorTitleDescription;
    this.wifiErrorTitleText = wifiErrorTitleText;
    this.wifiList = wifiList;
    this.wifiListErrorGroup = wifiListErrorGroup;
    this.wifiListGroup = wifiListGroup;
    this.wifiListProgressView = wifiListProgressView;
    this.wifiNameText = wifiNameText;
    this.wifiPowerImage = wifiPowerImage;
    this.wifiStatusText = wifiStatusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWifiBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  public static ActivityWifiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, while
    // false keeps the returned view the layout root instead of the parent. Attaching is done
    // separately below, so with attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWifiBinding bind(View rootView) {
    // Declared outside the labeled block so its last value survives the break and names the view
    // that was not found.
    int id;
    // Each step sets id before searching, and the first null result breaks out and skips the
    // remaining lookups, so only the first missing view is reported. Example: if wifiList is
    // absent, the eleven lookups before it succeed, id holds R.id.wifiList at the break, and the
    // exception message ends with that entry's name.
    missingId: {
      id = R.id.anotherNetworkButton;
      // Each cast throws ClassCastException when a view with this id exists but has another type,
      // rather than the missing-view exception below.
      SecondaryTextButton anotherNetworkButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (anotherNetworkButton == null) {
        break missingId;
      }

      id = R.id.availableNetworksText;
      Text availableNetworksText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (availableNetworksText == null) {
        break missingId;
      }

      id = R.id.currentWifiContainer;
      CardView currentWifiContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (currentWifiContainer == null) {
        break missingId;
      }

      id = R.id.currentWifiGroup;
      Group currentWifiGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (currentWifiGroup == null) {
        break missingId;
      }

      id = R.id.currentWifiProgressView;
      // Fetched as a plain View because the nested binding does its own typing; the bind call
      // after this can throw for an id missing inside the included layout, in which case the
      // message names that inner id, not this one.
      View currentWifiProgressView = ViewBindings.findChildViewById(rootView, id);
      if (currentWifiProgressView == null) {
        break missingId;
      }
      CurrentWifiProgressBinding binding_currentWifiProgressView = CurrentWifiProgressBinding.bind(currentWifiProgressView);

      id = R.id.errorImage;
      AppCompatImageView errorImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      SecondaryTextButton refreshButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifiCircularProgress;
      CircularProgress wifiCircularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
      if (wifiCircularProgress == null) {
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
      WifiListProgressBinding binding_wifiListProgressView = WifiListProgressBinding.bind(wifiListProgressView);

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

      id = R.id.wifiStatusText;
      Text wifiStatusText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityWifiBinding((ConstraintLayout) rootView, anotherNetworkButton,
          availableNetworksText, currentWifiContainer, currentWifiGroup,
          binding_currentWifiProgressView, errorImage, refreshButton, toolbar, wifiCircularProgress,
          wifiErrorTitleDescription, wifiErrorTitleText, wifiList, wifiListErrorGroup, wifiListGroup,
          binding_wifiListProgressView, wifiNameText, wifiPowerImage, wifiStatusText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
