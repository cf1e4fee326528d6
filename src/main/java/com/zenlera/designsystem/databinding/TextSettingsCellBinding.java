/*
 * Binds R.layout.text_settings_cell, a ConstraintLayout with a guideline and two texts, to typed
 * fields. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * guideline, textText and titleText in that order and either returns a holder with final fields or
 * throws naming the first absent id.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextSettingsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Text textText;

  @NonNull
  public final Text titleText;

  private TextSettingsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Text textText, @NonNull Text titleText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textText = textText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSettingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be generated, while attaching is left to the flag; true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.text_settings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSettingsCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // The cast comes after all three lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new TextSettingsCellBinding((ConstraintLayout) rootView, guideline, textText,
          titleText);
    }
    // With guideline found but textText absent, id is R.id.textText, titleText is never searched,
    // and textText's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
