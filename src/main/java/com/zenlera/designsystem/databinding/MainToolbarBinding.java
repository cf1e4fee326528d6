/*
 * Binds the main_toolbar layout, a ConstraintLayout root with eight required children. These mix
 * design-system views with Material ShapeableImageViews: an add button, an arrow, avatar and
 * avatar background images, a background card, a pick image, a tariff image and a title. The
 * inflate overloads produce the tree and pass it to bind. bind resolves each child in a fixed
 * order and stops at the first missing one. The private constructor only stores the results, so
 * every field of a returned binding is non-null.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainToolbarBinding implements ViewBinding {
  /**
   * Exposed through getRoot narrowed to ConstraintLayout, matching the cast in bind.
   */
  private final ConstraintLayout rootView;

  public final SecondaryIconButton addButton;

  public final AppCompatImageView arrowImage;

  /**
   * A Material library type, unlike the design-system views beside it, so the layout must declare
   * exactly this class or a subclass for the cast in bind to pass.
   */
  public final ShapeableImageView avatarBackgroundImage;

  public final RoundedImageView avatarImage;

  public final CardView backgroundCard;

  public final ShapeableImageView pickMainImage;

  public final RoundedImageView proTariffImage;

  public final Text titleToolbarText;

  private MainToolbarBinding(ConstraintLayout rootView, SecondaryIconButton addButton,
      AppCompatImageView arrowImage, ShapeableImageView avatarBackgroundImage,
      RoundedImageView avatarImage, CardView backgroundCard, ShapeableImageView pickMainImage,
      RoundedImageView proTariffImage, Text titleToolbarText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.arrowImage = arrowImage;
    this.avatarBackgroundImage = avatarBackgroundImage;
    this.avatarImage = avatarImage;
    this.backgroundCard = backgroundCard;
    this.pickMainImage = pickMainImage;
    this.proTariffImage = proTariffImage;
    this.titleToolbarText = titleToolbarText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainToolbarBinding inflate(LayoutInflater inflater) {
    // Builds a detached toolbar. Without a parent no container layout params are applied, so the
    // caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  public static MainToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the toolbar's own root. addView then attaches
    // it when requested, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainToolbarBinding bind(View rootView) {
    int id;
    // Lookups follow alphabetical id order, and id is set before each search. If avatarImage and
    // backgroundCard are both missing, the break leaves id on avatarImage and only that one is
    // reported.
    missingId: {
      id = R.id.addButton;
      SecondaryIconButton addButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, R.id.addButton);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrowImage);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.avatarBackgroundImage;
      // A view with this id of a non-ShapeableImageView type throws ClassCastException here
      // instead of the missing-view error.
      ShapeableImageView avatarBackgroundImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.avatarBackgroundImage);
      if (avatarBackgroundImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImage);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.backgroundCard;
      CardView backgroundCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.backgroundCard);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.pickMainImage;
      ShapeableImageView pickMainImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.pickMainImage);
      if (pickMainImage == null) {
        break missingId;
      }

      id = R.id.proTariffImage;
      RoundedImageView proTariffImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.proTariffImage);
      if (proTariffImage == null) {
        break missingId;
      }

      id = R.id.titleToolbarText;
      Text titleToolbarText = (Text) ViewBindings.findChildViewById(rootView, R.id.titleToolbarText);
      if (titleToolbarText == null) {
        break missingId;
      }

      // Reached only when all eight children resolved. The root cast happens last, so a wrong root
      // type surfaces as ClassCastException only after the children are found.
      return new MainToolbarBinding((ConstraintLayout) rootView, addButton, arrowImage,
          avatarBackgroundImage, avatarImage, backgroundCard, pickMainImage, proTariffImage,
          titleToolbarText);
    }
    // getResourceName maps the failing int id to its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
