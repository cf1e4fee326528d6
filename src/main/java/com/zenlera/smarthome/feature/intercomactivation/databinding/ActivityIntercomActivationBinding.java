/*
 * Inflates the activity_intercom_activation layout and binds its ConstraintLayout root and
 * seventeen child views to typed, non-null public fields. Callers get a binding from one of the
 * two inflate overloads, which create the tree and pass it on, or by calling bind on an existing
 * root. bind looks the children up one by one in a fixed order and builds the binding only when
 * every one is found. The first id that is absent is turned into a NullPointerException naming its
 * resource. Each field is final and set once in the private constructor, so the binding keeps the
 * views of the tree it was created from.
 */
package com.zenlera.smarthome.feature.intercomactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.checkbox.CheckBox;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntercomActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the designsystem CheckBox rather than the platform widget; the view under this id
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final MaterialDivider agreementDivider;

  @NonNull
  public final Text agreementText;

  /**
   * Found by id like the other children, so a contentScroll that wraps other children does not
   * stop those children being found, since lookups search every level below the root.
   */
  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final AppCompatImageView intercomImage;

  @NonNull
  public final KeyLabel intercomLabel;

  @NonNull
  public final Text intercomPriceDescriptionText;

  @NonNull
  public final Text intercomPriceText;

  @NonNull
  public final Text intercomPriceTitleText;

  @NonNull
  public final CardView priceCard;

  @NonNull
  public final Text termsOfUseDescriptionText;

  @NonNull
  public final Text termsOfUseTitleText;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolBar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Arguments are positional and eleven of them share the Text type, so swapping two Text
   * arguments in the call from bind compiles without error and silently binds the wrong views to
   * the fields.
   */
  private ActivityIntercomActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull MaterialDivider agreementDivider,
      @NonNull Text agreementText, @NonNull ScrollView contentScroll,
      @NonNull PrimaryTextButton continueButton, @NonNull Text descriptionText,
      @NonNull AppCompatImageView intercomImage, @NonNull KeyLabel intercomLabel,
      @NonNull Text intercomPriceDescriptionText, @NonNull Text intercomPriceText,
      @NonNull Text intercomPriceTitleText, @NonNull CardView priceCard,
      @NonNull Text termsOfUseDescriptionText, @NonNull Text termsOfUseTitleText,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolBar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementDivider = agreementDivider;
    this.agreementText = agreementText;
    this.contentScroll = contentScroll;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.intercomImage = intercomImage;
    this.intercomLabel = intercomLabel;
    this.intercomPriceDescriptionText = intercomPriceDescriptionText;
    this.intercomPriceText = intercomPriceText;
    this.intercomPriceTitleText = intercomPriceTitleText;
    this.priceCard = priceCard;
    this.termsOfUseDescriptionText = termsOfUseDescriptionText;
    this.termsOfUseTitleText = termsOfUseTitleText;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercomActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercomActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent contributes only layout parameters;
    // when attachToParent is true the code below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intercom_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercomActivationBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreementCheckBox;
      // findChildViewById yields null when nothing under the root has this id, which sends control
      // to the error below; a match of the wrong class throws ClassCastException on this
      // assignment instead.
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementDivider;
      MaterialDivider agreementDivider = ViewBindings.findChildViewById(rootView, id);
      if (agreementDivider == null) {
        break missingId;
      }

      id = R.id.agreementText;
      Text agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.intercomImage;
      AppCompatImageView intercomImage = ViewBindings.findChildViewById(rootView, id);
      if (intercomImage == null) {
        break missingId;
      }

      id = R.id.intercomLabel;
      KeyLabel intercomLabel = ViewBindings.findChildViewById(rootView, id);
      if (intercomLabel == null) {
        break missingId;
      }

      // The three intercomPrice ids are distinct resources; a layout missing any one of them fails
      // here even if the other two are present.
      id = R.id.intercomPriceDescriptionText;
      Text intercomPriceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (intercomPriceDescriptionText == null) {
        break missingId;
      }

      id = R.id.intercomPriceText;
      Text intercomPriceText = ViewBindings.findChildViewById(rootView, id);
      if (intercomPriceText == null) {
        break missingId;
      }

      id = R.id.intercomPriceTitleText;
      Text intercomPriceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (intercomPriceTitleText == null) {
        break missingId;
      }

      id = R.id.priceCard;
      CardView priceCard = ViewBindings.findChildViewById(rootView, id);
      if (priceCard == null) {
        break missingId;
      }

      id = R.id.termsOfUseDescriptionText;
      Text termsOfUseDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseDescriptionText == null) {
        break missingId;
      }

      id = R.id.termsOfUseTitleText;
      Text termsOfUseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTitleText == null) {
        break missingId;
      }

      // titleText and toolBar are id names that other layouts also use; the lookup searches only
      // under this root, so views with the same id in another layout are never picked up here.
      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException only once every child has been found.
      return new ActivityIntercomActivationBinding((ConstraintLayout) rootView, agreementCheckBox,
          agreementDivider, agreementText, contentScroll, continueButton, descriptionText,
          intercomImage, intercomLabel, intercomPriceDescriptionText, intercomPriceText,
          intercomPriceTitleText, priceCard, termsOfUseDescriptionText, termsOfUseTitleText,
          titleText, toolBar, toolbarDivider);
    }
    // With agreementText and toolbarDivider both absent, only agreementText is named, because it
    // is looked up earlier; the name is in package:type/entry form ending in "id/agreementText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
