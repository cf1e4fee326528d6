/*
 * Binds the chat screen's layout to typed fields for the message list, input, quote card, feedback
 * buttons, toolbar, dividers and a nested progress binding. inflate builds the layout and hands
 * its root to bind, which looks up every child by ID. Every field is required: the first missing
 * view ends bind with a NullPointerException naming it. The progress section is wrapped in its own
 * binding rather than stored as a view.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.icon.GhostIconButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.chat.common.presentation.view.CounterButton;
import com.zenlera.smarthome.feature.chat.common.presentation.view.MessageTextInput;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot; cast in bind only after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final GhostIconButton closeButton;

  @NonNull
  public final CounterButton counterButton;

  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final Text feedbackText;

  @NonNull
  public final RecyclerView imagePreviewList;

  /**
   * Distinct from rootView: a ConstraintLayout found by ID among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final MaterialDivider messageDivider;

  @NonNull
  public final MessageTextInput messageInput;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final GhostIconButton negativeButton;

  @NonNull
  public final Text noMessagesText;

  @NonNull
  public final GhostIconButton positiveButton;

  /**
   * A nested binding, not a view; reach the included layout's root through its getRoot.
   */
  @NonNull
  public final ViewChatProgressBinding progressView;

  @NonNull
  public final CardView quoteCardView;

  @NonNull
  public final Text quoteText;

  /**
   * Stored as a plain View, so any type of view with this ID passes.
   */
  @NonNull
  public final View quoteTextDivider;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Positional, with repeated types (GhostIconButton three times, Text three times, RecyclerView
   * and MaterialDivider twice each), so a swap between same-typed arguments compiles; bind is its
   * one caller.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull GhostIconButton closeButton, @NonNull CounterButton counterButton,
      @NonNull ConstraintLayout feedbackContainer, @NonNull Text feedbackText,
      @NonNull RecyclerView imagePreviewList, @NonNull ConstraintLayout messageContainer,
      @NonNull MaterialDivider messageDivider, @NonNull MessageTextInput messageInput,
      @NonNull RecyclerView messageList, @NonNull GhostIconButton negativeButton,
      @NonNull Text noMessagesText, @NonNull GhostIconButton positiveButton,
      @NonNull ViewChatProgressBinding progressView, @NonNull CardView quoteCardView,
      @NonNull Text quoteText, @NonNull View quoteTextDivider, @NonNull PrimaryToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.counterButton = counterButton;
    this.feedbackContainer = feedbackContainer;
    this.feedbackText = feedbackText;
    this.imagePreviewList = imagePreviewList;
    this.messageContainer = messageContainer;
    this.messageDivider = messageDivider;
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.negativeButton = negativeButton;
    this.noMessagesText = noMessagesText;
    this.positiveButton = positiveButton;
    this.progressView = progressView;
    this.quoteCardView = quoteCardView;
    this.quoteText = quoteText;
    this.quoteTextDivider = quoteTextDivider;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, reaches bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Tracks the ID of the last required lookup, so the throw below can name the missing view.
    int id;
    // Breaking out of this block means a required view was not found; a full binding is returned
    // only from inside it.
    missingId: {
      id = R.id.barrier;
      // Searches only rootView's descendants; null means no view with this ID exists among them.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.closeButton;
      GhostIconButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counterButton;
      CounterButton counterButton = ViewBindings.findChildViewById(rootView, id);
      if (counterButton == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      ConstraintLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      Text feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.imagePreviewList;
      RecyclerView imagePreviewList = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewList == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageDivider;
      MaterialDivider messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.messageInput;
      MessageTextInput messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      GhostIconButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      Text noMessagesText = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      GhostIconButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Found as a plain View because it is wrapped into its own binding next.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Any exception raised while binding the nested layout escapes bind at once, before the
      // quote, toolbar and divider lookups run.
      ViewChatProgressBinding progressViewBinding = ViewChatProgressBinding.bind(progressView);

      id = R.id.quoteCardView;
      CardView quoteCardView = ViewBindings.findChildViewById(rootView, id);
      if (quoteCardView == null) {
        break missingId;
      }

      id = R.id.quoteText;
      Text quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.quoteTextDivider;
      View quoteTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (quoteTextDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // progressViewBinding, not the raw progressView, fills the progressView field.
      return new ActivityChatBinding((ConstraintLayout) rootView, barrier, closeButton, counterButton,
          feedbackContainer, feedbackText, imagePreviewList, messageContainer, messageDivider,
          messageInput, messageList, negativeButton, noMessagesText, positiveButton, progressViewBinding,
          quoteCardView, quoteText, quoteTextDivider, toolbar, toolbarDivider);
    }
    // Resource name of the failing ID, used in the exception text; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
