/*
 * Wraps the R.layout.item_card layout, whose root is itself a BankCardView, so the binding holds
 * only that root and looks up no children. inflate passes the root to bind, which checks it for
 * null and casts it.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.bankCardView.BankCardView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout <code>item_card.xml</code>.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final BankCardView rootView;

  private ItemCardBinding(@NonNull BankCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public BankCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root fails with
    // a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BankCardView.
    return new ItemCardBinding((BankCardView) rootView);
  }
}
