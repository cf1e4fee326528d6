/*
 * Shows Wi-Fi networks as RecyclerView rows and reports a tapped row to the callback. The whole
 * list is replaced through items. Each bound row gets the network name, a lock icon when the
 * network is protected, a signal icon picked by strength, and either a divider or an end marker
 * depending on whether it is the last row.
 */
package ru.zenriria.devices.cameraWifiList.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.devices_camera_wifi_item.view.*
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.core.ext.visibleOrInvisible
import ru.zenriria.devices.cameraWifiList.ui.model.WifiElementModel

class CameraWifiListAdapter(val cameraWifiCallback: CameraWifiCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CameraWifiCallback {

        fun onWifiSelected(ssid: String, isProtected: Boolean)
    }

    /**
     * Assigning a new list redraws all rows through notifyDataSetChanged rather than through
     * per-item updates.
     */
    var items = listOf<WifiElementModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CameraWifiHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.devices_camera_wifi_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        holder.itemView.name.text = model.name
        holder.itemView.encryptImage.visibleOrInvisible(model.protected)

        // Only the final row shows end instead of the divider view; for example, with 3 items,
        // position 2 hides view and shows end.
        val lastPosition = position == items.size - 1
        holder.itemView.view.visibleOrGone(!lastPosition)
        holder.itemView.end.visibleOrGone(lastPosition)
        // Values other than 1, 2 or 3 leave this holder's icon as it was;
        // WifiElementModel.fromWifiAccessPoint only produces 1 to 3.
        when (model.strength) {
            1 -> holder.itemView.strength.setImageDrawable(
                holder.itemView.context?.getVectorDrawableCompat(R.drawable.devices_ic_wifi_fair)
            )
            2 -> holder.itemView.strength.setImageDrawable(
                holder.itemView.context?.getVectorDrawableCompat(
                    R.drawable.devices_ic_wifi_normal
                )
            )
            3 -> holder.itemView.strength.setImageDrawable(
                holder.itemView.context?.getVectorDrawableCompat(
                    R.drawable.devices_ic_wifi_strong
                )
            )
        }
        // A new click handler is attached on each bind and captures this row's model, so the
        // callback gets the name and protected flag of the network now shown.
        holder.itemView.onClick {
            cameraWifiCallback.onWifiSelected(model.name, model.protected)
        }
    }

    class CameraWifiHolder(view: View) : RecyclerView.ViewHolder(view)
}
