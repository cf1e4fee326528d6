/*
 * Shows video for the camera id and optional timestamp carried by the Intent that start builds,
 * and assembles the screen from tagged fragments. onCreate reads those extras, takes the title
 * from the selected place's camera list and binds views to ArchiveViewModel's loading and
 * event-player LiveData. onResumeFragments adds each fragment only when its tag is absent, so
 * existing ones are reused. Fragments call back through the router interfaces to toggle full
 * screen, reveal the video and show or hide the events button or event player; the player's
 * visibility goes through the view model.
 */
package ru.dorvolio.intercom.previewWindow.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.archive_activity.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.cameras.events.ui.eventButton.IVideoEventsButtonRouter
import ru.zenriria.cameras.events.ui.eventButton.VideoEventsButtonFragmentMyHome
import ru.zenriria.cameras.events.ui.eventControls.VideoEventControlsFragment
import ru.zenriria.cameras.events.ui.eventPlayer.EventPlayerFragment
import ru.zenriria.cameras.events.ui.eventPlayer.IEventPlayerRouter
import ru.zenriria.cameras.loadingProgressFragment.ui.LoadingProgressFragment
import ru.zenriria.cameras.onlineFragment.ui.OnlineFragmentMyHome
import ru.zenriria.cameras.videoFragment.ui.IVideoRouter
import ru.zenriria.cameras.videoFragment.ui.VideoFragment
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone

class ArchiveActivity : AppCompatActivity(), IVideoRouter, IEventPlayerRouter, IVideoEventsButtonRouter {

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"
        private const val TIMESTAMP = "TIMESTAMP"

