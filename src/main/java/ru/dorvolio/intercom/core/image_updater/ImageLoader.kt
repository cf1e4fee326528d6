package ru.dorvolio.intercom.core.image_updater

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

/**
 * Loads a preview into its view through Glide's cache under the given key; the progress view shows
 * while it loads. The picture already shown stays as placeholder, so a refresh does not blink.
 */
class ImageLoader {

    fun load(image: UpdatableImage, key: CacheKey) {
        image.progressView.visibility = View.VISIBLE
        Glide.with(image.imageView)
            .load(image.url)
            .signature(ObjectKey(key.sign))
            .placeholder(image.imageView.drawable)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    image.progressView.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    image.progressView.visibility = View.GONE
                    return false
                }
            })
            .into(image.imageView)
    }
}
