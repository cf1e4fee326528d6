/*
 * Turns MyHomeItem rows into views. Each row type maps to a layout id that serves as its view
 * type, and onBindViewHolder casts the holder's binding back to that layout's binding, so the two
 * when blocks must stay in step. Doors and cameras share the camera layout and differ only in the
 * open button and the preview source.
 */
package com.zenlera.smarthome.feature.myhome.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenlera.designsystem.databinding.TextBannerBinding
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.myhome.databinding.ItemCameraBinding
import com.zenlera.smarthome.feature.myhome.databinding.ItemTextBannerBinding
import com.zenlera.smarthome.feature.myhome.databinding.ItemUserBlockIsComingBannerBinding
import com.zenlera.smarthome.feature.myhome.databinding.ItemUserHardBlockBannerBinding
import com.zenlera.smarthome.feature.myhome.presentation.MyHomeItem
import com.zenlera.smarthome.shared.videoplayer.presentation.MyHomeSnapshotView
import unnamed.OpenResult

/**
 * The home list: block banners, service banners, doors with their open button, and cameras.
 * openDoor answers whether the door opened.
 */
class MyHomeAdapter(
    private val openDoor: suspend (MyHomeItem.Door) -> Boolean,
) : ListAdapter<MyHomeItem, MyHomeAdapter.Holder>(Diff) {

    /**
     * Holds the binding as the base ViewBinding type, and the bind step knows the concrete type
     * from the row.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MyHomeItem.HardBlock -> R.layout.item_user_hard_block_banner
        is MyHomeItem.BlockIsComing -> R.layout.item_user_block_is_coming_banner
        is MyHomeItem.Banner -> R.layout.item_text_banner
        is MyHomeItem.Door, is MyHomeItem.Camera -> R.layout.item_camera
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                R.layout.item_user_hard_block_banner -> ItemUserHardBlockBannerBinding.inflate(inflater, parent, false)
                R.layout.item_user_block_is_coming_banner -> ItemUserBlockIsComingBannerBinding.inflate(inflater, parent, false)
                R.layout.item_text_banner -> ItemTextBannerBinding.inflate(inflater, parent, false)
                else -> ItemCameraBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.itemView.context
        when (val item = getItem(position)) {
            is MyHomeItem.HardBlock -> with(holder.binding as ItemUserHardBlockBannerBinding) {
                blockTitleText.setText(R.string.user_hard_block_reason)
                blockDescriptionText.setText(R.string.user_hard_block_description)
                // The payment screens are not in the app yet.
                paymentButton.isVisible = false
            }
            is MyHomeItem.BlockIsComing -> with(holder.binding as ItemUserBlockIsComingBannerBinding) {
                dayLeftToBlockText.text = context.getString(R.string.user_block_days_left, item.daysLeft)
                blockDescriptionText.setText(R.string.user_block_is_coming_description)
                paymentButton.isVisible = false
                stepProgressBar.maxStep = BLOCK_WARNING_DAYS
                // Counts the days already passed in the warning window. With 7 warning days and 3
                // left, 4 steps are passed, while 10 left would give -3, which is raised to 0.
                stepProgressBar.passedStep = (BLOCK_WARNING_DAYS - item.daysLeft).coerceIn(0, BLOCK_WARNING_DAYS)
            }
            is MyHomeItem.Banner -> with(TextBannerBinding.bind((holder.binding as ItemTextBannerBinding).root)) {
                bannerTitleText.text = item.banner.title
                bannerDescriptionText.text = item.banner.message
                listOf(bannerActionButton, bannerCloseIconButton, bannerCircularProgress, bannerImage, bannerIconImage)
                    .forEach { it.isVisible = false }
            }
            is MyHomeItem.Door -> with(holder.binding as ItemCameraBinding) {
                titleText.text = item.device.name
                showPreview(previewImage, "door_${item.device.id}", item.device.previewUrl)
                openDoorButton.isVisible = item.device.allowOpen
                // A blocked place still lists its doors, but their button is disabled. Devices
                // that do not allow opening show no button at all.
                openDoorButton.isEnabled = !item.blocked
                // The button's suspend action maps the view model's true or false to OpenResult.
                openDoorButton.onClickAction = { if (openDoor(item)) OpenResult.SUCCESS else OpenResult.ERROR }
            }
            is MyHomeItem.Camera -> with(holder.binding as ItemCameraBinding) {
                titleText.text = item.camera.name
                showPreview(previewImage, "camera_${item.camera.id}", null)
                openDoorButton.isVisible = false
                openDoorButton.onClickAction = null
            }
        }
    }

    /**
     * A missing URL shows the error snapshot instead of loading one. Either way the preview name
     * is set first, keyed by the door or camera id.
     */
    private fun showPreview(view: MyHomeSnapshotView, name: String, url: String?) {
        view.setupPreviewName(name)
        if (url == null) {
            view.setSnapshotImage(R.drawable.myhome_snapshot_with_error_state)
        } else {
            view.setupSnapshotUrl(url)
            view.startLoading()
        }
    }

    private object Diff : DiffUtil.ItemCallback<MyHomeItem>() {
        /**
         * Identity here is full equality, so a row whose data changes counts as a different row
         * and is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: MyHomeItem, newItem: MyHomeItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: MyHomeItem, newItem: MyHomeItem): Boolean = oldItem == newItem
    }

    private companion object {
        /** The days of warning before a block, as the step bar counts them. */
        const val BLOCK_WARNING_DAYS = 7
    }
}
