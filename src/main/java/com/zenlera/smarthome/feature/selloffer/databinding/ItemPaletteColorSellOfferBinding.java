/*
 * Binds the item_palette_color_sell_offer layout, whose root is a single RoundedImageView. inflate
 * creates that view and bind wraps it, exposing it both as the root and as paletteColorImage.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaletteColorSellOfferBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Always the same object as rootView, since the layout contains only that image.
   */
  @NonNull
  public final RoundedImageView paletteColorImage;

  private ItemPaletteColorSellOfferBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView paletteColorImage) {
    this.rootView = rootView;
    this.paletteColorImage = paletteColorImage;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaletteColorSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaletteColorSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_palette_color_sell_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaletteColorSellOfferBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup runs that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast directly instead of looked up, since ViewBindings.findChildViewById searches only
    // descendants and skips the root; a root of another type throws ClassCastException.
    RoundedImageView paletteColorImage = (RoundedImageView) rootView;

    return new ItemPaletteColorSellOfferBinding((RoundedImageView) rootView, paletteColorImage);
  }
}
