/*
 * Renders call screen state into the views of a CallActivity: each instance is a FlowCollector
 * whose integer type fixes how every emitted value is cast and which views it updates. The
 * activity's binding, its animator and its unlockState are shared across instances, so one
 * collector can cancel an animation or dismiss a dialog that another one started. Call-state
 * emissions switch the accept, decline, mic and audio-device controls between incoming, active and
 * ended layouts, and in the ended layout a repeating animator writes dots into the decline label.
 * Errors open dialogs, and a list of doors starts a transition that then opens the unlock dialog.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.call.presentation.CallActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Values arrive as Any and are cast inside each branch, so a value of the wrong type for the
 * chosen type number throws ClassCastException instead of being ignored.
 */
class CallUiUpdater(
    private val activity: CallActivity,
    // Selects which of the activity's flows this collector renders
    private val type: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (type) {
            0 -> {
                value as AudioDeviceState
                // A resource id takes precedence: only when textResId is null is the plain text
                // field shown.
                val audioDeviceButtonText = value.textResId?.let {
                    activity.getString(it)
                } ?: value.text
                activity.binding.audioDeviceButtonText.text = audioDeviceButtonText
                activity.binding.audioDeviceButton.setIconResource(value.iconRes)
            }
            1 -> {
                value as Boolean
                // The same flag drives the whole management-company mode: true hides the unlock
                // controls, gradient and player and shows the banner, and false does the reverse.
                activity.binding.unlockView.isGone = value
                activity.binding.unlockSliderText.isGone = value
                activity.binding.tabletCallGradientView?.isGone = value

                // The title is only written when the flag is true; on false it stays whatever was
                // last written, for example by the type 3 branch.
                if (value) {
                    activity.binding.toolBar.title.text =
                        activity.getString(R.string.management_company_call_title)
                    activity.binding.toolBar.setTitleContentDescription(activity.getString(R.string.management_company_call_title))
                }
                activity.binding.playerView.isGone = value
                activity.binding.managementCompanyBannerView.isVisible = value
                activity.binding.callStateText.text = if (value) {
                    activity.getString(R.string.call_incoming_call_management_company_title)
                } else {
                    activity.getString(R.string.call_incoming_call_title)
                }
                activity.binding.managementCompanyBannerView.setContent {}
            }
            2 -> {
                // Hours are dropped and only minutes and seconds are shown: 3725 seconds gives
                // 3725 % 3600 = 125, then 125 / 60 = 2 minutes and 3725 % 60 = 5 seconds, so the
                // label reads "02:05".
                val totalSeconds = (value as Number).toLong()
                val minutes = totalSeconds % 3600 / 60
                val seconds = totalSeconds % 60
                activity.binding.callStateText.text =
                    String.format("%02d:%02d", minutes, seconds)
            }
            3 -> {
                value as String
                activity.binding.toolBar.title.text = value
                activity.binding.toolBar.setTitleContentDescription(value)
            }
            4 -> {
                value as VideoPlayerState
                activity.binding.playerView.bindState(value)
                // The new state is bound first so that this refresh draws from it.
                activity.binding.playerView.refresh(null, false, false)
            }
            5 -> {
                // Only true acts, dismissing the helper stored by the list branch at the bottom of
                // this method; false leaves any open unlock state in place.
                if (value as Boolean) {
                    activity.unlockState?.dismiss()
                }
            }
            6 -> {
                value as CallError
                when (value) {
                    is ErrorWithMessage -> activity.showErrorDialog(value.message) { }
                    is NoServerDomainsError -> {
                        val onDismiss = {
                            activity.finish()
                        }
                        activity.showAlertDialog(
                            activity.getString(R.string.call_error_alert_title),
                            activity.getString(R.string.call_error_no_server_domains_text),
                            false,
                            activity.getString(R.string.call_error_no_server_domains_alert_button_text),
                            null,
                            null,
                            false,
                            { onDismiss() },
                            null,
                            { },
                            null,
                            11244
                        )
                    }
                    else -> activity.showAlertDialog(
                        activity.getString(R.string.call_error_alert_title),
                        ErrorMessageFormatter.format(
                            context = activity,
                            exception = value
                        ),
                        false,
                        activity.getString(R.string.call_error_alert_button_text),
                        null,
                        null,
                        false,
                        { },
                        null,
                        { },
                        null,
                        11244
                    )
                }
            }
            7 -> {
                // The emitted value is not read; any emission closes the activity.
                activity.finish()
            }
            8 -> {
                value as CallState
                when (value) {
                    is CallStateEnded -> {
                        // The ended layout still shows the mic and audio buttons but disables
                        // them, so they stay visible while ignoring taps.
                        activity.disposable.value.stop()
                        activity.binding.acceptButton.isVisible = false
                        activity.binding.acceptButtonText.isVisible = false
                        activity.binding.declineButton.isVisible = true
                        activity.binding.declineButtonText.isVisible = true
                        activity.binding.micButton.isVisible = true
                        activity.binding.micButtonText.isVisible = true
                        activity.binding.audioDeviceButton.isVisible = true
                        activity.binding.audioDeviceButtonText.isVisible = true
                        activity.binding.micButton.isEnabled = false
                        activity.binding.audioDeviceButton.isEnabled = false
                        // The earlier animator is cancelled before a new one is made and stored,
                        // so repeated ended states do not leave several animators writing the same
                        // label.
                        activity.animator?.cancel()
                        // The int runs from 0 to 4 over 1500 ms and restarts forever, so the label
                        // cycles through zero to four ". " pieces; at value 3 it reads the active
                        // title, a space, then ". . . ".
                        ValueAnimator.ofInt(
                            0,
                            4
                        ).setDuration(1500L).apply {
                            repeatMode = ValueAnimator.RESTART
                            repeatCount = ValueAnimator.INFINITE
                            addUpdateListener { animator ->
                                val dots = buildString {
                                    repeat(animator.animatedValue as Int) {
                                        append(". ")
                                    }
                                }
                                val activeString =
                                    activity.getString(R.string.call_active_title)
                                val text = "$activeString $dots"
                                activity.binding.declineButtonText.text = text
                            }
                            start()
                        }.also { activity.animator = it }

                        // Both flags must hold before the decline button's end margin is set to
                        // DimensUtils.dpToPx(97); the incoming branch puts it back to
                        // DimensUtils.dpToPx(36).
                        if (CallFeatureFlags.isDeclineMoved(activity) && CallFeatureFlags.isDeclineRightAligned(activity)) {
                            val layoutParams =
                                activity.binding.declineButton.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.updateMarginsRelative(end = DimensUtils.dpToPx(97))
                            activity.binding.declineButton.layoutParams = layoutParams
                        }
                    }
                    is CallStateActive -> {
                        // This cancels and clears the dots animator from the ended state, so the
                        // decline label stops being rewritten.
                        activity.disposable.value.stop()
                        activity.animator?.cancel()
                        activity.animator = null
                        activity.binding.micButton.isEnabled = true
                        activity.binding.audioDeviceButton.isEnabled = true
                        // The selected state follows isMuted, and when muted the label uses
                        // mic_turn_off_title.
                        activity.binding.micButton.isSelected = value.isMuted
                        activity.binding.micButtonText.text = activity.getString(
                            if (value.isMuted) R.string.mic_turn_off_title else R.string.mic_turn_on_title
                        )
                        if (value.animated) {
                            with(activity.binding) {
                                // With sequential ordering the accept controls fade out first,
                                // then the decline controls run QM, and only then do the mic and
                                // audio controls fade in.
                                val set = TransitionSet().apply {
                                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                                    addTransition(
                                        Fade(Fade.OUT).addTarget(acceptButton)
                                            .addTarget(acceptButtonText)
                                    )
                                    addTransition(
                                        QM().addTarget(declineButton)
                                            .addTarget(declineButtonText)
                                    )
                                    addTransition(
                                        Fade(Fade.IN).addTarget(micButton).addTarget(micButtonText)
                                            .addTarget(audioDeviceButton)
                                            .addTarget(audioDeviceButtonText)
                                    )
                                }
                                // This must be called before the visibility changes below, because
                                // the transition captures the layout as it stands here and
                                // animates to the state that follows.
                                TransitionManager.beginDelayedTransition(root, set)
                                declineButton.isVisible = true
                                declineButtonText.isVisible = true
                                acceptButton.isVisible = false
                                acceptButtonText.isVisible = false
                                micButton.isVisible = true
                                micButtonText.isVisible = true
                                audioDeviceButton.isVisible = true
                                audioDeviceButtonText.isVisible = true

                                // Only the animated path moves the decline margin; the
                                // non-animated branch changes visibility alone.
                                if (CallFeatureFlags.isDeclineMoved(activity) && CallFeatureFlags.isDeclineRightAligned(activity)) {
                                    val layoutParams =
                                        declineButton.layoutParams as ViewGroup.MarginLayoutParams
                                    layoutParams.updateMarginsRelative(end = DimensUtils.dpToPx(97))
                                    declineButton.layoutParams = layoutParams
                                }
                            }
                        } else {
                            with(activity.binding) {
                                acceptButton.isVisible = false
                                acceptButtonText.isVisible = false
                                declineButton.isVisible = true
                                declineButtonText.isVisible = true
                                micButton.isVisible = true
                                micButtonText.isVisible = true
                                audioDeviceButton.isVisible = true
                                audioDeviceButtonText.isVisible = true
                            }
                        }
                    }
                    is CallStateIncoming -> {
                        // Unlike the ended and active states, which call stop(), the incoming
                        // state calls reset().
                        activity.disposable.value.reset()
                        with(activity.binding) {
                            activity.animator?.cancel()
                            activity.animator = null
                            acceptButton.isVisible = true
                            acceptButtonText.isVisible = true
                            // Decline visibility is not set here, so it keeps whatever the
                            // previous state left; only accept, mic and audio change.
                            micButton.isVisible = false
                            micButtonText.isVisible = false
                            audioDeviceButton.isVisible = false
                            audioDeviceButtonText.isVisible = false
                            if (CallFeatureFlags.isDeclineMoved(activity) && CallFeatureFlags.isDeclineRightAligned(activity)) {
                                val layoutParams =
                                    declineButton.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.updateMarginsRelative(end = DimensUtils.dpToPx(36))
                                declineButton.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }
            9 -> {
                activity.binding.playerView.setTariffProRequired(value as Boolean)
            }
            else -> {
                // Every type outside 0 to 9 lands here, so its value must be a list of
                // UnlockedDoor or the cast in the callback fails.
                value as List<*>
                // The helper is stored in unlockState before show(), so the type 5 branch can
                // dismiss it; the unlock dialog only opens once the transition calls back.
                CallTransitionHelper.create(
                    activity = activity,
                    root = activity.window.decorView,
                    callback = {
                        activity.showUnlockDialog(value as List<UnlockedDoor>)
                    }
                ).also { activity.unlockState = it }.show()
            }
        }
    }
}
