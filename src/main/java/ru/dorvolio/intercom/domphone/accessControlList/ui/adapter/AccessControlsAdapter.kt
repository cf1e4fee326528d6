/*
 * Shows a list of access control items in a RecyclerView, one holder kind per adapter: preview
 * holders sized by `adjustItemSizes` or plain camera holders, chosen by a flag fixed at
 * construction. `setItems` replaces the backing list and picks between per-position and full
 * notifications. Each bind passes the item, the caller's callback, the theme and a listener
 * holders use to request their own refresh. Recycled preview holders detach their snapshot image
 * from the injected image updater.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.theme.AccessControlItemTheme
import ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlItem

class AccessControlsAdapter(
    val callback: Callback,
    private val styleAttr: AccessControlItemTheme,
    private val deviceIsTablet: Boolean = false,
    private val camerasPreviewAvailability: Boolean
) :
    RecyclerView.Adapter<BaseCameraHolder>(),
    KoinComponent {

    /**
     * Read only when a preview holder is created, so `adjustItemSizes` must run before views are
     * created; holders that already exist keep the older size, and an unset size stays 0.
     */
    private var width: Int = 0
    private var height: Int = 0
    private val imageUpdater: PreviewCamerasImageUpdater by inject()
    private val items = mutableListOf<AccessControlItem>()
    fun adjustItemSizes(width: Int, height: Int): AccessControlsAdapter {
        this.width = width
        this.height = height
        return this
    }

    /**
     * Lets a holder ask for its own position to be rebound without holding the adapter.
     */
    private val adapterActionListener = object : AdapterActionListener {
        override fun onNotifyItemChanged(position: Int) {
            notifyItemChanged(position)
        }
    }

    // With an unchanged size only the differing positions are notified; a full refresh happens
    // when the size changed or no item differs.
    fun setItems(list: List<AccessControlItem>) {
        var isNeedUpdateAll = true
        if (items.size == list.size) {
            isNeedUpdateAll = true
            // Example: old [A,B,C] and new [A,X,C] notify only position 1; an identical list
            // differs nowhere and so gets a full refresh.
            items.forEachIndexed { index, item ->
                if (item != list[index]) {
                    notifyItemChanged(index)
                    isNeedUpdateAll = false
                }
            }
        }
        items.clear()
        items.addAll(list)
        if (isNeedUpdateAll) {
            notifyDataSetChanged()
        }

    }

    /**
     * Ids come from each item's `getId()`.
     */
    override fun getItemId(position: Int): Long = items[position].getId()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCameraHolder =
        LayoutInflater.from(parent.context).run {
            // `viewType` is ignored, so every holder this adapter creates is of the same kind.
            if (camerasPreviewAvailability) {
                CameraPreviewHolder(inflate(R.layout.cameras_preview_item, parent, false), width, height)
            } else {
                CameraHolder(inflate(R.layout.camera_item, parent, false))
            }
        }

    override fun onBindViewHolder(holder: BaseCameraHolder, position: Int) {
        holder.bind(items[position], callback, adapterActionListener, position, styleAttr)
    }

    override fun onViewRecycled(holder: BaseCameraHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is CameraPreviewHolder -> {
                // Stops the updater from writing snapshots into an image view that is about to
                // show another item.
                imageUpdater.removeViewFromUpdater(holder.itemView.findViewById<ImageView>(R.id.camera_snapshot_img))
            }
        }
    }

    /**
     * True when the tablet flag, the preview flag or the item count differs from this adapter's;
     * for example, the same flags with 5 new items against 4 current ones give true.
     */
    fun isAnotherColumnConfig(deviceIsTablet: Boolean, camerasPreviewAvailability: Boolean, list: List<AccessControlItem>): Boolean {
        return !(deviceIsTablet == this.deviceIsTablet && camerasPreviewAvailability == this.camerasPreviewAvailability && list.size == itemCount)
    }


    /**
     * Receives user actions from holders; settings open by access control and entrance ids.
     */
    interface Callback {
        fun openVideo(item: AccessControlItem)
        fun unlock(item: AccessControlItem)
        fun openSettings(accessControlId: Int, entranceId: Int)
    }

    interface AdapterActionListener {
        fun onNotifyItemChanged(position: Int)
    }

}
