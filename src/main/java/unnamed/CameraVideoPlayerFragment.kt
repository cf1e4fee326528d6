/*
 * Shows one camera's video player screen, driven by an ArchivePlayerViewModel built from the
 * fragment's arguments. O wires the player view, timeline, events list, settings menu, joystick,
 * insets and click handlers, registers two fragment-result keys, and hands 23 collector objects to
 * bX0.T. onConfigurationChanged reapplies the layout and rebuilds visibility from dayEventsState
 * and connectionState. M runs on return to resolve pending tariff access and send download
 * analytics, and N releases the player and the timer job. F unregisters the rotation observer
 * stored in O, queues watch analytics and passes both result keys to w70.K.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import androidx.core.view.isVisible
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.tariffpro.presentation.comparison.TariffComparisonActivity
import com.zenlera.smarthome.feature.videoplayer.databinding.FragmentCameraVideoPlayerBinding
import com.zenlera.smarthome.feature.videoplayer.databinding.ViewCameraEventsBinding
import com.zenlera.smarthome.feature.videoplayer.presentation.videoPlayer.adapter.VideoEventsLayoutManager
import java.util.concurrent.TimeUnit

class CameraVideoPlayerFragment : SG0(R.layout.fragment_camera_video_player), Fi {

    var isPlayerReady: Boolean = false

    var archiveMode: ArchiveMode? = null

    private val cameraId: Long by SM2.A(ArgumentInitializer(26, this))

    private val cameraType: String by SM2.A(ArgumentInitializer(27, this))

    private val cameraTitle by SM2.A(ArgumentInitializer(28, this))

    private val initialArchiveMode by SM2.A(ArgumentInitializer(25, this))

    val binding: FragmentCameraVideoPlayerBinding by PW1.q(this, FragmentCameraVideoPlayerBinding::class.java)

    val viewModel: ArchivePlayerViewModel by run {
        val parameters = VideoPlayerAction(this, 4)
        val owner = ViewModelOwnerProvider(10, this)
        SM2.z(R71.NONE, ViewModelInitializer(this, owner, parameters, 5))
    }

    val resultLauncher: LG0 = run {
        val contract = l7(5)
        R(SettingsResultCallback(2, this), contract) as LG0
    }

    val comparisonViewModel: TariffComparisonNavigator by SM2.z(R71.SYNCHRONIZED, DependencyInitializer(this, 14))

    val cameraAdapterDiffUtilCallback: EventsDiffCallback

    val orientationObserver: OrientationObserver

    /**
     * Resolves the orientation service at construction with getValue(), unlike the other delegated
     * fields, and assigns the two vals declared without initializers. The rotation-setting
     * observer gets a main-looper Handler, and lastOrientation starts at -1 before O starts
     * monitoring.
     */
    init {
        val orientationService = SM2.z(R71.SYNCHRONIZED, DependencyInitializer(this, 15))
        cameraAdapterDiffUtilCallback = EventsDiffCallback(14)
        val observer = OrientationObserver()
        observer.orientationService = orientationService.getValue() as OrientationService
        observer.lastOrientation = -1
        observer.orientationListener = OrientationChangeCallback(12, observer)
        val handler = Handler(Looper.getMainLooper())
        observer.contentObserver = RotationSettingObserver(observer, handler, 0)
        orientationObserver = observer
    }

    val layoutHelper = PlayerLayoutHelper(28)

    val eventsCache = EventsCache()

    var startTime: Long = System.currentTimeMillis()

    var position: Long = 0

    /**
     * Starts as DayEventsLoading. On phones, onConfigurationChanged shows the one events subview
     * that matches this state, so a DayEventsError shows only eventsErrorGroup.
     */
    var dayEventsState: DayEventsState = DayEventsLoading

    /**
     * Starts as ConnectionIdle. onConfigurationChanged shows controls on tablets only while this
     * is ConnectionPlaying or ConnectionPaused.
     */
    var connectionState: ConnectionState = ConnectionIdle

    var rotationState: RotationState = RotationIdle

    var stopTime: Long = System.currentTimeMillis()

    /**
     * Created once with the fragment and attached in O: playerCallback joins playerView.callbacks,
     * analyticsCallback becomes the player's analytics callback, and settingsMenuCallback becomes
     * the settings menu's callbackLayout.
     */
    val playerCallback = VideoPlayerCallback(this)

    val settingsMenuCallback = SettingsMenuCallback(14, this)

    val analyticsCallback = PlayerAnalyticsCallback(14, this)

    override fun F() {
        // Undoes the registration made in O by going through the activity stored there, then
        // clears that reference. If O never stored an activity, nothing is unregistered.
        val observer = orientationObserver
        val activity: Context? = observer.activity as Activity?
        if (activity != null) {
            activity.contentResolver?.unregisterContentObserver(observer.contentObserver as RotationSettingObserver)
        }
        observer.activity = null
        val vm = viewModel
        val session = jV.c1(vm.sessionTracker.sessions())
        // Watch analytics are queued only when jV.c1 yields a session and analytics.pendingCount
        // is above 0. The job carries that session's camera type, duration and id, and it goes to
        // AppScopes.background rather than to a scope of this fragment or its view model.
        if (session != null) {
            val analytics = vm.watchAnalytics
            val sessionCameraType = session.cameraType
            if (analytics.pendingCount > 0) {
                val scope = AppScopes.background
                val sessionCameraId = session.cameraId
                val duration = session.duration
                bX0.T(scope, null, null, WatchAnalyticsJob(sessionCameraType, duration, analytics, sessionCameraId, null), 3)
            }
        }
        w70.K(this, "download_dialog_request_key")
        w70.K(this, "request_key_from_video_player")
        // the base implementation only marks the super call as made
        D = true
    }

    /**
     * On return to the fragment, the view model's timer restarts after SEEK_DELAY_MILLIS (250 ms).
     * If edit-tariff access is granted, the flow goes to the demo when the download dialog was
     * granted. Otherwise it repeats the archive-access request at the last playback time, or goes
     * to the demo when no time is cached.
     */
    override fun M() {
        D = true
        viewModel.restartTimer(SEEK_DELAY_MILLIS)
        val vm = viewModel
        // isEditTariffAccessGranted is reset to false in both branches before navigating or
        // requesting, so this flow runs once per grant rather than on every later resume.
        if (vm.isEditTariffAccessGranted) {
            if (vm.isDownloadDialogGranted.value) {
                vm.isEditTariffAccessGranted = false

                vm.navigateToRupDemo(vm.archiveDownloadState.eventType, false)
            } else {
                vm.isEditTariffAccessGranted = false

                val cachedState = vm.lastPlaybackTime
                val eventType = PlaybackTrigger.PLAY_BUTTON
                if (cachedState != null) {
                    vm.requestDownloadArchiveAccess(
                        cachedState.millis,
                        eventType,
                        true
                    )
                } else {
                    vm.navigateToRupDemo(eventType, true)
                }
            }
        }

        // Runs on every resume, whatever the tariff branch above did. Download analytics go out
        // only when jV.c1 yields a record, lastPlaybackTime is set, and more than 10,000 ms have
        // passed since the record's timestamp. With a record at 1,000,000 and now at 1,012,000,
        // the gap is 12,000 and it sends; at 1,008,000 it does not.
        val analyticsViewModel = viewModel
        val currentTimeMillis = System.currentTimeMillis()
        // The cast throws ClassCastException if recordsContext is anything other than a
        // RecordsContext.
        val lastRecord = jV.c1((analyticsViewModel.recordsContext as RecordsContext).records.entries())
        val recordTime = if (lastRecord != null) PlaybackTime(lastRecord.timestamp) else null
        if (recordTime != null) {
            val pausedAt = analyticsViewModel.lastPlaybackTime
            if (pausedAt != null) {
                val recordStart = recordTime.millis
                if (currentTimeMillis - recordStart > TimeUnit.SECONDS.toMillis(10)) {
                    analyticsViewModel.sendDownloadAnalytics(
                        AnalyticsSource.TIMELINE,
                        recordStart,
                        currentTimeMillis,
                        pausedAt.millis
                    )
                }
            }
        }
    }

    override fun N() {
        binding.playerView.release()
        // Skipped when timerJob is null. M calls restartTimer again on the next resume.
        viewModel.timerJob?.b(null)
        D = true
    }

    override fun O(view: View, savedInstanceState: Bundle?) {
        val activity = m()
        if (activity != null) {
            StatusBarStateManager.hideFullScreenState(activity)
        }
        eV1.o(binding.toolBar, ToolbarInsetsListener(29))
        eV1.o(binding.openDoorButton, InsetsListener(0))
        eV1.o(binding.settingsMenuLayout, InsetsListener(1))
        binding.progressTimelineView.root.isVisible = true

        val context = S()
        val observer = orientationObserver
        // The activity is stored before startMonitoring runs, and F unregisters through this same
        // reference. The registration watches only the accelerometer_rotation setting URI itself,
        // not its descendants.
        observer.activity = context
        observer.startMonitoring()
        val uri: Uri = Settings.System.getUriFor("accelerometer_rotation")
        context.contentResolver.registerContentObserver(uri, false, observer.contentObserver as RotationSettingObserver)

        val openDoorButton = binding.openDoorButton
        val openDoorContent = OpenDoorButtonContent(this, 1)
        openDoorButton.setContent(CX(238027720, openDoorContent, true))

        val vm = viewModel
        // O and onConfigurationChanged both send TabletModeUpdate, so the view model receives the
        // current isTablet value after each configuration change.
        val isTablet = DeviceUtils.isTablet(T())
        bX0.T(dY0.q0(vm), null, null, TabletModeUpdate(vm, isTablet, null), 3)

        val layoutContext: Context = T()
        val window: Window = S().window
        val currentBinding = binding
        val videoWidth = binding.playerView.videoWidth
        val videoHeight = binding.playerView.videoHeight
        // Uses the player's current video width and height. onConfigurationChanged repeats this
        // call with the window as it is after the change.
        layoutHelper.applyLayout(layoutContext, window, currentBinding, videoWidth, videoHeight)

        val playerView = binding.playerView
        playerView.callbacks.add(playerCallback)
        binding.playerView.setAnalyticsCallback(analyticsCallback)

        val timelineView = binding.timelineView
        val positionListener = TimelinePositionListener(13, this)
        timelineView.onPositionChanged = positionListener

        ClickExtensions.setOnClick(binding.fullscreenButton, VideoPlayerAction(this, 5))
        ClickExtensions.setOnClick(binding.toolBar.leftButton, VideoPlayerAction(this, 6))
        ClickExtensions.setOnClick(binding.toolBar.rightButton, VideoPlayerAction(this, 7))
        ClickExtensions.setOnClick(binding.playPreventEventButton, VideoPlayerAction(this, 0))
        ClickExtensions.setOnClick(binding.playSecondEventButton, VideoPlayerAction(this, 1))

        // F passes these same two key strings to w70.K, so a key renamed here must be renamed
        // there too.
        val videoPlayerResultHandler = FragmentResultHandler(this, 1)
        q().d0("request_key_from_video_player", this, ResultListenerAdapter(videoPlayerResultHandler, 4))
        val downloadResultHandler = FragmentResultHandler(this, 0)
        q().d0("download_dialog_request_key", this, ResultListenerAdapter(downloadResultHandler, 4))

        bX0.T(Z60.t(this), null, null, CameraStateCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, PlayerStateCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, ConnectErrorCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, NetworkEventCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, InitialCameraCollector(this, null, this), 3)

        val playbackCameraId = cameraId
        // Matching is case-sensitive: "NEIGHBOR", "PERSONAL" and "GENERAL" pick their
        // PlaybackCameraType, and any other string, such as "personal" or an empty one, falls to
        // KD.
        val playbackCameraType = when (cameraType) {
            "NEIGHBOR" -> PlaybackCameraType.NEIGHBOR_CAMERA
            "PERSONAL" -> PlaybackCameraType.PERSONAL_CAMERA
            "GENERAL" -> PlaybackCameraType.GENERAL_CAMERA
            else -> PlaybackCameraType.KD
        }
        binding.playerView.setup(CameraPlaybackParams(playbackCameraId, playbackCameraType))

        bX0.T(Z60.t(this), null, null, FullscreenCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, TimeBarsCollector(this, null, this), 3)

        val eventsViewModel = viewModel
        // Event-row taps go to the view model's clickOnEventInList, and download taps go to this
        // fragment's clickOnDownloadEvent. Both references give the method name and signature as
        // strings.
        val onEventClick = EventFunctionReference(
            1, eventsViewModel, ArchivePlayerViewModel::class.java, "clickOnEventInList",
            "clickOnEventInList(Lcom/zenlera/smarthome/feature/videoplayer/presentation/entity/EventUi;)V", 0, 12
        )
        val onDownloadClick = EventFunctionReference(
            1, this, CameraVideoPlayerFragment::class.java, "clickOnDownloadEvent",
            "clickOnDownloadEvent(Lcom/zenlera/smarthome/feature/videoplayer/presentation/entity/EventUi;)V", 0, 13
        )
        val adapterCallback = EventsAdapterCallback(6, this)
        // This same adapter instance is handed to EventsListCollector below.
        val leftEventAdapter = ArchivePlayerAdapter(onEventClick, onDownloadClick, adapterCallback)

        binding.cameraEventsView.events.i(EventsItemDecoration(6))
        val events = binding.cameraEventsView.events
        T()
        events.layoutManager = VideoEventsLayoutManager(1, false)
        binding.cameraEventsView.events.adapter = leftEventAdapter

        bX0.T(Z60.t(this), null, null, EventsListCollector(this, null, this, leftEventAdapter), 3)
        bX0.T(Z60.t(this), null, null, DayEventsCollector(this, null, this), 3)
        // A new MV1 is made on each view creation and is shared only with PositionCollector.
        val positionRef = MV1()
        bX0.T(Z60.t(this), null, null, PositionCollector(this, null, this, positionRef), 3)
        bX0.T(Z60.t(this), null, null, JoystickVisibilityCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, ArchiveViewStateCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, DismissCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, PlayerPositionCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, ConnectionStateCollector(this, null, this), 3)

        val settingsMenuLayout = binding.settingsMenuLayout
        settingsMenuLayout.setFragmentManager(n())
        settingsMenuLayout.callbackLayout = settingsMenuCallback

        bX0.T(Z60.t(this), null, null, SettingsMenuCollector(this, null, this), 3)

        val controlsBinding = binding
        // Six controls start hidden before ControlsVisibilityCollector, which receives this same
        // binding, is passed to bX0.T. The names this.settingsMenuLayout and this.openDoorButton
        // address the binding's views, since the earlier locals of the same name would otherwise
        // be chosen.
        with(controlsBinding) {
            timelineGroup.isVisible = false
            this.settingsMenuLayout.isVisible = false
            joystickView.isVisible = false
            fullscreenButton.isVisible = false
            this.openDoorButton.isVisible = false
            toolBar.rightButton.isVisible = false
        }

        bX0.T(Z60.t(this), null, null, ControlsVisibilityCollector(this, null, this, controlsBinding), 3)
        bX0.T(Z60.t(this), null, null, RotationStateCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, TariffEventCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, DownloadStateCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, LogoAnimationCollector(this, null, this), 3)
        bX0.T(Z60.t(this), null, null, OpenDoorCollector(this, null, this), 3)

        DeviceUtils.bindJoystick(binding.joystickView, viewModel)

        ClickExtensions.setOnClick(binding.closeButton, VideoPlayerAction(this, 2))

        ClickExtensions.setOnClick(binding.eventsTabletButton, VideoPlayerAction(this, 3))
    }

    fun hideLogoAnimation() {
        val logoAnimationView = binding.logoAnimationView
        // Does nothing when the logo view is already hidden. Otherwise alpha fades to 0 over 300
        // ms, and HideViewAction runs at the end.
        if (logoAnimationView.isVisible) {
            logoAnimationView.animate().alpha(0f).setDuration(300L)
                .withEndAction(HideViewAction(8, logoAnimationView))
        }
    }

    fun showControls() {
        // onConfigurationChanged calls this only on tablets that are playing or paused.
        bX0.T(Z60.t(this), null, null, ShowControlsJob(this, null, this), 3)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        D = true
        val context: Context = T()
        val window: Window = S().window
        val currentBinding = binding
        val videoWidth = binding.playerView.videoWidth
        val videoHeight = binding.playerView.videoHeight
        layoutHelper.applyLayout(context, window, currentBinding, videoWidth, videoHeight)

        val eventsContext: Context = T()
        val eventsBinding = binding
        val state = dayEventsState
        val cameraEventsView: ViewCameraEventsBinding = eventsBinding.cameraEventsView
        // Tablets hide all four events subviews whatever the state. Phones show the one that
        // matches dayEventsState, and a state of none of the four types leaves all of them hidden.
        if (DeviceUtils.isTablet(eventsContext)) {
            cameraEventsView.noEventsView.isVisible = false
            cameraEventsView.eventsErrorGroup.isVisible = false
            cameraEventsView.events.isVisible = false
            cameraEventsView.eventsProgressView.root.isVisible = false
        } else {
            cameraEventsView.noEventsView.isVisible = state is DayEventsEmpty
            cameraEventsView.eventsErrorGroup.isVisible = state is DayEventsError
            cameraEventsView.events.isVisible = state is DayEventsLoaded
            cameraEventsView.eventsProgressView.root.isVisible = state is DayEventsLoading
        }

        val vm = viewModel
        val isTablet = DeviceUtils.isTablet(T())
        bX0.T(dY0.q0(vm), null, null, TabletModeUpdate(vm, isTablet, null), 3)

        val currentConnectionState = connectionState
        // Only tablets that are playing or paused get showControls. A phone, or a tablet in
        // ConnectionIdle, goes to hideLogoAnimation, so a phone rotated mid-playback fades the
        // logo rather than showing controls.
        val isNeedToShowControls =
            currentConnectionState is ConnectionPlaying || currentConnectionState is ConnectionPaused
        if (DeviceUtils.isTablet(T()) && isNeedToShowControls) {
            showControls()
        } else {
            hideLogoAnimation()
        }
    }

    companion object {
        const val SEEK_DELAY_MILLIS = 250L

        @JvmStatic
        fun handleTariffEvent(fragment: CameraVideoPlayerFragment, event: TariffEvent) {
            if (event is OpenTariffComparison) {
                fragment.comparisonViewModel
                val flags = ArrayList<Number>()
                val extras = ArrayList<lE1>()
                val context: Context = fragment.T()
                val intent = Intent(context, TariffComparisonActivity::class.java)
                for (flag in flags) {
                    intent.addFlags(flag.toInt())
                }
                val pairs = extras.toTypedArray()
                intent.putExtras(NG2.o(*pairs))
                fragment.Y(intent)
            } else {
                if (event !is ShowTariffMessage) {
                    throw NoWhenBranchMatchedException()
                }
                MessageExtensions.showMessage(fragment, event.message)
                val vm = fragment.viewModel
                bX0.T(dY0.q0(vm), null, null, TariffMessageShownJob(vm, null), 3)
            }
        }
    }
}
