/*
 * Binds the item_chat_agent_left layout, whose ConstraintLayout root holds a single Text,
 * agentLeftText. bind resolves that one child and wraps it together with the root. Every path
 * through inflate ends in bind and so in the same check.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemChatAgentLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text agentLeftText;

  private ItemChatAgentLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text agentLeftText) {
    this.rootView = rootView;
    this.agentLeftText = agentLeftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAgentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot to a container later if
    // it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAgentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_agent_left, parent, false);
    // addView is called on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAgentLeftBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If agentLeftText is absent, id still holds R.id.agentLeftText when the block is left, and
    // the message names that id.
    missingId: {
      id = R.id.agentLeftText;
      Text agentLeftText = ViewBindings.findChildViewById(rootView, id);
      if (agentLeftText == null) {
        break missingId;
      }

      return new ItemChatAgentLeftBinding((ConstraintLayout) rootView, agentLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
