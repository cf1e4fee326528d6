/*
 * Binds one camera row of a RecyclerView list from a MyCamera: name, status text, status icon,
 * arming switch, retry button, swipe handle, settings menu and online/offline colors. Because a
 * holder is reused for different cameras, bind first restores default visibility and clears the
 * row click listener, then lets the state branch (statusNoActivated, statusActivationError)
 * override those defaults, so that order must be kept. User actions are only forwarded to
 * CameraListAdapter.Callback by camera id; the row itself changes again only when the adapter
 * binds it anew.
 */
package ru.zenriria.devices.cameraList.ui.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.theme.CameraListFragmentTheme
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.invisible
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.core.ext.visibleOrInvisible
import ru.zenriria.core.view.SwipeRevealLayout
import ru.zenriria.devices.entity.MaterialProgressBar
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.Record
import ru.zenriria.devices.entity.State
import ru.zenriria.devices.entity.Status

class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: MyCamera, callback: CameraListAdapter.Callback, styleAttr: CameraListFragmentTheme, isOwner: Boolean) {
        with(itemView) {
            findViewById<SwitchCompat>(R.id.armingSwitch).visible()
            // name
            findViewById<TextView>(R.id.name).text = item.name
            // icon
            findViewById<ImageView>(R.id.icon).setImageResource(
                when {
                    // Branch order matters: offline wins over recording, so an offline camera with
                    // RECORD_ON still shows iconIsOffline; online and any other status both fall
                    // back to iconIsOnline.
                    item.status == Status.OFFLINE -> styleAttr.iconIsOffline
                    item.recording == Record.RECORD_ON -> styleAttr.iconIsRecordOn
                    item.status == Status.ONLINE -> styleAttr.iconIsOnline
                    else -> styleAttr.iconIsOnline

                }
            )
            // status
            findViewById<TextView>(R.id.status).text = item.statusMessage
            //armingSwitch
            findViewById<SwitchCompat>(R.id.armingSwitch).setOnTouchListener { _, motionEvent ->
                when(motionEvent.action) {
                    // Only the finger lift acts: it swaps the switch for a progress bar and sends
                    // the value of item.revertStateRecording(); with a null id the spinner still
                    // appears but no callback is made.
                    MotionEvent.ACTION_UP -> {
                        findViewById<MaterialProgressBar>(R.id.progress).visible()
                        findViewById<SwitchCompat>(R.id.armingSwitch).invisible()
                        item.id?.let {
                            callback.setRecordModeCamera(it, item.revertStateRecording())
                        }
                    }
                }
                // Returning true consumes every touch, so the switch never toggles itself; its
                // checked state comes only from the isChecked assignment below on each bind.
                true
            }
            findViewById<SwitchCompat>(R.id.armingSwitch).isChecked = (item.recording == Record.RECORD_ON)

            // Default state for a reused row: swipe handle shown, spinner and retry hidden; the
            // state branches below may show them again.
            findViewById<ImageView>(R.id.swipe).visible()
            findViewById<MaterialProgressBar>(R.id.progress).gone()
            findViewById<ImageView>(R.id.retry).gone()

            // Retry puts the row into the same waiting look as a not-activated camera and locks
            // swiping until the next bind recomputes dragLocked.
            findViewById<ImageView>(R.id.retry).onClick {
                findViewById<ImageView>(R.id.retry).gone()
                findViewById<MaterialProgressBar>(R.id.progress).visible()
                findViewById<SwitchCompat>(R.id.armingSwitch).invisible()
                findViewById<TextView>(R.id.status).visible()
                findViewById<ImageView>(R.id.swipe).gone()
                findViewById<SwipeRevealLayout>(R.id.swipeLayout).dragLocked = true
                findViewById<TextView>(R.id.status).setText(R.string.devices_camera_status_not_activated)
                item.id?.let {
                    callback.retryCameraActivation(it)
                }
            }

            // Clears a listener left by a previous ACTIVATED camera, so only activated rows open
            // video.
            findViewById<ConstraintLayout>(R.id.container).setOnClickListener(null)
            when (item.state) {
                State.ACTIVATED -> findViewById<ConstraintLayout>(R.id.container).onClick {
                    callback.showVideo(item)
                }
                // Shows the spinner and hides the switch; the later visibleOrInvisible call keeps
                // the switch invisible because the state is not ACTIVATED.
                State.NOT_ACTIVATED -> statusNoActivated()
                State.ACTIVATION_ERROR -> {
                    // Retry becomes visible only for owners; for others it stays gone from the
                    // reset above.
                    statusActivationError(isOwner)
                }
                else -> {}
            }

            // swipe
            val isActivated = item.state == State.ACTIVATED
            findViewById<ImageView>(R.id.swipe).let {
                if (!isActivated) it.gone() else it.visible()
            }
            // Only activated rows can be swiped, which also releases a lock set by an earlier
            // retry tap.
            findViewById<SwipeRevealLayout>(R.id.swipeLayout).dragLocked = !isActivated
            // armingSwitch visibility
            findViewById<SwitchCompat>(R.id.armingSwitch).visibleOrInvisible(item.state == State.ACTIVATED)

            //menu
            findViewById<LinearLayout>(R.id.settingsCamera).visibleOrGone(isActivated)
            // Edit and delete are hidden on every bind, whatever the camera state or ownership.
            findViewById<ImageView>(R.id.edit).gone()
            findViewById<ImageView>(R.id.settings).onClick {
                item.id?.let {
                    callback.settings(it)
                }
            }
            findViewById<LinearLayout>(R.id.deleteCamera).gone()
            // status: ONLINE, OFFLINE
            when (item.status) {
                // An offline camera keeps its switch visible but disabled at half opacity, and the
                // row uses the theme's offline colors.
                Status.OFFLINE -> {
                    with(findViewById<SwitchCompat>(R.id.armingSwitch)) {
                        isEnabled = false
                        alpha = 0.5f
                    }
                    context?.run {
                        findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(ContextCompat.getColor(this, styleAttr.cameraLayoutIsOffline))
                        findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(this, styleAttr.cameraNameIsOffline))
                        findViewById<TextView>(R.id.status).setTextColor(ContextCompat.getColor(this, styleAttr.cameraStatusIsOffline))
                    }
                }
                Status.ONLINE -> {
                    with(findViewById<SwitchCompat>(R.id.armingSwitch)) {
                        isEnabled = true
                        alpha = 1f
                    }
                    context?.run {
                        findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(ContextCompat.getColor(this, styleAttr.cameraLayoutIsOnline))
                        findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(this, styleAttr.cameraNameIsOnline))
                        findViewById<TextView>(R.id.status).setTextColor(ContextCompat.getColor(this, styleAttr.cameraStatusIsOnline))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Not-activated look: spinner shown in place of the switch, no swipe handle, and the fixed
     * not-activated status text replacing item.statusMessage.
     */
    private fun statusNoActivated() {
        with(itemView) {
            findViewById<MaterialProgressBar>(R.id.progress).visible()
            findViewById<SwitchCompat>(R.id.armingSwitch).invisible()
            findViewById<TextView>(R.id.status).visible()
            findViewById<ImageView>(R.id.swipe).gone()
            findViewById<TextView>(R.id.status).setText(R.string.devices_camera_status_not_activated)
        }
    }

    /**
     * Keeps item.statusMessage as the status text; it does not hide retry for non-owners and
     * relies on bind having hidden it already.
     */
    private fun statusActivationError(isOwner: Boolean) {
        with(itemView) {
            if (isOwner) {
                findViewById<ImageView>(R.id.retry).visible()
            }
            findViewById<TextView>(R.id.status).visible()
            findViewById<ImageView>(R.id.swipe).gone()
        }
    }
}
