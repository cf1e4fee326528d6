/*
 * Binds the sell-offer error layout, a LinearLayout root holding two Text views and a
 * PrimaryTextButton, to typed fields. The inflate overloads delegate to bind, which looks up the
 * three children in a fixed order. It throws a NullPointerException naming the first one absent,
 * so the constructor only ever receives views that were found.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSellOfferErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text errorDescriptionText;

  @NonNull
  public final Text errorTitleText;

  @NonNull
  public final PrimaryTextButton retryButton;

  private ViewSellOfferErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Text errorDescriptionText, @NonNull Text errorTitleText,
      @NonNull PrimaryTextButton retryButton) {
    this.rootView = rootView;
    this.errorDescriptionText = errorDescriptionText;
    this.errorTitleText = errorTitleText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSellOfferErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout params; it must be non-null when attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static ViewSellOfferErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sell_offer_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSellOfferErrorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block with id still set to that view's ID, which the throw below
    // reports.
    missingId: {
      id = R.id.errorDescriptionText;
      Text errorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionText == null) {
        break missingId;
      }

      id = R.id.errorTitleText;
      Text errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      PrimaryTextButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups pass, so a root that is not a
      // LinearLayout fails with a ClassCastException.
      return new ViewSellOfferErrorBinding((LinearLayout) rootView, errorDescriptionText,
          errorTitleText, retryButton);
    }
    // Converts the numeric ID into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
