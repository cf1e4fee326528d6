/*
 * Binds the guest invite error section: title and message texts and a retry button inside a
 * LinearLayout root. It is used on its own through inflate, or built by FragmentGuestInviteBinding
 * from a child found by id, in which case that child is the root passed to bind.
 */
package com.zenlera.smarthome.feature.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewGuestInviteErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text messageText;

  @NonNull
  public final PrimaryTextButton retryButton;

  @NonNull
  public final Text titleText;

  private ViewGuestInviteErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Text messageText, @NonNull PrimaryTextButton retryButton,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestInviteErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestInviteErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the section itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.view_guest_invite_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestInviteErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run messageText, retryButton, titleText in that order; the first null breaks out
    // with id set to that view's id.
    missingId: {
      id = R.id.messageText;
      Text messageText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      PrimaryTextButton retryButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so when bound from the invite screen the view with
      // id errorView must be a LinearLayout.
      return new ViewGuestInviteErrorBinding((LinearLayout) rootView, messageText, retryButton,
          titleText);
    }
    // The message is the fixed prefix plus the full resource name, so a missing retryButton is
    // named even though messageText was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
