/*
 * Fills a reused tile from an AccessControlItem. Bind sets the name. It then either registers the
 * snapshot view with the injected preview updater, together with the item's snapshot url and
 * progress bar, or withdraws the view and clears the picture. Last, it installs the click
 * listeners. The snapshot size is applied in the constructor rather than in bind.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.zenlera.smarthome.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.image_updater.UpdatableImage
import ru.dorvolio.intercom.core.theme.AccessControlItemTheme
import ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlItem
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * A door tile with the snapshot of its camera, sized once from the preview width and height: the
 * snapshot opens the video, the lock icon opens the door, the settings icon its settings.
 */
class CameraPreviewHolder(view: View, width: Int, height: Int) : BaseCameraHolder(view), KoinComponent {

    private val imageUpdater: PreviewCamerasImageUpdater by inject()

    /**
     * Runs once per holder, so all items it shows later share this snapshot size.
     */
    init {
        itemView.findViewById<ImageView>(R.id.camera_snapshot_img).updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
            this.height = height
        }
    }

    override fun bind(
        item: AccessControlItem,
        callback: AccessControlsAdapter.Callback,
        adapterActionListener: AccessControlsAdapter.AdapterActionListener,
        position: Int,
        styleAttr: AccessControlItemTheme
    ) {
        itemView.findViewById<TextView>(R.id.item_name_text).text = item.name
        val snapshot = itemView.findViewById<ImageView>(R.id.camera_snapshot_img)
        if (item.allowVideo) {
            imageUpdater.addImage(UpdatableImage(1, snapshot, item.snapshotUrl, itemView.findViewById(R.id.top_corner_progress_bar)))
        } else {
            // A reused holder may still have this view registered for an earlier item, so it is
            // withdrawn before the picture is cleared.
            imageUpdater.removeViewFromUpdater(snapshot)
            snapshot.setImageDrawable(null)
        }
        // Listeners are replaced on every bind; the allowVideo check inside keeps a tile without
        // video from opening it.
        snapshot.onClick { if (item.allowVideo) callback.openVideo(item) }
        itemView.findViewById<View>(R.id.lock_icon).visibleOrGone(item.allowOpen)
        itemView.findViewById<View>(R.id.lock_icon).onClick { callback.unlock(item) }
        itemView.findViewById<View>(R.id.settings_icon).onClick { callback.openSettings(item.accessControlId, item.entranceId) }
    }
}
