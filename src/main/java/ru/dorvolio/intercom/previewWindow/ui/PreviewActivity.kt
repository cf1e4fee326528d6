/*
 * Shows a camera, a door controller or both for one place. It reads ids from the launching intent
 * and passes them to PreviewViewModel. For each view state the model emits, it fills the layout's
 * containers with tagged fragments: video, timeline, calendar, event controls, slideshow and an
 * open button. The child fragments call back through the router interfaces the activity
 * implements. Those callbacks either change views and window flags directly or forward the change
 * to the view model, whose LiveData the activity observes. Each fragment is added only when its
 * tag is not already in the fragment manager, so repeated emissions and recreation do not stack
 * duplicates.
 */
package ru.dorvolio.intercom.previewWindow.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.google.android.play.core.review.ReviewManagerFactory
import com.zenlera.smarthome.R
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.preview_activity.*
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.keepRatingShown
import ru.dorvolio.intercom.domphone.openButtonFragment.IOpenButtonRouter
import ru.dorvolio.intercom.domphone.openButtonFragment.ui.OpenButtonFragment
import ru.dorvolio.intercom.domphone.slideShowFragment.SlideShowFragment
import ru.zenriria.cameras.calendarFragment.ui.CalendarFragment
import ru.zenriria.cameras.events.ui.eventButton.IVideoEventsButtonRouter
import ru.zenriria.cameras.events.ui.eventButton.VideoEventsButtonFragmentMyHome
import ru.zenriria.cameras.events.ui.eventControls.VideoEventControlsFragment
import ru.zenriria.cameras.loadingProgressFragment.ui.LoadingProgressFragment
import ru.zenriria.cameras.onlineFragment.ui.OnlineFragmentMyHome
import ru.zenriria.cameras.openBupFragment.IOpenBupRouter
import ru.zenriria.cameras.openBupFragment.ui.OpenBupFragment
import ru.zenriria.cameras.timeLineFragment.ui.TimeLineFragment
import ru.zenriria.cameras.videoFragment.ui.IVideoRouter
import ru.zenriria.cameras.videoFragment.ui.VideoFragment
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.invisible
import ru.zenriria.core.ext.paymentAlert
import ru.zenriria.core.ext.toast
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.core.logger.Logger
import ru.zenriria.in_app_rating.domain.IShowInAppRating
import ru.zenriria.in_app_rating.domain.ITargetAction
import androidx.appcompat.app.AppCompatActivity

/**
 * The four router interfaces let the child fragments report video, archive, event-button and
 * door-opening events back to this activity. Some of these calls arrive through runOnUiThread, so
 * they may be made from a background thread.
 */
