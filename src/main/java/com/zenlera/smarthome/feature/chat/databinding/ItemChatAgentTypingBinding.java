/*
 * Wraps the item_chat_agent_typing layout, which exposes no child views by id, so the binding
 * holds only its ConstraintLayout root. inflate builds the view, and bind wraps it after a null
 * check, with no child lookups that could fail.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatAgentTypingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatAgentTypingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAgentTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAgentTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_agent_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAgentTypingBinding bind(@NonNull View rootView) {
    // With nothing to look up, this check is the only guard. Without it, a null would pass the
    // cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatAgentTypingBinding((ConstraintLayout) rootView);
  }
}
