/*
 * Binds the counter button layout to a FrameLayout root holding an action icon button and a
 * LinearLayout with three TextSwitchers for hundreds, tens and ones. inflate builds the layout and
 * calls bind, which looks up each child by ID and returns one binding holding them. All five views
 * are required: the first one missing makes bind throw a NullPointerException naming it.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CounterButtonBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the passed View to FrameLayout once every
   * lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SecondaryIconButton actionButton;

  /**
   * Found by ID under the root; it is separate from rootView and not the root itself.
   */
  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final TextSwitcher hundredsTextSwitcher;

  @NonNull
  public final TextSwitcher onesTextSwitcher;

  @NonNull
  public final TextSwitcher tensTextSwitcher;

  /**
   * hundredsTextSwitcher, onesTextSwitcher and tensTextSwitcher share one type and come in that
   * order, with ones before tens, so swapping them compiles but binds the wrong digit field.
   */
  private CounterButtonBinding(@NonNull FrameLayout rootView,
      @NonNull SecondaryIconButton actionButton, @NonNull LinearLayout counterContainer,
      @NonNull TextSwitcher hundredsTextSwitcher, @NonNull TextSwitcher onesTextSwitcher,
      @NonNull TextSwitcher tensTextSwitcher) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.counterContainer = counterContainer;
    this.hundredsTextSwitcher = hundredsTextSwitcher;
    this.onesTextSwitcher = onesTextSwitcher;
    this.tensTextSwitcher = tensTextSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the button's root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.counter_button, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterButtonBinding bind(@NonNull View rootView) {
    // Holds the last required ID tried; after a break it is the ID of the missing view.
    int id;
    missingId: {
      // Lookups go actionButton, counterContainer, hundreds, ones, tens; the first null one ends
      // the block and is the only one reported.
      id = R.id.actionButton;
      SecondaryIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.counterContainer;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.hundredsTextSwitcher;
      TextSwitcher hundredsTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (hundredsTextSwitcher == null) {
        break missingId;
      }

      id = R.id.onesTextSwitcher;
      TextSwitcher onesTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (onesTextSwitcher == null) {
        break missingId;
      }

      id = R.id.tensTextSwitcher;
      TextSwitcher tensTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tensTextSwitcher == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: hundreds, then ones, then tens.
      return new CounterButtonBinding((FrameLayout) rootView, actionButton, counterContainer,
          hundredsTextSwitcher, onesTextSwitcher, tensTextSwitcher);
    }
    // getResourceName converts the int ID to its resource name so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
