/*
 * Binds the activity_developer_settings layout: a ConstraintLayout root and thirteen required
 * child views, among them settings cells, text views, buttons and a toolbar. The two inflate
 * overloads build the tree and route it through bind, which is the only place the fields are
 * resolved. bind looks up the ids in a fixed order and stops at the first one not found, throwing
 * a NullPointerException that names it. Only when all thirteen are present does it call the
 * private constructor, so no partly filled holder is ever returned.
 */
package com.zenlera.smarthome.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeveloperSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsLayout callLaunchSettings;

  @NonNull
  public final PrimaryTextButton designsystemButton;

  @NonNull
  public final Text fcmToken;

  @NonNull
  public final Text fcmTokenTitle;

  @NonNull
  public final ComplexSettingsCell foregroundServiceCell;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id, and callers get no
   * subtype-specific methods through this field.
   */
  @NonNull
  public final View godFeatureCounterView;

  @NonNull
  public final PrimaryTextButton intercomActivationButton;

  @NonNull
  public final PrimaryTextButton loginButton;

  @NonNull
  public final ComplexSettingsCell notificationCell;

  @NonNull
  public final PrimaryTextButton smartHomeStageButton;

  @NonNull
  public final ComplexSettingsCell telecomManagerCell;

  @NonNull
  public final PrimaryTextButton testPushButton;

  @NonNull
  public final PrimaryToolbar toolBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameters
   * follow the same order as bind's lookups.
   */
  private ActivityDeveloperSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsLayout callLaunchSettings, @NonNull PrimaryTextButton designsystemButton,
      @NonNull Text fcmToken, @NonNull Text fcmTokenTitle,
      @NonNull ComplexSettingsCell foregroundServiceCell, @NonNull View godFeatureCounterView,
      @NonNull PrimaryTextButton intercomActivationButton, @NonNull PrimaryTextButton loginButton,
      @NonNull ComplexSettingsCell notificationCell,
      @NonNull PrimaryTextButton smartHomeStageButton,
      @NonNull ComplexSettingsCell telecomManagerCell, @NonNull PrimaryTextButton testPushButton,
      @NonNull PrimaryToolbar toolBar) {
    this.rootView = rootView;
    this.callLaunchSettings = callLaunchSettings;
    this.designsystemButton = designsystemButton;
    this.fcmToken = fcmToken;
    this.fcmTokenTitle = fcmTokenTitle;
    this.foregroundServiceCell = foregroundServiceCell;
    this.godFeatureCounterView = godFeatureCounterView;
    this.intercomActivationButton = intercomActivationButton;
    this.loginButton = loginButton;
    this.notificationCell = notificationCell;
    this.smartHomeStageButton = smartHomeStageButton;
    this.telecomManagerCell = telecomManagerCell;
    this.testPushButton = testPushButton;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must place getRoot into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built; the root is attached by addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_developer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // path, and id still holds the id whose lookup failed.
    missingId: {
      id = R.id.callLaunchSettings;
      SettingsLayout callLaunchSettings = ViewBindings.findChildViewById(rootView, id);
      if (callLaunchSettings == null) {
        break missingId;
      }

      id = R.id.designsystemButton;
      PrimaryTextButton designsystemButton = ViewBindings.findChildViewById(rootView, id);
      if (designsystemButton == null) {
        break missingId;
      }

      id = R.id.fcmToken;
      Text fcmToken = ViewBindings.findChildViewById(rootView, id);
      if (fcmToken == null) {
        break missingId;
      }

      id = R.id.fcmTokenTitle;
      Text fcmTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcmTokenTitle == null) {
        break missingId;
      }

      id = R.id.foregroundServiceCell;
      ComplexSettingsCell foregroundServiceCell = ViewBindings.findChildViewById(rootView, id);
      if (foregroundServiceCell == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is taken here as View without any narrowing.
      id = R.id.godFeatureCounterView;
      View godFeatureCounterView = ViewBindings.findChildViewById(rootView, id);
      if (godFeatureCounterView == null) {
        break missingId;
      }

      id = R.id.intercomActivationButton;
      PrimaryTextButton intercomActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (intercomActivationButton == null) {
        break missingId;
      }

      // The order of these blocks only decides which absent id is reported: if both
      // notificationCell and toolBar were absent, the loop stops at notificationCell and the
      // message names it.
      id = R.id.loginButton;
      PrimaryTextButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.notificationCell;
      ComplexSettingsCell notificationCell = ViewBindings.findChildViewById(rootView, id);
      if (notificationCell == null) {
        break missingId;
      }

      id = R.id.smartHomeStageButton;
      PrimaryTextButton smartHomeStageButton = ViewBindings.findChildViewById(rootView, id);
      if (smartHomeStageButton == null) {
        break missingId;
      }

      id = R.id.telecomManagerCell;
      ComplexSettingsCell telecomManagerCell = ViewBindings.findChildViewById(rootView, id);
      if (telecomManagerCell == null) {
        break missingId;
      }

      id = R.id.testPushButton;
      PrimaryTextButton testPushButton = ViewBindings.findChildViewById(rootView, id);
      if (testPushButton == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than returning a holder.
      return new ActivityDeveloperSettingsBinding((ConstraintLayout) rootView, callLaunchSettings,
          designsystemButton, fcmToken, fcmTokenTitle, foregroundServiceCell, godFeatureCounterView,
          intercomActivationButton, loginButton, notificationCell, smartHomeStageButton,
          telecomManagerCell, testPushButton, toolBar);
    }
    // The message ends with the full resource name, such as package:id/testPushButton, which
    // points to the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
