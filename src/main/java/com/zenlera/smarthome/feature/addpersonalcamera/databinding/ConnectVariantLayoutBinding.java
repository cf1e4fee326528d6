/*
 * Wraps one inflated card layout and gives typed, final references to its image, its text and its
 * select button, so callers do not look them up again. Both inflate overloads end in bind, and
 * bind is the only path to the private constructor. bind looks up each child by id and stops at
 * the first one that is absent, so a binding instance exists only when all three views were found.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConnectVariantLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView connectVariantImage;

  @NonNull
  public final Text connectVariantText;

  @NonNull
  public final PrimaryTextButton selectButton;

  private ConnectVariantLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView connectVariantImage, @NonNull Text connectVariantText,
      @NonNull PrimaryTextButton selectButton) {
    this.rootView = rootView;
    this.connectVariantImage = connectVariantImage;
    this.connectVariantText = connectVariantText;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectVariantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectVariantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params for the root,
    // and it returns the root instead of the parent. The manual addView then does the attaching.
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.connect_variant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectVariantLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return with a single break. Control
    // reaches the constructor only when every lookup succeeded.
    missingId: {
      id = R.id.connectVariantImage;
      AppCompatImageView connectVariantImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (connectVariantImage == null) {
        break missingId;
      }

      id = R.id.connectVariantText;
      Text connectVariantText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (connectVariantText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      PrimaryTextButton selectButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new ConnectVariantLayoutBinding((CardView) rootView, connectVariantImage,
          connectVariantText, selectButton);
    }
    // getResourceName turns the failing int id into its full resource name, so the exception
    // message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
