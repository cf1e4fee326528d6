/*
 * Inflates the calendar screen layout, or wraps one that is already inflated, and exposes its root
 * ConstraintLayout together with a calendar widget, apply and cancel buttons, a toolbar and two
 * divider views. Both inflate overloads end in bind, which finds each required view by id, casts
 * those that have a specific class, and builds the binding only when all six are present. Nothing
 * is configured here; callers receive plain references to set up the calendar and buttons
 * themselves.
 */
package com.zenlera.smarthome.feature.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;
import com.kizitonwose.calendarview.CalendarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentCalendarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SuperPrimaryTextButton applyButton;

  /**
   * Held as a plain View, so bind accepts any view class under this id without a cast.
   */
  public final View bottomDividerView;

  public final CalendarView calendarView;

  public final SecondaryTextButton cancelButton;

  /**
   * The field and its id are spelled toolBar, which is a separate entry from the toolbar id used
   * in the auth layouts.
   */
  public final SecondaryToolbar toolBar;

  public final View toolbarDividerView;

  private FragmentCalendarBinding(ConstraintLayout rootView,
      SuperPrimaryTextButton applyButton, View bottomDividerView,
      CalendarView calendarView, SecondaryTextButton cancelButton,
      SecondaryToolbar toolBar, View toolbarDividerView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomDividerView = bottomDividerView;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.toolBar = toolBar;
    this.toolbarDividerView = toolbarDividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below;
    // a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCalendarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyButton;
      SuperPrimaryTextButton applyButton = (SuperPrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomDividerView;
      // No cast is applied, so only a missing view can fail this step.
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      SecondaryTextButton cancelButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.toolBar;
      SecondaryToolbar toolBar = (SecondaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarDividerView;
      View toolbarDividerView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDividerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, applyButton,
          bottomDividerView, calendarView, cancelButton, toolBar, toolbarDividerView);
    }
    // If applyButton and bottomDividerView are present but calendarView is not, id holds
    // R.id.calendarView, the message names it, and the cancel button, toolbar and divider are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
