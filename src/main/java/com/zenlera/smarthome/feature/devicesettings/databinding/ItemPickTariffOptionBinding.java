/*
 * Binds the views of the item_pick_tariff_option layout, a ConstraintLayout holding two Text
 * views, a Barrier and two buttons, to typed final fields, so callers can reach them without
 * looking them up. Both inflate methods end in bind, and a caller with an already inflated view
 * can call bind directly. bind checks every required child in a fixed order and fails on the first
 * one missing, so a built instance always holds all five children plus the root.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPickTariffOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final Text optionDescriptionText;

  @NonNull
  public final Text optionPriceText;

  @NonNull
  public final SuperPrimaryTextButton selectOptionButton;

  @NonNull
  public final PrimaryTextButton selectedOptionButton;

  /**
   * Only bind calls this, after it has found every child, so no field is ever set to null.
   */
  private ItemPickTariffOptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier buttonBarrier, @NonNull final Text optionDescriptionText,
      @NonNull final Text optionPriceText,
      @NonNull final SuperPrimaryTextButton selectOptionButton,
      @NonNull final PrimaryTextButton selectedOptionButton) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.optionDescriptionText = optionDescriptionText;
    this.optionPriceText = optionPriceText;
    this.selectOptionButton = selectOptionButton;
    this.selectedOptionButton = selectedOptionButton;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickTariffOptionBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // container and the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickTariffOptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // params and the addView below does the attaching. When attachToParent is true the parent must
    // not be null, or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.item_pick_tariff_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickTariffOptionBinding bind(@NonNull final View rootView) {
    // id is set before each lookup, so when a lookup fails and the break leaves the block, id
    // still names the child that was missing.
    int id;
    missingId: {
      id = R.id.buttonBarrier;
      final Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.optionDescriptionText;
      final Text optionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (optionDescriptionText == null) {
        break missingId;
      }

      id = R.id.optionPriceText;
      final Text optionPriceText = ViewBindings.findChildViewById(rootView, id);
      if (optionPriceText == null) {
        break missingId;
      }

      id = R.id.selectOptionButton;
      final SuperPrimaryTextButton selectOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionButton == null) {
        break missingId;
      }

      id = R.id.selectedOptionButton;
      final PrimaryTextButton selectedOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionButton == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ItemPickTariffOptionBinding((ConstraintLayout) rootView, buttonBarrier,
          optionDescriptionText, optionPriceText, selectOptionButton, selectedOptionButton);
    }
    // Example: if optionPriceText is absent, the break leaves id at R.id.optionPriceText, and the
    // message ends with that id's full resource name, of the form package:id/optionPriceText. The
    // two buttons after it are never looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
