/*
 * Binds the error-state panel to typed fields: a title text, a message text and a retry button. A
 * root comes either from this class's inflate or from an existing hierarchy passed to bind, as the
 * documents screen binding does. Lookups run in the order message, title, retry, and the first
 * missing one ends the search and is reported by its resource name.
 */
package com.zenlera.smarthome.feature.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.GhostTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewDocumentsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text errorMessageText;

  @NonNull
  public final Text errorTitleText;

  @NonNull
  public final GhostTextButton retryButton;

  private ViewDocumentsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text errorMessageText, @NonNull Text errorTitleText,
      @NonNull GhostTextButton retryButton) {
    this.rootView = rootView;
    this.errorMessageText = errorMessageText;
    this.errorTitleText = errorTitleText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params. The manual add below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_documents_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentsErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorMessageText;
      Text errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.errorTitleText;
      Text errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      GhostTextButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ViewDocumentsErrorBinding((ConstraintLayout) rootView, errorMessageText,
          errorTitleText, retryButton);
    }
    // For example, with both texts present but retryButton missing, id is still R.id.retryButton,
    // so the message names the button rather than the texts checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
