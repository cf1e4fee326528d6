/*
 * Holds typed references to the views of the activity_verify_intercom_by_call layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up six required child views by id in a fixed order and only then calls the private
 * constructor. So a binding exists only when every child was found, and each public field is
 * non-null. If a child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.zenlera.smarthome.feature.intercomactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenlera.designsystem.button.text.GhostTextButton;
import com.zenlera.designsystem.input.code.CodeInput;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityVerifyIntercomByCallBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns the concrete ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeInput codeInput;

  @NonNull
  public final CircularProgress loadingProgress;

  @NonNull
  public final GhostTextButton requestCodeAgainButton;

  @NonNull
  public final Text requestCodeAgainTimerText;

  @NonNull
  public final Guideline snackBarAnchorView;

  @NonNull
  public final PrimaryToolbar toolbar;

  private ActivityVerifyIntercomByCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeInput codeInput, @NonNull CircularProgress loadingProgress,
      @NonNull GhostTextButton requestCodeAgainButton, @NonNull Text requestCodeAgainTimerText,
      @NonNull Guideline snackBarAnchorView, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.loadingProgress = loadingProgress;
    this.requestCodeAgainButton = requestCodeAgainButton;
    this.requestCodeAgainTimerText = requestCodeAgainTimerText;
    this.snackBarAnchorView = snackBarAnchorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater builds no parent LayoutParams for the
   * root and the caller must attach it.
   */
  @NonNull
  public static ActivityVerifyIntercomByCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIntercomByCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching LayoutParams, and attaching is done below so that the inflated view itself is
    // returned.
    View root = inflater.inflate(R.layout.activity_verify_intercom_by_call, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate. rootView must be
   * a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityVerifyIntercomByCallBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If codeInput is present and loadingProgress is absent, id stays at R.id.loadingProgress
      // and the error names that resource.
      id = R.id.codeInput;
      CodeInput codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      CircularProgress loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.requestCodeAgainButton;
      GhostTextButton requestCodeAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCodeAgainButton == null) {
        break missingId;
      }

      id = R.id.requestCodeAgainTimerText;
      Text requestCodeAgainTimerText = ViewBindings.findChildViewById(rootView, id);
      if (requestCodeAgainTimerText == null) {
        break missingId;
      }

      id = R.id.snackBarAnchorView;
      Guideline snackBarAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarAnchorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVerifyIntercomByCallBinding((ConstraintLayout) rootView, codeInput,
          loadingProgress, requestCodeAgainButton, requestCodeAgainTimerText, snackBarAnchorView,
          toolbar);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
