/*
 * Binds content_title_item, whose root view is itself the Text exposed as companyTitleText, so
 * bind needs no child lookup and both fields hold the same object.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class ContentTitleItemBinding implements ViewBinding {
  @NonNull
  private final Text rootView;

  @NonNull
  public final Text companyTitleText;

  private ContentTitleItemBinding(@NonNull Text rootView, @NonNull Text companyTitleText) {
    this.rootView = rootView;
    this.companyTitleText = companyTitleText;
  }

  @Override
  @NonNull
  public Text getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below so that the returned root is
    // the Text itself.
    View root = inflater.inflate(R.layout.content_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTitleItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with message rootView before the cast. A non-null view that is
    // not a Text fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Text companyTitleText = (Text) rootView;

    return new ContentTitleItemBinding((Text) rootView, companyTitleText);
  }
}
