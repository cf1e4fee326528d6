/*
 * Binds the item_camera_sell_offer layout to typed references: a CardView root holding an image, a
 * nested image card and four Text views. Both inflate overloads end in bind, which looks up every
 * required child by id and either returns a fully populated binding or throws. Callers then read
 * the public final fields to fill in the item, and because those fields are set once in the
 * private constructor, one binding stays tied to one inflated view tree.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCameraSellOfferBinding implements ViewBinding {
  /**
   * Private and reached through getRoot so the declared type is CardView, which matches the cast
   * done in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final Text fullAmountText;

  @NonNull
  public final Text fullPriceText;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final Text titleText;

  /**
   * Private, so instances come only from bind (directly or via inflate), which has already checked
   * every argument for null.
   */
  private ItemCameraSellOfferBinding(@NonNull CardView rootView, @NonNull ImageView cameraImage,
      @NonNull Text descriptionText, @NonNull Text fullAmountText, @NonNull Text fullPriceText,
      @NonNull CardView imageCard, @NonNull Text titleText) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.descriptionText = descriptionText;
    this.fullAmountText = fullAmountText;
    this.fullPriceText = fullPriceText;
    this.imageCard = imageCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into LayoutParams, because
    // the inflater has no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // LayoutParams; attaching by hand below keeps root as the layout's own top view rather than
    // the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_camera_sell_offer, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraSellOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cameraImage;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.fullAmountText;
      Text fullAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fullAmountText == null) {
        break missingId;
      }

      id = R.id.fullPriceText;
      Text fullPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceText == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type fails here
      // with ClassCastException after all lookups succeed.
      return new ItemCameraSellOfferBinding((CardView) rootView, cameraImage, descriptionText,
          fullAmountText, fullPriceText, imageCard, titleText);
    }
    // Reached only through a break, so id holds the first child that came back null; for example,
    // if cameraImage is found but descriptionText is not, the message carries R.id.descriptionText
    // in its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
