/*
 * Binds the purchase-method screen. `inflate` or `bind` yields an object whose final fields hold
 * the toolbar, the title and message texts, the recommendation label and the `LinearLayout` named
 * `purchaseMethodsContainer`. `getRoot` gives the `ConstraintLayout` that holds them all. `bind`
 * refuses to build the object if any of the five views is absent.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPurchaseMethodBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text messageText;

  public final LinearLayout purchaseMethodsContainer;

  public final KeyLabel recommendedLabel;

  public final Text titleText;

  public final PrimaryToolbar toolBar;

  private FragmentPurchaseMethodBinding(ConstraintLayout rootView, Text messageText,
      LinearLayout purchaseMethodsContainer, KeyLabel recommendedLabel, Text titleText,
      PrimaryToolbar toolBar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.purchaseMethodsContainer = purchaseMethodsContainer;
    this.recommendedLabel = recommendedLabel;
    this.titleText = titleText;
    this.toolBar = toolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and without layout params from any
   * container.
   */
  public static FragmentPurchaseMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPurchaseMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false so the inflater uses the parent only for layout params. `addView`
    // then attaches only on request, and with a null parent a true flag throws there.
    View root = inflater.inflate(R.layout.fragment_purchase_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPurchaseMethodBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five lookups run in the order written. If `recommendedLabel` and `toolBar` are both
    // missing, `id` stops at `recommendedLabel`, and only that name reaches the message.
    missingId: {
      id = R.id.messageText;
      Text messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.purchaseMethodsContainer;
      LinearLayout purchaseMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMethodsContainer == null) {
        break missingId;
      }

      id = R.id.recommendedLabel;
      KeyLabel recommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLabel == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast happens after all lookups succeed, so a root of another class throws
      // `ClassCastException` rather than the missing-view error.
      return new FragmentPurchaseMethodBinding((ConstraintLayout) rootView, messageText,
          purchaseMethodsContainer, recommendedLabel, titleText, toolBar);
    }
    // The message carries the resource name, not the raw int, which makes the missing id readable
    // in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
