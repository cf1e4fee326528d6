/*
 * Shows one circle image per entry of items in a RecyclerView, where only the list's size matters
 * because binding never reads the values; ViewHolder switches a row's ellipse image between full
 * and faint opacity.
 */
package ru.dorvolio.intercom.domophone.ui_activation.modal.circle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R

internal class CircleAdapter(private val items: List<Int>) : RecyclerView.Adapter<CircleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.activate_domophone_circle_item, parent, false))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every bind resets the row to the faint state (alpha 0.2), so a recycled view that was
     * selected does not keep full opacity.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.unSelect()
    }

    fun updateState(value: Int) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun select() = itemView.findViewById<ImageView>(R.id.ellipse).run {
            alpha = 1f
        }

        fun unSelect() = itemView.findViewById<ImageView>(R.id.ellipse).run {
            alpha = 0.2f
        }
    }
}
