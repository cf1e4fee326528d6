/*
 * Builds one preview tile per camera. Construction sizes the snapshot view once. Each bind hands
 * the snapshot to the shared PreviewCamerasImageUpdater, together with its corner progress bar,
 * and wires the tile's clicks to the adapter's Callback.
 */
package ru.zenriria.cameras.cameraList.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.image_updater.UpdatableImage
import ru.zenriria.cameras.cameraList.ui.BupStatus
import ru.zenriria.cameras.cameraList.ui.CameraItem
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * A public camera tile with its snapshot, sized once from the preview width and height: the
 * snapshot opens the video, the lock icon the camera's door opener, the settings icon its
 * settings.
 */
class CameraPreviewHolder(view: View, width: Int, height: Int) : RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * Koin injects the updater lazily on first use, from the container this holder reaches as a
     * KoinComponent.
     */
    private val imageUpdater: PreviewCamerasImageUpdater by inject()

    init {
        // Set in init rather than bind, since the size depends only on the holder's width and
        // height, not on the item.
        itemView.findViewById<ImageView>(R.id.camera_snapshot_img).updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
            this.height = height
        }
    }

    fun bind(
        item: CameraItem,
        callback: PublicCamerasAdapter.Callback,
        adapterActionListener: PublicCamerasAdapter.AdapterActionListener,
        position: Int
    ) {
        itemView.findViewById<TextView>(R.id.item_name_text).text = item.name
        val snapshot = itemView.findViewById<ImageView>(R.id.camera_snapshot_img)
        // Registered on every bind with the current item's snapshot URL.
        imageUpdater.addImage(UpdatableImage(1, snapshot, item.snapshotUrl, itemView.findViewById(R.id.top_corner_progress_bar)))
        snapshot.onClick { callback.openVideo(item.id) }
        itemView.findViewById<View>(R.id.lock_icon).visibleOrGone(item.lock != null)
        // Shown only while the open is in TRY_OPEN; a null lock hides both this and the lock icon.
        itemView.findViewById<View>(R.id.lock_icon_progress_bar).visibleOrGone(item.lock == BupStatus.TRY_OPEN)
        itemView.findViewById<View>(R.id.lock_icon).onClick { callback.unlock(item.id) }
        itemView.findViewById<View>(R.id.settings_icon).onClick { callback.openSettings(item.id) }
    }
}
