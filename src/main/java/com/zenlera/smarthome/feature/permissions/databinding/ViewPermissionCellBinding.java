/*
 * Binds the permission cell layout to its button and title text. inflate builds the tree and
 * passes it to bind, which finds both children by id under the ConstraintLayout root and throws
 * NullPointerException naming the first one that is missing.
 */
package com.zenlera.smarthome.feature.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPermissionCellBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton permissionButton;

  @NonNull
  public final Text permissionTitleText;

  private ViewPermissionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton permissionButton, @NonNull Text permissionTitleText) {
    this.rootView = rootView;
    this.permissionButton = permissionButton;
    this.permissionTitleText = permissionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the adding happens below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_permission_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionCellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // permissionButton is looked up first, so when both children are absent the error names
    // permissionButton. id always holds the id of the last lookup tried.
    missingId: {
      id = R.id.permissionButton;
      PrimaryTextButton permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.permissionTitleText;
      Text permissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleText == null) {
        break missingId;
      }

      // Succeeds only with a ConstraintLayout root; the two children may sit at any depth below
      // it.
      return new ViewPermissionCellBinding((ConstraintLayout) rootView, permissionButton,
          permissionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
