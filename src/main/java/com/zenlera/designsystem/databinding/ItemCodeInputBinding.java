/*
 * Binds the item_code_input layout, whose FrameLayout root holds a code text, a cursor image and a
 * table image. The inflate overloads build the tree and pass its root to bind. bind resolves the
 * children by id and reuses the root as the input container. If a required child is missing, bind
 * throws naming its id.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCodeInputBinding implements ViewBinding {
  /**
   * The same object is also stored in inputContainer, so getRoot and inputContainer return one
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final Text codeText;

  public final AppCompatImageView cursorImageView;

  /**
   * Set from the root view instead of a lookup, since ViewBindings.findChildViewById searches only
   * the root's descendants and could not return the root itself.
   */
  public final FrameLayout inputContainer;

  public final AppCompatImageView tableImageView;

  private ItemCodeInputBinding(FrameLayout rootView, Text codeText,
      AppCompatImageView cursorImageView, FrameLayout inputContainer,
      AppCompatImageView tableImageView) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.cursorImageView = cursorImageView;
    this.inputContainer = inputContainer;
    this.tableImageView = tableImageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCodeInputBinding inflate(LayoutInflater inflater) {
    // Without a parent the root FrameLayout has no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  public static ItemCodeInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and bound. addView attaches it only on
    // request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCodeInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.codeText;
      Text codeText = (Text) ViewBindings.findChildViewById(rootView, R.id.codeText);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.cursorImageView;
      AppCompatImageView cursorImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cursorImageView);
      if (cursorImageView == null) {
        break missingId;
      }

      // The root view itself serves as the input container.
      FrameLayout inputContainer = (FrameLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a FrameLayout therefore
      // throws ClassCastException even if tableImageView is also missing.
      id = R.id.tableImageView;
      AppCompatImageView tableImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.tableImageView);
      if (tableImageView == null) {
        break missingId;
      }

      // Both root arguments are the same FrameLayout, so the two references never diverge.
      return new ItemCodeInputBinding((FrameLayout) rootView, codeText, cursorImageView,
          inputContainer, tableImageView);
    }
    // Only a missing child reaches here; getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
