/*
 * Binds the instruction_cell layout into a parent supplied by the caller. The layout's number
 * badge, number text, description and link text are added as children of that parent. inflate
 * attaches the views, then calls bind on the parent, so the parent becomes the binding's root.
 * bind requires all four ids and throws naming the first one missing.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstructionCellBinding implements ViewBinding {
  /**
   * Plain View because it is the caller's parent container, not a view from the layout.
   */
  private final View rootView;

  public final Text descriptionText;

  public final Text linkText;

  /**
   * Looked up without a cast, so any view type with this id satisfies the binding.
   */
  public final View numBackgroundView;

  public final Text numText;

  private InstructionCellBinding(View rootView, Text descriptionText, Text linkText,
      View numBackgroundView, Text numText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.linkText = linkText;
    this.numBackgroundView = numBackgroundView;
    this.numText = numText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static InstructionCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails fast on null, since inflating into the parent is the only way this layout is attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.instruction_cell, parent);
    // bind receives parent, not a layout root, because inflating with a parent attaches the views
    // there and searching parent's children reaches them.
    return bind(parent);
  }

  public static InstructionCellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.linkText;
      Text linkText = (Text) ViewBindings.findChildViewById(rootView, R.id.linkText);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.numBackgroundView;
      // Only presence is checked here; unlike the text lookups, no type check happens.
      View numBackgroundView = ViewBindings.findChildViewById(rootView, R.id.numBackgroundView);
      if (numBackgroundView == null) {
        break missingId;
      }

      id = R.id.numText;
      Text numText = (Text) ViewBindings.findChildViewById(rootView, R.id.numText);
      if (numText == null) {
        break missingId;
      }

      // rootView keeps its runtime type; no ClassCastException is possible for the root here.
      return new InstructionCellBinding(rootView, descriptionText, linkText, numBackgroundView,
          numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
