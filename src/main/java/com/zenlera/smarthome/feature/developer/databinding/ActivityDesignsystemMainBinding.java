/*
 * Binds the activity_designsystem_main layout, whose ScrollView root holds one required button,
 * textBannerButton. inflate creates the view tree and passes it to bind, which looks up the button
 * and either returns the holder or throws a NullPointerException naming the absent id.
 */
package com.zenlera.smarthome.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityDesignsystemMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryTextButton textBannerButton;

  private ActivityDesignsystemMainBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryTextButton textBannerButton) {
    this.rootView = rootView;
    this.textBannerButton = textBannerButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignsystemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignsystemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_designsystem_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignsystemMainBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break can only mean textBannerButton is absent, and id always
    // names that view in the message.
    missingId: {
      id = R.id.textBannerButton;
      PrimaryTextButton textBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (textBannerButton == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new ActivityDesignsystemMainBinding((ScrollView) rootView, textBannerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
