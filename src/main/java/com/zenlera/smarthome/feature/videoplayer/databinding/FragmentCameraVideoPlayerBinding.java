/*
 * Wraps an inflated camera video player layout and gives typed, final access to its twenty-three
 * child views and nested bindings. Both inflate overloads build the tree from
 * R.layout.fragment_camera_video_player and hand it to bind, which can also be called on a tree
 * inflated elsewhere. bind looks each id up in a fixed order and wraps the two included layouts in
 * their own bindings. It builds the instance only when every lookup succeeds, so a partly filled
 * binding is never returned.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.menu.BasicMenuButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.rotation.presentation.view.JoystickView;
import com.zenlera.smarthome.feature.videoplayer.presentation.settingsMenu.SettingsMenuLayout;
import com.zenlera.smarthome.feature.videoplayer.presentation.timeline.TimelineView;
import com.zenlera.smarthome.shared.videoplayer.presentation.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentCameraVideoPlayerBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the view it receives to ConstraintLayout, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view: bind finds the included view by R.id.cameraEventsView and
   * passes it to ViewCameraEventsBinding.bind, so the include's children are reached through this
   * object.
   */
  @NonNull
  public final ViewCameraEventsBinding cameraEventsView;

  @NonNull
  public final SecondaryIconButton closeButton;

  @NonNull
  public final BasicMenuButton cursorTimeButton;

  @NonNull
  public final BasicMenuButton dateButton;

  @NonNull
  public final PrimaryTextButton eventsTabletButton;

  @NonNull
  public final SecondaryIconButton fullscreenButton;

  @NonNull
  public final JoystickView joystickView;

  @NonNull
  public final LottieAnimationView logoAnimationView;

  @NonNull
  public final BasicMenuButton onlineButton;

  @NonNull
  public final ComposeView openDoorButton;

  @NonNull
  public final SecondaryIconButton pauseButton;

  @NonNull
  public final SecondaryIconButton playPreventEventButton;

  @NonNull
  public final SecondaryIconButton playSecondEventButton;

  @NonNull
  public final PlayerView playerView;

  /**
   * Same pattern as cameraEventsView: the view under R.id.progressTimelineView is wrapped by
   * ViewTimelineProgressBinding.bind.
   */
  @NonNull
  public final ViewTimelineProgressBinding progressTimelineView;

  @NonNull
  public final SettingsMenuLayout settingsMenuLayout;

  @NonNull
  public final ComposeView tariffProCameraView;

  @NonNull
  public final View timelineBackgroundView;

  /**
   * A ConstraintLayout Barrier draws nothing; it takes its position from the views it references,
   * and other views can be constrained to it.
   */
  @NonNull
  public final Barrier timelineBarrier;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the referenced
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group timelineGroup;

  @NonNull
  public final TimelineView timelineView;

  @NonNull
  public final PrimaryToolbar toolBar;

  @NonNull
  public final ComposeView videoErrorView;

  /**
   * Private, so bind is the only creator and each argument has passed its null check. Arguments
   * are positional: there are five SecondaryIconButton, three BasicMenuButton and three
   * ComposeView parameters, so reordering here or in bind without the other swaps same-typed views
   * silently.
   */
  private FragmentCameraVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCameraEventsBinding cameraEventsView, @NonNull SecondaryIconButton closeButton,
      @NonNull BasicMenuButton cursorTimeButton, @NonNull BasicMenuButton dateButton,
      @NonNull PrimaryTextButton eventsTabletButton, @NonNull SecondaryIconButton fullscreenButton,
      @NonNull JoystickView joystickView, @NonNull LottieAnimationView logoAnimationView,
      @NonNull BasicMenuButton onlineButton, @NonNull ComposeView openDoorButton,
      @NonNull SecondaryIconButton pauseButton,
      @NonNull SecondaryIconButton playPreventEventButton,
      @NonNull SecondaryIconButton playSecondEventButton, @NonNull PlayerView playerView,
      @NonNull ViewTimelineProgressBinding progressTimelineView,
      @NonNull SettingsMenuLayout settingsMenuLayout, @NonNull ComposeView tariffProCameraView,
      @NonNull View timelineBackgroundView, @NonNull Barrier timelineBarrier,
      @NonNull Group timelineGroup, @NonNull TimelineView timelineView,
      @NonNull PrimaryToolbar toolBar, @NonNull ComposeView videoErrorView) {
    this.rootView = rootView;
    this.cameraEventsView = cameraEventsView;
    this.closeButton = closeButton;
    this.cursorTimeButton = cursorTimeButton;
    this.dateButton = dateButton;
    this.eventsTabletButton = eventsTabletButton;
    this.fullscreenButton = fullscreenButton;
    this.joystickView = joystickView;
    this.logoAnimationView = logoAnimationView;
    this.onlineButton = onlineButton;
    this.openDoorButton = openDoorButton;
    this.pauseButton = pauseButton;
    this.playPreventEventButton = playPreventEventButton;
    this.playSecondEventButton = playSecondEventButton;
    this.playerView = playerView;
    this.progressTimelineView = progressTimelineView;
    this.settingsMenuLayout = settingsMenuLayout;
    this.tariffProCameraView = tariffProCameraView;
    this.timelineBackgroundView = timelineBackgroundView;
    this.timelineBarrier = timelineBarrier;
    this.timelineGroup = timelineGroup;
    this.timelineView = timelineView;
    this.toolBar = toolBar;
    this.videoErrorView = videoErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means LayoutInflater turns none of the root's XML layout attributes into
   * LayoutParams; the caller adds the root with its own.
   */
  @NonNull
  public static FragmentCameraVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the root itself. parent only
    // supplies LayoutParams matching its type, and addView below does the attaching, appending the
    // root as parent's last child.
    View root = inflater.inflate(R.layout.fragment_camera_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, from cameraEventsView to videoErrorView, and only the
   * first missing one is reported. For example, with both closeButton and toolBar absent, the
   * message names closeButton and toolBar is never searched. ViewBindings.findChildViewById
   * searches the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static FragmentCameraVideoPlayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Labeled block used as a forward jump: each failed check sets id and breaks out, while
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      View cameraEventsView = ViewBindings.findChildViewById(rootView, R.id.cameraEventsView);
      if (cameraEventsView == null) {
        id = R.id.cameraEventsView;
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the remaining lookups, and
      // the constructor receives its result instead of the raw view.
      ViewCameraEventsBinding binding_cameraEventsView = ViewCameraEventsBinding.bind(cameraEventsView);
      SecondaryIconButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        id = R.id.closeButton;
        break missingId;
      }
      BasicMenuButton cursorTimeButton = ViewBindings.findChildViewById(rootView, R.id.cursorTimeButton);
      if (cursorTimeButton == null) {
        id = R.id.cursorTimeButton;
        break missingId;
      }
      BasicMenuButton dateButton = ViewBindings.findChildViewById(rootView, R.id.dateButton);
      if (dateButton == null) {
        id = R.id.dateButton;
        break missingId;
      }
      PrimaryTextButton eventsTabletButton = ViewBindings.findChildViewById(rootView, R.id.eventsTabletButton);
      if (eventsTabletButton == null) {
        id = R.id.eventsTabletButton;
        break missingId;
      }
      SecondaryIconButton fullscreenButton = ViewBindings.findChildViewById(rootView, R.id.fullscreenButton);
      if (fullscreenButton == null) {
        id = R.id.fullscreenButton;
        break missingId;
      }
      JoystickView joystickView = ViewBindings.findChildViewById(rootView, R.id.joystickView);
      if (joystickView == null) {
        id = R.id.joystickView;
        break missingId;
      }
      LottieAnimationView logoAnimationView = ViewBindings.findChildViewById(rootView, R.id.logoAnimationView);
      if (logoAnimationView == null) {
        id = R.id.logoAnimationView;
        break missingId;
      }
      BasicMenuButton onlineButton = ViewBindings.findChildViewById(rootView, R.id.onlineButton);
      if (onlineButton == null) {
        id = R.id.onlineButton;
        break missingId;
      }
      ComposeView openDoorButton = ViewBindings.findChildViewById(rootView, R.id.openDoorButton);
      if (openDoorButton == null) {
        id = R.id.openDoorButton;
        break missingId;
      }
      SecondaryIconButton pauseButton = ViewBindings.findChildViewById(rootView, R.id.pauseButton);
      if (pauseButton == null) {
        id = R.id.pauseButton;
        break missingId;
      }
      SecondaryIconButton playPreventEventButton = ViewBindings.findChildViewById(rootView, R.id.playPreventEventButton);
      if (playPreventEventButton == null) {
        id = R.id.playPreventEventButton;
        break missingId;
      }
      SecondaryIconButton playSecondEventButton = ViewBindings.findChildViewById(rootView, R.id.playSecondEventButton);
      if (playSecondEventButton == null) {
        id = R.id.playSecondEventButton;
        break missingId;
      }
      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        id = R.id.playerView;
        break missingId;
      }
      View progressTimelineView = ViewBindings.findChildViewById(rootView, R.id.progressTimelineView);
      if (progressTimelineView == null) {
        id = R.id.progressTimelineView;
        break missingId;
      }
      ViewTimelineProgressBinding binding_progressTimelineView = ViewTimelineProgressBinding.bind(progressTimelineView);
      SettingsMenuLayout settingsMenuLayout = ViewBindings.findChildViewById(rootView, R.id.settingsMenuLayout);
      if (settingsMenuLayout == null) {
        id = R.id.settingsMenuLayout;
        break missingId;
      }
      ComposeView tariffProCameraView = ViewBindings.findChildViewById(rootView, R.id.tariffProCameraView);
      if (tariffProCameraView == null) {
        id = R.id.tariffProCameraView;
        break missingId;
      }
      View timelineBackgroundView = ViewBindings.findChildViewById(rootView, R.id.timelineBackgroundView);
      if (timelineBackgroundView == null) {
        id = R.id.timelineBackgroundView;
        break missingId;
      }
      Barrier timelineBarrier = ViewBindings.findChildViewById(rootView, R.id.timelineBarrier);
      if (timelineBarrier == null) {
        id = R.id.timelineBarrier;
        break missingId;
      }
      Group timelineGroup = ViewBindings.findChildViewById(rootView, R.id.timelineGroup);
      if (timelineGroup == null) {
        id = R.id.timelineGroup;
        break missingId;
      }
      TimelineView timelineView = ViewBindings.findChildViewById(rootView, R.id.timelineView);
      if (timelineView == null) {
        id = R.id.timelineView;
        break missingId;
      }
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        id = R.id.toolBar;
        break missingId;
      }
      ComposeView videoErrorView = ViewBindings.findChildViewById(rootView, R.id.videoErrorView);
      if (videoErrorView == null) {
        id = R.id.videoErrorView;
        break missingId;
      }
      // The root cast happens only after all lookups pass, so a tree with every id but a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new FragmentCameraVideoPlayerBinding((ConstraintLayout) rootView,
          binding_cameraEventsView, closeButton, cursorTimeButton, dateButton, eventsTabletButton,
          fullscreenButton, joystickView, logoAnimationView, onlineButton, openDoorButton,
          pauseButton, playPreventEventButton, playSecondEventButton, playerView,
          binding_progressTimelineView, settingsMenuLayout, tariffProCameraView,
          timelineBackgroundView, timelineBarrier, timelineGroup, timelineView, toolBar,
          videoErrorView);
    }
    // getResourceName turns the integer id into its full package:id/entry name; for a missing
    // toolBar the message ends with ":id/toolBar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a missing view fails at bind time instead of leaving null
    // in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
