/*
 * Binds the item_confirm_sell_offer layout: a LinearLayout root holding title, description and
 * price Text views. inflate builds the tree and calls bind, which resolves the three Text children
 * by id and throws on the first missing one. Once built, the binding holds fixed references
 * callers use to fill in the item.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemConfirmSellOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final Text priceText;

  @NonNull
  public final Text titleText;

  private ItemConfirmSellOfferBinding(@NonNull LinearLayout rootView,
      @NonNull Text descriptionText, @NonNull Text priceText, @NonNull Text titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means no LayoutParams come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_sell_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmSellOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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

      // Requires the layout's top element to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemConfirmSellOfferBinding((LinearLayout) rootView, descriptionText, priceText,
          titleText);
    }
    // The name comes from the id at which the block was left, e.g. R.id.priceText if
    // descriptionText resolved but priceText did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
