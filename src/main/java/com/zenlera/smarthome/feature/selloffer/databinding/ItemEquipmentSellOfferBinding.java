/*
 * Binds the item_equipment_sell_offer layout: a LinearLayout root with an image, several Text
 * views, a CrossedText full price, minus and plus icon buttons, a select button, a RecyclerView
 * palette and a ConstraintLayout Barrier. inflate creates the tree and passes it to bind, which
 * resolves twelve children in a fixed order and either returns a binding holding all of them or
 * throws naming the first missing id. Each field is set once, so callers can keep the binding and
 * read any view without further lookups.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.CrossedText;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemEquipmentSellOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a View subclass, so it is found and required like the visible children even though
   * it only positions other views.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final Text countText;

  @NonNull
  public final Text descriptionText;

  /**
   * Typed as CrossedText, unlike the plain Text used for priceText.
   */
  @NonNull
  public final CrossedText fullPriceText;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final Text installmentText;

  @NonNull
  public final SecondaryIconButton minusButton;

  /**
   * Only the RecyclerView itself is bound; its adapter and item views are set up by whatever code
   * uses this binding.
   */
  @NonNull
  public final RecyclerView paletteView;

  @NonNull
  public final SecondaryIconButton plusButton;

  @NonNull
  public final Text priceText;

  @NonNull
  public final SuperPrimaryTextButton selectButton;

  @NonNull
  public final Text titleText;

  private ItemEquipmentSellOfferBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier buttonsBarrier, @NonNull Text countText, @NonNull Text descriptionText,
      @NonNull CrossedText fullPriceText, @NonNull RoundedImageView image,
      @NonNull Text installmentText, @NonNull SecondaryIconButton minusButton,
      @NonNull RecyclerView paletteView, @NonNull SecondaryIconButton plusButton,
      @NonNull Text priceText, @NonNull SuperPrimaryTextButton selectButton,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.buttonsBarrier = buttonsBarrier;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.fullPriceText = fullPriceText;
    this.image = image;
    this.installmentText = installmentText;
    this.minusButton = minusButton;
    this.paletteView = paletteView;
    this.plusButton = plusButton;
    this.priceText = priceText;
    this.selectButton = selectButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_* attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root instead of the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_equipment_sell_offer, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentSellOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.buttonsBarrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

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

      id = R.id.fullPriceText;
      CrossedText fullPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceText == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.installmentText;
      Text installmentText = ViewBindings.findChildViewById(rootView, id);
      if (installmentText == null) {
        break missingId;
      }

      id = R.id.minusButton;
      SecondaryIconButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.paletteView;
      RecyclerView paletteView = ViewBindings.findChildViewById(rootView, id);
      if (paletteView == null) {
        break missingId;
      }

      id = R.id.plusButton;
      SecondaryIconButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.priceText;
      Text priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      SuperPrimaryTextButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Constructed only after all twelve lookups succeed; the LinearLayout cast still throws
      // ClassCastException if the layout root is of another type.
      return new ItemEquipmentSellOfferBinding((LinearLayout) rootView, buttonsBarrier, countText,
          descriptionText, fullPriceText, image, installmentText, minusButton, paletteView,
          plusButton, priceText, selectButton, titleText);
    }
    // id holds the lookup that broke out; for example, if the first seven views resolve but
    // paletteView does not, the message names R.id.paletteView, and any later missing ids go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
