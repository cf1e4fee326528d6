/*
 * Binds the faq_cell layout, whose views are inflated straight into a parent supplied by the
 * caller rather than under a root of their own. inflate adds the layout's contents to that parent
 * and then binds against the parent itself. As a result getRoot returns the parent, and every
 * lookup searches its children. bind requires five ids in a fixed order and throws naming the
 * first one absent.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import com.zenlera.designsystem.button.icon.GhostIconButton;
import com.zenlera.designsystem.container.CollapsingLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaqCellBinding implements ViewBinding {
  /**
   * Plain View because the root is whichever container received the views, not a view declared by
   * the layout.
   */
  private final View rootView;

  public final Text descriptionText;

  public final GhostIconButton expandCollapseButton;

  public final CollapsingLayout expandCollapseContainer;

  public final Barrier titleBarrier;

  public final Text titleText;

  private FaqCellBinding(View rootView, Text descriptionText,
      GhostIconButton expandCollapseButton, CollapsingLayout expandCollapseContainer,
      Barrier titleBarrier, Text titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.expandCollapseButton = expandCollapseButton;
    this.expandCollapseContainer = expandCollapseContainer;
    this.titleBarrier = titleBarrier;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FaqCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the layout's views are attached into it. A null parent fails at
    // once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views. Calling this twice on one parent adds a second
    // set, and bind then returns the first match for each id in child order.
    inflater.inflate(R.layout.faq_cell, parent);
    return bind(parent);
  }

  public static FaqCellBinding bind(View rootView) {
    int id;
    // Ids are checked in declaration order. The first absent id is reported and the later ones are
    // never checked.
    missingId: {
      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.expandCollapseButton;
      GhostIconButton expandCollapseButton = (GhostIconButton) ViewBindings.findChildViewById(rootView, R.id.expandCollapseButton);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.expandCollapseContainer;
      CollapsingLayout expandCollapseContainer = (CollapsingLayout) ViewBindings.findChildViewById(rootView, R.id.expandCollapseContainer);
      if (expandCollapseContainer == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.titleBarrier);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View passed to bind is accepted as the root.
      return new FaqCellBinding(rootView, descriptionText, expandCollapseButton,
          expandCollapseContainer, titleBarrier, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
