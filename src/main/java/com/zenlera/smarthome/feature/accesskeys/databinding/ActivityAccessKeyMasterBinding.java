/*
 * Wraps the access-key master screen. `inflate` turns the layout into views and hands the root to
 * `bind`. `bind` finds the divider and the toolbar, and wraps the two nested panels in
 * `ViewAddAccessKeyInputBinding` and `ViewAddAccessKeySuccessBinding`. Callers then reach the
 * panels' views through `inputView` and `successView` without searching again.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAccessKeyMasterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View dividerView;

  public final ViewAddAccessKeyInputBinding inputView;

  public final ViewAddAccessKeySuccessBinding successView;

  public final PrimaryToolbar toolBar;

  private ActivityAccessKeyMasterBinding(ConstraintLayout rootView, View dividerView,
      ViewAddAccessKeyInputBinding inputView, ViewAddAccessKeySuccessBinding successView,
      PrimaryToolbar toolBar) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.inputView = inputView;
    this.successView = successView;
    this.toolBar = toolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAccessKeyMasterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccessKeyMasterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can still build layout params
    // from it. Adding happens below only when asked, and a true flag with a null parent fails at
    // `addView`.
    View root = inflater.inflate(R.layout.activity_access_key_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccessKeyMasterBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.inputView;
      View inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      // The nested `bind` runs before `successView` is looked up. A view missing inside the input
      // panel therefore throws first, naming that inner id.
      ViewAddAccessKeyInputBinding binding_inputView = ViewAddAccessKeyInputBinding.bind(inputView);

      id = R.id.successView;
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }
      ViewAddAccessKeySuccessBinding binding_successView = ViewAddAccessKeySuccessBinding.bind(successView);

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityAccessKeyMasterBinding((ConstraintLayout) rootView, dividerView,
          binding_inputView, binding_successView, toolBar);
    }
    // `id` still holds the last id tried. For example, with `dividerView` found and `inputView`
    // absent, the message ends with the resource name of `inputView`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
