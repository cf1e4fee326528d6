/*
 * Binds the guest invite screen: a toolbar plus three sub-views for error, main content and
 * progress, each wrapped in its own binding type. bind finds each sub-view by id and passes it to
 * that type's bind, so one call builds the whole tree of bindings. A view missing from this layout
 * raises the usual missing-id NullPointerException, while a view missing inside a sub-view is
 * reported by the nested bind.
 */
package com.zenlera.smarthome.feature.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentGuestInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewGuestInviteErrorBinding errorView;

  @NonNull
  public final ViewGuestInviteMainBinding mainView;

  @NonNull
  public final ViewGuestInviteProgressBinding progressView;

  @NonNull
  public final PrimaryToolbar toolBar;

  private FragmentGuestInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGuestInviteErrorBinding errorView,
      @NonNull ViewGuestInviteMainBinding mainView,
      @NonNull ViewGuestInviteProgressBinding progressView, @NonNull PrimaryToolbar toolBar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mainView = mainView;
    this.progressView = progressView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      // Fetched as a plain View because the field stores the nested binding rather than the view;
      // the nested bind decides which root type it requires.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs before mainView is looked up, so a missing child inside the error
      // view is reported ahead of a missing mainView or toolBar.
      ViewGuestInviteErrorBinding binding_errorView = ViewGuestInviteErrorBinding.bind(errorView);

      id = R.id.mainView;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }
      ViewGuestInviteMainBinding binding_mainView = ViewGuestInviteMainBinding.bind(mainView);

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // A nested bind can also throw ClassCastException if this child is not the root type that
      // ViewGuestInviteProgressBinding casts to.
      ViewGuestInviteProgressBinding binding_progressView = ViewGuestInviteProgressBinding.bind(progressView);

      id = R.id.toolBar;
      PrimaryToolbar toolBar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Each nested binding's getRoot returns the exact child view found above for its id.
      return new FragmentGuestInviteBinding((ConstraintLayout) rootView, binding_errorView,
          binding_mainView, binding_progressView, toolBar);
    }
    // Reached only through a break; the message carries the resource name of whichever of the four
    // ids was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
