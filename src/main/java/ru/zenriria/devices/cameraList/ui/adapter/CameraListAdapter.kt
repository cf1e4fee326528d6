/*
 * Backs a RecyclerView of cameras and uses one row layout for the whole list, chosen by whether
 * camera previews are available. Callers should size preview cells with adjustItemSizes before
 * rows are created, then push data through setItems. setItems stores the owner flag and chooses
 * between per-row and full refreshes. Row actions go to the Callback, and preview rows are
 * detached from the shared image updater when recycled.
 */
package ru.zenriria.devices.cameraList.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.zenlera.smarthome.R

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.theme.CameraListFragmentTheme
import ru.zenriria.devices.cameraList.ui.MyCameraWrapper
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.Record

class CameraListAdapter(
    private val callback: Callback,
    private val styleAttr: CameraListFragmentTheme,
    private val deviceIsTablet: Boolean = false,
    private val camerasPreviewAvailability: Boolean
) : RecyclerView.Adapter<ViewHolder>(), KoinComponent {

    /**
     * Stays 0 until adjustItemSizes runs, and only preview holders receive these values, when they
     * are created.
     */
    private var width: Int = 0
    private var height: Int = 0
    private val imageUpdater by inject<PreviewCamerasImageUpdater>()
    private val items = mutableListOf<MyCameraWrapper>()
    private var isOwner = false

    /**
     * Returns the adapter itself so the call can be chained right after construction.
     */
    fun adjustItemSizes(width:Int, height:Int):CameraListAdapter {
        this.width = width
        this.height = height
        return this
    }

    fun setItems(list: List<MyCameraWrapper>, isOwner:Boolean) {
        // Becomes false once any row-level change is notified. A full refresh still happens when
        // the sizes differ, when no row differs, or when the owner flag flips.
        var required = true

        // Same size: notify only the changed positions
        if (items.size == list.size){
            items.forEachIndexed { index, myCameraWrapper ->
                if (myCameraWrapper != list[index]) {
                    notifyItemChanged(index)
                    required = false
                }
            }
        }

        items.clear()
        items.addAll(list)
        // Every bound row receives the owner flag, so a change forces notifyDataSetChanged even
        // after row updates.
        if (this.isOwner != isOwner) {
            this.isOwner = isOwner
            required = true
        }

        if (required)
            notifyDataSetChanged()
    }

    /**
     * Falls back to the current nanosecond clock when the camera id is null.
     */
    override fun getItemId(position: Int) = items[position].data.id?.toLong() ?: System.nanoTime()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, so the layout depends only on the constructor flag.
        val view:ViewHolder= if (camerasPreviewAvailability) {
            val deviceView = LayoutInflater.from(viewGroup.context).inflate(R.layout.cameras_preview_item, viewGroup, false)
            CameraPreviewHolder(deviceView,width, height)
        } else {
            val deviceView = LayoutInflater.from(viewGroup.context).inflate(R.layout.devices_device_camera_item, viewGroup, false)
            DeviceHolder(deviceView)
        }
        return view
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].let {
            if (holder is DeviceHolder) {
                holder.bind(it.data, callback, styleAttr, isOwner)
            } else {
                (holder as CameraPreviewHolder).bind(it, callback, styleAttr,isOwner)
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
         // Only preview rows are detached from the updater, and device rows are left as they are.
         if (holder is CameraPreviewHolder) {
             val img = holder.itemView.findViewById<ImageView>(R.id.camera_snapshot_img)
             imageUpdater.removeViewFromUpdater(img)
        }
    }

    override fun getItemCount() = items.size

    interface Callback {
        fun deleteCamera(cameraId: Int)

        fun getRecordModeCamera(cameraId: Int): Record

        fun retryCameraActivation(cameraId: Int)

        fun setRecordModeCamera(cameraId: Int, isRecordMode: Record)

        fun settings(cameraId: Int)

        fun showVideo(camera: MyCamera)
    }

    /**
     * For example, a tablet flag of true against a stored false returns true even when the list
     * size equals itemCount.
     */
    fun isAnotherColumnConfig(deviceIsTablet: Boolean, camerasPreviewAvailability: Boolean, list: List<*>): Boolean =
            (deviceIsTablet != this.deviceIsTablet) ||
                    (camerasPreviewAvailability != this.camerasPreviewAvailability) ||
                    (list.size != itemCount)
}
