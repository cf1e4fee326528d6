/*
 * Binds the support screen layout: a LinearLayout root with a toolbar and four ComplexSettingsCell
 * rows for chat, email, phone and issue reporting. inflate with a parent first inflates without
 * attaching, so the parent's layout params apply, and attaches only when asked. Both inflate paths
 * end in bind. bind checks the four cells before the toolbar and throws a NullPointerException
 * that names the first ID it fails to find.
 */
package com.zenlera.smarthome.feature.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComplexSettingsCell chatCell;

  @NonNull
  public final ComplexSettingsCell emailCell;

  @NonNull
  public final ComplexSettingsCell phoneCell;

  @NonNull
  public final ComplexSettingsCell reportIssueCell;

  @NonNull
  public final PrimaryToolbar toolbar;

  /**
   * Private constructor: bind is the only caller, and it passes only views it has already checked
   * for null.
   */
  private ActivitySupportBinding(@NonNull LinearLayout rootView,
      @NonNull ComplexSettingsCell chatCell, @NonNull ComplexSettingsCell emailCell,
      @NonNull ComplexSettingsCell phoneCell, @NonNull ComplexSettingsCell reportIssueCell,
      @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.chatCell = chatCell;
    this.emailCell = emailCell;
    this.phoneCell = phoneCell;
    this.reportIssueCell = reportIssueCell;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its layout params and still
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.chatCell;
      // All four cells share one type, so the checks only prove that each ID exists under the
      // root, not which row it is.
      ComplexSettingsCell chatCell = ViewBindings.findChildViewById(rootView, id);
      if (chatCell == null) {
        break missingId;
      }

      id = R.id.emailCell;
      ComplexSettingsCell emailCell = ViewBindings.findChildViewById(rootView, id);
      if (emailCell == null) {
        break missingId;
      }

      id = R.id.phoneCell;
      ComplexSettingsCell phoneCell = ViewBindings.findChildViewById(rootView, id);
      if (phoneCell == null) {
        break missingId;
      }

      id = R.id.reportIssueCell;
      ComplexSettingsCell reportIssueCell = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueCell == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked last, so a missing toolbar is reported only when all four cells
      // were found.
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySupportBinding((LinearLayout) rootView, chatCell, emailCell, phoneCell,
          reportIssueCell, toolbar);
    }
    // The name comes from the ID last assigned, such as package:id/phoneCell when chatCell and
    // emailCell were found but phoneCell was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
