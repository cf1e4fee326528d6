/*
 * Binds the audio-device screen's layout to a LinearLayout root holding a RecyclerView and a
 * PrimaryToolbar. inflate builds the layout and calls bind, which needs both views and throws a
 * NullPointerException naming the first one missing.
 */
package com.zenlera.smarthome.feature.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAudioDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final PrimaryToolbar toolBar;

  private FragmentAudioDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull PrimaryToolbar toolBar) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to make layout params; attaching happens below so bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_audio_devices, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDevicesBinding bind(@NonNull View rootView) {
    int id;
    // addressList is checked before toolBar, so if both are absent the message names addressList.
    missingId: {
      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a non-LinearLayout root then fails with a
      // ClassCastException.
      return new FragmentAudioDevicesBinding((LinearLayout) rootView, addressList, toolBar);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
