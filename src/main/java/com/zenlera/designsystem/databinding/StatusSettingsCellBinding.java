/*
 * Binds R.layout.status_settings_cell, a ConstraintLayout cell, to seven typed child fields: a key
 * label, two icons, three texts and a Flow. The inflate overloads create the tree and hand its
 * root to bind. bind checks the children in a fixed order, setting id before each lookup, and
 * throws on the first one not found. Otherwise it builds a holder with final fields whose getRoot
 * returns the cast root.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusSettingsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyLabel keyLabelView;

  @NonNull
  public final Text labelText;

  @NonNull
  public final AppCompatImageView leftIconImage;

  @NonNull
  public final AppCompatImageView rightIconImage;

  @NonNull
  public final Flow textFlow;

  @NonNull
  public final Text textText;

  @NonNull
  public final Text titleText;

  private StatusSettingsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyLabel keyLabelView, @NonNull Text labelText,
      @NonNull AppCompatImageView leftIconImage, @NonNull AppCompatImageView rightIconImage,
      @NonNull Flow textFlow, @NonNull Text textText, @NonNull Text titleText) {
    this.rootView = rootView;
    this.keyLabelView = keyLabelView;
    this.labelText = labelText;
    this.leftIconImage = leftIconImage;
    this.rightIconImage = rightIconImage;
    this.textFlow = textFlow;
    this.textText = textText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusSettingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves the root detached until the addView below, while passing parent
    // still lets the inflater create layout params; a true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.status_settings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static StatusSettingsCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.keyLabelView;
      // A view carrying this id but of another class fails with ClassCastException at this
      // assignment instead of being reported as missing.
      KeyLabel keyLabelView = ViewBindings.findChildViewById(rootView, id);
      if (keyLabelView == null) {
        break missingId;
      }

      id = R.id.labelText;
      Text labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.leftIconImage;
      AppCompatImageView leftIconImage = ViewBindings.findChildViewById(rootView, id);
      if (leftIconImage == null) {
        break missingId;
      }

      id = R.id.rightIconImage;
      AppCompatImageView rightIconImage = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImage == null) {
        break missingId;
      }

      id = R.id.textFlow;
      // The Flow helper is found by the same lookup as visible views, so the layout must carry
      // R.id.textFlow under the root.
      Flow textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.textText;
      Text textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All seven lookups succeed before the root is cast; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new StatusSettingsCellBinding((ConstraintLayout) rootView, keyLabelView, labelText,
          leftIconImage, rightIconImage, textFlow, textText, titleText);
    }
    // Example: with keyLabelView, labelText and both icons present but textFlow absent, id is
    // R.id.textFlow and the exception names it; textText and titleText are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
