/*
 * Binds activity_open_intercom_activation, a LinearLayout root holding six text inputs, a title
 * text, a button and a toolbar. After inflate, or a direct call with an existing root, bind
 * resolves these nine views one by one in field order. The first id it cannot find stops the
 * search and is reported in a NullPointerException, so no partly filled holder is built. The
 * public final fields expose the views once construction succeeds, and getRoot returns the
 * LinearLayout root.
 */
package com.zenlera.smarthome.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityOpenIntercomActivationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInput intercomActivationAgreementId;

  @NonNull
  public final TextInput intercomActivationPlaceId;

  @NonNull
  public final TextInput intercomActivationPrice;

  @NonNull
  public final TextInput intercomActivationSupportPhone;

  @NonNull
  public final TextInput intercomActivationTariffId;

  @NonNull
  public final Text intercomActivationTitle;

  @NonNull
  public final TextInput intercomActivationVerificationType;

  @NonNull
  public final PrimaryTextButton openIntercomActivation;

  @NonNull
  public final PrimaryToolbar toolBar;

  /**
   * Stores references only and runs no checks; it relies on bind to pass views already found to be
   * non-null.
   */
  private ActivityOpenIntercomActivationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInput intercomActivationAgreementId,
      @NonNull TextInput intercomActivationPlaceId, @NonNull TextInput intercomActivationPrice,
      @NonNull TextInput intercomActivationSupportPhone,
      @NonNull TextInput intercomActivationTariffId, @NonNull Text intercomActivationTitle,
      @NonNull TextInput intercomActivationVerificationType,
      @NonNull PrimaryTextButton openIntercomActivation, @NonNull PrimaryToolbar toolBar) {
    this.rootView = rootView;
    this.intercomActivationAgreementId = intercomActivationAgreementId;
    this.intercomActivationPlaceId = intercomActivationPlaceId;
    this.intercomActivationPrice = intercomActivationPrice;
    this.intercomActivationSupportPhone = intercomActivationSupportPhone;
    this.intercomActivationTariffId = intercomActivationTariffId;
    this.intercomActivationTitle = intercomActivationTitle;
    this.intercomActivationVerificationType = intercomActivationVerificationType;
    this.openIntercomActivation = openIntercomActivation;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenIntercomActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is left detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenIntercomActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView attaches it only when asked, so parent may be
    // null only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_open_intercom_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenIntercomActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup; breaking out leaves id on the failing lookup, for the
    // error message after the block.
    missingId: {
      id = R.id.intercomActivationAgreementId;
      TextInput intercomActivationAgreementId = ViewBindings.findChildViewById(rootView, id);
      if (intercomActivationAgreementId == null) {
        break missingId;
      }

      id = R.id.intercomActivationPlaceId;
      TextInput intercomActivationPlaceId = ViewBindings.findChildViewById(rootView, id);
      if (intercomActivationPlaceId == null) {
        break missingId;
      }

      id = R.id.intercomActivationPrice;
      TextInput intercomActivationPrice = ViewBindings.findChildViewById(rootView, id);
      if (intercomActivationPrice == null) {
        break missingId;
      }

      id = R.id.intercomActivationSupportPhone;
      TextInput intercomActivationSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (intercomActivationSupportPhone == null) {
        break missingId;
      }

      id = R.id.intercomActivationTariffId;
      TextInput intercomActivationTariffId = ViewBindings.findChildViewById(rootView, id);
      if (intercomActivationTariffId == null) {
        break missingId;
      }

      id = R.id.intercomActivationTitle;
      Text intercomActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (intercomActivationTitle == null) {
        break missingId;
      }

      // findChildViewById returns null when no descendant of rootView has this id, and that null
      // is what triggers the break.
      id = R.id.intercomActivationVerificationType;
      TextInput intercomActivationVerificationType = ViewBindings.findChildViewById(rootView, id);
      if (intercomActivationVerificationType == null) {
        break missingId;
      }

      id = R.id.openIntercomActivation;
      PrimaryTextButton openIntercomActivation = ViewBindings.findChildViewById(rootView, id);
      if (openIntercomActivation == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityOpenIntercomActivationBinding((LinearLayout) rootView,
          intercomActivationAgreementId, intercomActivationPlaceId, intercomActivationPrice,
          intercomActivationSupportPhone, intercomActivationTariffId, intercomActivationTitle,
          intercomActivationVerificationType, openIntercomActivation, toolBar);
    }
    // For example, a layout without intercomActivationPrice yields Missing required view with ID:
    // followed by package:id/intercomActivationPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
