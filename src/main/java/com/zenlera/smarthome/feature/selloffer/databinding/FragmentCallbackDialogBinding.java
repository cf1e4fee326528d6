/*
 * Binds the callback dialog layout, whose root is a LinearLayout, to four typed fields: an action
 * button, name and phone inputs, and a toolbar. inflate loads R.layout.fragment_callback_dialog
 * and passes the root to bind. bind looks up each id in order and stops with a
 * NullPointerException naming the first one not found; otherwise it builds the binding through the
 * private constructor.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCallbackDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryTextButton actionButton;

  @NonNull
  public final TextInput nameTextInput;

  @NonNull
  public final TextInput phoneTextInput;

  @NonNull
  public final PrimaryToolbar toolbar;

  /**
   * Private; bind calls it only after all four lookups have returned views.
   */
  private FragmentCallbackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryTextButton actionButton, @NonNull TextInput nameTextInput,
      @NonNull TextInput phoneTextInput, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.nameTextInput = nameTextInput;
    this.phoneTextInput = phoneTextInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand below, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_callback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and a null result breaks out with id still naming the
    // missing view; for example, a layout that lacks the toolbar breaks at the fourth step with id
    // equal to R.id.toolbar.
    missingId: {
      id = R.id.actionButton;
      PrimaryTextButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.nameTextInput;
      TextInput nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TextInput phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCallbackDialogBinding((LinearLayout) rootView, actionButton, nameTextInput,
          phoneTextInput, toolbar);
    }
    // Converts the failed id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