class PreviewActivity : AppCompatActivity(),
    IVideoRouter,
    IVideoEventsButtonRouter,
    IOpenBupRouter,
    IOpenButtonRouter {

    /**
     * Resolved lazily through Koin, so it is bound to this activity's ViewModel store. The same
     * instance therefore survives a configuration change while the fragments are restored.
     */
    private val previewViewModel by viewModel<PreviewViewModel>()

    /**
     * Together with the next five fields, this holds what the intent carried. The observer may
     * later overwrite the camera, place and access control ids with the non-null ones from the
     * view state. Zero stands for "not given" throughout.
     */
    private var accessControlId: Int = 0
    private var cameraId: Long = 0L
    private var entranceId: Int = 0
    private var placeId: Int = 0
    private var timestamp: Long = 0L
    private var isPrivateCamera: Boolean = false

    /**
     * Cleared when the activity is recreated from saved state. showAll then skips adding the
     * slideshow again and shows the video container instead.
     */
    private var isNewView = true
    /**
     * Held only so onDestroy can dispose the subscription and stop the review flow from being
     * launched on a finished activity.
     */
    private var ratingPrompt: Disposable? = null
    /**
     * Set by the view-state branches before showAll runs, and read again by routeToSlideshow. For
     * example, CAMERA_KD_MULTIENTRANCES sets it false, so neither path ever brings the slideshow
     * up.
     */
    private var showSlideshow = true

    companion object {
        private const val ACCESS_CONTROL_ID: String = "ACCESS_CONTROL_ID"
        private const val CAMERA_ID: String = "CAMERA_ID"
        private const val PLACE_ID: String = "PLACE_ID"
        private const val ENTRANCE_ID: String = "ENTRANCE_ID"
        private const val TIMESTAMP: String = "TIMESTAMP"
        private const val IS_PRIVATE_CAMERA: String = "IS_PRIVATE_CAMERA"

        /**
         * Every id is optional. For example, start(context, cameraId = 42L) leaves the place and
         * access-control extras null, and onCreate reads those back as 0 through the getters'
         * defaults. That still passes the check in onCreate because cameraId is 42.
         */
        fun start(
            context: Context,
            placeId: Int? = null,
            accessControlId: Int? = null,
            entranceId: Int? = null,
            cameraId: Long? = null,
            timestamp: Long? = null,
            flags: Int? = null,
            isPrivateCamera: Boolean = false,
        ) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra(ACCESS_CONTROL_ID, accessControlId)
            intent.putExtra(PLACE_ID, placeId)
            intent.putExtra(CAMERA_ID, cameraId)
            intent.putExtra(ENTRANCE_ID, entranceId)
            intent.putExtra(TIMESTAMP, timestamp)
            intent.putExtra(IS_PRIVATE_CAMERA, isPrivateCamera)
            // Flags are added only when given, so callers that start from a non-activity context
            // can pass the new-task flag themselves.
            flags?.let { intent.addFlags(it) }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preview_activity)

        // Keeps the display awake for as long as this activity's window is shown, which suits
        // watching a live video.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        entranceId = intent.getIntExtra(ENTRANCE_ID, 0)
        accessControlId = intent.getIntExtra(ACCESS_CONTROL_ID, 0)
        placeId = intent.getIntExtra(PLACE_ID, 0)
        cameraId = intent.getLongExtra(CAMERA_ID, 0L)
        timestamp = intent.getLongExtra(TIMESTAMP, 0L)
        isPrivateCamera = intent.getBooleanExtra(IS_PRIVATE_CAMERA, false)

        // With no camera, place or access control id, the view model has nothing to load, so the
        // activity closes at once. The return stops the rest of setup from running on a finishing
        // activity.
        if (accessControlId == 0 && placeId == 0 && cameraId == 0L) {
            finish()
            return
        }

        if (savedInstanceState != null) {
            isNewView = false
        }

        // The toolbar is looked up through the synthetic view accessor and checked for null, so a
        // layout without it still works and simply gets no up button.
        videoToolbar?.let {
            setSupportActionBar(videoToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // attachView must come before the observers below so the model knows which object to
        // describe. The ids passed here are still the raw intent values.
        previewViewModel.attachView(
            cameraId,
            placeId,
            accessControlId,
            entranceId,
            isPrivateCamera
        )
        // Runs on every emission, including the replay after recreation. Each branch calls helpers
        // that only add fragments missing by tag, so running a branch twice is harmless. When a
        // timestamp was passed, routeToArchive runs before the branch, which hides the slideshow
        // container and turns the open button off.
        previewViewModel.viewState.observe(this, Observer { viewState ->
            viewState?.cameraId?.let { cameraId = it }
            viewState?.placeId?.let { placeId = it }
            viewState?.accessControlId?.let { accessControlId = it }
            if (timestamp != 0L) {
                routeToArchive()
            }
            when (viewState) {
                PreviewViewState.CLOSE -> {
                    toast(ru.zenriria.domain.R.string.error_unknown_error)
                    finish()
                }
                PreviewViewState.KD -> {
                    showSlideShowOnly()
                    showOpenKD()
                    title = viewState.objectName
                }
                // showSlideshow is assigned before showAll because showAll reads it to decide
                // between adding the slideshow and revealing the video container.
                PreviewViewState.PRIVATE_CAMERA -> {
                    showSlideshow = false
                    showAll()
                    title = viewState.objectName
                }
                PreviewViewState.CAMERA -> {
                    showCameraOnly()
                    title = viewState.objectName
                }
                PreviewViewState.CAMERA_KD -> {
                    showSlideshow = true
                    showAll()
                    showOpenKD()
                    title = viewState.objectName
                }
                PreviewViewState.CAMERA_KD_MULTIENTRANCES -> {
                    showSlideshow = false
                    showAll()
                    showOpenKD()
                    title = viewState.objectName
                }
                PreviewViewState.CAMERA_BUP -> {
                    showCameraOnly()
                    showOpenBup()
                    title = viewState.objectName
                }
            }
        })
        // A null state or a null flag both count as false, so both buttons are gone until the
        // model says otherwise.
        previewViewModel.buttonsViewState.observe(this, Observer { buttonsState ->
            openFragment.visibleOrGone(buttonsState?.openButtonVisible == true)
            eventsFragment.visibleOrGone(buttonsState?.eventsButtonVisible == true)
        })
        // The loading container is looked up with a safe call, so a layout that lacks it just
        // ignores the flag. Any value other than true hides it.
        previewViewModel.isShowLoading()
            .observe(this, Observer {
                if (it == true) loadingProgressFragment?.visible()
                else loadingProgressFragment?.gone()
            })
        previewViewModel.showPaymentAlert().observe(this, Observer {
            paymentAlert(it.message, it.paymentLink)
        })
        // The store's review is asked for when a door opening meets the prompt's conditions.
        ratingPrompt = get<IShowInAppRating>().show().subscribe {
            val reviews = ReviewManagerFactory.create(this)
            reviews.requestReviewFlow().addOnSuccessListener { reviews.launchReviewFlow(this, it) }
            keepRatingShown()
        }
    }

    /**
     * Disposing first stops the rating callback from touching the activity while it is being torn
     * down.
     */
    override fun onDestroy() {
        ratingPrompt?.dispose()
        super.onDestroy()
    }

    /**
     * After recreation, the open fragments are new instances made by the fragment manager, and the
     * router set in showOpenBup or showOpenKD is not carried over. Setting it here again on each
     * resume keeps their callbacks reaching this activity. The casts hold because each tag is the
     * class name of the fragment added under it.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        (supportFragmentManager.findFragmentByTag(OpenBupFragment::class.java.name))?.also {
            (it as OpenBupFragment).router = this
        }
        (supportFragmentManager.findFragmentByTag(OpenButtonFragment::class.java.name))?.also {
            (it as OpenButtonFragment).router = this
        }

    }

    /**
     * The up arrow behaves like the back key. The result of super is still returned for every
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Used for the door-only state. It adds just the slideshow and touches no camera container.
     */
    private fun showSlideShowOnly() {
        if (supportFragmentManager.findFragmentByTag(SlideShowFragment::class.java.name) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.slideShowFragment,
                    SlideShowFragment.newInstance(placeId, accessControlId),
                    SlideShowFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * The local vals shadow the synthetic container views of the same names. That is why the
     * visible() calls come first, while those names still refer to the views. Unlike showAll, the
     * calendar and video here get only the camera id and no timestamp.
     */
    private fun showCameraOnly() {
        videoFragment.visible()
        controlsContainer.visible()
        onlineButtonsContainer.visible()

        val videoFragment =
            supportFragmentManager.findFragmentByTag(VideoFragment::class.java.name)
        val timeLineFragment =
            supportFragmentManager.findFragmentByTag(TimeLineFragment::class.java.name)
        val onlineFragment =
            supportFragmentManager.findFragmentByTag(OnlineFragmentMyHome::class.java.name)
        val calendarFragment =
            supportFragmentManager.findFragmentByTag(CalendarFragment::class.java.name)
        val eventsButtonFragment =
            supportFragmentManager.findFragmentByTag(VideoEventsButtonFragmentMyHome::class.java.name)
        val videoEventControlsFragment =
            supportFragmentManager.findFragmentByTag(VideoEventControlsFragment::class.java.name)
        val loadingProgressFragment =
            supportFragmentManager.findFragmentByTag(LoadingProgressFragment::class.java.name)

        // Each block below checks the lookup taken above. A fragment committed by an earlier call
        // is found by its tag and not replaced. commitAllowingStateLoss lets this run even after
        // state was saved, at the cost of losing the change if the activity is then killed.
        if (calendarFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.calendarFragment,
                    CalendarFragment.newInstance(cameraId),
                    CalendarFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (timeLineFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.timeControlFragment,
                    TimeLineFragment.newInstance(cameraId),
                    TimeLineFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (videoEventControlsFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.eventControlsFragment,
                    VideoEventControlsFragment.newInstance(cameraId),
                    VideoEventControlsFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (onlineFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.stateFragment,
                    OnlineFragmentMyHome.newInstance(),
                    OnlineFragmentMyHome::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (eventsButtonFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.eventsFragment,
                    VideoEventsButtonFragmentMyHome.newInstance(cameraId),
                    VideoEventsButtonFragmentMyHome::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (videoFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.videoFragment,
                    VideoFragment.newInstance(cameraId),
                    VideoFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (loadingProgressFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.loadingProgressFragment,
                    LoadingProgressFragment.newInstance(),
                    LoadingProgressFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Used for the camera-plus-door and private-camera states. It also forces the open-button
     * container visible, even though the buttons observer may hide it again later. The timestamp
     * is handed to the calendar and video fragments, and 0 means no archive moment was asked for.
     */
    private fun showAll() {
        controlsContainer.visible()
        onlineButtonsContainer.visible()
        openFragment.visible()

        val slideShowFragment =
            supportFragmentManager.findFragmentByTag(SlideShowFragment::class.java.name)
        val videoFragment =
            supportFragmentManager.findFragmentByTag(VideoFragment::class.java.name)
        val timeLineFragment =
            supportFragmentManager.findFragmentByTag(TimeLineFragment::class.java.name)
        val onlineFragment =
            supportFragmentManager.findFragmentByTag(OnlineFragmentMyHome::class.java.name)
        val calendarFragment =
            supportFragmentManager.findFragmentByTag(CalendarFragment::class.java.name)
        val eventsButtonFragment =
            supportFragmentManager.findFragmentByTag(VideoEventsButtonFragmentMyHome::class.java.name)
        val videoEventControlsFragment =
            supportFragmentManager.findFragmentByTag(VideoEventControlsFragment::class.java.name)
        val loadingProgressFragment =
            supportFragmentManager.findFragmentByTag(LoadingProgressFragment::class.java.name)

        if (calendarFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.calendarFragment,
                    CalendarFragment.newInstance(cameraId, timestamp),
                    CalendarFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (timeLineFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.timeControlFragment,
                    TimeLineFragment.newInstance(cameraId),
                    TimeLineFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (videoEventControlsFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.eventControlsFragment,
                    VideoEventControlsFragment.newInstance(cameraId),
                    VideoEventControlsFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (onlineFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.stateFragment,
                    OnlineFragmentMyHome.newInstance(),
                    OnlineFragmentMyHome::class.java.name
                )
                .commitAllowingStateLoss()
        }

        // The slideshow is added only on a first creation, when showSlideshow is set and none
        // exists. In every other case the video container is revealed, so the user is never left
        // with both hidden.
        if (slideShowFragment == null && isNewView && showSlideshow) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.slideShowFragment,
                    SlideShowFragment.newInstance(placeId, accessControlId),
                    SlideShowFragment::class.java.name
                )
                .commitAllowingStateLoss()
        } else {
            // the container view, not the fragment found by tag above
            this.videoFragment.visible()
        }

        if (eventsButtonFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.eventsFragment,
                    VideoEventsButtonFragmentMyHome.newInstance(cameraId),
                    VideoEventsButtonFragmentMyHome::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (videoFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.videoFragment,
                    VideoFragment.newInstance(cameraId, timestamp),
                    VideoFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (loadingProgressFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.loadingProgressFragment,
                    LoadingProgressFragment.newInstance(),
                    LoadingProgressFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Shares the openFragment container with the door button, and the router is set before commit
     * so the fragment can call back from its first callbacks. onResumeFragments sets the router
     * again after recreation.
     */
    private fun showOpenBup() {
        if (supportFragmentManager.findFragmentByTag(OpenBupFragment::class.java.name) == null) {
            val fragment = OpenBupFragment.newInstance(cameraId)
            fragment.router = this@PreviewActivity
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.openFragment,
                    fragment,
                    OpenBupFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Takes the place and access-control ids, which at this point may already have been replaced
     * by the ones from the view state.
     */
    private fun showOpenKD() {
        if (supportFragmentManager.findFragmentByTag(OpenButtonFragment::class.java.name) == null) {
            val fragment = OpenButtonFragment.newInstance(placeId, accessControlId)
            fragment.router = this@PreviewActivity
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.openFragment,
                    fragment,
                    OpenButtonFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Falls back to a fixed text when the throwable has no message, so the toast is never empty.
     */
    override fun routeToError(errorThrowable: Throwable) {
        toast(errorThrowable.message ?: "ERROR")
    }

    /**
     * Called once video is playing: it swaps the slideshow container for the video and removes the
     * slideshow fragment, so it no longer keeps running behind the video. The local val shadows
     * the synthetic slideShowFragment view, which was used just before it.
     */
    override fun videoLoaded() {
        runOnUiThread {
            slideShowFragment.invisible()
            videoFragment.visible()
            val slideShowFragment =
                supportFragmentManager.findFragmentByTag(SlideShowFragment::class.java.name)
            slideShowFragment?.let {
                it.onPause()
                supportFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Adds the fullscreen flag and clears the forced-non-fullscreen one, then hides the toolbar
     * and both control rows. routeToExitFullScreen does the exact reverse.
     */
    override fun routeToFullScreen() {
        runOnUiThread {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            videoToolbar?.gone()
            controlsContainer.gone()
            onlineButtonsContainer.gone()
        }
    }

    override fun routeToExitFullScreen() {
        runOnUiThread {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            videoToolbar?.visible()
            controlsContainer.visible()
            onlineButtonsContainer.visible()
        }
    }

    /**
     * Brings the slideshow back over the video only when both the place and access control ids are
     * known and the current state allows a slideshow. In the camera-only and multi-entrance
     * states, it does nothing.
     */
    override fun routeToSlideshow() {
        runOnUiThread {
            if (accessControlId != 0 && placeId != 0 && showSlideshow) {
                slideShowFragment.visible()
                videoFragment.invisible()
                if (supportFragmentManager.findFragmentByTag(SlideShowFragment::class.java.name) == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.slideShowFragment,
                            SlideShowFragment.newInstance(placeId, accessControlId),
                            SlideShowFragment::class.java.name
                        )
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The result is passed on to the events button fragment, if one is attached, after the
     * activity's own handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentByTag(VideoEventsButtonFragmentMyHome::class.java.name)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The metric is keyed by the access control id when one is known, and otherwise by the camera
     * id. The open button is then turned off through the view model and the slideshow container
     * hidden. The onCreate observer also calls this on every emission when a timestamp was given.
     */
    override fun routeToArchive() {
        when {
            accessControlId != 0 -> Logger.log(
                Logger.Tag.METRICS, "message" to "8", "access control id" to accessControlId.toString()
            )
            else -> Logger.log(
                Logger.Tag.METRICS, "message" to "8", "camera id" to cameraId.toString()
            )
        }
        previewViewModel.openButtonState(false)
        slideShowFragment.invisible()
    }

    /**
     * Goes through the view model rather than the view, so buttonsViewState stays the single
     * source of the open button's visibility.
     */
    override fun routeToOnline() {
        previewViewModel.openButtonState(true)
    }

    /**
     * Like showEventsButton, this only updates the model. The buttons observer in onCreate then
     * shows or hides the eventsFragment container.
     */
    override fun hideEventsButton() {
        previewViewModel.eventsButtonVisible(false)
    }

    override fun showEventsButton() {
        previewViewModel.eventsButtonVisible(true)
    }

    /**
     * Logs a metric entry for the attempt, keyed by camera id.
     */
    override fun tryingToOpenBup(cameraId: Long) {
        Logger.log(Logger.Tag.METRICS,
            "message" to "3",
            "cameraId" to cameraId.toString()
        )
    }

    /**
     * Opening errors from either kind of open button go to the view model's onError.
     */
    override fun openBupError(cameraId: Long, throwable: Throwable) {
        previewViewModel.onError(throwable)
    }

    override fun openBupSuccessfull(cameraId: Long) {
    }

    /**
     * Logs the same metric message as tryingToOpenBup, keyed by access control id instead of
     * camera id.
     */
    override fun tryingToOpenButton(accessControlId: Int) {
        Logger.log(Logger.Tag.METRICS,
            "message" to "3",
            "access control id" to accessControlId.toString()
        )
    }

    override fun openButtonError(accessControlId: Int, throwable: Throwable) {
        previewViewModel.onError(throwable)
    }

    /**
     * A new ITargetAction is taken from Koin at each success, and its execute() is called.
     */
    override fun openButtonSuccessfull(accessControlId: Int) {
        get<ITargetAction>().execute()
    }
}
