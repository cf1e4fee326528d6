/*
 * Binds the camera offer success layout to a button, an image and two text views under a
 * ConstraintLayout root. inflate loads R.layout.fragment_camera_offer_success and calls bind,
 * which resolves the four ids in order and throws a NullPointerException naming the first one
 * missing, so a built binding always holds all four views. Unlike FragmentOfferSuccessBinding, it
 * has no list or scroll container.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCameraOfferSuccessBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; a root of another type fails the cast at the
   * constructor call.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton offerButton;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final Text offerMessage;

  @NonNull
  public final Text offerTitle;

  /**
   * Private, so bind is the only source of instances.
   */
  private FragmentCameraOfferSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton offerButton, @NonNull ImageView offerImage,
      @NonNull Text offerMessage, @NonNull Text offerTitle) {
    this.rootView = rootView;
    this.offerButton = offerButton;
    this.offerImage = offerImage;
    this.offerMessage = offerMessage;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraOfferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches manually; when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_camera_offer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraOfferSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can name the failure; if offerButton is found
    // but offerImage is absent, the break happens at the second step with id equal to
    // R.id.offerImage.
    missingId: {
      id = R.id.offerButton;
      PrimaryTextButton offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerMessage;
      Text offerMessage = ViewBindings.findChildViewById(rootView, id);
      if (offerMessage == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      Text offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      return new FragmentCameraOfferSuccessBinding((ConstraintLayout) rootView, offerButton,
          offerImage, offerMessage, offerTitle);
    }
    // Reached only through a break; looks up the resource name of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
