/*
 * Gives typed access to the five views of a shop product item: group text, image, icon, select
 * button and title, under a ConstraintLayout root. inflate loads R.layout.item_shop_product
 * detached, adds it to the parent only when asked, and delegates to bind. A caller that already
 * has an inflated row can call bind directly. bind looks the children up in a fixed order and
 * builds the object only when all five are found; otherwise it throws and names the first missing
 * ID.
 */
package com.zenlera.smarthome.feature.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.image.AspectRatioImageView;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemShopProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text groupText;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final RoundedImageView imageIcon;

  @NonNull
  public final SuperPrimaryTextButton selectButton;

  @NonNull
  public final Text titleText;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemShopProductBinding(@NonNull ConstraintLayout rootView, @NonNull Text groupText,
      @NonNull AspectRatioImageView image, @NonNull RoundedImageView imageIcon,
      @NonNull SuperPrimaryTextButton selectButton, @NonNull Text titleText) {
    this.rootView = rootView;
    this.groupText = groupText;
    this.image = image;
    this.imageIcon = imageIcon;
    this.selectButton = selectButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; if attachToParent is true, addView runs
    // afterward, so the binding is built from the row's own root either way.
    View root = inflater.inflate(R.layout.item_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out to a single shared error path, so reaching the return below
    // means all five lookups succeeded.
    missingId: {
      id = R.id.groupText;
      Text groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup result is assigned straight to AspectRatioImageView, so a view of
      // another class under this ID throws ClassCastException instead of the missing-view error.
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      RoundedImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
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

      return new ItemShopProductBinding((ConstraintLayout) rootView, groupText, image, imageIcon,
          selectButton, titleText);
    }
    // If imageIcon and titleText were both absent, the checks stop at imageIcon and id still holds
    // it, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
