/*
 * Binds the permissions screen layout to typed view references. Both inflate overloads turn the
 * layout resource into a view tree and pass it to bind. bind looks up seven child views by id and
 * keeps them, with the root, in final fields. Because every path ends in bind, each way of
 * building the object runs the same lookup and fails the same way. Callers reach the views through
 * the public fields and the top view through getRoot.
 */
package com.zenlera.smarthome.feature.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.permissions.presentation.view.CallsPermissionCard;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallsPermissionCard callPermissionsCard;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final LinearLayoutCompat permissionsContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallsPermissionCard callPermissionsCard, @NonNull PrimaryTextButton continueButton,
      @NonNull Text descriptionText, @NonNull LinearLayoutCompat permissionsContainer,
      @NonNull ScrollView scrollContainer, @NonNull PrimaryToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.callPermissionsCard = callPermissionsCard;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.permissionsContainer = permissionsContainer;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not turned into layout params, since
    // no container type is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater builds layout params for parent's
    // type while the adding is left to the lines below. attachToParent true with a null parent
    // reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one, so on the first null
    // the break leaves id naming that view. For example, if callPermissionsCard is found but
    // continueButton is absent, the message reports continueButton's resource name and the card
    // found earlier is dropped.
    missingId: {
      id = R.id.callPermissionsCard;
      // findChildViewById searches only the views beneath rootView, so the root's own id is never
      // matched here.
      CallsPermissionCard callPermissionsCard = ViewBindings.findChildViewById(rootView, id);
      if (callPermissionsCard == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.permissionsContainer;
      LinearLayoutCompat permissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContainer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type that has
      // all seven children throws ClassCastException here.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, callPermissionsCard,
          continueButton, descriptionText, permissionsContainer, scrollContainer, toolbar,
          toolbarDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
