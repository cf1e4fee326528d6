/*
 * Gives typed access to the icon and message views of R.layout.snackbar, whose root is a
 * SnackbarLayout. Both inflate overloads create the tree and defer to bind. bind resolves
 * iconImage, then messageText, and either returns a holder with final fields or throws naming the
 * first missing id.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.snackbar.SnackbarLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final SnackbarLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Text messageText;

  private SnackbarBinding(@NonNull SnackbarLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull Text messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root joins parent only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      Text messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // bind accepts any View, but this cast fails with ClassCastException unless the root is a
      // SnackbarLayout.
      return new SnackbarBinding((SnackbarLayout) rootView, iconImage, messageText);
    }
    // If iconImage is found but messageText is not, id is R.id.messageText and its name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