        /**
         * An omitted cameraId reaches onCreate as 0, which makes the activity finish.
         */
        fun start(
            context: Context,
            cameraId: Long? = null,
            timestamp: Long? = null,
            flags: Int? = null
        ) {
            val intent = Intent(context, ArchiveActivity::class.java)
            intent.putExtra(CAMERA_ID, cameraId)
            intent.putExtra(TIMESTAMP, timestamp)
            // Flags are added only when given; otherwise the Intent keeps its defaults.
            flags?.let {
                intent.addFlags(it)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Koin creates this lazily and scopes it to the activity, so it survives configuration
     * changes.
     */
    private val archiveViewModel: ArchiveViewModel by viewModel()

    private val storage by inject<Storage>()
    /**
     * Filled from the extras in onCreate, where 0 means absent.
     */
    private var cameraId: Long = 0L
    private var timestamp: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.archive_activity)
        // Keeps the display awake while this screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Empty handler: the container intercepts clicks
        controlsContainer.onClick { }

        cameraId = intent.getLongExtra(CAMERA_ID, 0L)
        timestamp = intent.getLongExtra(TIMESTAMP, 0L)
        // finish() does not return, so the rest of onCreate still runs with cameraId 0.
        if (cameraId == 0L) finish()
        // Both here and in the full-screen routes, the toolbar is used only when it exists, so
        // layouts without it still work.
        if (videoToolbar != null) {
            setSupportActionBar(videoToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Compares the string externalCameraId with cameraId as text; for example, cameraId 42
        // matches "42". If there is no place, no cameras or no match, the title is empty.
        val currentCameraName = storage.selectedPlace?.place?.cameras
            ?.firstOrNull { it.externalCameraId == cameraId.toString() }?.name
        title = currentCameraName ?: ""

        // Observers follow the activity lifecycle, so updates stop once it is destroyed.
        archiveViewModel.isVisibleEventPlayer().observe(this, Observer { isVisible ->
            eventPlayerFragment.visibleOrGone(isVisible)
        })

        // Comparing with true treats a null value as "hide".
        archiveViewModel.isShowLoading().observe(this, Observer { isShowLoading ->
            if (isShowLoading == true) {
                loadingProgressFragment?.visible()
            } else {
                loadingProgressFragment?.gone()
            }
        })
    }

    /**
     * The Up arrow acts as Back, and the result still comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every resume, after fragments resume. The tag checks keep it from adding duplicates.
     * commitAllowingStateLoss avoids an exception if state was already saved, but such a
     * transaction can be lost on restore.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        // Each tag is the fragment's class name, matching the tag passed to replace below.
        val videoFragment = supportFragmentManager.findFragmentByTag(VideoFragment::class.java.name)
        val onlineFragment        = supportFragmentManager.findFragmentByTag(OnlineFragmentMyHome::class.java.name)
        val eventsButtonFragment  = supportFragmentManager.findFragmentByTag(VideoEventsButtonFragmentMyHome::class.java.name)
        val eventControlsFragment = supportFragmentManager.findFragmentByTag(VideoEventControlsFragment::class.java.name)
        val eventPlayerFragment   = supportFragmentManager.findFragmentByTag(EventPlayerFragment::class.java.name)
        val progressFragment      = supportFragmentManager.findFragmentByTag(LoadingProgressFragment::class.java.name)

        if (eventPlayerFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.eventPlayerFragment, EventPlayerFragment.newInstance(), EventPlayerFragment::class.java.name)
                .commitAllowingStateLoss()
        }

        // The controls and video fragments get both cameraId and timestamp; the events button gets
        // only cameraId.
        if (eventControlsFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.eventControlsFragment,
                    VideoEventControlsFragment.newInstance(cameraId, timestamp),
                    VideoEventControlsFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        if (onlineFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.onlineFragment, OnlineFragmentMyHome.newInstance(), OnlineFragmentMyHome::class.java.name)
                .commitAllowingStateLoss()
        }

        if (eventsButtonFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.eventsFragment, VideoEventsButtonFragmentMyHome.newInstance(cameraId), VideoEventsButtonFragmentMyHome::class.java.name)
                .commitAllowingStateLoss()
        }

        if (videoFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.videoFragment, VideoFragment.newInstance(cameraId, timestamp), VideoFragment::class.java.name)
                .commitAllowingStateLoss()
        }

        if (progressFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.loadingProgressFragment, LoadingProgressFragment.newInstance(), LoadingProgressFragment::class.java.name)
                .commitAllowingStateLoss()
        }
    }

    override fun routeToSlideshow() {

    }

    override fun routeToOnline() {

    }

    override fun routeToError(error: Throwable) {

    }

    override fun routeToArchive() {

    }

    /**
     * runOnUiThread lets callers on any thread reach the views. This hides the toolbar, controls,
     * online and events panes, leaving the video and event player visible.
     */
    override fun routeToFullScreen() {
        runOnUiThread {
            // Sets FULLSCREEN and clears FORCE_NOT_FULLSCREEN, the reverse of
            // routeToExitFullScreen, so only one of the pair stays set.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            videoToolbar?.gone()
            controlsContainer.gone()
            onlineFragment.gone()
            eventsFragment.gone()
        }
    }

    /**
     * Restores exactly the views that routeToFullScreen hid.
     */
    override fun routeToExitFullScreen() {
        runOnUiThread {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            videoToolbar?.visible()
            eventsFragment.visible()
            controlsContainer.visible()
            onlineFragment.visible()
        }
    }

    /**
     * Reveals the video container once the video fragment reports it has loaded.
     */
    override fun videoLoaded() {
        runOnUiThread {
            videoFragment.visible()
        }
    }

    /**
     * Results go only to the events button fragment, found by tag; if that fragment is absent,
     * nothing is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.findFragmentByTag(VideoEventsButtonFragmentMyHome::class.java.name)?.apply {
            onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Goes through the view model, which also updates the shared controls state; the onCreate
     * observer then hides the player view.
     */
    override fun hideEventPlayer() {
        archiveViewModel.hideEventPlayer()
    }

    override fun showEventPlayer() {
        archiveViewModel.showEventPlayer()
    }

    /**
     * Unlike the event player, this toggles the view directly and does not go through the view
     * model.
     */
    override fun hideEventsButton() {
        eventsFragment.gone()
    }

    override fun showEventsButton() {
        eventsFragment.visible()
    }

}
