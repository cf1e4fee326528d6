/*
 * Feeds a RecyclerView with AddressForAccount rows, each inflated from address_selector_item and
 * bound by AddressSelectorHolder, which gets the shared callback for taps. Assigning items is the
 * only way to change content.
 */
package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R

import java.util.ArrayList

class AddressSelectorAdapter(
    private val callback: AddressSelectorAdapterCallback
) : RecyclerView.Adapter<AddressSelectorHolder>() {

    var items: List<AddressForAccount> = ArrayList()
        set(data) {
            field = data
            // Full refresh with no diffing, so every visible row is rebound even if only one item
            // changed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSelectorHolder {
        return AddressSelectorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.address_selector_item, parent, false),
            callback
        )
    }

    override fun onBindViewHolder(holder: AddressSelectorHolder, position: Int) {
        holder.bind(items[position])
    }
}
