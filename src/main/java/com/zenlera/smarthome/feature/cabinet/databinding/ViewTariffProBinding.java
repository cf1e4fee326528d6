/*
 * Binds the tariff card layout, rooted at a MaterialCardView, to its image, two texts and trailing
 * icon. inflate creates the view tree unattached and optionally adds it to a parent before calling
 * bind, while the cabinet screen calls bind directly on the card it finds. bind throws on the
 * first of the four children it cannot find.
 */
package com.zenlera.smarthome.feature.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewTariffProBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView rightIconImage;

  @NonNull
  public final Text subscriptionStatusText;

  @NonNull
  public final Text subscriptionTitleText;

  @NonNull
  public final RoundedImageView tariffProImage;

  /**
   * Private; bind passes every reference only after checking it for null.
   */
  private ViewTariffProBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView rightIconImage, @NonNull Text subscriptionStatusText,
      @NonNull Text subscriptionTitleText, @NonNull RoundedImageView tariffProImage) {
    this.rootView = rootView;
    this.rightIconImage = rightIconImage;
    this.subscriptionStatusText = subscriptionStatusText;
    this.subscriptionTitleText = subscriptionTitleText;
    this.tariffProImage = tariffProImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets it set layout params without adding the view; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tariff_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffProBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order fixes which id is reported: e.g. with subscriptionTitleText and tariffProImage
    // both absent, id is still R.id.subscriptionTitleText at the break.
    missingId: {
      id = R.id.rightIconImage;
      ImageView rightIconImage = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImage == null) {
        break missingId;
      }

      id = R.id.subscriptionStatusText;
      Text subscriptionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusText == null) {
        break missingId;
      }

      id = R.id.subscriptionTitleText;
      Text subscriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleText == null) {
        break missingId;
      }

      id = R.id.tariffProImage;
      RoundedImageView tariffProImage = ViewBindings.findChildViewById(rootView, id);
      if (tariffProImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // MaterialCardView, even if all four children exist.
      return new ViewTariffProBinding((MaterialCardView) rootView, rightIconImage,
          subscriptionStatusText, subscriptionTitleText, tariffProImage);
    }
    // Reached only by a break; the resource name makes the message readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
