/*
 * Binds the eight child views of the software update layout to typed fields under its
 * ConstraintLayout root. Callers either inflate that layout through an inflate overload, which
 * then delegates to bind, or call bind on a tree they already have. bind requires every view, and
 * the first absent one stops the lookups and raises a NullPointerException naming it.
 */
package com.zenlera.smarthome.feature.sowtwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class ActivitySoftwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text cameraModelText;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final PrimaryTextButton downloadButton;

  @NonNull
  public final CardView progressCard;

  @NonNull
  public final Text recommendationText;

  @NonNull
  public final RoundedImageView refreshImage;

  @NonNull
  public final Text softwareVersionText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private ActivitySoftwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text cameraModelText, @NonNull Text descriptionText,
      @NonNull PrimaryTextButton downloadButton, @NonNull CardView progressCard,
      @NonNull Text recommendationText, @NonNull RoundedImageView refreshImage,
      @NonNull Text softwareVersionText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.cameraModelText = cameraModelText;
    this.descriptionText = descriptionText;
    this.downloadButton = downloadButton;
    this.progressCard = progressCard;
    this.recommendationText = recommendationText;
    this.refreshImage = refreshImage;
    this.softwareVersionText = softwareVersionText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs below, because the inflater itself is told
    // never to attach, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_software_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block, it still
    // holds the id that failed.
    missingId: {
      id = R.id.cameraModelText;
      Text cameraModelText = ViewBindings.findChildViewById(rootView, id);
      if (cameraModelText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      PrimaryTextButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.progressCard;
      // The value is cast to CardView on assignment, so a different view type at this id throws
      // ClassCastException instead of breaking to the message.
      CardView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.recommendationText;
      Text recommendationText = ViewBindings.findChildViewById(rootView, id);
      if (recommendationText == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      RoundedImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.softwareVersionText;
      Text softwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (softwareVersionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all eight checks pass. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySoftwareUpdateBinding((ConstraintLayout) rootView, cameraModelText,
          descriptionText, downloadButton, progressCard, recommendationText, refreshImage,
          softwareVersionText, toolbar);
    }
    // Example: a layout lacking toolbar passes the first seven checks and breaks with id equal to
    // R.id.toolbar, so the message ends with a name such as package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
