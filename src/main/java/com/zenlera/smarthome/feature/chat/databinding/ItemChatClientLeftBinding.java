/*
 * Wraps the item_chat_client_left layout, whose ConstraintLayout root has no children bound by id,
 * so the instance holds just that root. inflate creates the view, and bind performs only a null
 * check and the cast.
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

public final class ItemChatClientLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatClientLeftBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatClientLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatClientLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_client_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatClientLeftBinding bind(@NonNull View rootView) {
    // Casting null succeeds without error, so this check is what keeps getRoot from ever returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ItemChatClientLeftBinding((ConstraintLayout) rootView);
  }
}
