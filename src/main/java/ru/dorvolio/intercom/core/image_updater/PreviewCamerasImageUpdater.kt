package ru.dorvolio.intercom.core.image_updater

import android.widget.ImageView
import java.util.UUID

/**
 * Keeps the camera previews on screen and loads them again when they are refreshed: a preview is
 * taken from the cache while its key is younger than REFRESH_INTERVAL_MS, else loaded anew.
 */
class PreviewCamerasImageUpdater(
    private val keyStorage: ImageCacheKeyStorage,
    private val imageLoader: ImageLoader
) {

    private val images = mutableListOf<UpdatableImage>()
    private val skippedUrls = mutableSetOf<String>()

    fun addImage(image: UpdatableImage) {
        images.removeAll { it.imageView == image.imageView }
        images.add(image)
        val key = keyStorage.get(image.url)
            ?.takeIf { System.currentTimeMillis() - it.updated < REFRESH_INTERVAL_MS }
            ?: newKey(image.url)
        imageLoader.load(image, key)
    }

    fun removeViewFromUpdater(imageView: ImageView) {
        images.removeAll { it.imageView == imageView }
    }

    /**
     * The next refresh leaves this url's picture as it is.
     */
    fun skipImageUpdate(url: String) {
        skippedUrls.add(url)
    }

    /**
     * Loads every preview on screen anew, higher priority first.
     */
    fun forcedRefreshOfCamerasImages() {
        images.sortedByDescending { it.priority }.forEach { image ->
            if (skippedUrls.remove(image.url)) return@forEach
            imageLoader.load(image, newKey(image.url))
        }
    }

    private fun newKey(url: String): CacheKey {
        val now = System.currentTimeMillis()
        return CacheKey(url, now, UUID.randomUUID().toString()).also { keyStorage.put(it) }
    }

    companion object {
        private const val REFRESH_INTERVAL_MS = 60_000L
    }
}
