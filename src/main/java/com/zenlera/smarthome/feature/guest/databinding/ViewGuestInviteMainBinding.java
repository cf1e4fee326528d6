/*
 * Binds the main guest invite section: a ScrollView root holding an image, title and message
 * texts, a link with its title, and copy, share and SMS share icon buttons, each with a
 * description text. It also holds a Flow helper for the buttons and a close button. bind checks
 * all thirteen children in alphabetical id order, and only when each one is present does it build
 * the binding through the private constructor. All fields are final, so the references stay tied
 * to the one inflated tree they were bound from.
 */
package com.zenlera.smarthome.feature.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewGuestInviteMainBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return that type; when bound by FragmentGuestInviteBinding,
   * the view with id mainView must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; it is still a View
   * and is looked up by id like any other child.
   */
  @NonNull
  public final Flow buttonsFlow;

  @NonNull
  public final SecondaryTextButton closeButton;

  @NonNull
  public final SecondaryIconButton copyButton;

  @NonNull
  public final Text copyDescriptionText;

  @NonNull
  public final Text linkText;

  @NonNull
  public final Text linkTitleText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final Text messageText;

  @NonNull
  public final SecondaryIconButton shareButton;

  @NonNull
  public final Text shareDescriptionText;

  @NonNull
  public final SecondaryIconButton smsShareButton;

  @NonNull
  public final Text smsShareDescriptionText;

  @NonNull
  public final Text titleText;

  private ViewGuestInviteMainBinding(@NonNull ScrollView rootView, @NonNull Flow buttonsFlow,
      @NonNull SecondaryTextButton closeButton, @NonNull SecondaryIconButton copyButton,
      @NonNull Text copyDescriptionText, @NonNull Text linkText, @NonNull Text linkTitleText,
      @NonNull ImageView mainImage, @NonNull Text messageText,
      @NonNull SecondaryIconButton shareButton, @NonNull Text shareDescriptionText,
      @NonNull SecondaryIconButton smsShareButton, @NonNull Text smsShareDescriptionText,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.buttonsFlow = buttonsFlow;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.copyDescriptionText = copyDescriptionText;
    this.linkText = linkText;
    this.linkTitleText = linkTitleText;
    this.mainImage = mainImage;
    this.messageText = messageText;
    this.shareButton = shareButton;
    this.shareDescriptionText = shareDescriptionText;
    this.smsShareButton = smsShareButton;
    this.smsShareDescriptionText = smsShareDescriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestInviteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestInviteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this section's ScrollView, not the parent; the
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.view_guest_invite_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestInviteMainBinding bind(@NonNull View rootView) {
    int id;
    // Across thirteen sequential checks the id variable tracks progress: if every view through
    // messageText resolves but shareButton does not, id equals R.id.shareButton when the block is
    // left.
    missingId: {
      id = R.id.buttonsFlow;
      Flow buttonsFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = R.id.closeButton;
      SecondaryTextButton closeButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      SecondaryIconButton copyButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copyDescriptionText;
      Text copyDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (copyDescriptionText == null) {
        break missingId;
      }

      id = R.id.linkText;
      Text linkText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.linkTitleText;
      Text linkTitleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (linkTitleText == null) {
        break missingId;
      }

      id = R.id.mainImage;
      // mainImage is a platform ImageView, unlike the design-system types around it, so any
      // ImageView subclass in the layout satisfies the cast.
      ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      Text messageText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      // The three icon buttons share one type, so the cast alone cannot tell them apart; only the
      // id decides which field each view lands in.
      SecondaryIconButton shareButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareDescriptionText;
      Text shareDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (shareDescriptionText == null) {
        break missingId;
      }

      id = R.id.smsShareButton;
      SecondaryIconButton smsShareButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (smsShareButton == null) {
        break missingId;
      }

      id = R.id.smsShareDescriptionText;
      Text smsShareDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (smsShareDescriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; seven share the type Text and
      // three share SecondaryIconButton, so the compiler cannot catch a swap among them.
      return new ViewGuestInviteMainBinding((ScrollView) rootView, buttonsFlow, closeButton,
          copyButton, copyDescriptionText, linkText, linkTitleText, mainImage, messageText,
          shareButton, shareDescriptionText, smsShareButton, smsShareDescriptionText, titleText);
    }
    // Reached only through a break, after which id names the first missing child of the thirteen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
