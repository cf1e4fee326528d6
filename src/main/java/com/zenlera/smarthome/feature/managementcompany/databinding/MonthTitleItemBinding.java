/*
 * Binds month_title_item, whose root view is itself the Text exposed as monthTitleText, so bind
 * does no child lookup and both fields hold the same object.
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

public final class MonthTitleItemBinding implements ViewBinding {
  @NonNull
  private final Text rootView;

  @NonNull
  public final Text monthTitleText;

  private MonthTitleItemBinding(@NonNull Text rootView, @NonNull Text monthTitleText) {
    this.rootView = rootView;
    this.monthTitleText = monthTitleText;
  }

  @Override
  @NonNull
  public Text getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below so that the returned root is
    // the Text itself.
    View root = inflater.inflate(R.layout.month_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthTitleItemBinding bind(@NonNull View rootView) {
    // A null rootView gives a NullPointerException with message rootView. A non-null view of
    // another class fails the Text cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Text monthTitleText = (Text) rootView;

    return new MonthTitleItemBinding((Text) rootView, monthTitleText);
  }
}
