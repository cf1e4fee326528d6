/*
 * Gives typed access to the five child views of the software update progress layout under its
 * ConstraintLayout root. Both inflate overloads inflate that layout and hand it to bind, which can
 * also take a tree inflated elsewhere. bind returns a binding only when all five views are found
 * by id, and otherwise throws an exception naming the first absent one.
 */
package com.zenlera.smarthome.feature.sowtwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class ActivitySoftwareUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton downloadButton;

  @NonNull
  public final Text progressDescriptionText;

  /**
   * Typed as a plain ImageView, so any ImageView subclass at this id binds.
   */
  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final Text progressTitleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private ActivitySoftwareUpdateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton downloadButton, @NonNull Text progressDescriptionText,
      @NonNull ImageView progressImage, @NonNull Text progressTitleText,
      @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.progressDescriptionText = progressDescriptionText;
    this.progressImage = progressImage;
    this.progressTitleText = progressTitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and no parent supplies
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout parameters, and attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_software_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareUpdateProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order, so if both progressImage and toolbar are absent, the error names
    // progressImage.
    missingId: {
      id = R.id.downloadButton;
      PrimaryTextButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.progressDescriptionText;
      Text progressDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (progressDescriptionText == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.progressTitleText;
      Text progressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySoftwareUpdateProgressBinding((ConstraintLayout) rootView, downloadButton,
          progressDescriptionText, progressImage, progressTitleText, toolbar);
    }
    // getResourceName turns the failing int id into a readable name for the message. The exception
    // is a NullPointerException even though the cause is a layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
