/*
 * Binds the fragment_list layout, whose ConstraintLayout root holds a cancel button and a
 * RecyclerView, into typed public fields. Both inflate overloads delegate to bind, which resolves
 * the two children in order. bind builds the instance only when both exist and otherwise throws,
 * naming the first absent one.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryTextButton cancelButton;

  @NonNull
  public final RecyclerView itemsList;

  private FragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryTextButton cancelButton, @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.itemsList = itemsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes get no params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is manual and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // Checked before itemsList, so if both are missing cancelButton is the one named.
      SecondaryTextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout fails here only after
      // both children were found.
      return new FragmentListBinding((ConstraintLayout) rootView, cancelButton, itemsList);
    }
    // Converts the id from the failed lookup to its full package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
