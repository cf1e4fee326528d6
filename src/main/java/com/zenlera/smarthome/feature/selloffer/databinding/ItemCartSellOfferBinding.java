/*
 * Binds the item_cart_sell_offer layout: a LinearLayout root with an image, title, description,
 * count and price Text views, a nested price container and two SecondaryIconButton steppers.
 * inflate produces the tree and passes it to bind, which resolves all eight children in order and
 * throws naming the first one absent. Callers then use the public final fields, for example wiring
 * the minus and plus buttons and writing into countText, and those references stay fixed for the
 * binding's lifetime.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCartSellOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text countText;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final RoundedImageView image;

  /**
   * Shares its type with plusButton, so the two are distinguished only by their ids during bind.
   */
  @NonNull
  public final SecondaryIconButton minusButton;

  @NonNull
  public final SecondaryIconButton plusButton;

  /**
   * A nested LinearLayout separate from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final Text priceText;

  @NonNull
  public final Text titleText;

  private ItemCartSellOfferBinding(@NonNull LinearLayout rootView, @NonNull Text countText,
      @NonNull Text descriptionText, @NonNull RoundedImageView image,
      @NonNull SecondaryIconButton minusButton, @NonNull SecondaryIconButton plusButton,
      @NonNull LinearLayout priceContainer, @NonNull Text priceText, @NonNull Text titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.image = image;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root; a non-null parent still supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.item_cart_sell_offer, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, otherwise
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartSellOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.countText;
      Text countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minusButton;
      SecondaryIconButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      SecondaryIconButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceText;
      Text priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different top element throws ClassCastException
      // after every child has been found.
      return new ItemCartSellOfferBinding((LinearLayout) rootView, countText, descriptionText,
          image, minusButton, plusButton, priceContainer, priceText, titleText);
    }
    // id was last set to the lookup that broke out; for example, if the first four views resolve
    // and plusButton does not, the message names R.id.plusButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
