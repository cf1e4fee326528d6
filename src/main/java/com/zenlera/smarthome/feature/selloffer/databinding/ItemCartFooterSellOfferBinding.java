/*
 * Binds the item_cart_footer_sell_offer layout: a LinearLayout root holding a nested LinearLayout
 * price container, a label, a CrossedText full price, installment and price Text views, and a
 * PrimaryTextButton. inflate builds the view tree and delegates to bind, which resolves the six
 * children in a fixed order and throws on the first one missing. The public final fields give
 * callers direct, non-null access to each view for the lifetime of the binding.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.CrossedText;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCartFooterSellOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second LinearLayout distinct from the root; both share the same type, so only the id lookup
   * in bind tells them apart.
   */
  @NonNull
  public final LinearLayout fullPriceContainer;

  @NonNull
  public final Text fullPriceLabel;

  /**
   * Typed as CrossedText rather than Text, so code writing the full price must go through this
   * field's own type.
   */
  @NonNull
  public final CrossedText fullPriceText;

  @NonNull
  public final Text installmentText;

  @NonNull
  public final Text priceText;

  @NonNull
  public final PrimaryTextButton sendButton;

  private ItemCartFooterSellOfferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fullPriceContainer, @NonNull Text fullPriceLabel,
      @NonNull CrossedText fullPriceText, @NonNull Text installmentText, @NonNull Text priceText,
      @NonNull PrimaryTextButton sendButton) {
    this.rootView = rootView;
    this.fullPriceContainer = fullPriceContainer;
    this.fullPriceLabel = fullPriceLabel;
    this.fullPriceText = fullPriceText;
    this.installmentText = installmentText;
    this.priceText = priceText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartFooterSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_* attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartFooterSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; a non-null parent is
    // still used to build LayoutParams for it.
    View root = inflater.inflate(R.layout.item_cart_footer_sell_offer, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartFooterSellOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fullPriceContainer;
      LinearLayout fullPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceContainer == null) {
        break missingId;
      }

      id = R.id.fullPriceLabel;
      Text fullPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceLabel == null) {
        break missingId;
      }

      id = R.id.fullPriceText;
      CrossedText fullPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceText == null) {
        break missingId;
      }

      id = R.id.installmentText;
      Text installmentText = ViewBindings.findChildViewById(rootView, id);
      if (installmentText == null) {
        break missingId;
      }

      id = R.id.priceText;
      Text priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      PrimaryTextButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // has another type.
      return new ItemCartFooterSellOfferBinding((LinearLayout) rootView, fullPriceContainer,
          fullPriceLabel, fullPriceText, installmentText, priceText, sendButton);
    }
    // Only a break reaches this line, so id names the first missing child; if fullPriceContainer
    // and fullPriceLabel resolve but fullPriceText does not, the message names R.id.fullPriceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
