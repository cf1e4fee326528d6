package ru.zenriria.cameras

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Switch
import ru.zenriria.cameras.cameraList.ui.PreviewIconType

/**
 * Sizes of the camera preview grid: how many columns, how big each preview and its icons are,
 * from the screen the list is shown on.
 */
class PreviewCamerasRenderingHelper {

    /** A screen whose shortest side is at least 600 dp counts as a tablet. */
    fun checkIfDeviceIsTablet(context: Context?): Boolean {
        val configuration = context?.resources?.configuration ?: return false
        return configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP
    }

    /** One column for a single camera; two on a phone, three on a tablet in landscape. */
    fun getPreviewCamerasGridSpan(listSize: Int, context: Context?): Int {
        if (listSize <= 1) return 1
        val landscape = context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (checkIfDeviceIsTablet(context) && landscape) 3 else 2
    }

    /** Width and height of one preview: the screen width, less the separators, split per column, at 16:9. */
    fun getWidthAndHeightOfPreviewImage(listSize: Int, context: Context?): Pair<Int, Int> {
        val metrics = context?.resources?.displayMetrics ?: return Pair(0, 0)
        val span = getPreviewCamerasGridSpan(listSize, context)
        val separator = (SEPARATOR_DP * metrics.density).toInt()
        val width = (metrics.widthPixels - separator * (span + 1)) / span
        return Pair(width, width * 9 / 16)
    }

    /** Icons are square, a share of the preview width; the switch is twice as wide as high. */
    fun getWidthAndHeightOfIcon(cameraPreviewWidth: Int, type: PreviewIconType): Pair<Int, Int> {
        val size = (cameraPreviewWidth * type.widthShare).toInt()
        return if (type == PreviewIconType.SWITCH) Pair(size, size / 2) else Pair(size, size)
    }

    /** Centres the progress ring over the lock icon it replaces. */
    fun setMarginForProgressLock(progress: ProgressBar, lockIconSize: Int, progressLockIconSize: Int) {
        val shift = (lockIconSize - progressLockIconSize) / 2
        val params = progress.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(params.leftMargin + shift, params.topMargin + shift, params.rightMargin, params.bottomMargin)
        progress.layoutParams = params
    }

    fun setViewParamsToSwitch(switch: Switch, width: Int, height: Int) {
        val params = switch.layoutParams ?: return
        params.width = width
        params.height = height
        switch.layoutParams = params
        switch.switchMinWidth = width
    }

    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    companion object {
        private const val TABLET_MIN_WIDTH_DP = 600
        private const val SEPARATOR_DP = 12
    }
}
