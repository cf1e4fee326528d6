/*
 * Binds the joystick layout, a LinearLayout root holding one JoystickView found by
 * R.id.joystickView. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming the id when the view is absent, so a built binding always has a
 * non-null joystickView.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.rotation.presentation.view.JoystickView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentJoystickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JoystickView joystickView;

  private FragmentJoystickBinding(@NonNull LinearLayout rootView,
      @NonNull JoystickView joystickView) {
    this.rootView = rootView;
    this.joystickView = joystickView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoystickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the root itself; parent
    // only supplies LayoutParams, and addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_joystick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoystickBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      JoystickView joystickView = ViewBindings.findChildViewById(rootView, R.id.joystickView);
      if (joystickView == null) {
        id = R.id.joystickView;
        break missingId;
      }
      // rootView must be a LinearLayout; any other class makes this cast throw ClassCastException
      // even though joystickView was found.
      return new FragmentJoystickBinding((LinearLayout) rootView, joystickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
