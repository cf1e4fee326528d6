/*
 * Renders one address row: selection picks bold or normal text and which theme-attribute colors
 * tint the address and icon, and tapping the row's container reports the item's id to the
 * callback. Colors are resolved once when the holder is created and reused on every later bind.
 */
package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.address_selector_item.view.*

import ru.zenriria.core.ext.getColorFromAttr
import ru.zenriria.core.ext.onClick

class AddressSelectorHolder(
    itemView: View,
    private val callback: AddressSelectorAdapterCallback
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Resolved from theme attributes at construction, so bind only applies these precomputed
     * colors.
     */
    private val selectedColorFromIcon = itemView.context.getColorFromAttr(R.attr.address_selector_item_icon_selected)
    private val selectedColorFromText = itemView.context.getColorFromAttr(R.attr.address_selector_item_address_selected)
    private val notSelectedColorFromIcon = itemView.context.getColorFromAttr(R.attr.address_selector_item_icon_not_selected)
    private val notSelectedColorFromText = itemView.context.getColorFromAttr(R.attr.address_selector_item_address_not_selected)

    fun bind(item: AddressForAccount) {
        // Both branches set typeface, text color and icon filter, so a recycled holder never keeps
        // a previous row's styling.
        if (item.isSelected) {
            itemView.address.setTypeface(null, Typeface.BOLD)
            itemView.address.setTextColor(selectedColorFromText)
            itemView.icon.setColorFilter(selectedColorFromIcon, PorterDuff.Mode.SRC_IN)
        } else {
            itemView.address.setTypeface(null, Typeface.NORMAL)
            itemView.address.setTextColor(notSelectedColorFromText)
            itemView.icon.setColorFilter(notSelectedColorFromIcon, PorterDuff.Mode.SRC_IN)
        }
        itemView.city.text = item.city
        itemView.address.text = item.address
        itemView.container.onClick {
            callback.clickOnAddress(item.id)
        }
    }
}
