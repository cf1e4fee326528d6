/*
 * Holds typed references to the views of the R.layout.dialog_monitor_payment layout, whose root is
 * a LinearLayout. The inflate overloads inflate that layout and pass the root to bind, which is
 * also usable on its own with an already inflated root. bind resolves six child ids in order and
 * constructs the binding only if all six are found. Otherwise it throws a NullPointerException
 * naming the first absent view.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout <code>dialog_monitor_payment.xml</code>.
 */
public final class DialogMonitorPaymentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns the concrete layout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind needs no cast for the divider.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PrimaryTextButton primaryTextButton;

  @NonNull
  public final PrimaryToolbar primaryToolbar;

  @NonNull
  public final Text subtitleText;

  @NonNull
  public final Text titleText;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are present.
   */
  private DialogMonitorPaymentBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull ImageView imageView, @NonNull PrimaryTextButton primaryTextButton,
      @NonNull PrimaryToolbar primaryToolbar, @NonNull Text subtitleText, @NonNull Text titleText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.primaryTextButton = primaryTextButton;
    this.primaryToolbar = primaryToolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, addView attaches the root and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_monitor_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found; if only
    // subtitleText is absent, the first four lookups pass and the message names R.id.subtitleText.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primaryTextButton;
      PrimaryTextButton primaryTextButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryTextButton == null) {
        break missingId;
      }

      id = R.id.primaryToolbar;
      PrimaryToolbar primaryToolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (primaryToolbar == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      Text subtitleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogMonitorPaymentBinding((LinearLayout) rootView, dividerView, imageView,
          primaryTextButton, primaryToolbar, subtitleText, titleText);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
