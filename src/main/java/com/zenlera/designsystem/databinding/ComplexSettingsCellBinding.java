/*
 * Binds the complex_settings_cell layout, a ConstraintLayout root with ten required children:
 * texts, icons, a rounded image, a progress indicator, a toggle and a Flow helper. The inflate
 * overloads create the tree and route it through bind. bind resolves the children one by one in a
 * fixed order and stops at the first that is absent. The constructor only stores the found views,
 * so every public field of a returned binding is non-null.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toggle.Toggle;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComplexSettingsCellBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, because bind casts the root to that type.
   */
  private final ConstraintLayout rootView;

  public final KeyLabel keyLabel;

  public final Text labelText;

  public final AppCompatImageView leftIconImage;

  public final AppCompatImageView rightIconImage;

  public final RoundedImageView roundedImage;

  public final CircularProgress switchCircularProgress;

  /**
   * Flow is a ConstraintLayout virtual helper, yet it is required like any other child, so taking
   * it out of the layout makes bind throw.
   */
  public final Flow textFlow;

  public final Text textText;

  public final Text titleText;

  public final Toggle toggleSwitch;

  private ComplexSettingsCellBinding(ConstraintLayout rootView, KeyLabel keyLabel, Text labelText,
      AppCompatImageView leftIconImage, AppCompatImageView rightIconImage,
      RoundedImageView roundedImage, CircularProgress switchCircularProgress, Flow textFlow,
      Text textText, Text titleText, Toggle toggleSwitch) {
    this.rootView = rootView;
    this.keyLabel = keyLabel;
    this.labelText = labelText;
    this.leftIconImage = leftIconImage;
    this.rightIconImage = rightIconImage;
    this.roundedImage = roundedImage;
    this.switchCircularProgress = switchCircularProgress;
    this.textFlow = textFlow;
    this.textText = textText;
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComplexSettingsCellBinding inflate(LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  public static ComplexSettingsCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. This keeps
    // bind working on the cell itself whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.complex_settings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComplexSettingsCellBinding bind(View rootView) {
    int id;
    // Lookups run in alphabetical order of id. Setting id first means that, if keyLabel is present
    // but labelText is missing, the break leaves id on labelText and the message names it.
    missingId: {
      id = R.id.keyLabel;
      KeyLabel keyLabel = (KeyLabel) ViewBindings.findChildViewById(rootView, R.id.keyLabel);
      if (keyLabel == null) {
        break missingId;
      }

      id = R.id.labelText;
      Text labelText = (Text) ViewBindings.findChildViewById(rootView, R.id.labelText);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.leftIconImage;
      AppCompatImageView leftIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.leftIconImage);
      if (leftIconImage == null) {
        break missingId;
      }

      id = R.id.rightIconImage;
      AppCompatImageView rightIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.rightIconImage);
      if (rightIconImage == null) {
        break missingId;
      }

      id = R.id.roundedImage;
      RoundedImageView roundedImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.roundedImage);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.switchCircularProgress;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // rather than the missing-view error below.
      CircularProgress switchCircularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, R.id.switchCircularProgress);
      if (switchCircularProgress == null) {
        break missingId;
      }

      id = R.id.textFlow;
      Flow textFlow = (Flow) ViewBindings.findChildViewById(rootView, R.id.textFlow);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.textText;
      Text textText = (Text) ViewBindings.findChildViewById(rootView, R.id.textText);
      if (textText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      Toggle toggleSwitch = (Toggle) ViewBindings.findChildViewById(rootView, R.id.toggleSwitch);
      if (toggleSwitch == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root of the wrong type fails
      // here with ClassCastException, not with a missing-id message.
      return new ComplexSettingsCellBinding((ConstraintLayout) rootView, keyLabel, labelText,
          leftIconImage, rightIconImage, roundedImage, switchCircularProgress, textFlow, textText,
          titleText, toggleSwitch);
    }
    // Reached only through a break; getResourceName gives the package:type/name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
