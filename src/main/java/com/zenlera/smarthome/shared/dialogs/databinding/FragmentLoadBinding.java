/*
 * Binds the fragment_load layout, whose ConstraintLayout root holds a cancel button, a circular
 * progress view and title and description texts, into typed public fields. inflate creates the
 * tree and passes it to bind. bind finds the four children in field order and throws at the first
 * absent id, so it never returns a partial binding. Only bind reaches the private constructor.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryTextButton cancelButton;

  @NonNull
  public final CircularProgress loadingCircularProgress;

  /**
   * progressDescriptionText and progressTitleText share the Text type; their ids, not their types,
   * tell them apart.
   */
  @NonNull
  public final Text progressDescriptionText;

  @NonNull
  public final Text progressTitleText;

  private FragmentLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryTextButton cancelButton,
      @NonNull CircularProgress loadingCircularProgress,
      @NonNull Text progressDescriptionText, @NonNull Text progressTitleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loadingCircularProgress = loadingCircularProgress;
    this.progressDescriptionText = progressDescriptionText;
    this.progressTitleText = progressTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; the parent still
    // supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.fragment_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // Order matters for the error. With cancelButton present and both texts missing, the chain
      // stops at progressDescriptionText and names that id.
      SecondaryTextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loadingCircularProgress;
      // The result is cast to CircularProgress on assignment, so another view class under this id
      // throws ClassCastException rather than breaking to the message.
      CircularProgress loadingCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircularProgress == null) {
        break missingId;
      }

      id = R.id.progressDescriptionText;
      Text progressDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (progressDescriptionText == null) {
        break missingId;
      }

      id = R.id.progressTitleText;
      Text progressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after every
      // child lookup succeeded.
      return new FragmentLoadBinding((ConstraintLayout) rootView, cancelButton,
          loadingCircularProgress, progressDescriptionText, progressTitleText);
    }
    // getResourceName gives the package:type/entry name of the id set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
