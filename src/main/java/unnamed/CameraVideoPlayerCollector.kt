/*
 * Runs the fragment's CameraVideoPlayerLauncher block, built with the view binding, each time the
 * lifecycle enters STARTED, cancelling it when the lifecycle falls below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.videoplayer.databinding.FragmentCameraVideoPlayerBinding

internal suspend fun CameraVideoPlayerCollector(
    lifecycle: Lifecycle,
    fragment: CameraVideoPlayerFragment,
    binding: FragmentCameraVideoPlayerBinding
): Unit = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block = fragment.CameraVideoPlayerLauncher(binding))
