/*
 * Binds the fragment_management_company layout, whose ConstraintLayout root holds a continue
 * button, message and title texts, a support button and a toolbar, into typed public fields. The
 * inflate overloads build the tree and hand it to bind. bind resolves the five children in field
 * order and constructs the binding only when all are present; otherwise it throws, naming the
 * first absent id. Fields are final, so the views a binding points to never change after bind.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.GhostTextButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentManagementCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperPrimaryTextButton continueButton;

  @NonNull
  public final Text messageText;

  @NonNull
  public final GhostTextButton supportButton;

  @NonNull
  public final Text titleText;

  /**
   * The toolbar here is a SecondaryToolbar; a view of any other class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final SecondaryToolbar toolBar;

  /**
   * Reached only from bind, after all five lookups returned non-null.
   */
  private FragmentManagementCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperPrimaryTextButton continueButton, @NonNull Text messageText,
      @NonNull GhostTextButton supportButton, @NonNull Text titleText,
      @NonNull SecondaryToolbar toolBar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.messageText = messageText;
    this.supportButton = supportButton;
    this.titleText = titleText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagementCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from its attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; attaching is then done by hand, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_management_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The first lookup in the chain. For example, if continueButton and toolBar were both
      // missing, id stays R.id.continueButton and only that name is reported.
      id = R.id.continueButton;
      SuperPrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      Text messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.supportButton;
      GhostTextButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last child checked, so it is named only when the four views before it were all found.
      id = R.id.toolBar;
      SecondaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast after the children; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentManagementCompanyBinding((ConstraintLayout) rootView, continueButton,
          messageText, supportButton, titleText, toolBar);
    }
    // The id left by the break becomes its full package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
