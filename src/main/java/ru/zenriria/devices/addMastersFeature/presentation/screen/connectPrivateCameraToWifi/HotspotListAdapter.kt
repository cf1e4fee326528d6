/*
 * Adapts a mutable list of HotspotData to CameraWifiHolder rows inflated from a single layout. The
 * adapter shares one callback and one icon mapper across all holders. Replacing or clearing the
 * list triggers a full refresh.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

class HotspotListAdapter(
    private val callback: HotspotListCallback,
    private val mapper: SignalStrengthIconMapper,
) : RecyclerView.Adapter<CameraWifiHolder>() {

    /**
     * The setter stores the given list itself rather than a copy, so later changes made directly
     * to that list are not reported to the RecyclerView.
     */
    var items = mutableListOf<HotspotData>()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    fun clear() {
        // Clears the current list in place, so a list assigned from outside is emptied for its
        // other holders too.
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraWifiHolder {
        return CameraWifiHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.devices_camera_wifi_item,
                parent,
                false
            ), callback, mapper
        )
    }

    override fun onBindViewHolder(holder: CameraWifiHolder, position: Int) {
        // Passes the total size so the holder can hide the divider on the last row.
        holder.bind(items[position], position, items.size)
    }

}
