/*
 * Binds the fragment_archive_speed layout into an object holding a LinearLayout, a Text and four
 * GhostMenuButton views under a ConstraintLayout root. inflate creates the tree, adds it to a
 * parent only when asked, and passes the root to bind. bind searches the root's descendants for
 * each ID in alphabetical field order, stops at the first that is absent and throws a
 * NullPointerException carrying that resource's name. When all six are found, bind builds the
 * binding with final fields that never change afterwards.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.menu.GhostMenuButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentArchiveSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonsContainer is a LinearLayout found separately by ID. Whether the four buttons are its
   * children does not affect the binding, since each is looked up from the root.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * halfSpeedButton, oneAndHalfSpeedButton, regularSpeedButton and twoSpeedButton are all
   * GhostMenuButton views distinguished only by their IDs.
   */
  @NonNull
  public final GhostMenuButton halfSpeedButton;

  @NonNull
  public final GhostMenuButton oneAndHalfSpeedButton;

  @NonNull
  public final GhostMenuButton regularSpeedButton;

  @NonNull
  public final Text titleText;

  @NonNull
  public final GhostMenuButton twoSpeedButton;

  /**
   * The four GhostMenuButton parameters share a type, so their order here must match the argument
   * order in bind, or fields would silently hold the wrong buttons.
   */
  private FragmentArchiveSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull GhostMenuButton halfSpeedButton,
      @NonNull GhostMenuButton oneAndHalfSpeedButton,
      @NonNull GhostMenuButton regularSpeedButton, @NonNull Text titleText,
      @NonNull GhostMenuButton twoSpeedButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.halfSpeedButton = halfSpeedButton;
    this.oneAndHalfSpeedButton = oneAndHalfSpeedButton;
    this.regularSpeedButton = regularSpeedButton;
    this.titleText = titleText;
    this.twoSpeedButton = twoSpeedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies only layout parameters. The optional addView
    // then attaches the root before bind runs.
    View root = inflater.inflate(R.layout.fragment_archive_speed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveSpeedBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // First in the lookup order. A layout missing both buttonsContainer and titleText reports
      // only buttonsContainer.
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.halfSpeedButton;
      GhostMenuButton halfSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (halfSpeedButton == null) {
        break missingId;
      }

      id = R.id.oneAndHalfSpeedButton;
      GhostMenuButton oneAndHalfSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (oneAndHalfSpeedButton == null) {
        break missingId;
      }

      id = R.id.regularSpeedButton;
      GhostMenuButton regularSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (regularSpeedButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all six IDs resolved to views.
      id = R.id.twoSpeedButton;
      GhostMenuButton twoSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (twoSpeedButton == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-view exception.
      return new FragmentArchiveSpeedBinding((ConstraintLayout) rootView, buttonsContainer,
          halfSpeedButton, oneAndHalfSpeedButton, regularSpeedButton, titleText, twoSpeedButton);
    }
    // The message joins the fixed prefix with the full resource name, for example one ending in
    // id/titleText when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
