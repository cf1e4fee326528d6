/*
 * Inflates one calendar day cell, or wraps an existing one, and exposes its root ConstraintLayout
 * with a day text, an image and two side views. Both inflate overloads end in bind, which requires
 * all four children and passes them to the private constructor.
 */
package com.zenlera.smarthome.feature.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCalendarDayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text calendarDayText;

  /**
   * Held as a plain View with no cast, like rightSelectionView, so any view class under this id is
   * accepted.
   */
  public final View leftSelectionView;

  public final View rightSelectionView;

  public final RoundedImageView tariffProImage;

  private ItemCalendarDayBinding(ConstraintLayout rootView,
      Text calendarDayText, View leftSelectionView,
      View rightSelectionView, RoundedImageView tariffProImage) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.leftSelectionView = leftSelectionView;
    this.rightSelectionView = rightSelectionView;
    this.tariffProImage = tariffProImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCalendarDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCalendarDayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the container lets the inflater build layout params for the cell while attachToRoot
    // stays false; the cell is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCalendarDayBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run text, left view, right view, image; the first missing one ends the block.
    missingId: {
      id = R.id.calendarDayText;
      Text calendarDayText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.leftSelectionView;
      View leftSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (leftSelectionView == null) {
        break missingId;
      }

      id = R.id.rightSelectionView;
      View rightSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (rightSelectionView == null) {
        break missingId;
      }

      id = R.id.tariffProImage;
      RoundedImageView tariffProImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (tariffProImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even though all four
      // children were found.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, calendarDayText,
          leftSelectionView, rightSelectionView, tariffProImage);
    }
    // If calendarDayText is present but leftSelectionView is not, id holds R.id.leftSelectionView,
    // so the message names it and the right view and image are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
