/*
 * Binds the camera_qr_fragment layout, which has a toolbar, title and description texts, a QR
 * image inside a card, a retry button with its description, an instruction button and two nested
 * panels. bind walks the children in a fixed order and wraps addErrorView with
 * CameraQrAddErrorViewBinding and progressView with CameraQrAddViewBinding. Each nested bind runs
 * as soon as its child is found, so a failure inside a panel is raised by that panel's bind. The
 * private constructor gets every reference only after all of them were found.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraQrFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding: its applyButton, errorImage, errorTitleText and errorDescriptionText are
   * reached through this field, not through fields of this class.
   */
  @NonNull
  public final CameraQrAddErrorViewBinding addErrorView;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final SecondaryTextButton instructionButton;

  /**
   * A nested binding to the add-progress panel; addProgress, addProgressTitle and addProgressText
   * are reached through it.
   */
  @NonNull
  public final CameraQrAddViewBinding progressView;

  /**
   * The card around the QR image; it and qrImageView are separate lookups, so both IDs must exist
   * in the layout.
   */
  @NonNull
  public final CardView qrCardView;

  @NonNull
  public final AppCompatImageView qrImageView;

  @NonNull
  public final SecondaryTextButton retryQrButton;

  @NonNull
  public final Text retryQrDescriptionText;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private CameraQrFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraQrAddErrorViewBinding addErrorView, @NonNull Text descriptionText,
      @NonNull SecondaryTextButton instructionButton, @NonNull CameraQrAddViewBinding progressView,
      @NonNull CardView qrCardView, @NonNull AppCompatImageView qrImageView,
      @NonNull SecondaryTextButton retryQrButton, @NonNull Text retryQrDescriptionText,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.addErrorView = addErrorView;
    this.descriptionText = descriptionText;
    this.instructionButton = instructionButton;
    this.progressView = progressView;
    this.qrCardView = qrCardView;
    this.qrImageView = qrImageView;
    this.retryQrButton = retryQrButton;
    this.retryQrDescriptionText = retryQrDescriptionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params stay unresolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraQrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of the parent; a
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.camera_qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraQrFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.addErrorView;
      // Looked up as a plain View, because only the inner binding needs its children; the child's
      // own type is checked later, by CameraQrAddErrorViewBinding's root cast.
      View addErrorView = ViewBindings.findChildViewById(rootView, id);
      if (addErrorView == null) {
        break missingId;
      }
      // Runs before descriptionText is checked, so a panel that lacks errorTitleText is reported
      // even if later views of this screen are missing too.
      CameraQrAddErrorViewBinding binding_addErrorView = CameraQrAddErrorViewBinding.bind(addErrorView);

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.instructionButton;
      SecondaryTextButton instructionButton = ViewBindings.findChildViewById(rootView, id);
      if (instructionButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The same early binding as for addErrorView: if both panels are incomplete, the error panel
      // is reported first, because its bind runs first.
      CameraQrAddViewBinding binding_progressView = CameraQrAddViewBinding.bind(progressView);

      id = R.id.qrCardView;
      CardView qrCardView = ViewBindings.findChildViewById(rootView, id);
      if (qrCardView == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      AppCompatImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.retryQrButton;
      SecondaryTextButton retryQrButton = ViewBindings.findChildViewById(rootView, id);
      if (retryQrButton == null) {
        break missingId;
      }

      id = R.id.retryQrDescriptionText;
      Text retryQrDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (retryQrDescriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup and both nested binds succeeded; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new CameraQrFragmentBinding((ConstraintLayout) rootView, binding_addErrorView,
          descriptionText, instructionButton, binding_progressView, qrCardView, qrImageView,
          retryQrButton, retryQrDescriptionText, titleText, toolbar);
    }
    // Example: with every view present except retryQrDescriptionText, the block is left there with
    // id set to it, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
