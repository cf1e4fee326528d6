/*
 * Gives typed access to the chat message input, a MotionLayout holding an attach icon, a card and
 * container around the text field, and rate and send buttons. inflate creates the tree from the
 * message_text_input layout and hands its root to bind. bind finds the six views in a fixed order
 * and returns them together with the root. The first absent view aborts binding, and its resource
 * name appears in the exception. Every field is final and set once in the private constructor, so
 * a binding refers to the views of a single inflated tree.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.icon.PrimaryIconButton;
import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.smarthome.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageTextInputBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView attachImage;

  @NonNull
  public final CardView messageCardView;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final SecondaryIconButton rateButton;

  @NonNull
  public final PrimaryIconButton sendButton;

  private MessageTextInputBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView attachImage, @NonNull CardView messageCardView,
      @NonNull ConstraintLayout messageContainer, @NonNull TextInputEditText messageEditText,
      @NonNull SecondaryIconButton rateButton, @NonNull PrimaryIconButton sendButton) {
    this.rootView = rootView;
    this.attachImage = attachImage;
    this.messageCardView = messageCardView;
    this.messageContainer = messageContainer;
    this.messageEditText = messageEditText;
    this.rateButton = rateButton;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflated root, not parent, is what bind receives. parent only
   * lends layout params, and it must be non-null when attachToParent is true because addView is
   * called on it.
   */
  @NonNull
  public static MessageTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order: attachImage, messageCardView, messageContainer, messageEditText,
    // rateButton, sendButton. The casts are unchecked, so a view with the right id but a different
    // class throws ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.attachImage;
      AppCompatImageView attachImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.messageCardView;
      CardView messageCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (messageCardView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      TextInputEditText messageEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.rateButton;
      SecondaryIconButton rateButton = (SecondaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      PrimaryIconButton sendButton = (PrimaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast to MotionLayout only after all six children are found, so a wrong root
      // type shows up as ClassCastException here.
      return new MessageTextInputBinding((MotionLayout) rootView, attachImage, messageCardView,
          messageContainer, messageEditText, rateButton, sendButton);
    }
    // Reached only through a break, with id naming the first failed lookup. For example, if every
    // view up to messageEditText is found and rateButton is absent, the message names
    // R.id.rateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
