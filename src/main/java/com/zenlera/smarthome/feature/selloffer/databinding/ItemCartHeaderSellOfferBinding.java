/*
 * Binds the item_cart_header_sell_offer layout, whose root is itself a single Text. inflate
 * creates that view and bind wraps it, exposing the same object both as the root and as titleText.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCartHeaderSellOfferBinding implements ViewBinding {
  @NonNull
  private final Text rootView;

  /**
   * Refers to the same object as rootView, since the layout consists of that one Text.
   */
  @NonNull
  public final Text titleText;

  private ItemCartHeaderSellOfferBinding(@NonNull Text rootView, @NonNull Text titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Text getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartHeaderSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartHeaderSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_header_sell_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartHeaderSellOfferBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs that would fail first on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly because ViewBindings.findChildViewById searches only descendants
    // and would never match the root itself; a non-Text root throws ClassCastException.
    Text titleText = (Text) rootView;

    return new ItemCartHeaderSellOfferBinding((Text) rootView, titleText);
  }
}
