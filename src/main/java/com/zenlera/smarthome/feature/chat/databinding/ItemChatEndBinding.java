/*
 * Wraps the item_chat_end layout, which binds no child views, so its only state is the
 * ConstraintLayout root. Both inflate overloads end in bind, which rejects a null view and casts
 * any other.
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

public final class ItemChatEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatEndBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_end, parent, false);
    // The add runs before bind, so when attachToParent is true the returned binding's root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEndBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it, a null root would be stored and returned
    // by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatEndBinding((ConstraintLayout) rootView);
  }
}
