/*
 * Supplies camera items to a RecyclerView and, depending on the constructor's preview flag,
 * creates either preview holders sized by adjustItemSizes or plain camera holders. setItems
 * replaces the list and chooses between per-item change notifications and a full refresh. Holders
 * receive the callback and an internal listener through which they can ask for their own position
 * to be redrawn. When a preview holder is recycled, its snapshot image is removed from the image
 * updater that Koin provides.
 */
package ru.zenriria.cameras.cameraList.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import org.koin.core.KoinComponent
import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.theme.CamerasItemTheme
import ru.zenriria.cameras.cameraList.ui.CameraItem

class PublicCamerasAdapter(
        val callback: Callback,
        val styleAttr: CamerasItemTheme,
        private val deviceIsTablet: Boolean = false,
        private val camerasPreviewAvailability: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    private val items = mutableListOf<CameraItem>()

    /**
     * Both stay zero until adjustItemSizes runs, and they are read only when a preview holder is
     * created, so holders that already exist keep their old size.
     */
    private var width: Int = 0
    private var height: Int = 0

    interface AdapterActionListener {
        fun onNotifyItemChanged(position: Int)
    }

    private val adapterActionListener = object : AdapterActionListener {
        override fun onNotifyItemChanged(position: Int) {
            notifyItemChanged(position)
        }
    }

    interface Callback {
        fun openSettings(cameraId: Long)
        fun openVideo(cameraId: Long)
        fun unlock(cameraId: Long)
    }

    /**
     * Resolved on the first recycle of a preview holder, with no locking, so the adapter is
     * expected to be used from one thread.
     */
    private val imageUpdater by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PreviewCamerasImageUpdater>() }

    /**
     * Returns the adapter itself so the call can be chained.
     */
    fun adjustItemSizes(width: Int, height: Int) = apply {
        this.width = width
        this.height = height
    }

    override fun getItemId(position: Int) = items[position].id

    /**
     * When the sizes match, each differing index gets notifyItemChanged and the full refresh is
     * skipped. For example, with three old and three new items where only index 1 differs, only
     * position 1 is notified. When the sizes differ, or every item is equal, notifyDataSetChanged
     * runs instead.
     */
    fun setItems(list: List<CameraItem>) {
        var isCompatible = true
        if (this.items.size == list.size) {
            list.forEachIndexed { index, item ->
                if (this.items[index] != item) {
                    notifyItemChanged(index)
                    isCompatible = false
                }
            }
        }
        this.items.clear()
        this.items.addAll(list)
        if (isCompatible) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (camerasPreviewAvailability) {
            CameraPreviewHolder(
                    inflater.inflate(R.layout.cameras_preview_item, parent, false),
                    width,
                    height
            )
        } else {
            CameraHolder(inflater.inflate(R.layout.cameras_camera_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is CameraPreviewHolder) {
            holder.bind(item, callback, adapterActionListener, position)
        } else {
            (holder as CameraHolder).bind(item, callback, styleAttr, adapterActionListener, position)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is CameraPreviewHolder) {
            imageUpdater.removeViewFromUpdater(
                    holder.itemView.findViewById<ImageView>(R.id.camera_snapshot_img)
            )
        }
    }

    /**
     * True when the tablet flag, the preview flag or the item count differs from this adapter's;
     * for example, the same flags with 5 new items against 4 shown gives true.
     */
    fun isAnotheColumnConfig(
            deviceIsTablet: Boolean,
            camerasPreviewAvailability: Boolean,
            list: List<CameraItem>
    ) = !(deviceIsTablet == this.deviceIsTablet &&
            camerasPreviewAvailability == this.camerasPreviewAvailability &&
            list.size == itemCount)
}
