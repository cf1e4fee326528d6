package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** Listens to a home snapshot view. */
interface MyHomeListener

object SnapshotListeners {
    @JvmField
    val EMPTY: MyHomeListener = object : MyHomeListener {}
}

/** The scope of the view's lifecycle owner; the view must be attached. */
fun scopeOf(view: View): CoroutineScope =
    requireNotNull(view.findViewTreeLifecycleOwner()) { "View is not attached to a lifecycle owner" }.lifecycleScope

object DrawableBlender {
    /** The first drawable over the second, the first drawn at the given weight (0 to 1). */
    fun blend(top: Drawable?, bottom: Drawable?, weight: Float): Drawable? {
        val layers = listOfNotNull(bottom?.constantState?.newDrawable()?.mutate(), top?.constantState?.newDrawable()?.mutate()?.apply { alpha = (weight.coerceIn(0f, 1f) * 255).toInt() })
        return if (layers.isEmpty()) null else LayerDrawable(layers.toTypedArray())
    }
}
