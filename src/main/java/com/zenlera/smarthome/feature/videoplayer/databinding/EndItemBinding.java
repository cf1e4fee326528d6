/*
 * Wraps the end_item layout, whose root is itself a Text view with no child lookups, so the
 * binding holds only that root. inflate builds the view, optionally adds it to a parent, and calls
 * bind, which rejects null and casts the view to Text.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class EndItemBinding implements ViewBinding {
  @NonNull
  private final Text rootView;

  private EndItemBinding(@NonNull Text rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Text getRoot() {
    return rootView;
  }

  @NonNull
  public static EndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails in addView, so a parent must accompany that
    // flag.
    View root = inflater.inflate(R.layout.end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null argument. It reports the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Text view fails this cast with ClassCastException.
    return new EndItemBinding((Text) rootView);
  }
}
