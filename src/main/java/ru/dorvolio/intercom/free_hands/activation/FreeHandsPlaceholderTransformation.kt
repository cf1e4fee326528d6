/*
 * Glide transformation that scales a bitmap to fit inside the requested size. The constant ID
 * supplies the disk cache key and the hash code. All instances compare equal, so Glide can reuse
 * cached results across them.
 */
package ru.dorvolio.intercom.free_hands.activation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Fits the whole placeholder picture into the target, uncropped.
 */
class FreeHandsPlaceholderTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    /**
     * Must agree with hashCode, since both make up Glide's memory cache keys.
     */
    override fun equals(other: Any?): Boolean = other is FreeHandsPlaceholderTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "ru.dorvolio.intercom.free_hands.activation.FreeHandsPlaceholderTransformation"
    }
}
