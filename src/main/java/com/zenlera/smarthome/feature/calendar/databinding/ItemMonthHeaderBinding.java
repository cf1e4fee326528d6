/*
 * Inflates a month header, or wraps an existing one, and exposes its root ConstraintLayout with a
 * month title, seven numbered day-of-week texts and a ConstraintLayout Flow helper. Both inflate
 * overloads end in bind, which looks up all nine views in order and builds the binding only when
 * every one is found. The seven day texts are separate fields rather than a collection, so callers
 * address each one by name.
 */
package com.zenlera.smarthome.feature.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemMonthHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * One of seven Text fields numbered 1 to 7. Each has its own id and is required on its own, and
   * this class gives the numbers no further meaning.
   */
  public final Text dayOfWeek1Text;

  public final Text dayOfWeek2Text;

  public final Text dayOfWeek3Text;

  public final Text dayOfWeek4Text;

  public final Text dayOfWeek5Text;

  public final Text dayOfWeek6Text;

  public final Text dayOfWeek7Text;

  /**
   * A constraint helper from the ConstraintLayout library, looked up and cast like any other child
   * view. It is required here just as the texts are.
   */
  public final Flow dayOfWeekFlow;

  public final Text monthHeaderText;

  private ItemMonthHeaderBinding(ConstraintLayout rootView,
      Text dayOfWeek1Text, Text dayOfWeek2Text, Text dayOfWeek3Text,
      Text dayOfWeek4Text, Text dayOfWeek5Text, Text dayOfWeek6Text,
      Text dayOfWeek7Text, Flow dayOfWeekFlow, Text monthHeaderText) {
    this.rootView = rootView;
    this.dayOfWeek1Text = dayOfWeek1Text;
    this.dayOfWeek2Text = dayOfWeek2Text;
    this.dayOfWeek3Text = dayOfWeek3Text;
    this.dayOfWeek4Text = dayOfWeek4Text;
    this.dayOfWeek5Text = dayOfWeek5Text;
    this.dayOfWeek6Text = dayOfWeek6Text;
    this.dayOfWeek7Text = dayOfWeek7Text;
    this.dayOfWeekFlow = dayOfWeekFlow;
    this.monthHeaderText = monthHeaderText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMonthHeaderBinding inflate(LayoutInflater inflater) {
    // Without a container the header gets no parent layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  public static ItemMonthHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the explicit addView below is the only way the header joins
    // parent, and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMonthHeaderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The nine lookups run from dayOfWeek1Text to monthHeaderText. A view under a known id but of
    // the wrong class throws ClassCastException rather than taking the missing-id path.
    missingId: {
      id = R.id.dayOfWeek1Text;
      Text dayOfWeek1Text = (Text) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek1Text == null) {
        break missingId;
      }

      id = R.id.dayOfWeek2Text;
      Text dayOfWeek2Text = (Text) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek2Text == null) {
        break missingId;
      }

      id = R.id.dayOfWeek3Text;
      Text dayOfWeek3Text = (Text) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek3Text == null) {
        break missingId;
      }

      id = R.id.dayOfWeek4Text;
      Text dayOfWeek4Text = (Text) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek4Text == null) {
        break missingId;
      }

      id = R.id.dayOfWeek5Text;
      Text dayOfWeek5Text = (Text) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek5Text == null) {
        break missingId;
      }

      id = R.id.dayOfWeek6Text;
      Text dayOfWeek6Text = (Text) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek6Text == null) {
        break missingId;
      }

      id = R.id.dayOfWeek7Text;
      Text dayOfWeek7Text = (Text) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek7Text == null) {
        break missingId;
      }

      id = R.id.dayOfWeekFlow;
      Flow dayOfWeekFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekFlow == null) {
        break missingId;
      }

      id = R.id.monthHeaderText;
      Text monthHeaderText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (monthHeaderText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, after all
      // nine children were found.
      return new ItemMonthHeaderBinding((ConstraintLayout) rootView, dayOfWeek1Text, dayOfWeek2Text,
          dayOfWeek3Text, dayOfWeek4Text, dayOfWeek5Text, dayOfWeek6Text, dayOfWeek7Text,
          dayOfWeekFlow, monthHeaderText);
    }
    // If dayOfWeek1Text through dayOfWeek3Text are found but dayOfWeek4Text is not, id holds
    // R.id.dayOfWeek4Text. The message names that entry, the three views already found are
    // dropped, and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
