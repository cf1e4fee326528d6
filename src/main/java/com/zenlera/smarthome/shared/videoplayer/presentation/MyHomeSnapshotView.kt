/*
 * Shows a camera snapshot preview with overlay states and a status label. startLoading runs on the
 * main thread once attached and reads the cache entry for previewName on IO. An entry younger than
 * 60 s starts a timed fade between two local drawables and skips the network. Otherwise Coil loads
 * snapshotUrl into previewImage, and a failure writes a fresh cache entry. reset is called on
 * detach and by both image setters; it cancels all work and clears the URL, so setupSnapshotUrl
 * has to run again before the next startLoading.
 */
package com.zenlera.smarthome.shared.videoplayer.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import com.zenlera.smarthome.R
import com.zenlera.smarthome.shared.videoplayer.data.entity.PreviewRaw
import com.zenlera.smarthome.shared.videoplayer.databinding.MyhomeSnapshotViewBinding
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CachedPreview
import unnamed.DrawableBlender
import unnamed.FactoryManager
import unnamed.KeyLabelSize
import unnamed.KeyLabelType
import unnamed.MyHomeListener
import unnamed.ResourceUtils
import unnamed.SnapshotCache
import unnamed.SnapshotListeners
import unnamed.dp
import unnamed.getDrawableSafely
import unnamed.scopeOf
import unnamed.viewBinding

