/*
 * Binds paged access devices into rows through view binding, and lets the paging library diff each
 * new page by place and device id before redrawing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.feature.widget.databinding.ItemAccessDeviceBinding
import com.zenlera.smarthome.feature.widget.presentation.entity.AccessDeviceUi

/** The doors the widget can open; a tap on a row hands its door to onClick. */
class DeviceListAdapter(private val onClick: (AccessDeviceUi) -> Unit) :
    PagingDataAdapter<AccessDeviceUi, DeviceListAdapter.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAccessDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem gives null for a row whose page is not loaded yet; such a row is left unbound
        // and keeps whatever a recycled holder showed before.
        val device = getItem(position) ?: return
        holder.binding.deviceNameText.text = device.name
        holder.binding.rootContainer.setOnClickListener { onClick(device) }
    }

    class Holder(val binding: ItemAccessDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<AccessDeviceUi>() {
        /**
         * Rows are the same device only when both place and device id match, so one device id in
         * two places gives two rows; areContentsTheSame then decides by equals whether the row is
         * rebound.
         */
        override fun areItemsTheSame(oldItem: AccessDeviceUi, newItem: AccessDeviceUi) =
            oldItem.placeId == newItem.placeId && oldItem.accessDeviceId == newItem.accessDeviceId

        override fun areContentsTheSame(oldItem: AccessDeviceUi, newItem: AccessDeviceUi) = oldItem == newItem
    }
}
