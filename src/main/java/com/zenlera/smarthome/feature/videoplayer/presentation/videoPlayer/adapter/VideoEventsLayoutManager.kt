package com.zenlera.smarthome.feature.videoplayer.presentation.videoPlayer.adapter

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Constructor takes no Context; orientation and reverseLayout go straight to LinearLayoutManager.
 */
class VideoEventsLayoutManager(
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(null, orientation, reverseLayout) {

    // Predictive item animations are disabled for this list.
    // Apply this only to lists that don't need new items animations.
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
