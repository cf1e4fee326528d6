/*
 * Applies values collected from the camera video player's view-model flows to the fragment's
 * views, dialogs and navigation. One class serves many flows: the kind number fixed at
 * construction selects which branch of emit runs, so each instance must be attached only to a flow
 * whose values match that branch's cast. Branches read and write fragment state that they share,
 * such as the player connection state, the tariff state stored in rotationState, startTimeMillis
 * and seekPositionMillis. The timeline branch therefore sees whatever the tariff and playback
 * branches last stored. Every call returns Unit and never suspends.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.zenlera.designsystem.button.menu.BasicMenuButton;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.devicesettings.presentation.DeviceSettingsActivity;
import com.zenlera.smarthome.feature.videoplayer.presentation.timeline.TimelineView;
import com.zenlera.smarthome.shared.videoplayer.presentation.PlayerView;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.List;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

public final class CameraPlayerUpdateHandler implements FlowCollector {
    /**
     * Selects the branch of emit. Values 0 through 15 have their own branches, and any other value
     * falls to the default, which treats the value as a number of available archive days.
     */
    public final int kind;
    public final CameraVideoPlayerFragment fragment;

    public CameraPlayerUpdateHandler(CameraVideoPlayerFragment cameraVideoPlayerFragment, int i) {
        this.kind = i;
        this.fragment = cameraVideoPlayerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CameraVideoPlayerFragment cameraVideoPlayerFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                KProperty[] kPropertyArr = CameraVideoPlayerFragment.delegatedProperties;
                // Kind 0: the emitted string becomes the toolbar title.
                cameraVideoPlayerFragment.getBinding().toolBar.setTitle(str);
                break;
            case 1:
                Unit unit2 = (Unit) obj;
                // Kind 1 fires with Unit when the camera has been removed. Screen rotation is
                // restricted first, then an alert with the removal title, message and button is
                // shown, its icon sized to 190 converted to pixels.
                cameraVideoPlayerFragment.orientationObserver.restrict();
                int iconSize = DimensUtils.toPx(new Integer(190));
                DialogCallbacks um = DialogCallbacks.CAMERA_REMOVED_PRIMARY;
                DialogCallbacks um2 = DialogCallbacks.CAMERA_REMOVED_SECONDARY;
                PlayerFragmentAction closeAction = new PlayerFragmentAction(cameraVideoPlayerFragment, 0);
                AlertDialogHelper.showDialog(cameraVideoPlayerFragment, cameraVideoPlayerFragment.getString(R.string.camera_has_been_removed_title), cameraVideoPlayerFragment.getString(R.string.camera_has_been_removed_message), false, false, cameraVideoPlayerFragment.getString(R.string.camera_has_been_removed_button), null, new Integer(2131231273), new Integer(iconSize), um, null, um2, closeAction, 2604);
                break;
            case 2:
                // Kind 2 carries a device id. It is stored under the extra key id_extra and the
                // device settings screen is opened from the fragment.
                long longValue = ((Number) obj).longValue();
                KProperty[] kPropertyArr2 = CameraVideoPlayerFragment.delegatedProperties;
                cameraVideoPlayerFragment.getComparisonViewModel().getClass();
                StateHolder navigator = new StateHolder(2);
                navigator.putLong(longValue, "id_extra");
                navigator.startActivity(cameraVideoPlayerFragment, DeviceSettingsActivity.class);
                break;
            case 3:
                SoftwareUpdate softwareUpdate = (SoftwareUpdate) obj;
                // Kind 3 offers a software update. Rotation is restricted, then a dialog is shown
                // whose button action carries the update object, so the chosen update reaches the
                // fragment's handler through action kind 5.
                cameraVideoPlayerFragment.orientationObserver.restrict();
                String s = cameraVideoPlayerFragment.getString(R.string.software_update_title);
                String s2 = cameraVideoPlayerFragment.getString(R.string.software_update_description);
                ArgumentAction updateAction = new ArgumentAction(cameraVideoPlayerFragment, 5, softwareUpdate);
                DialogCallbacks um3 = DialogCallbacks.SOFTWARE_UPDATE_SECONDARY;
                AlertDialogHelper.showDialog(cameraVideoPlayerFragment, s, s2, false, false, cameraVideoPlayerFragment.getString(R.string.software_update_button), null, new Integer(2131231204), null, updateAction, null, um3, null, 11052);
                break;
            case 4:
                DownloadArchiveInfo downloadArchiveInfo = (DownloadArchiveInfo) obj;
                // Kind 4 opens the archive download dialog in the parent fragment manager. Its
                // arguments hold the archive info and the request key string
                // download_dialog_request_key.
                cameraVideoPlayerFragment.orientationObserver.restrict();
                cameraVideoPlayerFragment.getComparisonViewModel().getClass();
                Intrinsics.checkNotNullParameter(downloadArchiveInfo, "downloadArchiveInfo");
                FragmentManager fragmentManager = cameraVideoPlayerFragment.getParentFragmentManager();
                DownloadArchiveDialogFragment dialog = new DownloadArchiveDialogFragment();
                dialog.setArguments(SharedUtils.bundleOf(new Pair("DOWNLOAD_ARCHIVE_INFO", downloadArchiveInfo), new Pair("request_key", "download_dialog_request_key")));
                dialog.show(fragmentManager, "DownloadArchiveDialogFragment");
                break;
            case 5:
                DownloadEvent downloadEvent = (DownloadEvent) obj;
                Context context = cameraVideoPlayerFragment.requireContext();
                String downloadInfoName = downloadEvent.name;
                // Kind 5 starts a download of an event clip. The enum constant name of the event
                // type serves as the description, and it is passed along with the literal EVENT
                // and the current wall-clock time.
                String downloadDescription = downloadEvent.type.name();
                long jCurrentTimeMillis = System.currentTimeMillis();
                ArchiveDownloader.startDownload(context, downloadInfoName, downloadEvent.url, downloadEvent.mimeType, downloadDescription, "EVENT", jCurrentTimeMillis, downloadEvent.fileName);
                CallTransitionHelper.runWithActivity(cameraVideoPlayerFragment, new FragmentEffect(2));
                break;
            case 6:
                PlaybackState playbackState = (PlaybackState) obj;
                // Kind 6 applies a playback command. A load hides the error view, lays out the
                // player area again from the current video width and height, then loads at the
                // given timestamp with the pause and continue flags.
                if (playbackState instanceof LoadState) {
                    KProperty[] kPropertyArr3 = CameraVideoPlayerFragment.delegatedProperties;
                    View viewVideoErrorView = cameraVideoPlayerFragment.getBinding().videoErrorView;
                    Intrinsics.checkNotNullExpressionValue(viewVideoErrorView, "videoErrorView");
                    viewVideoErrorView.setVisibility(8);
                    cameraVideoPlayerFragment.layoutHelper.getClass();
                    PlayerLayoutHelper.updateLayout(cameraVideoPlayerFragment.requireContext(), cameraVideoPlayerFragment.getBinding(), cameraVideoPlayerFragment.getBinding().playerView.getVideoWidth(), cameraVideoPlayerFragment.getBinding().playerView.getVideoHeight());
                    PlayerView playerView = cameraVideoPlayerFragment.getBinding().playerView;
                    LoadState loadState = (LoadState) playbackState;
                    playerView.load(loadState.timestamp, loadState.showWithPause, loadState.continuePlay);
                } else if (playbackState instanceof PauseState) {
                    KProperty[] kPropertyArr4 = CameraVideoPlayerFragment.delegatedProperties;
                    cameraVideoPlayerFragment.getBinding().playerView.pause();
                } else {
                    // Load, pause and resume are the only accepted states; any other subtype
                    // throws NoWhenBranchMatchedException.
                    if (!(playbackState instanceof ResumeState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    KProperty[] kPropertyArr5 = CameraVideoPlayerFragment.delegatedProperties;
                    cameraVideoPlayerFragment.getBinding().playerView.resume();
                }
                break;
            case 7:
                EventNavigationState state = (EventNavigationState) obj;
                KProperty[] kPropertyArr6 = CameraVideoPlayerFragment.delegatedProperties;
                // Kind 7 enables the previous-event and next-event buttons independently from the
                // navigation state.
                cameraVideoPlayerFragment.getBinding().playPreventEventButton.setEnabled(state.previousEnabled);
                cameraVideoPlayerFragment.getBinding().playSecondEventButton.setEnabled(state.nextEnabled);
                break;
            case 8:
                List list = (List) obj;
                KProperty[] kPropertyArr7 = CameraVideoPlayerFragment.delegatedProperties;
                // Kind 8 replaces the settings menu items with the emitted list.
                cameraVideoPlayerFragment.getBinding().settingsMenuLayout.setMenuItems(list);
                break;
            case 9:
                PlaySpeed playSpeed = (PlaySpeed) obj;
                KProperty[] kPropertyArr8 = CameraVideoPlayerFragment.delegatedProperties;
                // Kind 9 passes the chosen speed straight to the player view.
                cameraVideoPlayerFragment.getBinding().playerView.setPlaySpeed(playSpeed);
                break;
            case 10:
                TariffState tariffState = (TariffState) obj;
                OrientationObserver observer = cameraVideoPlayerFragment.orientationObserver;
                // Kind 10 applies the tariff state. The orientation observer is first told whether
                // rotation is restricted. The state is then stored in rotationState, which the
                // timeline branch reads when the player is in error.
                boolean proRequired = tariffState instanceof TariffProRequired;
                observer.restricted = proRequired;
                observer.apply();
                cameraVideoPlayerFragment.rotationState = tariffState;
                OrientationObserver observer1 = cameraVideoPlayerFragment.orientationObserver;
                // Pro tariff required: the player shows its pro overlay with a click action and
                // the pro camera view becomes visible. Every event-list view (empty, error, list
                // and progress) is hidden, and all six playback controls are disabled.
                if (proRequired) {
                    cameraVideoPlayerFragment.getBinding().playerView.setTariffProRequired(true);
                    cameraVideoPlayerFragment.getBinding().playerView.setOnTariffProClick(new TariffClickAction(cameraVideoPlayerFragment, tariffState, 0));
                    View viewTariffProCameraView = cameraVideoPlayerFragment.getBinding().tariffProCameraView;
                    Intrinsics.checkNotNullExpressionValue(viewTariffProCameraView, "tariffProCameraView");
                    viewTariffProCameraView.setVisibility(0);
                    View viewNoEventsView = cameraVideoPlayerFragment.getBinding().cameraEventsView.noEventsView;
                    Intrinsics.checkNotNullExpressionValue(viewNoEventsView, "noEventsView");
                    viewNoEventsView.setVisibility(8);
                    Group groupEventsErrorGroup = cameraVideoPlayerFragment.getBinding().cameraEventsView.eventsErrorGroup;
                    Intrinsics.checkNotNullExpressionValue(groupEventsErrorGroup, "eventsErrorGroup");
                    groupEventsErrorGroup.setVisibility(8);
                    View viewEvents = cameraVideoPlayerFragment.getBinding().cameraEventsView.events;
                    Intrinsics.checkNotNullExpressionValue(viewEvents, "events");
                    viewEvents.setVisibility(8);
                    View root = cameraVideoPlayerFragment.getBinding().cameraEventsView.eventsProgressView.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(8);
                    cameraVideoPlayerFragment.getBinding().onlineButton.setEnabled(false);
                    cameraVideoPlayerFragment.getBinding().dateButton.setEnabled(false);
                    cameraVideoPlayerFragment.getBinding().pauseButton.setEnabled(false);
                    cameraVideoPlayerFragment.getBinding().playPreventEventButton.setEnabled(false);
                    cameraVideoPlayerFragment.getBinding().playSecondEventButton.setEnabled(false);
                    cameraVideoPlayerFragment.getBinding().fullscreenButton.setEnabled(false);
                    observer1.restrict();
                    // The pro view's composable content is set last, after the views have been
                    // switched, and it captures the fragment and the tariff state.
                    cameraVideoPlayerFragment.getBinding().tariffProCameraView.setContent(new ComposableLambda(-1184482488, new TariffContent(cameraVideoPlayerFragment, tariffState, 1), true));
                } else if (Intrinsics.areEqual(tariffState, Idle.INSTANCE)) {
                    cameraVideoPlayerFragment.getBinding().playerView.setTariffProRequired(false);
                    View viewTariffProCameraView2 = cameraVideoPlayerFragment.getBinding().tariffProCameraView;
                    Intrinsics.checkNotNullExpressionValue(viewTariffProCameraView2, "tariffProCameraView");
                    viewTariffProCameraView2.setVisibility(8);
                    cameraVideoPlayerFragment.getBinding().onlineButton.setEnabled(true);
                    cameraVideoPlayerFragment.getBinding().dateButton.setEnabled(true);
                    cameraVideoPlayerFragment.getBinding().pauseButton.setEnabled(true);
                    cameraVideoPlayerFragment.getBinding().playPreventEventButton.setEnabled(true);
                    cameraVideoPlayerFragment.getBinding().playSecondEventButton.setEnabled(true);
                    cameraVideoPlayerFragment.getBinding().fullscreenButton.setEnabled(true);
                    cameraVideoPlayerFragment.getBinding().playerView.setOnTariffProClick(null);
                    Activity activity = (Activity) observer1.activity;
                    if (activity != null) {
                        // An IllegalStateException from setRequestedOrientation is swallowed so
                        // the rest of the state change still completes.
                        try {
                            activity.setRequestedOrientation(-1);
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // Resetting the observer's stored orientation keeps it matching the
                    // unspecified orientation, even when no activity is attached.
                    observer1.orientation = -1;
                } else {
                    // RestrictedAccess is the last accepted state; any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (!(tariffState instanceof RestrictedAccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    RestrictedAccess restrictedAccess = (RestrictedAccess) tariffState;
                    Timestamp startPosition = restrictedAccess.startPosition;
                    // A given start position becomes startTimeMillis, the base passed to later
                    // getCurrentTime calls.
                    if (startPosition != null) {
                        cameraVideoPlayerFragment.startTimeMillis = startPosition.millis;
                    }
                    cameraVideoPlayerFragment.getBinding().playerView.setOnTariffProClick(new PlayerFragmentAction(cameraVideoPlayerFragment, 8));
                    cameraVideoPlayerFragment.getBinding().playerView.setTariffProRequired(true);
                    // Only fullscreen is disabled here; the other controls keep their current
                    // state, unlike in the pro-required branch.
                    cameraVideoPlayerFragment.getBinding().fullscreenButton.setEnabled(false);
                    observer1.restrict();
                    CameraPlayerViewModel viewModel = cameraVideoPlayerFragment.getViewModel();
                    // A seek is marked pending, and any earlier seek job is cancelled before a new
                    // one toward restrictedAccess.value is launched, so seeks are not left running
                    // side by side.
                    viewModel.isSeekPending = true;
                    Job seekJob = viewModel.seekJob;
                    if (seekJob != null) {
                        seekJob.cancel(null);
                    }
                    viewModel.seekJob = Intrinsics.launch(CoroutineScopeHelper.getViewModelScope(viewModel), null, null, new SeekCoroutine(viewModel, restrictedAccess.value, null), 3);
                }
                break;
            case 11:
                String featureName = (String) obj;
                KProperty[] kPropertyArr9 = CameraVideoPlayerFragment.delegatedProperties;
                CameraPlayerViewModel viewModel2 = cameraVideoPlayerFragment.getViewModel();
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(featureName, "featureName");
                // Kind 11 records the selected feature through a view-model coroutine. It then
                // immediately shows the video presentation dialog in the child fragment manager,
                // with the feature name as its argument and fragment action kind 9 as its close
                // callback.
                Intrinsics.launch(CoroutineScopeHelper.getViewModelScope(viewModel2), null, null, new FeatureCoroutine(viewModel2, null, featureName), 3);
                ComparisonViewModel comparisonViewModel = cameraVideoPlayerFragment.getComparisonViewModel();
                PlayerFragmentAction presentationCloseAction = new PlayerFragmentAction(cameraVideoPlayerFragment, 9);
                comparisonViewModel.getClass();
                VideoPresentationDialogFragment presentationDialog = new VideoPresentationDialogFragment();
                presentationDialog.onClose = presentationCloseAction;
                presentationDialog.setArguments(SharedUtils.bundleOf(new Pair("selected_feature_name", featureName)));
                presentationDialog.show(cameraVideoPlayerFragment.getChildFragmentManager(), "VideoPresentationDialogFragment");
                break;
            case 12:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr10 = CameraVideoPlayerFragment.delegatedProperties;
                // Kind 12 enables or disables the timeline.
                cameraVideoPlayerFragment.getBinding().timelineView.setEnabled(zBooleanValue);
                break;
            case 13:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr11 = CameraVideoPlayerFragment.delegatedProperties;
                // Kind 13 sets whether the timeline follows the cursor.
                cameraVideoPlayerFragment.getBinding().timelineView.followCursor = zBooleanValue2;
                break;
            case 14:
                TimelineEvents timelineEvents = (TimelineEvents) obj;
                KProperty[] kPropertyArr12 = CameraVideoPlayerFragment.delegatedProperties;
                TimelineView timelineView = cameraVideoPlayerFragment.getBinding().timelineView;
                List list2 = timelineEvents.movementEvents;
                timelineView.getClass();
                Intrinsics.checkNotNullParameter(list2, "movementEvents");
                List intervals = timelineEvents.recordOffEvents;
                Intrinsics.checkNotNullParameter(intervals, "recordOffEvents");
                // Kind 14 replaces both event lists and redraws once. Neither list may be null, or
                // checkNotNullParameter throws.
                timelineView.movementEvents = list2;
                timelineView.recordOffEvents = intervals;
                timelineView.invalidate();
                break;
            case 15:
                TimelineState timelineState = (TimelineState) obj;
                // Kind 15 reacts only to a loaded timeline; other timeline states leave everything
                // unchanged.
                if (timelineState instanceof TimelineLoaded) {
                    TimelineLoaded loaded = (TimelineLoaded) timelineState;
                    KProperty[] kPropertyArr13 = CameraVideoPlayerFragment.delegatedProperties;
                    // The zone offset is kept in seekPositionMillis, which is later handed to the
                    // timeline and to the time label.
                    cameraVideoPlayerFragment.seekPositionMillis = loaded.timeZoneOffset;
                    TimelineView timelineView2 = cameraVideoPlayerFragment.getBinding().timelineView;
                    long j = loaded.startMillis;
                    long j2 = loaded.endMillis;
                    // The visible range is updated only when start is not after end. For example,
                    // start 2000 with end 1000 keeps the previous range and skips the redraw,
                    // while equal values are accepted.
                    if (Intrinsics.compare(j, j2) > 0) {
                        timelineView2.getClass();
                    } else {
                        timelineView2.rangeStart = j;
                        timelineView2.rangeEnd = j2;
                        timelineView2.invalidate();
                    }
                    // The cursor position comes from the player connection state. It is null when
                    // the player is initial or released, startTimeMillis while preparing, and the
                    // wall clock while live. Otherwise it is the player's current time measured
                    // from startTimeMillis. Paused and stopped players use lastInteractionMillis
                    // when the fragment is not visible to the user. An error state uses the wall
                    // clock while the pro tariff is required.
                    PlayerState playerState = cameraVideoPlayerFragment.connectionState;
                    Timestamp cursorPosition;
                    if ((playerState instanceof PlayerInitial) || (playerState instanceof PlayerReleased)) {
                        cursorPosition = null;
                    } else if (playerState instanceof PlayerPreparing) {
                        cursorPosition = new Timestamp(cameraVideoPlayerFragment.startTimeMillis);
                    } else if ((playerState instanceof PlayerLive) || (playerState instanceof PlayerLiveBuffering)) {
                        cursorPosition = new Timestamp(System.currentTimeMillis());
                    } else if (playerState instanceof PlayerPaused) {
                        cursorPosition = new Timestamp(cameraVideoPlayerFragment.isVisibleToUser ? cameraVideoPlayerFragment.getBinding().playerView.getCurrentTime(cameraVideoPlayerFragment.startTimeMillis) : cameraVideoPlayerFragment.lastInteractionMillis);
                    } else if (playerState instanceof PlayerSeeking) {
                        // A present seek target first replaces startTimeMillis, so the current
                        // time is measured from that target.
                        Timestamp seekTarget = ((PlayerSeeking) playerState).position;
                        if (seekTarget != null) {
                            cameraVideoPlayerFragment.startTimeMillis = seekTarget.millis;
                        }
                        cursorPosition = new Timestamp(cameraVideoPlayerFragment.getBinding().playerView.getCurrentTime(cameraVideoPlayerFragment.startTimeMillis));
                    } else if (playerState instanceof PlayerPlaying) {
                        cursorPosition = new Timestamp(cameraVideoPlayerFragment.getBinding().playerView.getCurrentTime(cameraVideoPlayerFragment.startTimeMillis));
                    } else if (playerState instanceof PlayerStopped) {
                        cursorPosition = new Timestamp(cameraVideoPlayerFragment.isVisibleToUser ? cameraVideoPlayerFragment.getBinding().playerView.getCurrentTime(cameraVideoPlayerFragment.startTimeMillis) : cameraVideoPlayerFragment.lastInteractionMillis);
                    } else if (playerState instanceof PlayerError) {
                        cursorPosition = new Timestamp(cameraVideoPlayerFragment.rotationState instanceof TariffProRequired ? System.currentTimeMillis() : cameraVideoPlayerFragment.getBinding().playerView.getCurrentTime(cameraVideoPlayerFragment.startTimeMillis));
                    } else {
                        if (!(playerState instanceof PlayerCompleted)) {
                            // Completed is the last accepted state; any other subtype throws
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        cursorPosition = new Timestamp(cameraVideoPlayerFragment.getBinding().playerView.getCurrentTime(cameraVideoPlayerFragment.startTimeMillis));
                    }
                    cameraVideoPlayerFragment.getBinding().timelineView.setTimeZoneOffset_dABx1Qc(cameraVideoPlayerFragment.seekPositionMillis);
                    // With a known cursor, the timeline cursor, the view model's last position and
                    // the time label all receive the same millisecond value.
                    if (cursorPosition != null) {
                        TimelineView timelineView3 = cameraVideoPlayerFragment.getBinding().timelineView;
                        long j3 = cursorPosition.millis;
                        timelineView3.setCursorValue_dABx1Qc(j3);
                        CameraPlayerViewModel viewModel3 = cameraVideoPlayerFragment.getViewModel();
                        viewModel3.getClass();
                        viewModel3.lastPosition = new Timestamp(j3);
                        cameraVideoPlayerFragment.layoutHelper.getClass();
                        PlayerLayoutHelper.updateTimeLabel(cameraVideoPlayerFragment.getBinding(), cameraVideoPlayerFragment.seekPositionMillis, j3);
                    }
                    View root2 = cameraVideoPlayerFragment.getBinding().progressTimelineView.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    // The timeline progress view stays visible (0) only while the cursor is
                    // unknown and is hidden (8) once a position exists. The coroutine below passes
                    // the same flag to the view model.
                    root2.setVisibility(cursorPosition != null ? 8 : 0);
                    CameraPlayerViewModel viewModel4 = cameraVideoPlayerFragment.getViewModel();
                    viewModel4.getClass();
                    Intrinsics.launch(CoroutineScopeHelper.getViewModelScope(viewModel4), null, null, new TimelineLoadedCoroutine(viewModel4, cursorPosition != null, null), 3);
                    // TimeZone.getAvailableIDs takes a raw offset in milliseconds and returns the
                    // zone IDs with that offset. The first ID is used, or UTC when none matches,
                    // for example for an offset of 1 ms. Narrowing to int holds any offset within
                    // a day, since 86,400,000 is below 2,147,483,647.
                    String[] availableIDs = TimeZone.getAvailableIDs((int) loaded.timeZoneOffset);
                    Intrinsics.checkNotNullExpressionValue(availableIDs, "getAvailableIDs(...)");
                    String zoneIdName = (String) ArrayUtils.firstOrNull(availableIDs);
                    ZoneId zoneIdOf = ZoneId.of(zoneIdName == null ? "UTC" : zoneIdName);
                    Intrinsics.checkNotNullExpressionValue(zoneIdOf, "of(...)");
                    // Both range ends are converted to local date-times in that zone and handed to
                    // the date button's click action.
                    LocalDateTime localDateTimeOfInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(j), zoneIdOf);
                    LocalDateTime localDateTimeOfInstant2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(j2), zoneIdOf);
                    BasicMenuButton dateButton = cameraVideoPlayerFragment.getBinding().dateButton;
                    Intrinsics.checkNotNullExpressionValue(dateButton, "dateButton");
                    ButtonExtensionsKt.setOnClick(dateButton, new DatePickerAction(cameraVideoPlayerFragment, zoneIdOf, localDateTimeOfInstant, localDateTimeOfInstant2, 1));
                    break;
                }
                break;
            default:
                // Any other kind receives an Integer count of archive days, which is passed to the
                // timeline as is.
                Integer num = (Integer) obj;
                KProperty[] kPropertyArr14 = CameraVideoPlayerFragment.delegatedProperties;
                cameraVideoPlayerFragment.getBinding().timelineView.setAvailableArchiveDays(num);
                break;
        }
        return unit;
    }
}
