/*
 * Binds the guest invite progress section, a LinearLayout root with one title text. inflate and
 * bind follow the same path as the other section bindings, and FragmentGuestInviteBinding calls
 * bind with its child view of id progressView.
 */
package com.zenlera.smarthome.feature.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewGuestInviteProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text titleText;

  private ViewGuestInviteProgressBinding(@NonNull LinearLayout rootView,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestInviteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestInviteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the section's own root and not the parent.
    View root = inflater.inflate(R.layout.view_guest_invite_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestInviteProgressBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labeled block has a single exit: a missing titleText leaves id at
    // R.id.titleText and falls through to the throw.
    missingId: {
      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires the bound view itself to be a LinearLayout.
      return new ViewGuestInviteProgressBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
