/*
 * Binds the item_capability_slide_sell_offer layout: a ConstraintLayout root with a title Text, a
 * description Text and an AspectRatioImageView. The inflate overloads inflate the layout and hand
 * the root to bind, which resolves the three children by id and throws naming the first one
 * absent. The resulting fields never change, so the binding is only valid for the tree it was
 * built from.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.AspectRatioImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCapabilitySlideSellOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final Text titleText;

  private ItemCapabilitySlideSellOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text descriptionText, @NonNull AspectRatioImageView image,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapabilitySlideSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container; the three-argument form is
    // needed when the caller has one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapabilitySlideSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, so bind receives the
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_capability_slide_sell_offer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapabilitySlideSellOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown even though every child was found.
      return new ItemCapabilitySlideSellOfferBinding((ConstraintLayout) rootView, descriptionText,
          image, titleText);
    }
    // id still holds the value assigned just before the failing lookup, e.g. R.id.image when
    // descriptionText resolved but image did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
