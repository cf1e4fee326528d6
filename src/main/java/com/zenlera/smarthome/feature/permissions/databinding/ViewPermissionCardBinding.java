/*
 * Binds the permission card layout, whose top view is a CardView, to six typed child views: two
 * icons, title and description texts, a divider and a container. inflate builds the view tree and
 * always hands it to bind. bind looks each child up by id and either returns a fully filled
 * binding or throws for the first view it cannot find. The fields are final and public, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.zenlera.smarthome.feature.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPermissionCardBinding implements ViewBinding {
  /**
   * Returned by getRoot as CardView; bind casts the top view to this type, so the layout's root
   * must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Text permissionDescriptionText;

  /**
   * permissionIcon and permissionStatusIcon share the AppCompatImageView type, so only the id
   * lookup in bind tells them apart; if the ids are swapped in the layout, nothing fails here.
   */
  @NonNull
  public final AppCompatImageView permissionIcon;

  @NonNull
  public final AppCompatImageView permissionStatusIcon;

  @NonNull
  public final Text permissionTitleText;

  @NonNull
  public final LinearLayoutCompat permissionsContainer;

  private ViewPermissionCardBinding(@NonNull CardView rootView, @NonNull MaterialDivider divider,
      @NonNull Text permissionDescriptionText, @NonNull AppCompatImageView permissionIcon,
      @NonNull AppCompatImageView permissionStatusIcon, @NonNull Text permissionTitleText,
      @NonNull LinearLayoutCompat permissionsContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.permissionDescriptionText = permissionDescriptionText;
    this.permissionIcon = permissionIcon;
    this.permissionStatusIcon = permissionStatusIcon;
    this.permissionTitleText = permissionTitleText;
    this.permissionsContainer = permissionsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params type; attachToParent true needs a non-null parent,
    // because parent.addView is called directly.
    View root = inflater.inflate(R.layout.view_permission_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // The checks run from divider first to permissionsContainer last. If both permissionStatusIcon
    // and permissionTitleText are missing, only permissionStatusIcon is reported, because the
    // break happens at the first null.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.permissionDescriptionText;
      Text permissionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionText == null) {
        break missingId;
      }

      id = R.id.permissionIcon;
      AppCompatImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionStatusIcon;
      AppCompatImageView permissionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionStatusIcon == null) {
        break missingId;
      }

      id = R.id.permissionTitleText;
      Text permissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleText == null) {
        break missingId;
      }

      id = R.id.permissionsContainer;
      LinearLayoutCompat permissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContainer == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded; a top view of any other type throws
      // ClassCastException at the cast.
      return new ViewPermissionCardBinding((CardView) rootView, divider, permissionDescriptionText,
          permissionIcon, permissionStatusIcon, permissionTitleText, permissionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
