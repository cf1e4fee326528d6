/*
 * Binds one access control to a plain list row: its name, plus video and lock controls that are
 * shown only when the item allows them. Clicks go to the adapter's callback.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui.adapter

import android.view.View
import android.widget.TextView
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.theme.AccessControlItemTheme
import ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlItem
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * A door row without a preview: its name opens the video, the lock block opens the door.
 */
class CameraHolder(view: View) : BaseCameraHolder(view) {

    override fun bind(
        item: AccessControlItem,
        callback: AccessControlsAdapter.Callback,
        adapterActionListener: AccessControlsAdapter.AdapterActionListener,
        position: Int,
        styleAttr: AccessControlItemTheme
    ) {
        itemView.findViewById<TextView>(R.id.name).text = item.name
        itemView.findViewById<View>(R.id.camera).visibleOrGone(item.allowVideo)
        itemView.findViewById<View>(R.id.camera).onClick { callback.openVideo(item) }
        // The name is a second way into the video, so it checks allowVideo itself; the camera icon
        // needs no check because it is gone when video is not allowed.
        itemView.findViewById<TextView>(R.id.name).onClick { if (item.allowVideo) callback.openVideo(item) }
        itemView.findViewById<View>(R.id.lock_block).visibleOrGone(item.allowOpen)
        itemView.findViewById<View>(R.id.lock_block).onClick { callback.unlock(item) }
    }
}
