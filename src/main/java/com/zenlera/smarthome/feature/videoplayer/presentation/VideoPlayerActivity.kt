/*
 * Opens the camera video player for one camera, keeping the screen on and closing on back. It
 * reads the camera id, camera type, trigger source and start time from the launching intent. It
 * finishes at once when the id is missing or the type is not a ControlDeviceType name. Otherwise
 * it passes those values through AnalyticsParamGetter.createArguments and addFragment, which
 * places CameraVideoPlayerFragment in fragmentContainer under the tag VideoPlayerFragment.
 */
package com.zenlera.smarthome.feature.videoplayer.presentation

import android.os.Bundle
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback

import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.videoplayer.databinding.ActivityVideoPlayerBinding

import unnamed.AnalyticsParamGetter
import unnamed.BaseActivity
import unnamed.CameraVideoPlayerFragment
import unnamed.ControlDeviceType
import unnamed.VideoPlayerViewModel
import unnamed.viewBinding
import unnamed.viewModel

class VideoPlayerActivity : BaseActivity(R.layout.activity_video_player) {

    private val binding by viewBinding(ActivityVideoPlayerBinding::bind)

    private val analyticsParamGetter = AnalyticsParamGetter()

    /**
     * The as? cast makes a missing or non-Long extra null; start_timestamp is read the same way.
     */
    private val cameraLocalId: Long? by lazy { intent.extras?.get("camera_local_id") as? Long }
    private val cameraType: String? by lazy { intent.getStringExtra("camera_type") }
    /**
     * An absent trigger source becomes an empty string rather than null.
     */
    private val triggerSource: String by lazy { intent.getStringExtra("TRIGGER_SOURCE_TYPE").orEmpty() }
    private val startTimestamp: Long? by lazy { intent.extras?.get("start_timestamp") as? Long }

    private val viewModel: VideoPlayerViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // valueOf throws for an empty or unknown name, and runCatching turns that into null, which
        // finishes the activity just below.
        val cameraType = runCatching { ControlDeviceType.valueOf(this.cameraType.orEmpty()) }.getOrNull()
        val cameraLocalId = this.cameraLocalId
        if (cameraLocalId == null || cameraType == null) {
            finish()

            return
        }

        analyticsParamGetter.createArguments(
            cameraLocalId,
            cameraType.name,
            startTimestamp,
            triggerSource
        ).addFragment(
            supportFragmentManager,
            CameraVideoPlayerFragment::class.java,
            R.id.fragmentContainer,
            "VideoPlayerFragment"
        )
    }
}
