/*
 * Gathers the sixteen child views of the dialog_fragment_download_archive layout plus its
 * ConstraintLayout root into one object with final fields. The two inflate overloads create the
 * tree and call bind. bind looks up each child by ID in alphabetical order and hands all of them
 * to the private constructor. The first lookup that returns null ends the search, and its resource
 * name appears in a NullPointerException, so a caller never receives a partly filled binding. The
 * views come from several sources, including design-system widgets, a ConstraintLayout Group and a
 * VideoDurationView defined elsewhere in this app.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.progress.monochrome.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.dowloadarchive.presentation.view.VideoDurationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so each field is
 * guaranteed non-null.
 */
public final class DialogFragmentDownloadArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton downloadButton;

  /**
   * downloadCircularProgress is a design-system CircularProgress, distinct from the material
   * indicator used in other bindings of this package.
   */
  @NonNull
  public final CircularProgress downloadCircularProgress;

  @NonNull
  public final SecondaryIconButton endIcon;

  @NonNull
  public final Text endLabel;

  @NonNull
  public final Text endTimeText;

  /**
   * previewContainer is a design-system CardView. videoImage is looked up separately by its own
   * ID, not through this container.
   */
  @NonNull
  public final CardView previewContainer;

  @NonNull
  public final PrimaryTextButton repeatButton;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to all views it references in the
   * layout, not only to the Group itself.
   */
  @NonNull
  public final Group repeatGroup;

  @NonNull
  public final Text retryAlertText;

  @NonNull
  public final SecondaryIconButton startIcon;

  @NonNull
  public final Text startLabel;

  @NonNull
  public final Text startTimeText;

  @NonNull
  public final Text timestampText;

  @NonNull
  public final PrimaryToolbar toolBar;

  @NonNull
  public final VideoDurationView videoDurationView;

  @NonNull
  public final AppCompatImageView videoImage;

  /**
   * Takes the root and sixteen views in the same alphabetical order bind passes them. There are
   * six Text, two PrimaryTextButton and two SecondaryIconButton parameters, so a reordering among
   * those would still compile and bind the wrong view to a field.
   */
  private DialogFragmentDownloadArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton downloadButton,
      @NonNull CircularProgress downloadCircularProgress, @NonNull SecondaryIconButton endIcon,
      @NonNull Text endLabel, @NonNull Text endTimeText, @NonNull CardView previewContainer,
      @NonNull PrimaryTextButton repeatButton, @NonNull Group repeatGroup,
      @NonNull Text retryAlertText, @NonNull SecondaryIconButton startIcon,
      @NonNull Text startLabel, @NonNull Text startTimeText, @NonNull Text timestampText,
      @NonNull PrimaryToolbar toolBar, @NonNull VideoDurationView videoDurationView,
      @NonNull AppCompatImageView videoImage) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.downloadCircularProgress = downloadCircularProgress;
    this.endIcon = endIcon;
    this.endLabel = endLabel;
    this.endTimeText = endTimeText;
    this.previewContainer = previewContainer;
    this.repeatButton = repeatButton;
    this.repeatGroup = repeatGroup;
    this.retryAlertText = retryAlertText;
    this.startIcon = startIcon;
    this.startLabel = startLabel;
    this.startTimeText = startTimeText;
    this.timestampText = timestampText;
    this.toolBar = toolBar;
    this.videoDurationView = videoDurationView;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDownloadArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDownloadArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. This means parent only shapes layout
    // parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_download_archive, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDownloadArchiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups start here and follow field order. If both downloadButton and videoImage are
      // absent, only downloadButton is reported.
      id = R.id.downloadButton;
      PrimaryTextButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadCircularProgress;
      CircularProgress downloadCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadCircularProgress == null) {
        break missingId;
      }

      id = R.id.endIcon;
      SecondaryIconButton endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.endLabel;
      Text endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      Text endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      CardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      PrimaryTextButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.repeatGroup;
      // Group is a View subclass, so it is found like any other child. Its absence fails bind just
      // as a missing visible view would.
      Group repeatGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatGroup == null) {
        break missingId;
      }

      id = R.id.retryAlertText;
      Text retryAlertText = ViewBindings.findChildViewById(rootView, id);
      if (retryAlertText == null) {
        break missingId;
      }

      id = R.id.startIcon;
      SecondaryIconButton startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.startLabel;
      Text startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      Text startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.timestampText;
      Text timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.videoDurationView;
      // VideoDurationView is an app-defined view. Any work it does when inflated has already run
      // before this lookup.
      VideoDurationView videoDurationView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationView == null) {
        break missingId;
      }

      id = R.id.videoImage;
      AppCompatImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast runs last, so a wrong root
      // type is reported only after every ID was found.
      return new DialogFragmentDownloadArchiveBinding((ConstraintLayout) rootView, downloadButton,
          downloadCircularProgress, endIcon, endLabel, endTimeText, previewContainer, repeatButton,
          repeatGroup, retryAlertText, startIcon, startLabel, startTimeText, timestampText, toolBar,
          videoDurationView, videoImage);
    }
    // id still holds the ID whose lookup returned null, because each break leaves the block right
    // after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
