/*
 * Binds the access-key info screen. `inflate` builds the layout and passes its root to `bind`.
 * `bind` fetches fourteen child views by id in a fixed order and checks each for null before
 * building the object. The result keeps final references to those views plus the
 * `ConstraintLayout` root from `getRoot`. Callers work with these fields afterwards, and nothing
 * is searched again after construction.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAccessKeyMasterInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through `getRoot`. It is typed as `ConstraintLayout` because `bind`
   * casts the inflated root to that class.
   */
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat cardContainer;

  public final PrimaryTextButton continueButton;

  public final Text descriptionText;

  public final AppCompatImageView iconDescriptionImage;

  public final AppCompatImageView iconNoticeImage;

  public final AppCompatImageView iconSupportImage;

  public final AppCompatImageView keyImageView;

  public final Text noticeText;

  public final SecondaryTextButton supportButton;

  public final LinearLayoutCompat supportContainer;

  public final Text supportText;

  public final Text titleText;

  public final PrimaryToolbar toolBar;

  public final CardView verificationCard;

  /**
   * Private, so instances come only from `bind`, which has already rejected a null for every view
   * argument after `rootView`.
   */
  private ActivityAccessKeyMasterInfoBinding(ConstraintLayout rootView,
      LinearLayoutCompat cardContainer, PrimaryTextButton continueButton, Text descriptionText,
      AppCompatImageView iconDescriptionImage, AppCompatImageView iconNoticeImage,
      AppCompatImageView iconSupportImage, AppCompatImageView keyImageView, Text noticeText,
      SecondaryTextButton supportButton, LinearLayoutCompat supportContainer, Text supportText,
      Text titleText, PrimaryToolbar toolBar, CardView verificationCard) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.iconDescriptionImage = iconDescriptionImage;
    this.iconNoticeImage = iconNoticeImage;
    this.iconSupportImage = iconSupportImage;
    this.keyImageView = keyImageView;
    this.noticeText = noticeText;
    this.supportButton = supportButton;
    this.supportContainer = supportContainer;
    this.supportText = supportText;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.verificationCard = verificationCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and comes back
   * unattached.
   */
  public static ActivityAccessKeyMasterInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccessKeyMasterInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling `addView` gives the root the parent's layout
    // params, yet still returns the layout root rather than the parent. A true flag with a null
    // parent throws at `addView`.
    View root = inflater.inflate(R.layout.activity_access_key_master_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccessKeyMasterInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, so that order decides which id is reported. If both
    // `noticeText` and `toolBar` are absent, the error names `noticeText` and `toolBar` is never
    // tried.
    missingId: {
      id = R.id.cardContainer;
      LinearLayoutCompat cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconDescriptionImage;
      AppCompatImageView iconDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (iconDescriptionImage == null) {
        break missingId;
      }

      id = R.id.iconNoticeImage;
      AppCompatImageView iconNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (iconNoticeImage == null) {
        break missingId;
      }

      id = R.id.iconSupportImage;
      AppCompatImageView iconSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSupportImage == null) {
        break missingId;
      }

      id = R.id.keyImageView;
      AppCompatImageView keyImageView = ViewBindings.findChildViewById(rootView, id);
      if (keyImageView == null) {
        break missingId;
      }

      id = R.id.noticeText;
      Text noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.supportButton;
      SecondaryTextButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.supportContainer;
      LinearLayoutCompat supportContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }

      id = R.id.supportText;
      Text supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verificationCard;
      CardView verificationCard = ViewBindings.findChildViewById(rootView, id);
      if (verificationCard == null) {
        break missingId;
      }

      // The root's type is checked only here. A root that is not a `ConstraintLayout` passes every
      // lookup and then fails with `ClassCastException` instead of the missing-view error.
      return new ActivityAccessKeyMasterInfoBinding((ConstraintLayout) rootView, cardContainer,
          continueButton, descriptionText, iconDescriptionImage, iconNoticeImage, iconSupportImage,
          keyImageView, noticeText, supportButton, supportContainer, supportText, titleText,
          toolBar, verificationCard);
    }
    // `getResourceName` turns the int id into its `package:type/entry` name for the message. The
    // failure surfaces as a `NullPointerException`, so a catch for that type is what intercepts
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
