/*
 * Binds the settings menu item layout, whose root view is itself a GhostIconButton. bind does no
 * child lookup: it casts the root and stores it twice. rootView and settingMenuIconButton
 * therefore refer to the same object, and inflate still creates the tree and delegates to bind as
 * usual.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.icon.GhostIconButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class SettingsMenuItemBinding implements ViewBinding {
  @NonNull
  private final GhostIconButton rootView;

  @NonNull
  public final GhostIconButton settingMenuIconButton;

  private SettingsMenuItemBinding(@NonNull GhostIconButton rootView,
      @NonNull GhostIconButton settingMenuIconButton) {
    this.rootView = rootView;
    this.settingMenuIconButton = settingMenuIconButton;
  }

  @Override
  @NonNull
  public GhostIconButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMenuItemBinding bind(@NonNull View rootView) {
    // The only failure check is for a null rootView; there is no missing-id error because no id is
    // searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a GhostIconButton, for example a
    // view from another layout.
    GhostIconButton settingMenuIconButton = (GhostIconButton) rootView;

    return new SettingsMenuItemBinding((GhostIconButton) rootView, settingMenuIconButton);
  }
}
