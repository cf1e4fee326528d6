/*
 * Binds the subscription management screen, ten views under a ConstraintLayout root: a toolbar and
 * its divider, a scroll container, a title, an image, a trial card with its text, a features text
 * and container, and a cancel button. Callers either call inflate, which loads
 * R.layout.activity_manage_subscription and returns through bind, or pass an existing root
 * straight to bind. bind resolves the IDs in alphabetical order of the field names and throws at
 * the first one it cannot find. The error therefore names a single ID even when several are
 * absent.
 */
package com.zenlera.smarthome.feature.tariffpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.GhostTextButton;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityManageSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers pass this view to setContentView or add it to a container when
   * inflate was not asked to attach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton cancelSubscriptionButton;

  /**
   * Held only as a SettingsLayout reference; the binding looks up none of its children, so any
   * rows inside it must be found or added by the caller.
   */
  @NonNull
  public final SettingsLayout featuresContainer;

  @NonNull
  public final Text featuresText;

  /**
   * Typed as the platform ScrollView, so the view under this ID must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ImageView tariffProImage;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  @NonNull
  public final MaterialCardView trialVersionCard;

  @NonNull
  public final Text trialVersionText;

  /**
   * Private, so the ten fields can only be filled by bind, and each holds a view that bind found
   * non-null.
   */
  private ActivityManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton cancelSubscriptionButton,
      @NonNull SettingsLayout featuresContainer, @NonNull Text featuresText,
      @NonNull ScrollView scrollContainer, @NonNull ImageView tariffProImage,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider, @NonNull MaterialCardView trialVersionCard,
      @NonNull Text trialVersionText) {
    this.rootView = rootView;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.featuresContainer = featuresContainer;
    this.featuresText = featuresText;
    this.scrollContainer = scrollContainer;
    this.tariffProImage = tariffProImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.trialVersionCard = trialVersionCard;
    this.trialVersionText = trialVersionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; attaching is done separately below, so this call always
    // returns the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach, and it depends on parent being non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cancelSubscriptionButton;
      // Each lookup assigns the generic result to the declared type, so a view of another class
      // under the same ID fails with ClassCastException rather than the missing-view message.
      GhostTextButton cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      SettingsLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.featuresText;
      Text featuresText = ViewBindings.findChildViewById(rootView, id);
      if (featuresText == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      // The lookup searches the descendants of rootView, so views nested inside the scroll
      // container are still found from the root.
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tariffProImage;
      ImageView tariffProImage = ViewBindings.findChildViewById(rootView, id);
      if (tariffProImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.trialVersionCard;
      MaterialCardView trialVersionCard = ViewBindings.findChildViewById(rootView, id);
      if (trialVersionCard == null) {
        break missingId;
      }

      id = R.id.trialVersionText;
      Text trialVersionText = ViewBindings.findChildViewById(rootView, id);
      if (trialVersionText == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups, so missing children are reported before a root
      // of the wrong class.
      return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView,
          cancelSubscriptionButton, featuresContainer, featuresText, scrollContainer, tariffProImage,
          titleText, toolbar, toolbarDivider, trialVersionCard, trialVersionText);
    }
    // For example, if both toolbar and trialVersionCard were missing, toolbar comes first in the
    // order, so id still holds it and the message names toolbar alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
