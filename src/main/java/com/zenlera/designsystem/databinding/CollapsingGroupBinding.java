/*
 * Holds typed references to the views of the collapsing_group layout so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and hands them to the private constructor, which stores
 * them in public final fields. A binding is only returned when all four children exist and the
 * root is a ConstraintLayout; otherwise bind throws.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenlera.designsystem.container.CollapsingLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingGroupBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CollapsingLayout expandCollapseContainer;

  public final AppCompatImageView expandCollapseImage;

  public final Group titleGroup;

  public final Text titleText;

  private CollapsingGroupBinding(ConstraintLayout rootView,
      CollapsingLayout expandCollapseContainer, AppCompatImageView expandCollapseImage,
      Group titleGroup, Text titleText) {
    this.rootView = rootView;
    this.expandCollapseContainer = expandCollapseContainer;
    this.expandCollapseImage = expandCollapseImage;
    this.titleGroup = titleGroup;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollapsingGroupBinding inflate(LayoutInflater inflater) {
    // A null parent with attach false gives a detached root with no layout params from a
    // container, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static CollapsingGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the layout root, not the parent, is returned. addView then attaches it on
    // request. Passing attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.collapsing_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollapsingGroupBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id on the first
    // missing view in lookup order. With both titleGroup and titleText absent, only titleGroup is
    // reported.
    missingId: {
      id = R.id.expandCollapseContainer;
      CollapsingLayout expandCollapseContainer = (CollapsingLayout) ViewBindings.findChildViewById(rootView, R.id.expandCollapseContainer);
      if (expandCollapseContainer == null) {
        break missingId;
      }

      id = R.id.expandCollapseImage;
      AppCompatImageView expandCollapseImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.expandCollapseImage);
      if (expandCollapseImage == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      Group titleGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.titleGroup);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      return new CollapsingGroupBinding((ConstraintLayout) rootView, expandCollapseContainer,
          expandCollapseImage, titleGroup, titleText);
    }
    // getResourceName turns the int id into its full package:type/name string, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
