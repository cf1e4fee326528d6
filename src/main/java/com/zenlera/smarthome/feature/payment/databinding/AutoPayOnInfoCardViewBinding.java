/*
 * Holds typed references to the views of the R.layout.auto_pay_on_info_card_view layout, whose
 * root is a CardView. Both inflate overloads end in bind, and callers with an already inflated
 * root can call bind directly. bind looks up each required child by id and builds an instance only
 * when all of them are found. The fields are final and set once, so a binding reflects one
 * inflated view tree for its whole life.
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

/**
 * A view binding class for the layout <code>auto_pay_on_info_card_view.xml</code>.
 */
public final class AutoPayOnInfoCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Text descriptionInfoText;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final AppCompatImageView infoIconImage;

  @NonNull
  public final Text titleDateDescriptionText;

  @NonNull
  public final Text titleDateText;

  @NonNull
  public final Text titleInfoText;

  /**
   * Private, so bind is the only way to create an instance, and every field has already been found
   * when this runs.
   */
  private AutoPayOnInfoCardViewBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull Text descriptionInfoText, @NonNull CardView infoCardView,
      @NonNull AppCompatImageView infoIconImage, @NonNull Text titleDateDescriptionText,
      @NonNull Text titleDateText, @NonNull Text titleInfoText) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionInfoText = descriptionInfoText;
    this.infoCardView = infoCardView;
    this.infoIconImage = infoIconImage;
    this.titleDateDescriptionText = titleDateDescriptionText;
    this.titleDateText = titleDateText;
    this.titleInfoText = titleInfoText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPayOnInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPayOnInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent only shapes the root's layout params, and
    // attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auto_pay_on_info_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPayOnInfoCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block by break leaves id at the
    // first view that was not found; if descriptionInfoText is absent, id still equals
    // R.id.descriptionInfoText.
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

      // The info card is the root itself, so it is cast rather than searched for among the
      // children, and it is the same object that getRoot returns.
      CardView infoCardView = (CardView) rootView;

      id = R.id.infoIconImage;
      AppCompatImageView infoIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIconImage == null) {
        break missingId;
      }

      id = R.id.titleDateDescriptionText;
      Text titleDateDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleDateDescriptionText == null) {
        break missingId;
      }

      id = R.id.titleDateText;
      Text titleDateText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleDateText == null) {
        break missingId;
      }

      id = R.id.titleInfoText;
      Text titleInfoText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleInfoText == null) {
        break missingId;
      }

      return new AutoPayOnInfoCardViewBinding((CardView) rootView, container, descriptionInfoText,
          infoCardView, infoIconImage, titleDateDescriptionText, titleDateText, titleInfoText);
    }
    // Reached only through a break above; the failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
