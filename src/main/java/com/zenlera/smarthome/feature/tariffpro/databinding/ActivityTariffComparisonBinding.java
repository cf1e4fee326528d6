/*
 * Binds the tariff comparison screen, fifteen views under a ConstraintLayout root. They are a
 * toolbar and three dividers, a title, a description, an animation, tabs with a ViewPager2, an
 * agreement area with a check box and text, a continue button, a scroll container and a progress
 * placeholder. inflate loads R.layout.activity_tariff_comparison and passes the root to bind,
 * which walks the IDs in alphabetical order and throws at the first one it cannot find.
 * progressView is the one entry held as its own ViewTariffComparsionProgressBinding rather than as
 * a view, so that binding's bind resolves its children during the same walk.
 */
package com.zenlera.smarthome.feature.tariffpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.checkbox.CheckBox;
import com.zenlera.designsystem.tab.TabLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityTariffComparisonBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout; agreementContainer has the same
   * type, but it is a separate child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * Held as a plain ConstraintLayout; the lookups search all descendants of the root, so nesting
   * in the layout does not change how any field is found.
   */
  @NonNull
  public final ConstraintLayout agreementContainer;

  /**
   * agreementDivider, buttonDivider and toolbarDivider share one type, so only their IDs tell them
   * apart.
   */
  @NonNull
  public final MaterialDivider agreementDivider;

  @NonNull
  public final Text agreementText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialDivider buttonDivider;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final Text descriptionText;

  /**
   * Held as a binding, not a View, so showing or hiding the placeholder goes through
   * progressView.getRoot(), while its children are fields of that binding.
   */
  @NonNull
  public final ViewTariffComparsionProgressBinding progressView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TabLayout tabsView;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind with all fifteen references checked non-null.
   */
  private ActivityTariffComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull ConstraintLayout agreementContainer,
      @NonNull MaterialDivider agreementDivider, @NonNull Text agreementText,
      @NonNull LottieAnimationView animationView, @NonNull MaterialDivider buttonDivider,
      @NonNull PrimaryTextButton continueButton, @NonNull Text descriptionText,
      @NonNull ViewTariffComparsionProgressBinding progressView,
      @NonNull NestedScrollView scrollContainer, @NonNull TabLayout tabsView,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementContainer = agreementContainer;
    this.agreementDivider = agreementDivider;
    this.agreementText = agreementText;
    this.animationView = animationView;
    this.buttonDivider = buttonDivider;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.progressView = progressView;
    this.scrollContainer = scrollContainer;
    this.tabsView = tabsView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent without attaching, so the returned root still has to be set as
    // content or added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true; addView follows separately
    // so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_tariff_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffComparisonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.agreementCheckBox;
      // The order here sets which name the error reports: a missing agreementCheckBox is reported
      // before anything else, even when later views are also missing.
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementContainer;
      ConstraintLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }

      id = R.id.agreementDivider;
      MaterialDivider agreementDivider = ViewBindings.findChildViewById(rootView, id);
      if (agreementDivider == null) {
        break missingId;
      }

      id = R.id.agreementText;
      Text agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      MaterialDivider buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Only the placeholder's root is looked up here, as a plain View; the typed lookups of its
      // children happen in the nested bind on the next line.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // A missing child inside the placeholder throws from this call, naming that child, before
      // scrollContainer and the remaining IDs are checked.
      ViewTariffComparsionProgressBinding binding_progressView = ViewTariffComparsionProgressBinding.bind(progressView);

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tabsView;
      TabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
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

      id = R.id.viewPager;
      // ViewPager2 is the last lookup, so reaching the return below means all fourteen plain views
      // and the nested binding resolved.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The binding is passed in place of the raw placeholder view, and the cast to
      // ConstraintLayout happens only after every lookup has succeeded.
      return new ActivityTariffComparisonBinding((ConstraintLayout) rootView, agreementCheckBox,
          agreementContainer, agreementDivider, agreementText, animationView, buttonDivider,
          continueButton, descriptionText, binding_progressView, scrollContainer, tabsView,
          titleText, toolbar, toolbarDivider, viewPager);
    }
    // For example, if progressView and viewPager were both absent, the walk stops at progressView,
    // so the message names progressView and says nothing of viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
