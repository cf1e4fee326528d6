/*
 * Binds the auto_pay_off_info_card_view layout, whose root is a CardView;
 * ActivityAutoPaymentBinding.bind builds one of these for its nested off-state card. bind looks up
 * the container, icon and two texts by id and throws on the first one missing. infoCardView is not
 * looked up but set to the root itself, so it and getRoot return the same object.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AutoPayOffInfoCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Text descriptionInfoText;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final AppCompatImageView infoIconImage;

  @NonNull
  public final Text titleInfoText;

  private AutoPayOffInfoCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull Text descriptionInfoText,
      @NonNull CardView infoCardView, @NonNull AppCompatImageView infoIconImage,
      @NonNull Text titleInfoText) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionInfoText = descriptionInfoText;
    this.infoCardView = infoCardView;
    this.infoIconImage = infoIconImage;
    this.titleInfoText = titleInfoText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPayOffInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPayOffInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the card root is returned; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.auto_pay_off_info_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, since it is cast both for infoCardView and for the constructor.
   */
  @NonNull
  public static AutoPayOffInfoCardViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.descriptionInfoText;
      Text descriptionInfoText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfoText == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated and no missing-view check
      // applies; a root that is not a CardView throws ClassCastException here, before the icon and
      // title lookups.
      CardView infoCardView = (CardView) rootView;

      id = R.id.infoIconImage;
      AppCompatImageView infoIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIconImage == null) {
        break missingId;
      }

      id = R.id.titleInfoText;
      Text titleInfoText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleInfoText == null) {
        break missingId;
      }

      return new AutoPayOffInfoCardViewBinding((CardView) rootView, container, descriptionInfoText,
          infoCardView, infoIconImage, titleInfoText);
    }
    // id holds the last id assigned, which is the one whose lookup failed, turned into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
