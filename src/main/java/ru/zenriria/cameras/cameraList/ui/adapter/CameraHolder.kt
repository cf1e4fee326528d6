package ru.zenriria.cameras.cameraList.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.theme.CamerasItemTheme
import ru.zenriria.cameras.cameraList.ui.BupStatus
import ru.zenriria.cameras.cameraList.ui.CameraItem
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * A public camera row without a preview: the camera opens its video, and the open block, shown
 * when the camera works a door opener, opens it and shows how that went.
 */
class CameraHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
        item: CameraItem,
        callback: PublicCamerasAdapter.Callback,
        styleAttr: CamerasItemTheme,
        adapterActionListener: PublicCamerasAdapter.AdapterActionListener,
        position: Int
    ) {
        itemView.findViewById<TextView>(R.id.name).text = item.name
        itemView.findViewById<View>(R.id.camera).onClick { callback.openVideo(item.id) }
        itemView.findViewById<TextView>(R.id.name).onClick { callback.openVideo(item.id) }
        bindLock(itemView.findViewById(R.id.lock_block), item) { callback.unlock(item.id) }
    }
}

/**
 * The open block of a camera with a door opener: hidden without one, off while opening, and
 * telling how the last opening went.
 */
internal fun bindLock(lock: TextView, item: CameraItem, unlock: () -> Unit) {
    lock.visibleOrGone(item.lock != null)
    lock.isEnabled = item.lock != BupStatus.TRY_OPEN
    lock.setText(when (item.lock) {
        BupStatus.OPEN_SUCCESSFUL -> R.string.accessibility_open_door_success_title
        BupStatus.OPEN_ERROR -> R.string.accessibility_open_door_error_title
        else -> R.string.open_door
    })
    lock.onClick { unlock() }
}
