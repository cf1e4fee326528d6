/*
 * Shows a list of ContractAddress entries in a RecyclerView and reports a tap on a row to the
 * Callback passed in at construction. Each row displays the address and an account line. The
 * screen fills the list by setting items. Each bind reads the item at that position and rewires
 * that row's click.
 */
package ru.dorvolio.intercom.awesome_auth.screen.chooseAddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R
import ru.zenriria.core.ext.onClick
import ru.zenriria.repo.auth.ContractAddress

class AddressListAdapter(private val callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Callback {
        fun clickOnAddress(contactAddress: ContractAddress)
    }

    /**
     * Assigning a new list swaps the reference and redraws every row with no diffing, so each
     * assignment rebinds all visible rows.
     */
    var items: List<ContractAddress> = ArrayList()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    fun clear() {
        (items as MutableList<ContractAddress>).clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.choose_address_item, parent, false)
        return AddressHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val address = items[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.address).text = address.address

            // A null or empty accountId shows the prefix followed by NO_ACCOUNT. Otherwise the id
            // follows the prefix, so "123" gives ACCOUNT_PREFIX + "123".
            val accountId = ACCOUNT_PREFIX +
                    if (address.accountId.isNullOrEmpty()) NO_ACCOUNT
                    else address.accountId

            findViewById<TextView>(R.id.accountId).text = accountId

            val container = findViewById<ConstraintLayout>(R.id.container)

            // The listener is set again on every bind, so a recycled row reports the address it
            // currently shows, not the one it was created for.
            container.onClick {
                callback.clickOnAddress(address)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val ACCOUNT_PREFIX = "Номер договора: "
        private const val NO_ACCOUNT = "Отсутствует"
    }
}
