/*
 * Binds one HotspotData entry to a list row. The row shows the SSID, a protection icon, a mapped
 * signal-strength icon and a divider. Taps are forwarded to HotspotListCallback.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.setVectorDrawable
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.core.ext.visibleOrInvisible
import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

class CameraWifiHolder(
    private val view: View,
    private val callback: HotspotListCallback,
    private val signalStrengthIconMapper: SignalStrengthIconMapper,
) : RecyclerView.ViewHolder(view) {

    /**
     * position and size are needed only to work out whether this row is the last one.
     */
    fun bind(item: HotspotData, position: Int, size: Int) {

        view.findViewById<TextView>(R.id.name).text = item.ssid

        // The lock icon is shown only when the hotspot reports protection.
        view.findViewById<ImageView>(R.id.encryptImage)
            .visibleOrInvisible(item.isProtectionExist())

        // The divider is hidden after the last item
        val isLast = position == size - 1
        // Example: with size 3, position 2 gives isLast true and the divider is hidden, while
        // position 0 or 1 keeps it.
        view.findViewById<View>(R.id.view).visibleOrGone(!isLast)

        // The end view is hidden on every bind, whatever the item.
        view.findViewById<View>(R.id.end).gone()

        view.findViewById<ImageView>(R.id.strength)
            .setVectorDrawable(signalStrengthIconMapper.map(item.signalStrength()))

        // The click handler captures the item from this bind and passes it to the callback.
        view.onClick { callback.onWifiSelected(item) }
    }

}
