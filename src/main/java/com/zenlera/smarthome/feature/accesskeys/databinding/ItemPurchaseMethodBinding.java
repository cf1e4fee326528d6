/*
 * Binds one purchase-method card. `bind` checks that the root contains the container, two icons
 * and two texts. It also exposes the root a second time as `containerCardView`. An instance comes
 * from `inflate`, which may attach the card to a parent, or from `bind` on a card that is already
 * inflated.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPurchaseMethodBinding implements ViewBinding {
  private final CardView rootView;

  public final ConstraintLayout container;

  /**
   * Same object as `rootView`. `bind` fills it by casting the root, not by a lookup, so it can
   * never produce a missing-view error.
   */
  public final CardView containerCardView;

  public final Text descriptionText;

  public final AppCompatImageView endIconImage;

  public final AppCompatImageView startIconImage;

  public final Text titleText;

  private ItemPurchaseMethodBinding(CardView rootView, ConstraintLayout container,
      CardView containerCardView, Text descriptionText, AppCompatImageView endIconImage,
      AppCompatImageView startIconImage, Text titleText) {
    this.rootView = rootView;
    this.container = container;
    this.containerCardView = containerCardView;
    this.descriptionText = descriptionText;
    this.endIconImage = endIconImage;
    this.startIconImage = startIconImage;
    this.titleText = titleText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemPurchaseMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPurchaseMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. The card is attached
    // afterwards when requested, and a null parent with a true flag fails at `addView`.
    View root = inflater.inflate(R.layout.item_purchase_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPurchaseMethodBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // `container` is checked first. If it is missing, the error names it before any other view
      // is tried.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast runs after the container check but before the remaining lookups. A root that is
      // not a `CardView` therefore throws `ClassCastException` here, even when `descriptionText`
      // or later views are also missing.
      CardView containerCardView = (CardView) rootView;

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.endIconImage;
      AppCompatImageView endIconImage = ViewBindings.findChildViewById(rootView, id);
      if (endIconImage == null) {
        break missingId;
      }

      id = R.id.startIconImage;
      AppCompatImageView startIconImage = ViewBindings.findChildViewById(rootView, id);
      if (startIconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemPurchaseMethodBinding((CardView) rootView, container, containerCardView,
          descriptionText, endIconImage, startIconImage, titleText);
    }
    // Reports the name of the first missing id among `container`, `descriptionText`,
    // `endIconImage`, `startIconImage` and `titleText`, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
