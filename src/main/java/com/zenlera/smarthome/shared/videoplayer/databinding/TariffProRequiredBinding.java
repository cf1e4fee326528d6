/*
 * Holds references to a LinearLayout-rooted layout with a rounded image and a text. inflate
 * creates the view hierarchy and passes it to bind, which finds both children by id under the root
 * before building the binding. If a child is missing, binding stops with a NullPointerException
 * naming its resource. All fields are final and set once in the private constructor.
 */
package com.zenlera.smarthome.shared.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TariffProRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView noVideoImage;

  @NonNull
  public final Text noVideoText;

  private TariffProRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView noVideoImage, @NonNull Text noVideoText) {
    this.rootView = rootView;
    this.noVideoImage = noVideoImage;
    this.noVideoText = noVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffProRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffProRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root receive the parent's layout params while
    // inflate still returns the root; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.tariff_pro_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffProRequiredBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // noVideoImage is looked up first, so it is the one reported when both children are missing.
      id = R.id.noVideoImage;
      RoundedImageView noVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (noVideoImage == null) {
        break missingId;
      }

      id = R.id.noVideoText;
      Text noVideoText = ViewBindings.findChildViewById(rootView, id);
      if (noVideoText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new TariffProRequiredBinding((LinearLayout) rootView, noVideoImage, noVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
