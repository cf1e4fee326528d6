/*
 * A frame that inflates its own layout and plays an animated vector logo in the contained image
 * view, starting it as soon as the view is built. The drawable comes from the
 * ntkProgressAnimatedDrawable attribute and falls back to the constructor's animatedDrawable
 * resource.
 */
package ru.zenriria.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.zenlera.smarthome.R

class NtkProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        animatedDrawable: Int = R.drawable.core_logo_animated
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The getter's JVM name is changed so it does not clash with View.getAnimation().
     */
    @get:JvmName("getAnimation_2")
    @set:JvmName("setAnimation")
    var vectorAnimation: AnimatedVectorDrawableCompat? = null
    lateinit var progress: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.core_ntk_progress_bar,this, true)
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CoreNtkProgressBar,
                0, 0)
        vectorAnimation = try {
            val imageRes = a.getResourceId(R.styleable.CoreNtkProgressBar_ntkProgressAnimatedDrawable, animatedDrawable)
            AnimatedVectorDrawableCompat.create(context, imageRes)
        } catch (e: Throwable) {
            // If reading the attribute or creating its drawable throws, the default resource is
            // used. The finally block recycles the TypedArray either way.
            AnimatedVectorDrawableCompat.create(context, animatedDrawable)
        } finally {
            a.recycle()
        }
        progress = findViewById(R.id.progressDrawable)
        progress.setImageDrawable(vectorAnimation)
        // create may return null, in which case nothing is started and the image view shows no
        // drawable.
        vectorAnimation?.start()
    }

}
