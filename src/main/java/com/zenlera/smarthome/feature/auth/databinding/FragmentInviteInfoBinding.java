/*
 * Binds the fragment_invite_info layout, a LinearLayout root with a toolbar, an image, title and
 * message texts, and a close button. Both inflate overloads inflate the layout and call bind. bind
 * looks up the five children by id and throws at the first one absent, so only a complete set
 * reaches the private constructor.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInviteInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() returns that type and bind fails with ClassCastException
   * if the root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryTextButton closeButton;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final Text messageText;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private FragmentInviteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryTextButton closeButton, @NonNull ImageView mainImage,
      @NonNull Text messageText, @NonNull Text titleText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mainImage = mainImage;
    this.messageText = messageText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's declared layout parameters take effect only once a
   * container adds it.
   */
  @NonNull
  public static FragmentInviteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters to inflate, and attaching is manual below, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentInviteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_info, parent, false);
    // Attaching separately keeps root as the inflated layout, not the parent, which is what bind
    // needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still known after the
    // break.
    int id;
    missingId: {
      id = R.id.closeButton;
      SecondaryTextButton closeButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mainImage;
      // Cast to plain ImageView, so any ImageView subclass placed under this id is accepted.
      ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      Text messageText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentInviteInfoBinding((LinearLayout) rootView, closeButton, mainImage,
          messageText, titleText, toolbar);
    }
    // Turns the numeric id into its resource name, such as package:id/closeButton, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
