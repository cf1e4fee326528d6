/*
 * Shows a list of address parts by name in a RecyclerView and reports the tapped entry through
 * Callback. Assigning items swaps the list and redraws every row. onBindViewHolder reads the row
 * at the bound position and attaches a click handler for it.
 */
package ru.dorvolio.intercom.awesome_auth.screen.searchAddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.address_item.view.*

import ru.zenriria.core.ext.onClick

internal class AddressAdapter(private val callback: Callback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Callback {
        fun select(partOfRegistrationAddress: PartOfRegistrationAddress)
    }

    var items: List<PartOfRegistrationAddress> = mutableListOf()
        set(data) {
            field = data
            // Any assignment redraws all rows, even with an identical list, because no diffing is
            // done.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return AddressHolder(
           LayoutInflater.from(parent.context).inflate(R.layout.address_item, parent, false)
       )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val address = items[position]
        holder.itemView.run {
            searchResult.text = address.name
            // The handler is set again on every bind. A recycled holder therefore reports the
            // address it now shows, not the one it was first bound to.
            itemContainer.onClick {
                callback.select(address)
            }
        }
    }

    override fun getItemCount() = items.size

    class AddressHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    data class PartOfRegistrationAddress(
        val id: Long,
        val name: String,
        val operatorId: Long = -1
    )
}
