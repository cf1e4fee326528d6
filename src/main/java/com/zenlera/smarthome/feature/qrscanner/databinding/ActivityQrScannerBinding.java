/*
 * Binds the QR scanner screen to its views: a back button, flashlight and gallery buttons with
 * their labels, a Flow helper, a title, a DecoratedBarcodeView and an included
 * no-camera-permission panel. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order and either returns a filled binding or throws for the first
 * missing one. The included panel is kept not as a view but as its own
 * ViewNoCameraPermissionBinding, built inside this bind, so its button is reached through
 * noCameraPermissionLayout.openSettingsButton.
 */
package com.zenlera.smarthome.feature.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.icon.PrimaryIconButton;
import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryIconButton backButton;

  /**
   * Flow is a ConstraintLayout helper, yet bind finds it by id like the other children, and it
   * must exist or bind fails.
   */
  @NonNull
  public final Flow buttonsFlow;

  @NonNull
  public final PrimaryIconButton flashlightButton;

  @NonNull
  public final Text flashlightText;

  @NonNull
  public final PrimaryIconButton galleryImageButton;

  @NonNull
  public final Text galleryText;

  /**
   * Holds a nested binding rather than a View; the panel's view itself is reachable through
   * getRoot on it.
   */
  @NonNull
  public final ViewNoCameraPermissionBinding noCameraPermissionLayout;

  @NonNull
  public final Text titleText;

  @NonNull
  public final DecoratedBarcodeView zxingScannerView;

  private ActivityQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryIconButton backButton, @NonNull Flow buttonsFlow,
      @NonNull PrimaryIconButton flashlightButton, @NonNull Text flashlightText,
      @NonNull PrimaryIconButton galleryImageButton, @NonNull Text galleryText,
      @NonNull ViewNoCameraPermissionBinding noCameraPermissionLayout, @NonNull Text titleText,
      @NonNull DecoratedBarcodeView zxingScannerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonsFlow = buttonsFlow;
    this.flashlightButton = flashlightButton;
    this.flashlightText = flashlightText;
    this.galleryImageButton = galleryImageButton;
    this.galleryText = galleryText;
    this.noCameraPermissionLayout = noCameraPermissionLayout;
    this.titleText = titleText;
    this.zxingScannerView = zxingScannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // Nine ids are checked in the order below, and id is set before each lookup. So the first
    // absent view is the one named in the message; for example, galleryText is named when the five
    // views before it are present.
    missingId: {
      id = R.id.backButton;
      SecondaryIconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonsFlow;
      Flow buttonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = R.id.flashlightButton;
      PrimaryIconButton flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.flashlightText;
      Text flashlightText = ViewBindings.findChildViewById(rootView, id);
      if (flashlightText == null) {
        break missingId;
      }

      id = R.id.galleryImageButton;
      PrimaryIconButton galleryImageButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageButton == null) {
        break missingId;
      }

      id = R.id.galleryText;
      Text galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      id = R.id.noCameraPermissionLayout;
      // Found as a plain View, because its typed wrapper comes from the nested bind on the next
      // line.
      View noCameraPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionLayout == null) {
        break missingId;
      }
      // The nested bind throws on its own terms: a missing openSettingsButton is reported under
      // that id, not noCameraPermissionLayout, and the panel's root must be a LinearLayout or the
      // cast there fails. It runs before titleText and zxingScannerView are checked, so its
      // failure hides any problem with those two.
      ViewNoCameraPermissionBinding binding_noCameraPermissionLayout = ViewNoCameraPermissionBinding.bind(noCameraPermissionLayout);

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zxingScannerView;
      DecoratedBarcodeView zxingScannerView = ViewBindings.findChildViewById(rootView, id);
      if (zxingScannerView == null) {
        break missingId;
      }

      // The top view is cast to ConstraintLayout only after all nine lookups pass.
      return new ActivityQrScannerBinding((ConstraintLayout) rootView, backButton, buttonsFlow,
          flashlightButton, flashlightText, galleryImageButton, galleryText,
          binding_noCameraPermissionLayout, titleText, zxingScannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
