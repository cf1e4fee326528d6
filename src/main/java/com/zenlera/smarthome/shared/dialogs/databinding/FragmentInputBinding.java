/*
 * Binds the fragment_input layout, whose ConstraintLayout root holds a negative button, a positive
 * button and a text input, into typed public fields. inflate builds the view tree and delegates to
 * bind. bind looks the three children up in order and builds the instance through the private
 * constructor only when all are present; otherwise it throws, naming the first absent id.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must really be a SecondaryTextButton; bind's assignment casts it and
   * throws ClassCastException for any other class.
   */
  @NonNull
  public final SecondaryTextButton negativeButton;

  @NonNull
  public final SuperPrimaryTextButton positiveButton;

  @NonNull
  public final TextInput textInput;

  private FragmentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryTextButton negativeButton, @NonNull SuperPrimaryTextButton positiveButton,
      @NonNull TextInput textInput) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is returned directly; attachToParent is applied by
    // hand and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.negativeButton;
      // First in the chain, so its absence is reported even if the other two are missing as well.
      SecondaryTextButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      SuperPrimaryTextButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInput textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here.
      return new FragmentInputBinding((ConstraintLayout) rootView, negativeButton, positiveButton,
          textInput);
    }
    // id holds the first missing view's id; getResourceName gives its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
