/*
 * Binds the views of a layout whose root is a ConstraintLayout containing a pro-tariff button and
 * a text. Either inflate overload produces the view and hands it to bind. bind finds both children
 * by id and returns the binding, or throws naming the first id it could not find. The constructor
 * is private, so bind is the only way to build an instance.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.TariffProTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTariffProRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TariffProTextButton openTariffProButton;

  @NonNull
  public final Text tariffProRequiredText;

  private ViewTariffProRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TariffProTextButton openTariffProButton, @NonNull Text tariffProRequiredText) {
    this.rootView = rootView;
    this.openTariffProButton = openTariffProButton;
    this.tariffProRequiredText = tariffProRequiredText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffProRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffProRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself, not the
    // parent; attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.view_tariff_pro_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffProRequiredBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // openTariffProButton is checked first, so when both children are missing the message names
      // it.
      id = R.id.openTariffProButton;
      TariffProTextButton openTariffProButton = ViewBindings.findChildViewById(rootView, id);
      if (openTariffProButton == null) {
        break missingId;
      }

      id = R.id.tariffProRequiredText;
      Text tariffProRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (tariffProRequiredText == null) {
        break missingId;
      }

      return new ViewTariffProRequiredBinding((ConstraintLayout) rootView, openTariffProButton,
          tariffProRequiredText);
    }
    // The message carries the full resource name of the id that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
