/*
 * Binds the widget_open_door_button layout, exposing its LinearLayout root and six child views:
 * two containers, a background image, a lock image, a progress container and a text view. Callers
 * go through inflate, which inflates detached and then attaches by hand when asked, or through
 * bind on an existing tree. Either way the private constructor runs only after every child id has
 * been found. rootContainer is not a separate child but the root itself, so it and getRoot()
 * return one object.
 */
package com.zenlera.smarthome.feature.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetOpenDoorButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundAndTextContainer;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView openDoorBackgroundImage;

  @NonNull
  public final ImageView openDoorLockImage;

  @NonNull
  public final LinearLayout openDoorProgressContainer;

  @NonNull
  public final TextView openDoorText;

  /**
   * Holds the same view as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * bind is the only caller, so an instance exists only once all six child lookups have succeeded.
   */
  private WidgetOpenDoorButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundAndTextContainer, @NonNull FrameLayout buttonContainer,
      @NonNull ImageView openDoorBackgroundImage, @NonNull ImageView openDoorLockImage,
      @NonNull LinearLayout openDoorProgressContainer, @NonNull TextView openDoorText,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.backgroundAndTextContainer = backgroundAndTextContainer;
    this.buttonContainer = buttonContainer;
    this.openDoorBackgroundImage = openDoorBackgroundImage;
    this.openDoorLockImage = openDoorLockImage;
    this.openDoorProgressContainer = openDoorProgressContainer;
    this.openDoorText = openDoorText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOpenDoorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params stay unresolved until it is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOpenDoorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params match its type; attaching stays manual,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_open_door_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOpenDoorButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the chain. For example, with only
      // openDoorLockImage and openDoorText missing, id ends as R.id.openDoorLockImage and only
      // that name reaches the exception.
      id = R.id.backgroundAndTextContainer;
      LinearLayout backgroundAndTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAndTextContainer == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.openDoorBackgroundImage;
      ImageView openDoorBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (openDoorBackgroundImage == null) {
        break missingId;
      }

      id = R.id.openDoorLockImage;
      ImageView openDoorLockImage = ViewBindings.findChildViewById(rootView, id);
      if (openDoorLockImage == null) {
        break missingId;
      }

      id = R.id.openDoorProgressContainer;
      LinearLayout openDoorProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (openDoorProgressContainer == null) {
        break missingId;
      }

      id = R.id.openDoorText;
      // Each lookup's result is cast to the declared type on assignment, so a view of another
      // class under this id fails with ClassCastException instead of returning null.
      TextView openDoorText = ViewBindings.findChildViewById(rootView, id);
      if (openDoorText == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a LinearLayout fails with ClassCastException
      // here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new WidgetOpenDoorButtonBinding((LinearLayout) rootView, backgroundAndTextContainer,
          buttonContainer, openDoorBackgroundImage, openDoorLockImage, openDoorProgressContainer,
          openDoorText, rootContainer);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
