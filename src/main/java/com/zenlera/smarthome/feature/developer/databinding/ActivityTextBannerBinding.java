/*
 * Binds activity_text_banner, which exposes only its ScrollView root because no child view is
 * looked up. inflate builds the tree and hands it to bind, which wraps the root after a null
 * check.
 */
package com.zenlera.smarthome.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTextBannerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityTextBannerBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens solely via addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBannerBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only guard, throwing
    // NullPointerException with the message rootView for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ScrollView fails the cast with ClassCastException.
    return new ActivityTextBannerBinding((ScrollView) rootView);
  }
}
