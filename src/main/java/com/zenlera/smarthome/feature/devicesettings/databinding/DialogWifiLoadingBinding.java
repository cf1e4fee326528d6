/*
 * Binds the Wi-Fi loading dialog layout: a ConstraintLayout root holding a title text, a
 * description text and a circular progress view. inflate builds the tree and passes it to bind.
 * bind looks up the three children in turn and hands them to the private constructor; an absent
 * child ends the lookup with a NullPointerException that names it.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWifiLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text progressDescriptionText;

  public final Text progressTitleText;

  /**
   * This CircularProgress comes from the colored progress package. It is a different class from
   * the monochrome CircularProgress that ActivityWifiBinding uses, and the layout's view must
   * match it for the cast in bind.
   */
  public final CircularProgress wifiLoadingCircularProgress;

  /**
   * Private, so every instance comes from bind with all three children non-null.
   */
  private DialogWifiLoadingBinding(ConstraintLayout rootView,
      Text progressDescriptionText, Text progressTitleText,
      CircularProgress wifiLoadingCircularProgress) {
    this.rootView = rootView;
    this.progressDescriptionText = progressDescriptionText;
    this.progressTitleText = progressTitleText;
    this.wifiLoadingCircularProgress = wifiLoadingCircularProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogWifiLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWifiLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent serves only to create layout params; when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_wifi_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWifiLoadingBinding bind(View rootView) {
    int id;
    // Order is description, title, then progress. Example: with progressTitleText absent, the
    // description is found, id holds R.id.progressTitleText at the break, and the progress lookup
    // never runs.
    missingId: {
      id = R.id.progressDescriptionText;
      Text progressDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (progressDescriptionText == null) {
        break missingId;
      }

      id = R.id.progressTitleText;
      Text progressTitleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (progressTitleText == null) {
        break missingId;
      }

      id = R.id.wifiLoadingCircularProgress;
      CircularProgress wifiLoadingCircularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
      if (wifiLoadingCircularProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a different root type throws
      // ClassCastException only after all three children are found.
      return new DialogWifiLoadingBinding((ConstraintLayout) rootView, progressDescriptionText,
          progressTitleText, wifiLoadingCircularProgress);
    }
    // Turns the id left at the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
