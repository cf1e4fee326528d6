/*
 * Binds one document row to typed fields: a card holding title, subtitle and status texts, a
 * status icon, and accept and open buttons. inflate creates the row and passes it to bind, which
 * also accepts a root that is already inflated, such as a recycled row. Lookups run in a fixed
 * order and stop at the first missing id, which is reported by name. Otherwise every field is set
 * once through the private constructor.
 */
package com.zenlera.smarthome.feature.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PrimaryTextButton acceptButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The same object as the root card, exposed as a named field alongside getRoot.
   */
  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final SecondaryIconButton openButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final Text statusText;

  @NonNull
  public final Text subtitleText;

  @NonNull
  public final Text titleText;

  private ItemDocumentBinding(@NonNull CardView rootView,
      @NonNull PrimaryTextButton acceptButton, @NonNull ConstraintLayout container,
      @NonNull CardView containerCardView, @NonNull SecondaryIconButton openButton,
      @NonNull AppCompatImageView statusIcon, @NonNull Text statusText,
      @NonNull Text subtitleText, @NonNull Text titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.container = container;
    this.containerCardView = containerCardView;
    this.openButton = openButton;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the row. The row is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acceptButton;
      PrimaryTextButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Not looked up, because the card is the root itself, so there is no missing-id check. The
      // cast runs before openButton is looked up, so a root that is not a CardView throws
      // ClassCastException even when later ids are also missing.
      CardView containerCardView = (CardView) rootView;

      id = R.id.openButton;
      SecondaryIconButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      Text statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      Text subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same root is cast again here, so the rootView and containerCardView arguments point at
      // one CardView.
      return new ItemDocumentBinding((CardView) rootView, acceptButton, container,
          containerCardView, openButton, statusIcon, statusText, subtitleText, titleText);
    }
    // For example, if acceptButton and container are found but openButton is not, id is
    // R.id.openButton and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
