/*
 * Inflates the activity_choose_verification_method layout and binds its ConstraintLayout root and
 * nine child views to typed, non-null public fields. Either inflate overload creates the view tree
 * and then hands it to bind. bind also works on its own with a root the caller already holds. bind
 * fetches each child by id in a fixed order, builds the binding only when all nine are found, and
 * otherwise throws a NullPointerException naming the first id it could not find. The fields are
 * final and filled once in the private constructor, so a binding always reflects the tree it was
 * built from.
 */
package com.zenlera.smarthome.feature.intercomactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.card.PrimaryCard;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChooseVerificationMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final LinearLayoutCompat cardContainer;

  @NonNull
  public final AppCompatImageView lockImageView;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolBar;

  /**
   * Its type is the designsystem CardView, so lookups for this id must find that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView verificationCard;

  @NonNull
  public final PrimaryCard verifyByCallCard;

  @NonNull
  public final PrimaryCard verifyByCallSupportCard;

  @NonNull
  public final PrimaryCard verifyByKeyNumberCard;

  private ActivityChooseVerificationMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull LinearLayoutCompat cardContainer,
      @NonNull AppCompatImageView lockImageView, @NonNull Text titleText,
      @NonNull PrimaryToolbar toolBar, @NonNull CardView verificationCard,
      @NonNull PrimaryCard verifyByCallCard, @NonNull PrimaryCard verifyByCallSupportCard,
      @NonNull PrimaryCard verifyByKeyNumberCard) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cardContainer = cardContainer;
    this.lockImageView = lockImageView;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.verificationCard = verificationCard;
    this.verifyByCallCard = verifyByCallCard;
    this.verifyByCallSupportCard = verifyByCallSupportCard;
    this.verifyByKeyNumberCard = verifyByKeyNumberCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVerificationMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVerificationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; parent is used only for layout
    // parameters, and the explicit addView below is the single place attachment happens.
    View root = inflater.inflate(R.layout.activity_choose_verification_method, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVerificationMethodBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      // findChildViewById returns null when the root has no children to search; each lookup
      // searches every level below the root, so a card nested inside cardContainer is still found.
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      LinearLayoutCompat cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      AppCompatImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verificationCard;
      CardView verificationCard = ViewBindings.findChildViewById(rootView, id);
      if (verificationCard == null) {
        break missingId;
      }

      id = R.id.verifyByCallCard;
      // The three PrimaryCard lookups are independent, so all three ids must exist under the root
      // even if a screen shows only some of them.
      PrimaryCard verifyByCallCard = ViewBindings.findChildViewById(rootView, id);
      if (verifyByCallCard == null) {
        break missingId;
      }

      id = R.id.verifyByCallSupportCard;
      PrimaryCard verifyByCallSupportCard = ViewBindings.findChildViewById(rootView, id);
      if (verifyByCallSupportCard == null) {
        break missingId;
      }

      id = R.id.verifyByKeyNumberCard;
      PrimaryCard verifyByKeyNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (verifyByKeyNumberCard == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityChooseVerificationMethodBinding((ConstraintLayout) rootView,
          backgroundImageView, cardContainer, lockImageView, titleText, toolBar, verificationCard,
          verifyByCallCard, verifyByCallSupportCard, verifyByKeyNumberCard);
    }
    // If verifyByCallCard and verifyByKeyNumberCard are both absent, the message names
    // verifyByCallCard, the earlier lookup, in package:type/entry form ending in
    // "id/verifyByCallCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
