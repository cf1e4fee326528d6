/*
 * Holds typed references to the views of the activity_replenish_balance layout: an amount input
 * with preset chips, two bank card views, two skeleton views, a barrier and the surrounding
 * toolbar and texts. Callers get an instance from inflate, which always passes through bind, or
 * from bind on a root they already have. bind finds each id in field order and throws on the first
 * one missing, so every field of a returned binding is non-null. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.BigTextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.bankCardView.BankCardView;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityReplenishBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two BankCardView fields; this one is looked up under autoPaymentLayout and the other
   * under selectedPaymentLayout.
   */
  @NonNull
  public final BankCardView autoPaymentLayout;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View autoPaymentSkeletonView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final BigTextInput costTextInput;

  @NonNull
  public final ChipGroup costsChipGroup;

  /**
   * Also a plain View, found and checked like the typed children.
   */
  @NonNull
  public final View paymentMethodsSkeletonView;

  @NonNull
  public final Text paymentMethodsText;

  /**
   * A ConstraintLayout Barrier is still a child view found by id, so its absence makes bind throw
   * like any other missing view.
   */
  @NonNull
  public final Barrier selectedPaymentBarrier;

  @NonNull
  public final BankCardView selectedPaymentLayout;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  /**
   * Private, so only bind creates instances, after every argument has been found.
   */
  private ActivityReplenishBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankCardView autoPaymentLayout, @NonNull View autoPaymentSkeletonView,
      @NonNull ScrollView contentScroll, @NonNull PrimaryTextButton continueButton,
      @NonNull BigTextInput costTextInput, @NonNull ChipGroup costsChipGroup,
      @NonNull View paymentMethodsSkeletonView, @NonNull Text paymentMethodsText,
      @NonNull Barrier selectedPaymentBarrier, @NonNull BankCardView selectedPaymentLayout,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.autoPaymentLayout = autoPaymentLayout;
    this.autoPaymentSkeletonView = autoPaymentSkeletonView;
    this.contentScroll = contentScroll;
    this.continueButton = continueButton;
    this.costTextInput = costTextInput;
    this.costsChipGroup = costsChipGroup;
    this.paymentMethodsSkeletonView = paymentMethodsSkeletonView;
    this.paymentMethodsText = paymentMethodsText;
    this.selectedPaymentBarrier = selectedPaymentBarrier;
    this.selectedPaymentLayout = selectedPaymentLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenishBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; parent only supplies layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.activity_replenish_balance, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all twelve expected ids.
   */
  @NonNull
  public static ActivityReplenishBalanceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so with both costTextInput and toolbar missing the error names
      // costTextInput.
      id = R.id.autoPaymentLayout;
      BankCardView autoPaymentLayout = (BankCardView) ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentLayout == null) {
        break missingId;
      }

      id = R.id.autoPaymentSkeletonView;
      // No cast is needed because the field is declared as View; any view with this id is
      // accepted.
      View autoPaymentSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentSkeletonView == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryTextButton continueButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.costTextInput;
      BigTextInput costTextInput = (BigTextInput) ViewBindings.findChildViewById(rootView, id);
      if (costTextInput == null) {
        break missingId;
      }

      id = R.id.costsChipGroup;
      ChipGroup costsChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (costsChipGroup == null) {
        break missingId;
      }

      id = R.id.paymentMethodsSkeletonView;
      View paymentMethodsSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsSkeletonView == null) {
        break missingId;
      }

      id = R.id.paymentMethodsText;
      Text paymentMethodsText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsText == null) {
        break missingId;
      }

      id = R.id.selectedPaymentBarrier;
      // The cast requires a Barrier; a view of another type with this id throws ClassCastException
      // instead of the missing-view error.
      Barrier selectedPaymentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentBarrier == null) {
        break missingId;
      }

      id = R.id.selectedPaymentLayout;
      BankCardView selectedPaymentLayout = (BankCardView) ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast fails for a root that is not a
      // ConstraintLayout.
      return new ActivityReplenishBalanceBinding((ConstraintLayout) rootView, autoPaymentLayout,
          autoPaymentSkeletonView, contentScroll, continueButton, costTextInput, costsChipGroup,
          paymentMethodsSkeletonView, paymentMethodsText, selectedPaymentBarrier,
          selectedPaymentLayout, titleText, toolbar);
    }
    // id still holds the id whose lookup failed, turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
