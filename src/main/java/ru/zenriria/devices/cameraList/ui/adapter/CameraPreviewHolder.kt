/*
 * Binds one camera entry into a preview card in a list. The constructor sizes the snapshot to the
 * given width and height, then scales the settings, lock, progress and switch icons from that
 * width through the rendering helper. bind then fills the name, status text, recording switch and
 * click handlers from the wrapper's data. Holders are reused, so bind first resets each view that
 * a later branch may hide or show. Online cameras are registered with the shared image updater,
 * while offline ones are taken off it and get a fixed placeholder picture.
 */
package ru.zenriria.devices.cameraList.ui.adapter

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlera.smarthome.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.image_updater.UpdatableImage
import ru.dorvolio.intercom.core.theme.CameraListFragmentTheme
import ru.zenriria.cameras.PreviewCamerasRenderingHelper
import ru.zenriria.cameras.cameraList.ui.PreviewIconType
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.invisible
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrInvisible
import ru.zenriria.core.ext.visible
import ru.zenriria.devices.cameraList.ui.MyCameraWrapper
import ru.zenriria.devices.entity.MaterialProgressBar
import ru.zenriria.devices.entity.Record
import ru.zenriria.devices.entity.State
import ru.zenriria.devices.entity.Status

internal class CameraPreviewHolder(
        itemView: View,
        width: Int,
        height: Int
) : RecyclerView.ViewHolder(itemView), KoinComponent {
    /**
     * Resolved lazily through Koin, so the updater is looked up on first use, not when the holder
     * is built.
     */
    val imageUpdater by inject<PreviewCamerasImageUpdater>()
    private val previewCamerasRenderingHelper: PreviewCamerasRenderingHelper by inject()
    /**
     * Width of the progress spinner, the first value of its icon pair; it stays 0 until
     * applyLockProgressIconSize runs.
     */
    private var progressLockIconSize = 0
    /**
     * Width of the lock icon, taken the same way by applyLockIconSize.
     */
    private var lockIconSize = 0

    init {
        itemView.findViewById<ImageView>(R.id.camera_snapshot_img).also {
            applyImageSize(it, width, height)
        }
        applySettingsIconSize(width)
        // The two lock sizing calls must run before setMarginForProgressLock below, since it reads
        // the two size fields they fill; in any other order it would get 0 for both.
        applyLockProgressIconSize(width)
        applyLockIconSize(width)
        applySwitchIconSize(width)

        itemView.findViewById<ProgressBar>(R.id.lock_icon_progress_bar).also { progress ->
            previewCamerasRenderingHelper.setMarginForProgressLock(
                    progress,
                    lockIconSize,
                    progressLockIconSize
            )
        }
    }

    /**
     * Writes the size straight into the view's existing layout params, so the view's parent must
     * already have given it params.
     */
    private fun applyImageSize(view: View, width: Int, height: Int) {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
            this.width = width
        }
    }

    private fun applySettingsIconSize(cameraPreviewWidth: Int) {
        // The helper returns a pair that is used as width then height, derived only from the
        // preview width.
        previewCamerasRenderingHelper.getWidthAndHeightOfIcon(
            cameraPreviewWidth,
            PreviewIconType.SETTINGS
        ).also {
            itemView.findViewById<ImageView>(R.id.settings_icon).also { settingsView ->
                applyImageSize(settingsView, it.first, it.second)
            }
        }
    }

    private fun applyLockProgressIconSize(cameraPreviewWidth: Int) {
        previewCamerasRenderingHelper.getWidthAndHeightOfIcon(
                cameraPreviewWidth,
                PreviewIconType.PROGRESS_LOCK
        ).also {
            progressLockIconSize = it.first
            itemView.findViewById<ProgressBar>(R.id.lock_icon_progress_bar).also { progress ->
                applyImageSize(progress, it.first, it.second)
            }
        }
    }

    private fun applyLockIconSize(cameraPreviewWidth: Int) {
        previewCamerasRenderingHelper.getWidthAndHeightOfIcon(
                cameraPreviewWidth,
                PreviewIconType.LOCK
        ).also {
            lockIconSize = it.first
            itemView.findViewById<ImageView>(R.id.lock_icon).also { progress ->
                applyImageSize(progress, it.first, it.second)
            }
        }
    }

    /**
     * The switch is sized by the helper itself, not through applyImageSize.
     */
    private fun applySwitchIconSize(cameraPreviewWidth: Int) {
        previewCamerasRenderingHelper.getWidthAndHeightOfIcon(
                cameraPreviewWidth,
                PreviewIconType.SWITCH
        ).also {
            itemView.findViewById<Switch>(R.id.lock_switch).also { switch ->
                previewCamerasRenderingHelper.setViewParamsToSwitch(
                        switch,
                        it.first,
                        it.second
                )
            }
        }
    }

    fun bind(
            cameraItem: MyCameraWrapper,
            callback: CameraListAdapter.Callback,
            styleAttr: CameraListFragmentTheme,
            isOwner: Boolean
    ) {
        // Inside this block, name, id, state, status, recording and `this` refer to
        // cameraItem.data, not to the holder.
        with(cameraItem.data) {
            // Resets the view state a previous binding may have changed: the offline branch hides
            // the switch, the not-activated path and touch handler show the spinner, and offline
            // switches the scale type.
            itemView.findViewById<ImageView>(R.id.lock_icon).gone()
            itemView.findViewById<Switch>(R.id.lock_switch).visible()
            itemView.findViewById<TextView>(R.id.item_name_text).visible()
            itemView.findViewById<ImageView>(R.id.settings_icon).visible()
            itemView.findViewById<ProgressBar>(R.id.lock_icon_progress_bar).gone()
            itemView.findViewById<ImageView>(R.id.camera_snapshot_img).scaleType =
                    ImageView.ScaleType.CENTER_CROP

            itemView.findViewById<TextView>(R.id.item_name_text).text = name
            itemView.findViewById<TextView>(R.id.item_info_text).text = statusMessage

            // Returning true consumes every touch event, so the switch never toggles itself; its
            // checked state changes only when a later bind sets it from recording.
            itemView.findViewById<Switch>(R.id.lock_switch).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The spinner takes the switch's place until the list is rebound, whether or
                    // not id is null.
                    itemView.findViewById<ProgressBar>(R.id.lock_icon_progress_bar).visible()
                    itemView.findViewById<Switch>(R.id.lock_switch).invisible()
                    if (id != null) {
                        callback.setRecordModeCamera(id, revertStateRecording())
                        // Skip image update to prevent immediately image update after setting record mode
                        imageUpdater.skipImageUpdate(cameraItem.snapshotUrl)
                    }
                }
                true
            }
            // Example: recording equal to Record.RECORD_ON checks the switch, and the background
            // picked at the end of bind follows from this.
            itemView.findViewById<Switch>(R.id.lock_switch).isChecked = recording == Record.RECORD_ON

            // Clears the listener left by an earlier binding, so only ACTIVATED cards open the
            // video.
            itemView.findViewById<CardView>(R.id.item_card).setOnClickListener(null)
            when (state) {
                State.ACTIVATED -> itemView.findViewById<CardView>(R.id.item_card).onClick {
                    // Passes the camera data object, because `this` here is cameraItem.data.
                    callback.showVideo(this)
                }
                // Runs after the info text was set from statusMessage, so a not-activated camera
                // shows the fixed string instead.
                State.NOT_ACTIVATED -> statusNoActivated(itemView)
                else -> {
                }
            }
            when (state) {
                State.ACTIVATED -> {
                }
                else -> {
                }
            }

            // Runs after statusNoActivated, so its call on the switch wins for that view.
            itemView.findViewById<Switch>(R.id.lock_switch).visibleOrInvisible(state == State.ACTIVATED)
            itemView.findViewById<ImageView>(R.id.settings_icon).onClick {
                // With a null id, a tap on the settings icon does nothing.
                id?.let {
                    callback.settings(it)
                }
            }

            when (status) {
                Status.OFFLINE -> {
                    itemView.findViewById<Switch>(R.id.lock_switch).isEnabled = false
                    itemView.findViewById<Switch>(R.id.lock_switch).gone()
                    itemView.findViewById<MaterialProgressBar>(R.id.top_corner_progress_bar).gone()
                    // The view is taken off the updater before the placeholder is loaded, so the
                    // two do not both drive the same ImageView.
                    itemView.findViewById<ImageView>(R.id.camera_snapshot_img).also {
                        imageUpdater.removeViewFromUpdater(it)
                        it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        Glide.with(itemView.findViewById<ImageView>(R.id.camera_snapshot_img))
                            .load(R.drawable.background_ic_cameras_preview_unavailable)
                            .centerInside()
                            .into(itemView.findViewById<ImageView>(R.id.camera_snapshot_img))
                    }
                }
                Status.ONLINE -> {
                    itemView.findViewById<Switch>(R.id.lock_switch).isEnabled = true
                    // The snapshot view, its URL and the corner progress bar are handed over
                    // together for the updater to manage.
                    imageUpdater.addImage(
                            UpdatableImage(
                                    1,
                                    itemView.findViewById(R.id.camera_snapshot_img),
                                    cameraItem.snapshotUrl,
                                    itemView.findViewById(R.id.top_corner_progress_bar)
                            )
                    )
                }
                else -> {
                }
            }
        }

        // Reads the checked state set from recording above and picks the matching switch
        // background.
        if (itemView.findViewById<Switch>(R.id.lock_switch).isChecked) {
            itemView.findViewById<Switch>(R.id.lock_switch)
                .setBackgroundResource(R.drawable.switch_custom_bg_previews)
        } else {
            itemView.findViewById<Switch>(R.id.lock_switch)
                .setBackgroundResource(R.drawable.switch_custom_bg_previews_off)
        }
    }

    /**
     * Shows the spinner in place of the switch and replaces the info text with the not-activated
     * string.
     */
    private fun statusNoActivated(itemView: View?) {
        with(itemView) {
            itemView?.findViewById<ProgressBar>(R.id.lock_icon_progress_bar)?.visible()
            itemView?.findViewById<Switch>(R.id.lock_switch)?.invisible()
            itemView?.findViewById<TextView>(R.id.item_info_text)?.visible()
            itemView?.findViewById<TextView>(R.id.item_info_text)
                ?.setText(R.string.devices_camera_status_not_activated)
        }
    }
}
