/*
 * Fills one what's-new page from a WhatsNewScreen and the item theme. A resource id of -1 marks an
 * absent button, image or video, and each such part is hidden and skipped. Taps on the image and
 * the action button report the holder's position through Callback.invokeAction, while the next
 * button calls Callback.nextPage.
 */
package ru.zenriria.whats_new.presentation.adapter.holder

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.whats_new_item.view.*
import ru.zenriria.whats_new.R
import ru.zenriria.whats_new.common.entity.WhatsNewScreen
import ru.zenriria.whats_new.common.ext.onClick
import ru.zenriria.whats_new.common.ext.visibleOrGone
import ru.zenriria.whats_new.presentation.adapter.WhatsNewAdapter
import ru.zenriria.whats_new.presentation.theme.WhatsNewItemTheme

class WhatsNewViewHolder(
    private val view: View,
    private val styleAttr: WhatsNewItemTheme,
    private val callback: WhatsNewAdapter.Callback
) : RecyclerView.ViewHolder(view) {

    //region private methods

    private fun setRoundedImageForKitKat(context: Context, imageRes: Int, imageView: ImageView) {
        Glide
            .with(context)
            .load(imageRes)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(IMAGE_ROUNDING_RADIUS)))
            .into(imageView)
    }

    //endregion

    //region public methods

    fun bind(screen: WhatsNewScreen, isLastItem: Boolean) {
        with(view) {
            with(featureTitle) {
                typeface = styleAttr.typeface
            }
            with(actionButton) {
                typeface = styleAttr.typeface
            }
            with(nextButton) {
                typeface = styleAttr.typeface
            }

            // Visibility is set on every bind, since a reused holder may still show parts of an
            // earlier screen.
            actionButton.visibleOrGone(screen.buttonText != BAD_RES)

            featureImage.visibleOrGone(screen.image != BAD_RES)
            featureVideo.visibleOrGone(screen.videoSource != BAD_RES)

            if (screen.videoSource != BAD_RES) {
                // Builds an android.resource URI from the package name and the raw resource id, so
                // the video plays from the app's own resources.
                val uri = Uri.parse("android.resource://" + context.packageName + "/" + screen.videoSource)
                featureVideo.setVideoURI(uri)
                featureVideo.setZOrderOnTop(true)
                // Playback starts only once the VideoView is prepared, and looping is set on the
                // MediaPlayer so the clip repeats.
                featureVideo.setOnPreparedListener {
                    it.isLooping = true
                    featureVideo.start()
                }
            }

            if (screen.image != BAD_RES) {
                (if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) setRoundedImageForKitKat(context, screen.image, featureImage)
                else featureImage.setImageResource(screen.image))
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // the holder's current position.
                featureImage.onClick { callback.invokeAction(adapterPosition) }
            }

            if (screen.buttonText != BAD_RES) {
                actionButton.setTextColor(ContextCompat.getColor(context, styleAttr.actionButtonTextColor))
                actionButton.text = context.getString(screen.buttonText)
                actionButton.onClick { callback.invokeAction(adapterPosition) }
            }

            featureTitle.text = context.getString(screen.title)

            featureDescription.text = context.getString(screen.description)

            nextButton.setBackgroundResource(styleAttr.nextButtonDrawable)
            nextButton.isAllCaps = styleAttr.nextButtonTextAllCaps
            // isLastItem picks the last-page label, and the same nextPage callback runs either
            // way.
            nextButton.text =
                if (isLastItem) context.getString(R.string.whats_new_screen_next_button_text_for_last_page)
                else context.getString(R.string.whats_new_screen_next_button_text)
            nextButton.onClick { callback.nextPage() }
        }
    }

    //endregion

    companion object {
        private const val BAD_RES = -1
        /**
         * Corner radius passed to Glide's RoundedCorners in setRoundedImageForKitKat.
         */
        private const val IMAGE_ROUNDING_RADIUS = 30
    }
}
