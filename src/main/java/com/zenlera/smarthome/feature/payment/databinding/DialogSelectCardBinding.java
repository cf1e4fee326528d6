/*
 * Binds the R.layout.dialog_select_card layout, whose root is a LinearLayout holding a
 * RecyclerView, a NestedScrollView, a toolbar and a divider. inflate builds the tree and passes
 * its root to bind. bind looks up the four children in order and throws on the first one that is
 * absent, so a returned binding has no null fields.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout <code>dialog_select_card.xml</code>.
 */
public final class DialogSelectCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns that type directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final SecondaryToolbar toolBar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private; only bind calls it, after confirming all four children exist.
   */
  private DialogSelectCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankList, @NonNull NestedScrollView contentScroll,
      @NonNull SecondaryToolbar toolBar, @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.contentScroll = contentScroll;
    this.toolBar = toolBar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; if attachToParent is true, addView attaches the
    // root and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; if toolBar is absent, bankList and contentScroll are
    // found first and the error names R.id.toolBar.
    missingId: {
      id = R.id.bankList;
      RecyclerView bankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.toolBar;
      SecondaryToolbar toolBar = (SecondaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a different root type throws
      // ClassCastException after the lookups have run.
      return new DialogSelectCardBinding((LinearLayout) rootView, bankList, contentScroll, toolBar,
          toolbarDivider);
    }
    // Only reached by a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
