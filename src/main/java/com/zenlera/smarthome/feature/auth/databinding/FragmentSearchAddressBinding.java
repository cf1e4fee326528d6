/*
 * Inflates the address-search layout, or wraps one that is already inflated, and exposes its root
 * ConstraintLayout and seven required child views: a list, an error group with title and message,
 * a progress indicator, a text input and a toolbar. Both inflate overloads end in bind, which
 * looks up every view by id in a fixed order and builds the binding only once all of them are
 * found. Any missing view makes bind throw instead of returning a partial binding. The object
 * keeps only these references and sets no listeners, adapters or visibility.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only looked up here; no adapter or layout manager is set by this class.
   */
  public final RecyclerView addressListRecyclerView;

  public final LinearLayoutCompat errorContainer;

  public final Text errorMessage;

  public final Text errorTitle;

  public final CircularProgress searchCircularProgress;

  public final TextInput searchTextInput;

  public final PrimaryToolbar toolbar;

  private FragmentSearchAddressBinding(ConstraintLayout rootView,
      RecyclerView addressListRecyclerView,
      LinearLayoutCompat errorContainer, Text errorMessage,
      Text errorTitle, CircularProgress searchCircularProgress,
      TextInput searchTextInput, PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.addressListRecyclerView = addressListRecyclerView;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.searchCircularProgress = searchCircularProgress;
    this.searchTextInput = searchTextInput;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchAddressBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflating without a container, so the root receives no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentSearchAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // always done by the branch below, and it throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.fragment_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchAddressBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order. A view under a known id but of a different class fails with
    // ClassCastException before the missing-id path is reached.
    missingId: {
      id = R.id.addressListRecyclerView;
      RecyclerView addressListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressListRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayoutCompat errorContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      Text errorMessage = (Text) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      Text errorTitle = (Text) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.searchCircularProgress;
      CircularProgress searchCircularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
      if (searchCircularProgress == null) {
        break missingId;
      }

      id = R.id.searchTextInput;
      TextInput searchTextInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (searchTextInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all seven lookups have passed.
      return new FragmentSearchAddressBinding((ConstraintLayout) rootView, addressListRecyclerView,
          errorContainer, errorMessage, errorTitle, searchCircularProgress, searchTextInput,
          toolbar);
    }
    // If the first five views exist but searchTextInput does not, id was last set to
    // R.id.searchTextInput, so the message names it and the toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
