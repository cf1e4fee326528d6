/*
 * Supplies a view outline chosen by kind: 0 gives a fully transparent rectangle the size of the
 * view, 1 copies an OutlineHolder's current outline, and any other kind reads the outline from a
 * ViewLayer.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.platform.ViewLayer

class OutlineProvider(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                // Full-size but fully transparent outline
                outline.setRect(
                    0,
                    0,
                    view.width,
                    view.height
                )
                outline.alpha = 0f
            }
            1 -> {
                // A view that is not an OutlineHolder, or has no current outline, leaves the
                // outline unchanged.
                val path = (view as? OutlineHolder)?.currentOutline
                if (path != null) {
                    outline.set(path)
                }
            }
            else -> {
                outline.set((view as ViewLayer).e.b()!!)
            }
        }
    }
}
