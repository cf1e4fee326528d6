/*
 * Binds the balance banner layout, a ConstraintLayout with nine required children, to typed
 * fields. It is used either on its own through inflate or, as the cabinet screen does, by passing
 * an already inflated banner view to bind. bind looks up each child in turn and throws on the
 * first one that is absent, naming it; otherwise every field of the returned instance is non-null.
 */
package com.zenlera.smarthome.feature.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

public final class ViewBalanceBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text accountText;

  @NonNull
  public final Text balanceText;

  @NonNull
  public final Text balanceTitleText;

  /**
   * A layout guideline rather than visible content, yet bind still treats its absence as an error.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PrimaryTextButton paymentButton;

  @NonNull
  public final Text paymentText;

  @NonNull
  public final Text paymentTitleText;

  @NonNull
  public final AppCompatImageView serviceStatusImage;

  @NonNull
  public final Text serviceStatusText;

  /**
   * Reached only from bind, once all nine lookups have succeeded.
   */
  private ViewBalanceBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Text accountText,
      @NonNull Text balanceText, @NonNull Text balanceTitleText, @NonNull Guideline guideline,
      @NonNull PrimaryTextButton paymentButton, @NonNull Text paymentText,
      @NonNull Text paymentTitleText, @NonNull AppCompatImageView serviceStatusImage,
      @NonNull Text serviceStatusText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.balanceText = balanceText;
    this.balanceTitleText = balanceTitleText;
    this.guideline = guideline;
    this.paymentButton = paymentButton;
    this.paymentText = paymentText;
    this.paymentTitleText = paymentTitleText;
    this.serviceStatusImage = serviceStatusImage;
    this.serviceStatusText = serviceStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only shapes the layout params; when attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_balance_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceBannerBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and each required one sets id first, so a break carries the id of
    // the first missing view; e.g. if both guideline and paymentButton were absent, the message
    // names guideline.
    missingId: {
      id = R.id.accountText;
      Text accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      Text balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balanceTitleText;
      Text balanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById searches below rootView, so when the cabinet screen binds an included
      // banner, only views inside that banner can match.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      PrimaryTextButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.paymentText;
      Text paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.paymentTitleText;
      Text paymentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleText == null) {
        break missingId;
      }

      id = R.id.serviceStatusImage;
      AppCompatImageView serviceStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusImage == null) {
        break missingId;
      }

      id = R.id.serviceStatusText;
      Text serviceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new ViewBalanceBannerBinding((ConstraintLayout) rootView, accountText, balanceText,
          balanceTitleText, guideline, paymentButton, paymentText, paymentTitleText, serviceStatusImage,
          serviceStatusText);
    }
    // getResourceName turns the int id back into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
