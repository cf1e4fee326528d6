/*
 * Binds the features fragment layout: a LinearLayout root holding a description text and a
 * SettingsLayout for the features. inflate loads R.layout.fragment_features and delegates to bind.
 * bind looks up descriptionText and then featuresContainer, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zenlera.smarthome.feature.tariffpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentFeaturesBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another class throws ClassCastException
   * after both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text descriptionText;

  /**
   * Only the container itself is bound; the binding does not look up anything inside it.
   */
  @NonNull
  public final SettingsLayout featuresContainer;

  private FragmentFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull Text descriptionText, @NonNull SettingsLayout featuresContainer) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.featuresContainer = featuresContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the parent's layout params apply and the call
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Both lookups search below rootView, so the description and the container may sit at any
    // depth under the root.
    missingId: {
      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      SettingsLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, which keeps the non-null fields true.
      return new FragmentFeaturesBinding((LinearLayout) rootView, descriptionText,
          featuresContainer);
    }
    // If the description is present but the container is not, id holds featuresContainer and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
