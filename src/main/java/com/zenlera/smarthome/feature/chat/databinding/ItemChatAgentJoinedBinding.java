/*
 * Binds the item_chat_agent_joined layout, a ConstraintLayout holding one Text, agentJoinedText.
 * Inflation always goes through bind, which returns the binding only if that single child is found
 * and otherwise throws with its resource name.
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

public final class ItemChatAgentJoinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text agentJoinedText;

  private ItemChatAgentJoinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text agentJoinedText) {
    this.rootView = rootView;
    this.agentJoinedText = agentJoinedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAgentJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAgentJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params only. When it is null, as in the one-argument
    // overload, the root gets no layout params from a container.
    View root = inflater.inflate(R.layout.item_chat_agent_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAgentJoinedBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With a single lookup, the only name the error can report is agentJoinedText's.
    missingId: {
      id = R.id.agentJoinedText;
      Text agentJoinedText = ViewBindings.findChildViewById(rootView, id);
      if (agentJoinedText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChatAgentJoinedBinding((ConstraintLayout) rootView, agentJoinedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
