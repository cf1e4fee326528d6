/*
 * Binds the ten child views of R.layout.text_banner, which is inflated directly into a parent the
 * caller supplies, so that parent becomes the binding's root. inflate rejects a null parent,
 * attaches the content and calls bind on the parent. bind looks up each child in the order of the
 * fields, keeping the current id, and stops at the first missing one with a NullPointerException
 * that names it. The holder is built only after all ten are found, so its fields are never null.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.zenlera.designsystem.button.icon.GhostIconButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextBannerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is stored without a
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SuperPrimaryTextButton bannerActionButton;

  @NonNull
  public final CircularProgress bannerCircularProgress;

  @NonNull
  public final GhostIconButton bannerCloseIconButton;

  @NonNull
  public final LinearLayout bannerContentContainer;

  @NonNull
  public final Text bannerDescriptionText;

  @NonNull
  public final AppCompatImageView bannerIconImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Guideline bannerTextGuideline;

  @NonNull
  public final LinearLayout bannerTitleContainer;

  @NonNull
  public final Text bannerTitleText;

  private TextBannerBinding(@NonNull View rootView,
      @NonNull SuperPrimaryTextButton bannerActionButton,
      @NonNull CircularProgress bannerCircularProgress,
      @NonNull GhostIconButton bannerCloseIconButton,
      @NonNull LinearLayout bannerContentContainer, @NonNull Text bannerDescriptionText,
      @NonNull AppCompatImageView bannerIconImage, @NonNull ImageView bannerImage,
      @NonNull Guideline bannerTextGuideline, @NonNull LinearLayout bannerTitleContainer,
      @NonNull Text bannerTitleText) {
    this.rootView = rootView;
    this.bannerActionButton = bannerActionButton;
    this.bannerCircularProgress = bannerCircularProgress;
    this.bannerCloseIconButton = bannerCloseIconButton;
    this.bannerContentContainer = bannerContentContainer;
    this.bannerDescriptionText = bannerDescriptionText;
    this.bannerIconImage = bannerIconImage;
    this.bannerImage = bannerImage;
    this.bannerTextGuideline = bannerTextGuideline;
    this.bannerTitleContainer = bannerTitleContainer;
    this.bannerTitleText = bannerTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check raises a NullPointerException with message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the banner content to parent, so the
    // children are searched under parent, not under a separate inflated root.
    inflater.inflate(R.layout.text_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static TextBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerActionButton;
      // A found view of another class fails with ClassCastException at this assignment, not with
      // the missing-view exception below.
      SuperPrimaryTextButton bannerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionButton == null) {
        break missingId;
      }

      id = R.id.bannerCircularProgress;
      CircularProgress bannerCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (bannerCircularProgress == null) {
        break missingId;
      }

      id = R.id.bannerCloseIconButton;
      GhostIconButton bannerCloseIconButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseIconButton == null) {
        break missingId;
      }

      id = R.id.bannerContentContainer;
      LinearLayout bannerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContentContainer == null) {
        break missingId;
      }

      id = R.id.bannerDescriptionText;
      Text bannerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescriptionText == null) {
        break missingId;
      }

      id = R.id.bannerIconImage;
      AppCompatImageView bannerIconImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconImage == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      // Declared as a plain ImageView, so any ImageView subclass with this id satisfies the
      // lookup.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerTextGuideline;
      // The guideline goes through the same lookup as the visible views, so a layout without it
      // fails binding.
      Guideline bannerTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextGuideline == null) {
        break missingId;
      }

      id = R.id.bannerTitleContainer;
      LinearLayout bannerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleContainer == null) {
        break missingId;
      }

      id = R.id.bannerTitleText;
      Text bannerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleText == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeds, so each argument passed in is non-null.
      return new TextBannerBinding(rootView, bannerActionButton, bannerCircularProgress,
          bannerCloseIconButton, bannerContentContainer, bannerDescriptionText, bannerIconImage,
          bannerImage, bannerTextGuideline, bannerTitleContainer, bannerTitleText);
    }
    // Example: if the first four views are found but bannerDescriptionText is not, id holds
    // R.id.bannerDescriptionText, the five later ids are never checked, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