class MyHomeSnapshotView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding by viewBinding<MyhomeSnapshotViewBinding>()

    companion object {
        // Age limit for a cache entry. Inside it the fade path runs and no network request is
        // made.
        private val CACHE_TTL_MILLIS = 60_000L
    }

    // Уникальный идентификатор участка экрана/подкадра
    private var previewName = ""

    private var snapshotUrl: String? = null

    /**
     * Synchronized because it is first reached on an IO thread in readCachedPreview or from a Coil
     * error callback.
     */
    private val snapshotCache: SnapshotCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FactoryManager.getApplicationComponent().getSnapshotCache()
    }

    private var loadJob: Job? = null

    /**
     * Runs on IO and posts each frame to the main thread through setSnapshot.
     */
    private var fadeJob: Job? = null

    private var imageRequest: Disposable? = null

    // true, если вид был отключен и необходимо инициализировать загрузку после включения
    private var pendingShow = false

    private var active = true

    var listener: MyHomeListener = SnapshotListeners.EMPTY

    fun setupPreviewName(imageName: String) {
        previewName = imageName
    }

    fun setupSnapshotUrl(snapshotUrl: String) {
        this.snapshotUrl = snapshotUrl
    }

    fun setSnapshotImage(@DrawableRes resId: Int) {
        reset()
        binding.previewImage.setImageDrawable(context.getDrawableSafely(resId))
    }

    fun clearSnapshot() {
        reset()
        binding.previewImage.setImageDrawable(null)
    }

    /**
     * The tariff view takes priority over the camera-unavailable view. noVideoText changes only in
     * the tariff case.
     */
    fun updateVisibility(isTariffProViewVisible: Boolean, isCameraUnavailableViewVisible: Boolean, isNoVideoTextVisible: Boolean) {
        if (isTariffProViewVisible) {
            binding.tariffProRequiredView.isVisible = true
            binding.cameraUnavailableView.isGone = true
            binding.noVideoText.isVisible = isNoVideoTextVisible
            return
        }

        if (isCameraUnavailableViewVisible) {
            binding.tariffProRequiredView.isGone = true
            binding.cameraUnavailableView.isVisible = true
            return
        }

        binding.tariffProRequiredView.isGone = true
        binding.cameraUnavailableView.isGone = true
    }

    fun updateStatusLabel(
        showCameraIsOfflineLabel: Boolean,
        showCameraIsBlockedLabel: Boolean,
        showCameraIsUnavailableLabel: Boolean,
        isSmallDevice: Boolean,
    ) {
        // The label is hidden when all three flags are false. Its gravity, margins and size are
        // still updated, while its type, icon and text keep their previous values.
        val labelVisible = showCameraIsOfflineLabel || showCameraIsBlockedLabel || showCameraIsUnavailableLabel

        binding.keyLabel.isVisible = labelVisible
        val labelGravity = if (isSmallDevice) Gravity.CENTER_HORIZONTAL else Gravity.START
        val labelMargin = if (isSmallDevice) 16.dp else 8.dp
        binding.keyLabel.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = labelGravity
            setMargins(labelMargin, labelMargin, labelMargin, labelMargin)
        }
        binding.keyLabel.size = if (isSmallDevice) KeyLabelSize.MEDIUM else KeyLabelSize.SMALL
        // Priority is unavailable, then blocked, then offline, so only one text is shown when
        // several flags are true.
        when {
            showCameraIsUnavailableLabel -> {
                binding.keyLabel.type = KeyLabelType.NEGATIVE
                binding.keyLabel.icon = ResourceUtils.getDrawable(binding.keyLabel.context, R.drawable.ic_error_bold)
                binding.keyLabel.endText = binding.keyLabel.context.getString(R.string.camera_is_unavailable_label)
            }

            showCameraIsBlockedLabel -> {
                binding.keyLabel.type = KeyLabelType.BRAND
                binding.keyLabel.icon = ResourceUtils.getDrawable(binding.keyLabel.context, R.drawable.ic_video_slash)
                binding.keyLabel.endText = binding.keyLabel.context.getString(R.string.camera_is_blocked_label)
            }

            showCameraIsOfflineLabel -> {
                binding.keyLabel.type = KeyLabelType.BRAND
                binding.keyLabel.icon = ResourceUtils.getDrawable(binding.keyLabel.context, R.drawable.ic_video_slash)
                binding.keyLabel.endText = binding.keyLabel.context.getString(R.string.camera_is_offline_label)
            }
        }
    }

    fun startLoading() {
        // A call made while detached is replayed by onAttachedToWindow.
        if (!isAttachedToWindow) {
            pendingShow = true
            return
        }
        active = true
        loadJob = scopeOf(this).launch(Dispatchers.Main) {
            loadPreviews()
        }
    }

    private suspend fun CoroutineScope.loadPreviews() {
        val errDrawable = context.getDrawableSafely(R.drawable.myhome_snapshot_with_error_state)

        loadSnapshot(errDrawable)
    }

    private suspend fun loadSnapshot(errDrawable: Drawable?) {
        val cachedPreview = withContext(Dispatchers.IO) {
            readCachedPreview()
        }

        val nowMillis = System.currentTimeMillis()
        // With no entry the timestamp is 0, but the null check below sends that case to the
        // network anyway.
        val lastLoadMillis = cachedPreview?.timestamp ?: 0L

        val delta = nowMillis - lastLoadMillis

        // reset may have cancelled the job during the IO read. Returning here avoids starting a
        // fade or a request afterwards.
        if (!currentCoroutineContext().isActive) return
        if (cachedPreview != null && delta < CACHE_TTL_MILLIS) {
            fadeJob = scopeOf(this@MyHomeSnapshotView).launch(Dispatchers.IO) {
                fadePreview(delta, errDrawable)
            }
        } else {
            // The disk cache is write-only, so an image already in the memory cache is reused, but
            // a request that misses it is not answered from disk. Hardware bitmaps are disabled
            // for the target.
            val request = ImageRequest.Builder(binding.previewImage.context)
                .data(snapshotUrl)
                .target(binding.previewImage)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.WRITE_ONLY)
                .networkCachePolicy(CachePolicy.ENABLED)
                .placeholder(errDrawable)
                .error(errDrawable)
                .fallback(errDrawable)
                .transformations()
                .allowHardware(false)
                .listener(
                    onSuccess = { _, _ ->
                        lastLoadTime = System.currentTimeMillis()
                    },
                    onError = { _, _ ->
                        cachePreview(previewName, false)
                    },
                )
                .build()

            // The Disposable is kept so reset can cancel a request that is still in flight.
            imageRequest = binding.previewImage.context.imageLoader.enqueue(request)
        }
    }

    private fun readCachedPreview(): CachedPreview? {
        return snapshotCache.getPreview(previewName)
    }

    private suspend fun setSnapshot(snapshotPreview: Drawable?) {
        withContext(Dispatchers.Main) {
            binding.previewImage.setImageDrawable(snapshotPreview)
        }
    }

    private fun cachePreview(previewName: String, type: Boolean) {
        // The timestamp is now, so after a failed load the next startLoading within
        // CACHE_TTL_MILLIS takes the fade path instead of retrying the network.
        snapshotCache.putPreview(previewName, PreviewRaw(System.currentTimeMillis(), type))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pendingShow) {
            pendingShow = false
            startLoading()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching clears snapshotUrl and does not set pendingShow, so reattaching does not
        // reload by itself.
        reset()
    }

    private suspend fun fadePreview(delta: Long, errDrawable: Drawable?) {
        val cachedPreviewDrawable = context.getDrawableSafely(R.drawable.myhome_viewstub_preview_cache)
        for (i in 1..10) {
            if (!currentCoroutineContext().isActive) return
            if (!active) return
            // 255 / 10 is 25, so the blend factor runs from 1 - 25/255 ≈ 0.90 down to 1 - 250/255
            // ≈ 0.02. The break at 255 is never reached.
            val range = 255 / 10 * i
            if (range >= 255) break

            // timeLeft is 62000 - delta for the delta values that reach here. For example, delta
            // 30000 gives 32000, so each of the 10 frames waits 5333 ms. When delta is 0 the loop
            // stops at once, and when delta is 2000 or less every frame is skipped.
            val timeLeft = abs(delta - (CACHE_TTL_MILLIS + 2000))
            if (timeLeft >= CACHE_TTL_MILLIS + 2000) break
            if (timeLeft >= CACHE_TTL_MILLIS) continue
            setSnapshot(DrawableBlender.blend(cachedPreviewDrawable, errDrawable, 1f - range / 255f))
            delay(timeLeft / 6)
        }
    }

    /**
     * previewName, pendingShow and active are left unchanged.
     */
    fun reset() {
        fadeJob?.cancel()
        loadJob?.cancel()
        imageRequest?.dispose()
        fadeJob = null
        loadJob = null
        snapshotUrl = null
        imageRequest = null
        retryCount = 0
    }

    /**
     * Wall-clock time of the last successful network load, written from the Coil success callback.
     */
    private var lastLoadTime = 0L
    private var retryCount = 0
}
