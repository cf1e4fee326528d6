/*
 * Binds the call screen's layout to typed view fields, so callers reach the call controls, texts,
 * player, toolbar and unlock slider without their own ID lookups. Both inflate methods build the
 * layout and pass its root to bind, which looks up each view by ID and returns one immutable
 * binding holding them all. Required views stop bind with a NullPointerException naming the first
 * one absent. The guideline, space, barriers and gradient view are optional and may be null.
 * getRoot hands back the ConstraintLayout that holds everything.
 */
package com.zenlera.smarthome.feature.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenlera.designsystem.button.icon.AccentIconButton;
import com.zenlera.designsystem.slider.UnlockSlider;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.shared.videoplayer.presentation.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityCallBinding implements ViewBinding {
  /**
   * The View given to bind, cast to ConstraintLayout; if the lookups all pass but the root is some
   * other type, bind fails with a ClassCastException instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton acceptButton;

  @NonNull
  public final Text acceptButtonText;

  @NonNull
  public final AccentIconButton audioDeviceButton;

  @NonNull
  public final Text audioDeviceButtonText;

  /**
   * bind stores whatever the lookup returns here without a null check, so this can be null when
   * the inflated layout lacks the view; check before use.
   */
  @Nullable
  public final Guideline bottomControlsGuideline;

  /**
   * Optional like bottomControlsGuideline: never checked in bind, so may be null.
   */
  @Nullable
  public final Space buttonSpace;

  /**
   * Optional: may be null; its absence never makes bind throw.
   */
  @Nullable
  public final Barrier buttonsBarrier;

  @NonNull
  public final Text callStateText;

  @NonNull
  public final AppCompatImageButton declineButton;

  @NonNull
  public final Text declineButtonText;

  @NonNull
  public final ComposeView managementCompanyBannerView;

  @NonNull
  public final AccentIconButton micButton;

  @NonNull
  public final Text micButtonText;

  @NonNull
  public final PlayerView playerView;

  /**
   * Optional plain View, stored as found or as null, with no type more specific than View.
   */
  @Nullable
  public final View tabletCallGradientView;

  @NonNull
  public final SecondaryToolbar toolBar;

  /**
   * Optional: may be null, like buttonsBarrier.
   */
  @Nullable
  public final Barrier topBarrier;

  @NonNull
  public final Text unlockSliderText;

  @NonNull
  public final UnlockSlider unlockView;

  /**
   * Arguments are positional and several share a type (Text, AppCompatImageButton,
   * AccentIconButton, Barrier), so swapping two of them still compiles; since it is private, bind
   * is the one caller that must keep the order.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton acceptButton, @NonNull Text acceptButtonText,
      @NonNull AccentIconButton audioDeviceButton, @NonNull Text audioDeviceButtonText,
      @Nullable Guideline bottomControlsGuideline, @Nullable Space buttonSpace,
      @Nullable Barrier buttonsBarrier, @NonNull Text callStateText,
      @NonNull AppCompatImageButton declineButton, @NonNull Text declineButtonText,
      @NonNull ComposeView managementCompanyBannerView, @NonNull AccentIconButton micButton,
      @NonNull Text micButtonText, @NonNull PlayerView playerView,
      @Nullable View tabletCallGradientView, @NonNull SecondaryToolbar toolBar,
      @Nullable Barrier topBarrier, @NonNull Text unlockSliderText, @NonNull UnlockSlider unlockView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptButtonText = acceptButtonText;
    this.audioDeviceButton = audioDeviceButton;
    this.audioDeviceButtonText = audioDeviceButtonText;
    this.bottomControlsGuideline = bottomControlsGuideline;
    this.buttonSpace = buttonSpace;
    this.buttonsBarrier = buttonsBarrier;
    this.callStateText = callStateText;
    this.declineButton = declineButton;
    this.declineButtonText = declineButtonText;
    this.managementCompanyBannerView = managementCompanyBannerView;
    this.micButton = micButton;
    this.micButtonText = micButtonText;
    this.playerView = playerView;
    this.tabletCallGradientView = tabletCallGradientView;
    this.toolBar = toolBar;
    this.topBarrier = topBarrier;
    this.unlockSliderText = unlockSliderText;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make matching layout params but returns the
    // layout's own root; inflating with true would return parent instead, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Holds the ID of the last required view tried, so after a break it names the one that was
    // missing.
    int id;
    // Each failed required lookup breaks out of this block to the throw below; leaving it any
    // other way means returning a full binding.
    missingId: {
      id = R.id.acceptButton;
      // findChildViewById searches rootView's descendants, not rootView itself, and yields null
      // when nothing matches.
      AppCompatImageButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.acceptButtonText;
      Text acceptButtonText = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonText == null) {
        break missingId;
      }

      id = R.id.audioDeviceButton;
      AccentIconButton audioDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (audioDeviceButton == null) {
        break missingId;
      }

      id = R.id.audioDeviceButtonText;
      Text audioDeviceButtonText = ViewBindings.findChildViewById(rootView, id);
      if (audioDeviceButtonText == null) {
        break missingId;
      }

      // Optional lookups leave id untouched and skip the null check, so a missing guideline, space
      // or barrier never shows up in the error message.
      Guideline bottomControlsGuideline = ViewBindings.findChildViewById(rootView, R.id.bottomControlsGuideline);
      Space buttonSpace = ViewBindings.findChildViewById(rootView, R.id.buttonSpace);
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, R.id.buttonsBarrier);
      id = R.id.callStateText;
      Text callStateText = ViewBindings.findChildViewById(rootView, id);
      if (callStateText == null) {
        break missingId;
      }

      id = R.id.declineButton;
      AppCompatImageButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.declineButtonText;
      Text declineButtonText = ViewBindings.findChildViewById(rootView, id);
      if (declineButtonText == null) {
        break missingId;
      }

      id = R.id.managementCompanyBannerView;
      ComposeView managementCompanyBannerView = ViewBindings.findChildViewById(rootView, id);
      if (managementCompanyBannerView == null) {
        break missingId;
      }

      id = R.id.micButton;
      AccentIconButton micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.micButtonText;
      Text micButtonText = ViewBindings.findChildViewById(rootView, id);
      if (micButtonText == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Optional again; typed only as View, so no cast or type check happens here.
      View tabletCallGradientView = ViewBindings.findChildViewById(rootView, R.id.tabletCallGradientView);
      id = R.id.toolBar;
      SecondaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      Barrier topBarrier = ViewBindings.findChildViewById(rootView, R.id.topBarrier);
      id = R.id.unlockSliderText;
      Text unlockSliderText = ViewBindings.findChildViewById(rootView, id);
      if (unlockSliderText == null) {
        break missingId;
      }

      id = R.id.unlockView;
      UnlockSlider unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      return new ActivityCallBinding((ConstraintLayout) rootView, acceptButton, acceptButtonText,
          audioDeviceButton, audioDeviceButtonText, bottomControlsGuideline, buttonSpace,
          buttonsBarrier, callStateText, declineButton, declineButtonText,
          managementCompanyBannerView, micButton, micButtonText, playerView, tabletCallGradientView,
          toolBar, topBarrier, unlockSliderText, unlockView);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message; as
    // lookups stop at the first break, only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
