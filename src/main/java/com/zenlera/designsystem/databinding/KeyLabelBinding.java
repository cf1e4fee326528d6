/*
 * Binds the key_label layout, a LinearLayout holding a divider, an icon and a start and end text.
 * The inflate overloads create the tree and pass it to bind. bind looks up the four children by id
 * in alphabetical order. The binding is built only when all four are present; otherwise bind
 * throws naming the first missing id.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyLabelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so a root of another type makes bind fail with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Kept as a plain View; the lookup applies no cast, so any view type with this id is accepted.
   */
  public final View dividerView;

  public final Text endText;

  public final AppCompatImageView iconImage;

  public final Text startText;

  private KeyLabelBinding(LinearLayout rootView, View dividerView, Text endText,
      AppCompatImageView iconImage, Text startText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.endText = endText;
    this.iconImage = iconImage;
    this.startText = startText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KeyLabelBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static KeyLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself, which bind needs as its
    // root. Attaching is done separately so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.key_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KeyLabelBinding bind(View rootView) {
    int id;
    // id is updated before every search. On a break it holds the failing lookup, for example
    // iconImage when dividerView and endText exist but iconImage does not.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.endText;
      Text endText = (Text) ViewBindings.findChildViewById(rootView, R.id.endText);
      if (endText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.startText;
      Text startText = (Text) ViewBindings.findChildViewById(rootView, R.id.startText);
      if (startText == null) {
        break missingId;
      }

      // The root cast runs last, only after every child was found.
      return new KeyLabelBinding((LinearLayout) rootView, dividerView, endText, iconImage,
          startText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
