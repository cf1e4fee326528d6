/*
 * Glide transformation that circle-crops a bitmap to the requested size. The fixed ID string feeds
 * both the disk cache key and the hash code. Because equality is by type, Glide treats any two
 * instances as the same transformation when caching.
 */
package ru.dorvolio.intercom.free_hands.activation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops the user's photo to a circle.
 */
class FreeHandsImageCircleTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing ID invalidates bitmaps already cached with this transformation.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is FreeHandsImageCircleTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "ru.dorvolio.intercom.free_hands.activation.FreeHandsImageCircleTransformation"
    }
}
