/*
 * Inflates the activity_open_door_widget_settings layout, or wraps an existing tree, and exposes
 * its LinearLayout root, the devices RecyclerView and the title Text as typed fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. So every instance
 * has all three views resolved; a missing child makes bind throw rather than return a partial
 * binding.
 */
package com.zenlera.smarthome.feature.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOpenDoorWidgetSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView openDoorDevicesList;

  @NonNull
  public final Text titleText;

  private ActivityOpenDoorWidgetSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView openDoorDevicesList, @NonNull Text titleText) {
    this.rootView = rootView;
    this.openDoorDevicesList = openDoorDevicesList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenDoorWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type, so it cannot build layout params for the
    // root's layout_* attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDoorWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout root itself rather than the
    // parent; attaching is done by hand below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_open_door_widget_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDoorWidgetSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.openDoorDevicesList;
      // Checked first, so if both children are missing the exception names openDoorDevicesList,
      // not titleText.
      RecyclerView openDoorDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (openDoorDevicesList == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after both children resolve; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityOpenDoorWidgetSettingsBinding((LinearLayout) rootView, openDoorDevicesList,
          titleText);
    }
    // getResourceName returns the full package:type/entry form of the id left by the break, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
