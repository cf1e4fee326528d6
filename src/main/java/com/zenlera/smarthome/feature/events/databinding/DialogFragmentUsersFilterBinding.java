/*
 * Binds the users filter dialog layout: apply and cancel buttons, a toolbar and a RecyclerView for
 * the user list, all under a ConstraintLayout root. inflate inflates the layout without attaching,
 * optionally adds the root to the parent itself, then delegates to bind, so both entry points end
 * in the same lookup. bind resolves the four children in declaration order and builds the binding
 * only after all are found.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentUsersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperPrimaryTextButton applyButton;

  @NonNull
  public final SecondaryTextButton cancelButton;

  @NonNull
  public final SecondaryToolbar toolBar;

  @NonNull
  public final RecyclerView usersList;

  private DialogFragmentUsersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperPrimaryTextButton applyButton, @NonNull SecondaryTextButton cancelButton,
      @NonNull SecondaryToolbar toolBar, @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.toolBar = toolBar;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUsersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUsersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root and not the
    // parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.dialog_fragment_users_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUsersFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on any break, it holds the id that failed; for
    // example, if applyButton and cancelButton resolve but toolBar does not, the exception names
    // the toolBar resource.
    missingId: {
      id = R.id.applyButton;
      SuperPrimaryTextButton applyButton = (SuperPrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      SecondaryTextButton cancelButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.toolBar;
      SecondaryToolbar toolBar = (SecondaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.usersList;
      // The lookup is by id alone, so a child with this id that is not a RecyclerView fails with
      // ClassCastException here rather than with the missing-view error below.
      RecyclerView usersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      return new DialogFragmentUsersFilterBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, toolBar, usersList);
    }
    // Reached only through a break; the message is the fixed prefix followed by the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
