/*
 * Wraps the report-issue layout so a caller reaches its root ConstraintLayout and twelve child
 * views through typed final fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands it to bind. Bind resolves each child by id and stops at the first one
 * absent; otherwise it passes all of them to the private constructor. A binding therefore exists
 * only when every listed view was found, so the fields can be read without null checks. A layout
 * lacking any of them fails at bind time with the name of the first missing id.
 */
package com.zenlera.smarthome.feature.reportissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.MultilineTextInput;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentReportIssueBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as ConstraintLayout because bind casts the given root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final TextInput emailTextInput;

  @NonNull
  public final MultilineTextInput messageTextInput;

  @NonNull
  public final TextInput nameTextInput;

  @NonNull
  public final TextInput phoneTextInput;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Text successDescriptionText;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, but bind still requires it, so
   * a layout without it fails like one missing any other view.
   */
  @NonNull
  public final Group successGroup;

  @NonNull
  public final AppCompatImageView successImageView;

  @NonNull
  public final Text successTitleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentReportIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton continueButton, @NonNull TextInput emailTextInput,
      @NonNull MultilineTextInput messageTextInput, @NonNull TextInput nameTextInput,
      @NonNull TextInput phoneTextInput, @NonNull ScrollView scrollContainer,
      @NonNull Text successDescriptionText, @NonNull Group successGroup,
      @NonNull AppCompatImageView successImageView, @NonNull Text successTitleText,
      @NonNull PrimaryToolbar toolbar, @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailTextInput = emailTextInput;
    this.messageTextInput = messageTextInput;
    this.nameTextInput = nameTextInput;
    this.phoneTextInput = phoneTextInput;
    this.scrollContainer = scrollContainer;
    this.successDescriptionText = successDescriptionText;
    this.successGroup = successGroup;
    this.successImageView = successImageView;
    this.successTitleText = successTitleText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to resolve the root's layout attributes
    // against; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_report_issue, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order written, alphabetical by field, so only the first missing view in
    // that order is reported. For example, if continueButton and emailTextInput resolve but
    // messageTextInput does not, the break leaves id at R.id.messageTextInput.
    missingId: {
      id = R.id.continueButton;
      PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInput emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.messageTextInput;
      MultilineTextInput messageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInput == null) {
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

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.successDescriptionText;
      Text successDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (successDescriptionText == null) {
        break missingId;
      }

      id = R.id.successGroup;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.successImageView;
      AppCompatImageView successImageView = ViewBindings.findChildViewById(rootView, id);
      if (successImageView == null) {
        break missingId;
      }

      id = R.id.successTitleText;
      Text successTitleText = ViewBindings.findChildViewById(rootView, id);
      if (successTitleText == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentReportIssueBinding((ConstraintLayout) rootView, continueButton,
          emailTextInput, messageTextInput, nameTextInput, phoneTextInput, scrollContainer,
          successDescriptionText, successGroup, successImageView, successTitleText, toolbar,
          toolbarDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
