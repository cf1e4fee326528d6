/*
 * Binds the fragment_chat_disabled layout, a ConstraintLayout holding titleText, messageText,
 * sendMailButton and a toolbar, to typed fields. inflate creates the views and always ends in
 * bind. bind resolves the four children in turn and throws on the first one it cannot find.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentChatDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text messageText;

  @NonNull
  public final SecondaryTextButton sendMailButton;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private FragmentChatDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text messageText, @NonNull SecondaryTextButton sendMailButton,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.sendMailButton = sendMailButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot to a container itself
    // if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_disabled, parent, false);
    // The root is added only when attachToParent is true. parent must then be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDisabledBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run messageText, sendMailButton, titleText, then toolbar, each recording its id
    // first. If titleText is absent, the block is left with id equal to R.id.titleText, and
    // toolbar is never searched.
    missingId: {
      id = R.id.messageText;
      Text messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.sendMailButton;
      SecondaryTextButton sendMailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMailButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; its type is not checked before this cast.
      return new FragmentChatDisabledBinding((ConstraintLayout) rootView, messageText,
          sendMailButton, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of bind and inflate
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
