/*
 * Binds the app-info screen layout to typed fields so callers can reach its views without their
 * own id lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each child by id, throws on the first required view that is absent, and hands the results to the
 * private constructor. Two settings containers are optional and may be null; every other field of
 * a returned binding is non-null.
 */
package com.zenlera.smarthome.feature.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.container.settings.TextSettingsCell;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class ActivityAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextSettingsCell appVersionView;

  /**
   * Nullable: bind looks this up without failing, so it is null when the inflated layout has no
   * such view, and callers must check before use.
   */
  @Nullable
  public final SettingsLayout documentsContainer;

  @NonNull
  public final ComplexSettingsCell documentsView;

  /**
   * Like documentsContainer, a missing view leaves this null rather than raising an exception.
   */
  @Nullable
  public final SettingsLayout privacyPolicyContainer;

  @NonNull
  public final ComplexSettingsCell privacyPolicyView;

  @NonNull
  public final PrimaryToolbar toolBar;

  @NonNull
  public final SettingsLayout versionContainer;

  /**
   * Only bind calls this, after every required view has been found, so the non-null fields never
   * hold null.
   */
  private ActivityAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextSettingsCell appVersionView, @Nullable SettingsLayout documentsContainer,
      @NonNull ComplexSettingsCell documentsView, @Nullable SettingsLayout privacyPolicyContainer,
      @NonNull ComplexSettingsCell privacyPolicyView, @NonNull PrimaryToolbar toolBar,
      @NonNull SettingsLayout versionContainer) {
    this.rootView = rootView;
    this.appVersionView = appVersionView;
    this.documentsContainer = documentsContainer;
    this.documentsView = documentsView;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.privacyPolicyView = privacyPolicyView;
    this.toolBar = toolBar;
    this.versionContainer = versionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // forced off here and done by hand below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Any required lookup that returns null breaks out of this block to the throw below and skips
    // construction; id still holds the last required id assigned, e.g. a missing privacyPolicyView
    // leaves id at R.id.privacyPolicyView.
    missingId: {
      id = R.id.appVersionView;
      TextSettingsCell appVersionView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionView == null) {
        break missingId;
      }

      // Optional lookup: it neither updates id nor breaks, so a null result is stored as is.
      SettingsLayout documentsContainer = ViewBindings.findChildViewById(rootView, R.id.documentsContainer);

      id = R.id.documentsView;
      ComplexSettingsCell documentsView = ViewBindings.findChildViewById(rootView, id);
      if (documentsView == null) {
        break missingId;
      }

      SettingsLayout privacyPolicyContainer = ViewBindings.findChildViewById(rootView, R.id.privacyPolicyContainer);

      id = R.id.privacyPolicyView;
      ComplexSettingsCell privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.versionContainer;
      SettingsLayout versionContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new ActivityAppInfoBinding((ConstraintLayout) rootView, appVersionView,
          documentsContainer, documentsView, privacyPolicyContainer, privacyPolicyView, toolBar,
          versionContainer);
    }
    // getResourceName yields the full "package:type/entry" name, so the message reads like
    // "Missing required view with ID: <package>:id/toolBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
