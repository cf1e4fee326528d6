/*
 * Binds the sell-offer screen's layout to typed fields, so callers reach each widget through a
 * field instead of repeated lookups. Callers usually start at inflate, which inflates
 * R.layout.activity_sell_offer and hands the root to bind. bind resolves each required id in a
 * fixed order, wraps the content, error and progress sub-layouts in their own binding classes, and
 * passes everything to the private constructor. A missing view aborts the whole bind with a
 * NullPointerException naming that id, so an instance exists only when every reference was found.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.image.AspectRatioImageView;
import com.zenlera.designsystem.text.CrossedText;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySellOfferBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; bind casts the view
   * it receives to MotionLayout, so a root of another type fails with ClassCastException.
   */
  private final MotionLayout rootView;

  @NonNull
  public final SecondaryIconButton backButton;

  @NonNull
  public final AspectRatioImageView backgroundImage;

  @NonNull
  public final View backgroundToolbarView;

  /**
   * Binding for the included content sub-layout, built by LayoutSellOfferBinding.bind on the view
   * found under R.id.content; the children of that sub-layout are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutSellOfferBinding content;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final View dividerToolbarView;

  /**
   * Binding over the included error view; like content, it is wrapped in its own binding rather
   * than exposed as a raw View.
   */
  @NonNull
  public final ViewSellOfferErrorBinding errorView;

  @NonNull
  public final PrimaryTextButton jumpToSectionButton;

  @NonNull
  public final MaterialDivider jumpToSectionDivider;

  @NonNull
  public final LinearLayout jumpToSectionLayout;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child lookup, so it is
   * never searched for and cannot trigger the missing-id error.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final PrimaryTextButton offerButton;

  @NonNull
  public final Text offerDescriptionText;

  @NonNull
  public final MaterialDivider offerDivider;

  @NonNull
  public final CrossedText offerFullPriceText;

  @NonNull
  public final ConstraintLayout offerLayout;

  @NonNull
  public final Text offerPriceText;

  /**
   * Binding over the included progress view, created by ViewSellOfferProgressBinding.bind after a
   * null check on the included view.
   */
  @NonNull
  public final ViewSellOfferProgressBinding progressView;

  @NonNull
  public final Text titleTextToolbarText;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only references it has
   * already checked for null.
   */
  private ActivitySellOfferBinding(@NonNull MotionLayout rootView,
      @NonNull SecondaryIconButton backButton, @NonNull AspectRatioImageView backgroundImage,
      @NonNull View backgroundToolbarView, @NonNull LayoutSellOfferBinding content,
      @NonNull NestedScrollView contentScroll, @NonNull View dividerToolbarView,
      @NonNull ViewSellOfferErrorBinding errorView, @NonNull PrimaryTextButton jumpToSectionButton,
      @NonNull MaterialDivider jumpToSectionDivider, @NonNull LinearLayout jumpToSectionLayout,
      @NonNull MotionLayout motionLayout, @NonNull PrimaryTextButton offerButton,
      @NonNull Text offerDescriptionText, @NonNull MaterialDivider offerDivider,
      @NonNull CrossedText offerFullPriceText, @NonNull ConstraintLayout offerLayout,
      @NonNull Text offerPriceText, @NonNull ViewSellOfferProgressBinding progressView,
      @NonNull Text titleTextToolbarText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.backgroundToolbarView = backgroundToolbarView;
    this.content = content;
    this.contentScroll = contentScroll;
    this.dividerToolbarView = dividerToolbarView;
    this.errorView = errorView;
    this.jumpToSectionButton = jumpToSectionButton;
    this.jumpToSectionDivider = jumpToSectionDivider;
    this.jumpToSectionLayout = jumpToSectionLayout;
    this.motionLayout = motionLayout;
    this.offerButton = offerButton;
    this.offerDescriptionText = offerDescriptionText;
    this.offerDivider = offerDivider;
    this.offerFullPriceText = offerFullPriceText;
    this.offerLayout = offerLayout;
    this.offerPriceText = offerPriceText;
    this.progressView = progressView;
    this.titleTextToolbarText = titleTextToolbarText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a given parent still
    // supplies layout params for the root. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_sell_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attachment, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySellOfferBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup returns null and the break runs, id
    // still holds the id that failed. For example, with backButton and backgroundImage present but
    // backgroundToolbarView absent, the third step breaks with id equal to
    // R.id.backgroundToolbarView, and the message names that resource.
    int id;
    // Labeled block: a break skips the return and falls through to the error path after the block,
    // while finishing the block normally returns the new binding.
    missingId: {
      id = R.id.backButton;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when nothing matches.
      SecondaryIconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      AspectRatioImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundToolbarView;
      View backgroundToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundToolbarView == null) {
        break missingId;
      }

      id = R.id.content;
      // The included layout is first found as a plain View and null-checked, then handed to its
      // own binding's bind, which can throw its own missing-view error for ids inside the include.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      LayoutSellOfferBinding content = LayoutSellOfferBinding.bind(contentView);

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      View dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorViewView = ViewBindings.findChildViewById(rootView, id);
      if (errorViewView == null) {
        break missingId;
      }
      ViewSellOfferErrorBinding errorView = ViewSellOfferErrorBinding.bind(errorViewView);

      id = R.id.jumpToSectionButton;
      PrimaryTextButton jumpToSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpToSectionButton == null) {
        break missingId;
      }

      id = R.id.jumpToSectionDivider;
      MaterialDivider jumpToSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (jumpToSectionDivider == null) {
        break missingId;
      }

      id = R.id.jumpToSectionLayout;
      LinearLayout jumpToSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpToSectionLayout == null) {
        break missingId;
      }

      // No lookup or null check happens here because the root itself is used, so this step can
      // fail only through the cast.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.offerButton;
      PrimaryTextButton offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }

      id = R.id.offerDescriptionText;
      Text offerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionText == null) {
        break missingId;
      }

      id = R.id.offerDivider;
      MaterialDivider offerDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerDivider == null) {
        break missingId;
      }

      id = R.id.offerFullPriceText;
      CrossedText offerFullPriceText = ViewBindings.findChildViewById(rootView, id);
      if (offerFullPriceText == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      ConstraintLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerPriceText;
      Text offerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceText == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      ViewSellOfferProgressBinding progressView = ViewSellOfferProgressBinding.bind(progressViewView);

      id = R.id.titleTextToolbarText;
      Text titleTextToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (titleTextToolbarText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // argument.
      return new ActivitySellOfferBinding((MotionLayout) rootView, backButton, backgroundImage,
          backgroundToolbarView, content, contentScroll, dividerToolbarView, errorView,
          jumpToSectionButton, jumpToSectionDivider, jumpToSectionLayout, motionLayout,
          offerButton, offerDescriptionText, offerDivider, offerFullPriceText, offerLayout,
          offerPriceText, progressView, titleTextToolbarText);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message; the
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
