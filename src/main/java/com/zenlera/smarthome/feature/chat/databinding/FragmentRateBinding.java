/*
 * Binds the fragment_rate layout: a ConstraintLayout root with a scroll container, five
 * star-rating image buttons, a chip group and its title, a multiline message input, a send-review
 * button and a SecondaryToolbar. inflate builds the views, and bind fills all thirteen fields.
 * bind checks each id in alphabetical order of field name and throws for the first one it does not
 * find.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.input.text.MultilineTextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Text chipTitle;

  @NonNull
  public final ConstraintLayout detailsContainer;

  /**
   * The star buttons are declared alphabetically, not by rating, so fiveStarRateButton comes first
   * and twoStarRateButton last. Code that handles them by rating must order them itself.
   */
  @NonNull
  public final AppCompatImageButton fiveStarRateButton;

  @NonNull
  public final AppCompatImageButton fourStarRateButton;

  /**
   * bind relies on the view with this id really being a MultilineTextInput; a different type in
   * the layout surfaces as a ClassCastException when bind assigns it.
   */
  @NonNull
  public final MultilineTextInput messageTextInput;

  @NonNull
  public final AppCompatImageButton oneStarRateButton;

  @NonNull
  public final LinearLayoutCompat rateContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SecondaryTextButton sendReviewButton;

  @NonNull
  public final AppCompatImageButton threeStarRateButton;

  /**
   * This layout uses SecondaryToolbar, while the other chat screen bindings here use
   * PrimaryToolbar. The field type must follow the layout tag.
   */
  @NonNull
  public final SecondaryToolbar toolbar;

  @NonNull
  public final AppCompatImageButton twoStarRateButton;

  private FragmentRateBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull Text chipTitle, @NonNull ConstraintLayout detailsContainer,
      @NonNull AppCompatImageButton fiveStarRateButton,
      @NonNull AppCompatImageButton fourStarRateButton,
      @NonNull MultilineTextInput messageTextInput,
      @NonNull AppCompatImageButton oneStarRateButton,
      @NonNull LinearLayoutCompat rateContainer, @NonNull ScrollView scrollContainer,
      @NonNull SecondaryTextButton sendReviewButton,
      @NonNull AppCompatImageButton threeStarRateButton, @NonNull SecondaryToolbar toolbar,
      @NonNull AppCompatImageButton twoStarRateButton) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipTitle = chipTitle;
    this.detailsContainer = detailsContainer;
    this.fiveStarRateButton = fiveStarRateButton;
    this.fourStarRateButton = fourStarRateButton;
    this.messageTextInput = messageTextInput;
    this.oneStarRateButton = oneStarRateButton;
    this.rateContainer = rateContainer;
    this.scrollContainer = scrollContainer;
    this.sendReviewButton = sendReviewButton;
    this.threeStarRateButton = threeStarRateButton;
    this.toolbar = toolbar;
    this.twoStarRateButton = twoStarRateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new tree unattached, with no layout params from a container.
   */
  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. The add below happens after
    // inflation but before bind, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Thirteen lookups run in sequence, each storing its id first, and the first null ends the
    // block with id still set. If chipTitle were absent, for instance, id would be R.id.chipTitle,
    // chipGroup would already have been found, and the remaining eleven lookups would be skipped.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipTitle;
      Text chipTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipTitle == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.fiveStarRateButton;
      AppCompatImageButton fiveStarRateButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarRateButton == null) {
        break missingId;
      }

      id = R.id.fourStarRateButton;
      AppCompatImageButton fourStarRateButton = ViewBindings.findChildViewById(rootView, id);
      if (fourStarRateButton == null) {
        break missingId;
      }

      id = R.id.messageTextInput;
      MultilineTextInput messageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInput == null) {
        break missingId;
      }

      id = R.id.oneStarRateButton;
      AppCompatImageButton oneStarRateButton = ViewBindings.findChildViewById(rootView, id);
      if (oneStarRateButton == null) {
        break missingId;
      }

      id = R.id.rateContainer;
      LinearLayoutCompat rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sendReviewButton;
      SecondaryTextButton sendReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReviewButton == null) {
        break missingId;
      }

      id = R.id.threeStarRateButton;
      AppCompatImageButton threeStarRateButton = ViewBindings.findChildViewById(rootView, id);
      if (threeStarRateButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SecondaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twoStarRateButton;
      AppCompatImageButton twoStarRateButton = ViewBindings.findChildViewById(rootView, id);
      if (twoStarRateButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The argument order must match the
      // parameter list, since several arguments share the type AppCompatImageButton and a swap
      // would still compile.
      return new FragmentRateBinding((ConstraintLayout) rootView, chipGroup, chipTitle,
          detailsContainer, fiveStarRateButton, fourStarRateButton, messageTextInput,
          oneStarRateButton, rateContainer, scrollContainer, sendReviewButton, threeStarRateButton,
          toolbar, twoStarRateButton);
    }
    // Only the first missing view is reported; any others that are also absent go unnamed until it
    // is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
