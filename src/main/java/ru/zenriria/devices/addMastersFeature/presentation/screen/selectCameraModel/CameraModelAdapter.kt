/*
 * Shows camera models as image cards in a RecyclerView, loading each image with Glide behind a
 * progress placeholder and giving the card at selectedPosition the selected background. Assigning
 * either items or selectedPosition redraws the whole list. A click on an image only reports its
 * position through the callback; the adapter never changes selectedPosition itself, so the caller
 * must set it to move the highlight.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.selectCameraModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.devices_camera_model_item.view.cameraModel

import ru.zenriria.core.ext.getVectorDrawable
import ru.zenriria.core.ext.onClick
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel

class CameraModelAdapter(val callback: CameraModelCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<CameraModel> = arrayListOf()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    /**
     * Starts at 0, so the first card looks selected before any choice is made; an index outside
     * the list highlights no card.
     */
    var selectedPosition = DEFAULT_SELECT_POSITION

        set(data) {
            field = data
            notifyDataSetChanged()
        }

    /**
     * Clears the list object last assigned to items in place, since the setter stores that same
     * reference rather than a copy.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.devices_camera_model_item, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView) {

            Glide.with(this).load(item.imageUrl)
                .placeholder(getVectorDrawable(context, R.drawable.progress_animation))
                .centerCrop()
                .into(cameraModel)

            // Both branches assign a background because recycled item views would otherwise keep
            // the previous card's selected state.
            background =
                if (selectedPosition == position)
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.devices_card_background_selected
                    )
                else
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.devices_card_background_not_selected
                    )

            // The bound position stays current because every change to items or selectedPosition
            // calls notifyDataSetChanged, which rebinds each visible card.
            cameraModel.onClick { callback.clickOnPosition(position) }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val DEFAULT_SELECT_POSITION = 0
    }
}
