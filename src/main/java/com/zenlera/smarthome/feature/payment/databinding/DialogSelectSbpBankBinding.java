/*
 * Holds typed references to the views of the R.layout.dialog_select_sbp_bank layout, whose root is
 * a LinearLayout. Its children include a RecyclerView inside a NestedScrollView, two Text views, a
 * divider and a PrimaryToolbar. Both inflate overloads route through bind, which finds the six
 * children by id in a fixed order. A binding is returned only when all six are present; otherwise
 * a NullPointerException names the first absent id.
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

import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout <code>dialog_select_sbp_bank.xml</code>.
 */
public final class DialogSelectSbpBankBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns the concrete layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final Text titleText;

  @NonNull
  public final MaterialDivider toolbarDivider;

  @NonNull
  public final PrimaryToolbar toolbarPrimaryToolbar;

  /**
   * Private; bind is the only caller, so each field is set to a view that was found.
   */
  private DialogSelectSbpBankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankList, @NonNull NestedScrollView contentScroll,
      @NonNull Text descriptionText, @NonNull Text titleText,
      @NonNull MaterialDivider toolbarDivider, @NonNull PrimaryToolbar toolbarPrimaryToolbar) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.contentScroll = contentScroll;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarPrimaryToolbar = toolbarPrimaryToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSbpBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSbpBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by addView when requested, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_sbp_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSbpBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bankList, contentScroll, descriptionText, titleText, toolbarDivider,
    // toolbarPrimaryToolbar; id is set before each one, so if both titleText and
    // toolbarPrimaryToolbar are absent, the message names only R.id.titleText.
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

      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarPrimaryToolbar;
      PrimaryToolbar toolbarPrimaryToolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrimaryToolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if it
      // is not a LinearLayout.
      return new DialogSelectSbpBankBinding((LinearLayout) rootView, bankList, contentScroll,
          descriptionText, titleText, toolbarDivider, toolbarPrimaryToolbar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
