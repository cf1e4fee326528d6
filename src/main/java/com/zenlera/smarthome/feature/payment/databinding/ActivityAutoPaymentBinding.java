/*
 * Holds typed references to the views of the activity_auto_payment layout, so callers reach them
 * as fields instead of repeated id lookups. A caller either inflates the layout with one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order and wraps the two nested info
 * cards in their own binding objects. It throws as soon as one id has no matching view, so a
 * returned object never has a null field. The root is cast to ConstraintLayout, so bind only
 * succeeds on a root of that type.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.bankCardView.BankCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAutoPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding object for the nested off-state card, built by AutoPayOffInfoCardViewBinding.bind from
   * the child found under this id; that card's own children are reached through its fields.
   */
  @NonNull
  public final AutoPayOffInfoCardViewBinding autoPayOffInfoView;

  /**
   * Binding object for the nested on-state card, built by AutoPayOnInfoCardViewBinding.bind from
   * the child found under this id.
   */
  @NonNull
  public final AutoPayOnInfoCardViewBinding autoPayOnInfoView;

  @NonNull
  public final SecondaryTextButton cancelButton;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final HorizontalScrollView dayScrollView;

  @NonNull
  public final TextInput emailInput;

  @NonNull
  public final Text emailText;

  @NonNull
  public final ChipGroup firstPayDateChipGroup;

  @NonNull
  public final Text firstPayDateDescriptionText;

  @NonNull
  public final Text firstPayDateText;

  @NonNull
  public final Text selectedCardText;

  @NonNull
  public final Text selectedPaymentDescriptionText;

  @NonNull
  public final BankCardView selectedPaymentLayout;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider topDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists; the constructor stores the references without checks of its own.
   */
  private ActivityAutoPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPayOffInfoCardViewBinding autoPayOffInfoView,
      @NonNull AutoPayOnInfoCardViewBinding autoPayOnInfoView,
      @NonNull SecondaryTextButton cancelButton, @NonNull ScrollView contentScrollView,
      @NonNull PrimaryTextButton continueButton, @NonNull HorizontalScrollView dayScrollView,
      @NonNull TextInput emailInput, @NonNull Text emailText,
      @NonNull ChipGroup firstPayDateChipGroup, @NonNull Text firstPayDateDescriptionText,
      @NonNull Text firstPayDateText, @NonNull Text selectedCardText,
      @NonNull Text selectedPaymentDescriptionText, @NonNull BankCardView selectedPaymentLayout,
      @NonNull PrimaryToolbar toolbar, @NonNull MaterialDivider topDivider) {
    this.rootView = rootView;
    this.autoPayOffInfoView = autoPayOffInfoView;
    this.autoPayOnInfoView = autoPayOnInfoView;
    this.cancelButton = cancelButton;
    this.contentScrollView = contentScrollView;
    this.continueButton = continueButton;
    this.dayScrollView = dayScrollView;
    this.emailInput = emailInput;
    this.emailText = emailText;
    this.firstPayDateChipGroup = firstPayDateChipGroup;
    this.firstPayDateDescriptionText = firstPayDateDescriptionText;
    this.firstPayDateText = firstPayDateText;
    this.selectedCardText = selectedCardText;
    this.selectedPaymentDescriptionText = selectedPaymentDescriptionText;
    this.selectedPaymentLayout = selectedPaymentLayout;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * parent; the caller must place the root, for example with setContentView.
   */
  @NonNull
  public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // parent is still passed so the root's layout params are built from it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_auto_payment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds every expected id, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityAutoPaymentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Ids are checked in field order and the first missing one wins: with both cancelButton and
      // toolbar absent, the error names cancelButton.
      id = R.id.autoPayOffInfoView;
      View autoPayOffInfoView = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOffInfoView == null) {
        break missingId;
      }
      // The card binding is built only after its root is found; a child missing inside the card
      // makes that nested bind throw its own error.
      AutoPayOffInfoCardViewBinding binding_autoPayOffInfoView = AutoPayOffInfoCardViewBinding.bind(autoPayOffInfoView);

      id = R.id.autoPayOnInfoView;
      View autoPayOnInfoView = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOnInfoView == null) {
        break missingId;
      }
      AutoPayOnInfoCardViewBinding binding_autoPayOnInfoView = AutoPayOnInfoCardViewBinding.bind(autoPayOnInfoView);

      id = R.id.cancelButton;
      // Each cast assumes the id maps to a view of the declared type; a view of another type
      // throws ClassCastException instead of the missing-view error.
      SecondaryTextButton cancelButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryTextButton continueButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dayScrollView;
      HorizontalScrollView dayScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (dayScrollView == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInput emailInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailText;
      Text emailText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.firstPayDateChipGroup;
      ChipGroup firstPayDateChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (firstPayDateChipGroup == null) {
        break missingId;
      }

      id = R.id.firstPayDateDescriptionText;
      Text firstPayDateDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (firstPayDateDescriptionText == null) {
        break missingId;
      }

      id = R.id.firstPayDateText;
      Text firstPayDateText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (firstPayDateText == null) {
        break missingId;
      }

      id = R.id.selectedCardText;
      Text selectedCardText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (selectedCardText == null) {
        break missingId;
      }

      id = R.id.selectedPaymentDescriptionText;
      Text selectedPaymentDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentDescriptionText == null) {
        break missingId;
      }

      id = R.id.selectedPaymentLayout;
      BankCardView selectedPaymentLayout = (BankCardView) ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      MaterialDivider topDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here is what restricts bind to a
      // ConstraintLayout root.
      return new ActivityAutoPaymentBinding((ConstraintLayout) rootView,
          binding_autoPayOffInfoView, binding_autoPayOnInfoView, cancelButton, contentScrollView,
          continueButton, dayScrollView, emailInput, emailText, firstPayDateChipGroup,
          firstPayDateDescriptionText, firstPayDateText, selectedCardText,
          selectedPaymentDescriptionText, selectedPaymentLayout, toolbar, topDivider);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
