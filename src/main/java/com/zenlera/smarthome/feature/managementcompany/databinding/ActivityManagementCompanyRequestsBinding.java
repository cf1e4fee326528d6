/*
 * Holds typed references to six required child views of activity_management_company_requests under
 * a ConstraintLayout root: a RecyclerView, a PrimaryTextButton, a PrimaryToolbar, two
 * MaterialDividers and a plain View. inflate hands the new tree to bind. bind checks the children
 * by id in a fixed order and constructs the binding only when all are present; otherwise it throws
 * a NullPointerException with the first missing resource name.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityManagementCompanyRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id, and only View
   * methods are reachable through the field.
   */
  @NonNull
  public final View buttonBackroundView;

  /**
   * buttonDivider and toolbarDivider share the MaterialDivider type, so the two are told apart
   * only by id.
   */
  @NonNull
  public final MaterialDivider buttonDivider;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final PrimaryTextButton createRequestButton;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  private ActivityManagementCompanyRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonBackroundView, @NonNull MaterialDivider buttonDivider,
      @NonNull RecyclerView contentList, @NonNull PrimaryTextButton createRequestButton,
      @NonNull PrimaryToolbar toolbar, @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.buttonBackroundView = buttonBackroundView;
    this.buttonDivider = buttonDivider;
    this.contentList = contentList;
    this.createRequestButton = createRequestButton;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagementCompanyRequestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a root without parent LayoutParams; the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagementCompanyRequestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; attachToRoot false keeps the return value as the
    // inflated view, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_management_company_requests, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view holding this layout can be bound. A root that is not a ConstraintLayout fails the
   * final cast with ClassCastException.
   */
  @NonNull
  public static ActivityManagementCompanyRequestsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If only contentList is missing, the first two lookups pass and id is left at
      // R.id.contentList for the message.
      id = R.id.buttonBackroundView;
      View buttonBackroundView = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackroundView == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      MaterialDivider buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.createRequestButton;
      PrimaryTextButton createRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (createRequestButton == null) {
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

      return new ActivityManagementCompanyRequestsBinding((ConstraintLayout) rootView,
          buttonBackroundView, buttonDivider, contentList, createRequestButton, toolbar,
          toolbarDivider);
    }
    // Reached only through a break; the name comes from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
