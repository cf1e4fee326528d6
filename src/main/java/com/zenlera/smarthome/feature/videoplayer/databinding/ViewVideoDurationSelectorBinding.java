/*
 * Binds the video duration selector layout: a CardView root holding four Text children, each
 * exposed as a public field. inflate delegates to bind, which resolves the four children by id. It
 * either returns the binding or throws with the resource name of the first missing id.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewVideoDurationSelectorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Fields, constructor parameters and lookups all follow alphabetical name order, not the numeric
   * order the names suggest, so fiveMinText comes first and is reported first when several are
   * missing.
   */
  @NonNull
  public final Text fiveMinText;

  @NonNull
  public final Text oneMinText;

  @NonNull
  public final Text tenMinText;

  @NonNull
  public final Text threeMinText;

  /**
   * Four parameters of the one type Text: a swapped argument would compile and attach the wrong
   * view to a field.
   */
  private ViewVideoDurationSelectorBinding(@NonNull CardView rootView,
      @NonNull Text fiveMinText, @NonNull Text oneMinText, @NonNull Text tenMinText,
      @NonNull Text threeMinText) {
    this.rootView = rootView;
    this.fiveMinText = fiveMinText;
    this.oneMinText = oneMinText;
    this.tenMinText = tenMinText;
    this.threeMinText = threeMinText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoDurationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoDurationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CardView root is returned. addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_duration_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoDurationSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fiveMinText;
      Text fiveMinText = ViewBindings.findChildViewById(rootView, id);
      if (fiveMinText == null) {
        break missingId;
      }

      id = R.id.oneMinText;
      Text oneMinText = ViewBindings.findChildViewById(rootView, id);
      if (oneMinText == null) {
        break missingId;
      }

      id = R.id.tenMinText;
      Text tenMinText = ViewBindings.findChildViewById(rootView, id);
      if (tenMinText == null) {
        break missingId;
      }

      id = R.id.threeMinText;
      Text threeMinText = ViewBindings.findChildViewById(rootView, id);
      if (threeMinText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not this
      // design-system CardView class.
      return new ViewVideoDurationSelectorBinding((CardView) rootView, fiveMinText, oneMinText,
          tenMinText, threeMinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
