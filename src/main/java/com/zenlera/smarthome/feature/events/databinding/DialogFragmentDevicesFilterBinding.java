/*
 * Holds typed references to the views of the devices filter dialog layout: an apply button, a
 * cancel button, a chip group and a toolbar under a ConstraintLayout root. Callers get an instance
 * in one of two ways: inflate, which inflates the layout and hands its root to bind, or bind
 * called directly on an already inflated view. bind looks up each child by id in a fixed order. It
 * fails fast with a NullPointerException naming the first id it cannot find, so a returned binding
 * has every field set.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentDevicesFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperPrimaryTextButton applyButton;

  @NonNull
  public final SecondaryTextButton cancelButton;

  @NonNull
  public final ChipGroup devicesChipGroup;

  @NonNull
  public final SecondaryToolbar toolBar;

  private DialogFragmentDevicesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperPrimaryTextButton applyButton, @NonNull SecondaryTextButton cancelButton,
      @NonNull ChipGroup devicesChipGroup, @NonNull SecondaryToolbar toolBar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.devicesChipGroup = devicesChipGroup;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDevicesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDevicesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflating with true would
    // return the parent rather than the layout root; the parent, when given, is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_devices_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDevicesFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path below, with id left holding
    // the id that was being looked up when the break happened.
    missingId: {
      id = R.id.applyButton;
      SuperPrimaryTextButton applyButton = (SuperPrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      SecondaryTextButton cancelButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.devicesChipGroup;
      ChipGroup devicesChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (devicesChipGroup == null) {
        break missingId;
      }

      id = R.id.toolBar;
      SecondaryToolbar toolBar = (SecondaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new DialogFragmentDevicesFilterBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, devicesChipGroup, toolBar);
    }
    // Reached only through a break; the message is the fixed prefix followed by the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
