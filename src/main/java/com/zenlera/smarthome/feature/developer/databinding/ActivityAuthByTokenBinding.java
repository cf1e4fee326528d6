/*
 * Holds typed references to the four views of the activity_auth_by_token layout: a button, two
 * text inputs and a toolbar. Callers either inflate the layout, which hands the new root to bind,
 * or pass an existing root to bind directly. bind checks each required id in turn and builds the
 * holder only when all four are found; otherwise it throws, naming the first id it could not find.
 * The fields are final and set once in the private constructor, so a holder never has a null view.
 */
package com.zenlera.smarthome.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAuthByTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryTextButton loginButton;

  @NonNull
  public final TextInput operatorIdInput;

  @NonNull
  public final TextInput tokenInput;

  @NonNull
  public final PrimaryToolbar toolBar;

  private ActivityAuthByTokenBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryTextButton loginButton, @NonNull TextInput operatorIdInput,
      @NonNull TextInput tokenInput, @NonNull PrimaryToolbar toolBar) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.operatorIdInput = operatorIdInput;
    this.tokenInput = tokenInput;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthByTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthByTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params that suit
    // parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_auth_by_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthByTokenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id still holds the first id
    // that was not found, and the message below names that view.
    missingId: {
      id = R.id.loginButton;
      PrimaryTextButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.operatorIdInput;
      TextInput operatorIdInput = ViewBindings.findChildViewById(rootView, id);
      if (operatorIdInput == null) {
        break missingId;
      }

      id = R.id.tokenInput;
      TextInput tokenInput = ViewBindings.findChildViewById(rootView, id);
      if (tokenInput == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAuthByTokenBinding((LinearLayout) rootView, loginButton,
          operatorIdInput, tokenInput, toolBar);
    }
    // getResourceName gives the full name in the form package:id/entry, e.g. ending in
    // id/tokenInput when the token input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
