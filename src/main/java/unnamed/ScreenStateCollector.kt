/*
 * Handles each value a Kotlin flow emits with one of thirty reactions, chosen once by the
 * constructor's caseIndex. owner and target are untyped and are cast inside each branch to what
 * that branch needs: a downstream collector, a fragment, an activity, a view binding, an adapter,
 * a scope or a service. Some branches filter or decode a value and re-emit it to the owner
 * collector. Others update views, adapters or view-model state, and several hand off to the helper
 * methods below emit. The caseIndex must match the owner and target types that were passed in,
 * because a mismatched cast throws ClassCastException on the first emit.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group

import com.zenlera.designsystem.button.text.PrimaryTextButton
import com.zenlera.designsystem.input.text.TextInput
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.dowloadarchive.presentation.service.DownloadVideoService
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity
import com.zenlera.smarthome.feature.managementcompany.data.entity.RequestRaw
import com.zenlera.smarthome.feature.managementcompany.databinding.ActivityManagementCompanyRequestsBinding
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestsActivity
import com.zenlera.smarthome.feature.myhome.data.banner.intercomactivation.entity.IntercomActivationEventRaw
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.CardManagementActivity
import com.zenlera.smarthome.feature.payment.databinding.ActivityCardManagementBinding
import com.zenlera.smarthome.feature.selloffer.databinding.ActivitySellOfferConfirmationBinding
import com.zenlera.smarthome.feature.selloffer.databinding.FragmentCallbackDialogBinding
import com.zenlera.smarthome.feature.selloffer.presentation.sellofferconfirmation.SellOfferConfirmationActivity
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity
import com.zenlera.smarthome.feature.tariffpro.presentation.subscription.ManageSubscriptionActivity
import com.zenlera.smarthome.feature.videoplayer.data.CameraChangeRecordModeEventsRepositoryImpl
import com.zenlera.smarthome.feature.videoplayer.data.CameraRemovedEventsRepositoryImpl
import com.zenlera.smarthome.main.callback.PersonalCameraSyncCallback
import com.zenlera.smarthome.shared.sync.data.features.entity.AvailableFeaturesRaw
import com.zenlera.smarthome.shared.videoplayer.domain.VideoEnded

import java.io.FileNotFoundException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose reaction to each emitted value is chosen by [caseIndex].
 */
class ScreenStateCollector(val owner: Any?, val caseIndex: Int, val target: Any?) : FlowCollector<Any?> {

    /**
     * The flow calls this once per value, and caseIndex never changes, so every value a given
     * instance receives takes the same branch. A value, owner or target of the wrong type fails at
     * its cast with ClassCastException, which propagates to the collecting coroutine.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Case 0 forwards an event downstream only when its source key equals the key held by
            // target, compared with equals. Other events are silently dropped, so the owner
            // collector only ever sees events for that one key.
            0 -> {
                val source = (value as KeyedEvent).source
                val eventKey = source.key
                val holder = target as KeyHolder
                if (eventKey == holder.key) {
                    (owner as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val errors = value as CallbackFormErrors
                val binding = owner as FragmentCallbackDialogBinding
                val nameTextInput: TextInput = binding.nameTextInput
                val fragment = target as CallbackDialogFragment
                val context: Context = fragment.requireContext()
                // An invalid name takes priority over a missing one: with nameInvalid and
                // nameMissing both true, callback_name_input_error is shown. Passing null clears
                // any error shown before, so each emission fully replaces the field's error state.
                InputErrors.setError(
                    nameTextInput,
                    if (errors.nameInvalid) {
                        context.getString(R.string.callback_name_input_error)
                    } else if (errors.nameMissing) {
                        context.getString(R.string.callback_input_error)
                    } else {
                        null
                    }
                )
                val phoneTextInput: TextInput = binding.phoneTextInput
                val context1 = fragment.requireContext()
                // Only the invalid flag is checked for the phone field, so it gets the generic
                // callback_input_error text or no error at all.
                val phoneError = if (errors.phoneInvalid) {
                    context1.getString(R.string.callback_input_error)
                } else {
                    null
                }
                InputErrors.setError(phoneTextInput, phoneError)
            }
            // Case 2 decodes a socket message payload into the record-mode payload type. Any
            // exception from the adapter or the cast is caught by runCatching and forwarded as
            // null, so the downstream collector must accept null.
            2 -> {
                val payload = (value as SocketMessage).payload
                val parser = target as RecordModeEventsParser
                val raw = runCatching {
                    parser.json.adapterFor(CameraChangeRecordModeEventsRepositoryImpl.PayloadRaw::class.java)
                        .decode(payload) as CameraChangeRecordModeEventsRepositoryImpl.PayloadRaw?
                }.getOrNull()
                (owner as FlowCollector<Any?>).emit(raw)
            }
            // Case 3 does the same for camera-removed payloads, with the same rule that a decoding
            // failure becomes a null emission.
            3 -> {
                val payload = (value as SocketMessage).payload
                val parser = target as CameraRemovedEventsParser
                val raw = runCatching {
                    parser.json.adapterFor(CameraRemovedEventsRepositoryImpl.PayloadRaw::class.java)
                        .decode(payload) as CameraRemovedEventsRepositoryImpl.PayloadRaw?
                }.getOrNull()
                (owner as FlowCollector<Any?>).emit(raw)
            }
            // Case 4 renders the camera events panel. Visibility 0 shows a view and 8 (GONE)
            // removes it from layout, and every branch sets all four sections, so exactly one of
            // the list, empty view, progress view or error group stays visible.
            4 -> {
                val state = value as EventsState
                val fragment = owner as CameraVideoPlayerFragment
                // The state is stored on the fragment before any view work, so code on the
                // fragment that reads eventsState sees the newest state even while the panel is
                // being redrawn.
                fragment.eventsState = state
                if (state is NoEventsState) {
                    val events: View = fragment.requireBinding().cameraEventsView.events
                    events.setVisibility(8)
                    val noEventsView: View = fragment.requireBinding().cameraEventsView.noEventsView
                    noEventsView.setVisibility(0)
                    val noEventsView1: ComposeView = fragment.requireBinding().cameraEventsView.noEventsView
                    // The empty view's Compose content is rebuilt from this state on every
                    // NoEventsState emission, not reused from an earlier one.
                    val content = EventsContent(state, fragment, 1)
                    noEventsView1.setContent(ComposableContent(-980345463, content, true))
                    val root: View = fragment.requireBinding().cameraEventsView.eventsProgressView.getRoot()
                    root.setVisibility(8)
                    val eventsErrorGroup: Group = fragment.requireBinding().cameraEventsView.eventsErrorGroup
                    eventsErrorGroup.setVisibility(8)
                } else if (state == EventsLoading) {
                    // EventsLoading is matched with ==, not with a type check, so only that one
                    // value takes this branch.
                    val events: View = fragment.requireBinding().cameraEventsView.events
                    events.setVisibility(8)
                    val noEventsView: View = fragment.requireBinding().cameraEventsView.noEventsView
                    noEventsView.setVisibility(8)
                    val root: View = fragment.requireBinding().cameraEventsView.eventsProgressView.getRoot()
                    root.setVisibility(0)
                    val eventsErrorGroup: Group = fragment.requireBinding().cameraEventsView.eventsErrorGroup
                    eventsErrorGroup.setVisibility(8)
                } else if (state is EventsLoaded) {
                    // Only the loaded branch submits items to the adapter. The other states hide
                    // the list but leave the last submitted items in it.
                    val events: View = fragment.requireBinding().cameraEventsView.events
                    events.setVisibility(0)
                    val noEventsView: View = fragment.requireBinding().cameraEventsView.noEventsView
                    noEventsView.setVisibility(8)
                    val root: View = fragment.requireBinding().cameraEventsView.eventsProgressView.getRoot()
                    root.setVisibility(8)
                    val eventsErrorGroup: Group = fragment.requireBinding().cameraEventsView.eventsErrorGroup
                    eventsErrorGroup.setVisibility(8)
                    val loadedEvents = state.events
                    (target as ItemsAdapter).submitList(loadedEvents)
                } else if (state is EventsHidden) {
                    // EventsHidden is the only branch besides the error branch that touches the
                    // retry button, hiding it together with every section.
                    val events: View = fragment.requireBinding().cameraEventsView.events
                    events.setVisibility(8)
                    val noEventsView: View = fragment.requireBinding().cameraEventsView.noEventsView
                    noEventsView.setVisibility(8)
                    val root: View = fragment.requireBinding().cameraEventsView.eventsProgressView.getRoot()
                    root.setVisibility(8)
                    val eventsErrorGroup: Group = fragment.requireBinding().cameraEventsView.eventsErrorGroup
                    eventsErrorGroup.setVisibility(8)
                    val eventsRetryButton: View = fragment.requireBinding().cameraEventsView.eventsRetryButton
                    eventsRetryButton.setVisibility(8)
                } else if (state is EventsError) {
                    // The error branch shows the error group, formats the message through the
                    // fragment's errorTexts, and sets the retry button's visibility and click
                    // action from the state.
                    val events: View = fragment.requireBinding().cameraEventsView.events
                    events.setVisibility(8)
                    val noEventsView: View = fragment.requireBinding().cameraEventsView.noEventsView
                    noEventsView.setVisibility(8)
                    val root: View = fragment.requireBinding().cameraEventsView.eventsProgressView.getRoot()
                    root.setVisibility(8)
                    val eventsErrorGroup: Group = fragment.requireBinding().cameraEventsView.eventsErrorGroup
                    eventsErrorGroup.setVisibility(0)
                    val eventsErrorText: TextView = fragment.requireBinding().cameraEventsView.eventsErrorText
                    val context: Context = fragment.requireContext()
                    val errorState = state as EventsError
                    val error: AppError = errorState.error
                    eventsErrorText.setText(fragment.errorTexts.format(context, error))
                    val eventsRetryButton: View = fragment.requireBinding().cameraEventsView.eventsRetryButton
                    // The retry button is shown only when the error says it can be retried. For
                    // example, canRetry false gives visibility 8, and the button stays hidden even
                    // though the error group is visible.
                    val retryVisibility = if (errorState.canRetry) {
                        0
                    } else {
                        8
                    }
                    eventsRetryButton.setVisibility(retryVisibility)
                    val eventsRetryButton1: PrimaryTextButton = fragment.requireBinding().cameraEventsView.eventsRetryButton
                    // The click action is set again on every error emission, so the button always
                    // triggers the fragment action built here rather than one from an older
                    // emission.
                    ViewClicks.setOnClick(eventsRetryButton1, FragmentClickAction(fragment, 2))
                } else {
                    // An EventsState subtype that none of the branches above matches fails here
                    // instead of leaving the panel unchanged.
                    throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                val error = value as AppError?
                val isActionRequired = error is ActionRequiredError
                // Case 5 reacts to the player's current error. The BooleanHolder in owner is
                // shared between branches, so only one of the action-required, message or detailed
                // error dialogs can be opened while the flag is true.
                val dialogShown = owner as BooleanHolder
                val fragment = target as CameraVideoPlayerFragment
                // If the flag is already set when one of these three errors arrives, the new error
                // is dropped, not queued. The flag is raised before the dialog opens, and each
                // dialog's listener receives the same holder.
                if (isActionRequired) {
                    if (!dialogShown.value) {
                        dialogShown.value = true
                        ErrorScreens.showActionRequired(fragment, (error as ActionRequiredError).action, FlagResetListener(dialogShown, 0))
                    }
                } else if (error is MessageError) {
                    if (!dialogShown.value) {
                        dialogShown.value = true
                        AlertDialogs.show(fragment, fragment.getString(R.string.default_error_title), error.text, false, false, fragment.getString(R.string.error_alert_button_text), null, null, null, FlagResetCallback(4, dialogShown), null, null, null, 15340)
                    }
                } else if (error is DetailedError) {
                    if (!dialogShown.value) {
                        dialogShown.value = true
                        ErrorPopups.show(fragment, ErrorPopups.toPopup(error), FlagResetListener(dialogShown, 1))
                    }
                } else if (error is MultipleDownloadsError) {
                    // The multiple-downloads dialog does not check or set the shared flag, so each
                    // such emission opens it again.
                    AlertDialogs.show(fragment, fragment.getString(R.string.multiple_downloading_dialog_title), fragment.getString(R.string.multiple_downloading_dialog_message), true, true, fragment.getString(R.string.multiple_downloading_dialog_wait), fragment.getString(R.string.multiple_downloading_dialog_cancel), null, null, NoOpActions.onPositive, FragmentAction(fragment, 1), NoOpActions.onDismiss, null, 9152)
                } else if (error is PlaybackFailure) {
                    val throwable = error.throwable
                    // A VideoEnded throwable means playback reached its end. It is neither logged
                    // nor shown, and every other playback failure is logged before the error
                    // overlay appears.
                    if (throwable !is VideoEnded) {
                        AppLog.error(throwable)
                        val videoErrorView: View = fragment.requireBinding().videoErrorView
                        videoErrorView.setVisibility(0)
                        val videoErrorView1: ComposeView = fragment.requireBinding().videoErrorView
                        val content = ErrorContent(error, fragment)
                        videoErrorView1.setContent(ComposableContent(-730140586, content, true))
                    }
                } else if (error is StreamStoppedError) {
                    // A stopped stream shows the overlay but leaves the player view running, while
                    // the three branches that follow call stopPlayback first.
                    val videoErrorView: View = fragment.requireBinding().videoErrorView
                    videoErrorView.setVisibility(0)
                    val videoErrorView1: ComposeView = fragment.requireBinding().videoErrorView
                    val content = FragmentErrorContent(fragment, 4)
                    videoErrorView1.setContent(ComposableContent(1371660178, content, true))
                } else if (error is PlayerStoppedError) {
                    // Stopping playback before the overlay is shown means the error content is
                    // never drawn over a player that is still playing.
                    val playerView = fragment.requireBinding().playerView
                    playerView.stopPlayback()
                    val videoErrorView: View = fragment.requireBinding().videoErrorView
                    videoErrorView.setVisibility(0)
                    val videoErrorView1: ComposeView = fragment.requireBinding().videoErrorView
                    val content = ErrorContent(fragment, error)
                    videoErrorView1.setContent(ComposableContent(157639227, content, true))
                } else if (error is PlayerStateError) {
                    val playerView = fragment.requireBinding().playerView
                    playerView.stopPlayback()
                    val videoErrorView: View = fragment.requireBinding().videoErrorView
                    videoErrorView.setVisibility(0)
                    val videoErrorView1: ComposeView = fragment.requireBinding().videoErrorView
                    val content = FragmentErrorContent(fragment, 2)
                    videoErrorView1.setContent(ComposableContent(3866172, content, true))
                } else if (error is PlayerRetryError) {
                    val playerView = fragment.requireBinding().playerView
                    playerView.stopPlayback()
                    val videoErrorView: View = fragment.requireBinding().videoErrorView
                    videoErrorView.setVisibility(0)
                    val videoErrorView1: ComposeView = fragment.requireBinding().videoErrorView
                    val content = FragmentErrorContent(fragment, 3)
                    videoErrorView1.setContent(ComposableContent(-149906883, content, true))
                    // The retry error also schedules a fragment action through
                    // runWhenFragmentReady, so that action waits until the fragment reports it is
                    // ready instead of running at once.
                    LifecycleActions.runWhenFragmentReady(fragment, FragmentAction(fragment, 0))
                } else if (error == null) {
                    // This branch clears the overlay. A type check with is is false for null, so a
                    // null error always falls through all the checks above and lands here.
                    val videoErrorView: View = fragment.requireBinding().videoErrorView
                    videoErrorView.setVisibility(8)
                } else {
                    // Any other non-null error is passed to PendingErrorAction and handled only
                    // once the fragment is ready.
                    LifecycleActions.runWhenFragmentReady(fragment, PendingErrorAction(fragment, 4, error))
                }
            }
            // Case 6 passes the download action to the view model, with target as a possibly null
            // Long identifier.
            6 -> {
                val action = value as DownloadAction
                (owner as CameraVideoPlayerFragment).getViewModel().handleDownloadAction(target as Long?, action)
            }
            // Case 7 starts a download for a non-null id by launching StartDownloadTask in the
            // owner's coroutine scope. For null, it stops the download service.
            7 -> {
                val downloadId = value as Long?
                val fragment = target as CameraVideoPlayerFragment
                if (downloadId != null) {
                    val task = StartDownloadTask(fragment, downloadId, null)
                    (owner as CoroutineScope).launch(block = task)
                } else {
                    val context: Context = fragment.requireContext()
                    val intent = Intent(context, DownloadVideoService::class.java)
                    // The stop intent carries IS_NEED_TO_STOP_DOWNLOAD=true. stopService uses the
                    // intent to identify DownloadVideoService.
                    intent.putExtra("IS_NEED_TO_STOP_DOWNLOAD", true)
                    context.stopService(intent)
                }
            }
            // Emits true only for a non-empty list while the stream is not offline. For example, 3
            // items while offline gives false. An empty list short-circuits the check, so the
            // stream state is not read at all.
            8 -> {
                val hasItems = (value as List<*>).isNotEmpty() && (target as CameraStreamViewModel).streamState.value !is OfflineStreamState
                (owner as FlowCollector<Boolean>).emit(hasItems)
            }
            9 -> {
                val streamState = value as StreamState
                val isOffline = streamState is OfflineStreamState
                val viewModel = owner as CameraStreamViewModel
                val controlsVisible = viewModel.controlsVisible
                val camera = target as CameraInfo
                // Controls and timeline both require an online stream and a camera with
                // archiveDays above 0. For example, archiveDays 0 hides both even while the stream
                // is online.
                val showControls = !isOffline && camera.archiveDays > 0
                controlsVisible.value = showControls
                val showTimeline = !isOffline && camera.archiveDays > 0
                val timelineVisible = viewModel.timelineVisible
                timelineVisible.value = showTimeline
            }
            // Case 10 renders the card management screen in a fixed order. It stops the
            // pull-to-refresh spinner, toggles the sections, sets the continue button's text,
            // enabled state and click, fills the adapter, registers back handling, then sets the
            // toolbar and title.
            10 -> {
                val state = value as CardScreenState
                val activity = owner as CardManagementActivity
                // The refresh indicator is cleared on every emission, whatever the state, so a
                // finished pull-to-refresh never leaves the spinner running.
                activity.requireBinding().refreshLayout.setRefreshing(false)
                val binding: ActivityCardManagementBinding = activity.requireBinding()
                // Loading shows the progress view and title and hides the chip, the list and the
                // continue button.
                if (state == CardsLoading) {
                    val root: View = binding.progressView.getRoot()
                    root.setVisibility(0)
                    val titleText: View = activity.requireBinding().titleText
                    titleText.setVisibility(0)
                    val manageChipButton: View = activity.requireBinding().manageChipButton
                    manageChipButton.setVisibility(8)
                    val cardList: View = binding.cardList
                    cardList.setVisibility(8)
                    val continueButton: View = activity.requireBinding().continueButton
                    continueButton.setVisibility(8)
                } else if (state is CardSelectionState) {
                    val root: View = binding.progressView.getRoot()
                    root.setVisibility(8)
                    val titleText: View = activity.requireBinding().titleText
                    titleText.setVisibility(0)
                    val manageChipButton: View = activity.requireBinding().manageChipButton
                    // The manage chip appears only when at least one item is a CardItem.Card. A
                    // list with no such entries hides it even in selection mode.
                    val chipVisibility = if (!state.content.items.filter { it is CardItem.Card }.isEmpty()) {
                        0
                    } else {
                        8
                    }
                    manageChipButton.setVisibility(chipVisibility)
                    val cardList: View = binding.cardList
                    cardList.setVisibility(0)
                    val continueButton: View = activity.requireBinding().continueButton
                    continueButton.setVisibility(0)
                } else if (state is CardManagementState) {
                    // Management mode hides the title and the chip and shows the list and the
                    // continue button.
                    val root: View = binding.progressView.getRoot()
                    root.setVisibility(8)
                    val titleText: View = activity.requireBinding().titleText
                    titleText.setVisibility(8)
                    val manageChipButton: View = activity.requireBinding().manageChipButton
                    manageChipButton.setVisibility(8)
                    val cardList: View = binding.cardList
                    cardList.setVisibility(0)
                    val continueButton: View = activity.requireBinding().continueButton
                    continueButton.setVisibility(0)
                } else {
                    // The same three states must be handled here and again in the continue-enabled
                    // check below. Any other state throws.
                    throw NoWhenBranchMatchedException()
                }

                activity.requireBinding()
                val continueButton: TextView = activity.requireBinding().continueButton
                // Every state other than selection, loading included, gets the manage-card label.
                val string = if (state is CardSelectionState) {
                    activity.getString(R.string.card_management_screen_select_card_button)
                } else {
                    activity.getString(R.string.card_management_screen_manage_card_button)
                }
                continueButton.setText(string)
                val continueButton1: View = activity.requireBinding().continueButton
                // Continue is disabled while loading. In selection it is enabled only for a
                // payment amount above 0, so 0.0 disables it, and in management it is always
                // enabled.
                val isContinueEnabled: Boolean = if (state is CardsLoading) {
                    false
                } else if (state is CardSelectionState) {
                    activity.getPaymentAmount() > 0.0f
                } else {
                    if (state !is CardManagementState) {
                        throw NoWhenBranchMatchedException()
                    }
                    true
                }
                continueButton1.setEnabled(isContinueEnabled)
                val continueButton2: PrimaryTextButton = activity.requireBinding().continueButton
                // The click action captures the current state, so it is rebuilt on every emission.
                ViewClicks.setOnClick(continueButton2, CardScreenClick(state, activity))
                val adapter = target as CardsAdapter
                // In selection mode the adapter's item list is replaced in place, manage mode is
                // turned off and the selected card comes from the state. Then the state's diff is
                // applied through AdapterUpdates, which sends change notifications for that diff.
                // The loading state leaves the adapter untouched.
                if (state is CardSelectionState) {
                    val items = state.content.items
                    val adapterItems = adapter.items
                    adapterItems.clear()
                    adapter.manageMode = false
                    val selectedCard = state.selectedCard
                    adapter.selectedCard = selectedCard
                    adapterItems.addAll(items)
                    adapter.manageMode = false
                    adapter.selectedCard = selectedCard
                    val diff = state.content.diff
                    diff.applyTo(AdapterUpdates(5, adapter))
                }
                else if (state is CardManagementState) {
                    // Management mode refills the adapter the same way, but with manage mode on
                    // and no selected card.
                    val managementState = state
                    val items = managementState.content.items
                    val adapterItems = adapter.items
                    adapterItems.clear()
                    adapter.manageMode = true
                    adapter.selectedCard = null
                    adapterItems.addAll(items)
                    adapter.manageMode = true
                    adapter.selectedCard = null
                    val diff = managementState.content.diff
                    diff.applyTo(AdapterUpdates(5, adapter))
                }

                val binding2: ActivityCardManagementBinding = activity.requireBinding()
                // A new back-press callback built with this state is registered on every emission.
                activity.getBackPressDispatcher().register(activity, CardBackPressCallback(activity, 0, state))
                ViewClicks.setOnClick(binding2.toolbar.getLeftButton(), CardScreenClick(activity, state))
                binding2.toolbar.setTitle(
                    if (state is CardManagementState) {
                        activity.getString(R.string.card_management_screen_manage_toolbar)
                    } else {
                        activity.getString(R.string.card_management_screen_toolbar)
                    }
                )
                val titleText: TextView = activity.requireBinding().titleText
                // With a positive amount, the title includes the sum. A whole amount is passed as
                // a Long so it shows without a fraction, while other amounts are passed as the
                // Float: 150.0f gives 150 and 150.5f gives 150.5.
                val title = if (activity.getPaymentAmount() > 0.0f) {
                    val roundedAmount = activity.getPaymentAmount().toLong()
                    activity.getString(R.string.card_management_screen_title, if (activity.getPaymentAmount() == roundedAmount.toFloat()) roundedAmount else activity.getPaymentAmount())
                } else {
                    activity.getString(R.string.card_management_screen_no_sum_title)
                }
                titleText.setText(title)
            }
            // Case 11 opens SupportActivity with the emitted list under the key support_types. The
            // owner cast only checks its type.
            11 -> {
                val list = value as List<*>
                owner as SupportNavigator
                val context = target as Context
                val builder = ScreenIntentBuilder(2)
                builder.putList(list, "support_types")
                builder.open(context, SupportActivity::class.java)
            }
            12 -> {
                val camera = value as CameraInfo?
                val holder = owner as DownloadStateHolder
                val events = holder.events
                // A null camera gives 0L as the archive start, so a new state is still emitted,
                // built from 0 and the request's camera id.
                val longValue: Long = camera?.archiveStart ?: 0L
                val cameraId = (target as DownloadRequest).cameraId
                events.emit(holder.stateFactory.create(longValue, cameraId))
            }
            13 -> {
                onDownloadEvent(value as DownloadEvent)
            }
            // Case 14 keeps the dates of entries whose id equals the current id. If the current id
            // is null, no entry matches and an empty set is emitted.
            14 -> {
                val collector = owner as FlowCollector<Any?>
                val dates = ArrayList<LocalDate>()
                for (item in value as Set<*>) {
                    val entry = item as DatedEntry
                    val id = entry.id
                    // The current id is read again for every item, so a change while the loop runs
                    // affects only the remaining items.
                    val currentId = (target as DateFilter).source.getCurrentId()
                    val date = if (currentId == null || id != currentId) {
                        null
                    } else {
                        entry.date
                    }
                    if (date != null) {
                        dates.add(date)
                    }
                }
                // toSet removes duplicates, so two entries on the same date contribute one date.
                val set = dates.toSet()
                collector.emit(set)
            }
            15 -> {
                val payload = (value as SocketMessage).payload
                // This decode is not wrapped in runCatching, so a decoding exception propagates to
                // the flow. A null result becomes an empty list.
                val raw = (target as AvailableFeaturesParser).adapter.decode(payload) as AvailableFeaturesRaw?
                val features = if (raw != null) {
                    val names = raw.features
                    val list = ArrayList<AvailableFeature>(names.size)
                    for (name in names) {
                        // Each feature name is paired with the first param of the same name, or
                        // null if there is none, and every feature gets the payload's updatedAt.
                        // For example, features [a, b] with params [a=1] gives (a, 1) and (b,
                        // null).
                        val param = raw.params.firstOrNull { it.name == name }
                        val paramValue = param?.value
                        val updatedAt = raw.updatedAt
                        list.add(AvailableFeature(updatedAt, name, paramValue))
                    }
                    list
                } else {
                    emptyList()
                }
                (owner as FlowCollector<List<AvailableFeature>>).emit(features)
            }
            // Case 16 forwards every value unchanged. Rethrowing after the exception is stored in
            // target means the upstream still fails exactly as it would without this collector.
            16 -> {
                val collector = owner as FlowCollector<Any?>

                // Remembers the failure before passing it on.
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    (target as ObjectHolder).value = e

                    throw e
                }
            }
            // Case 17 decodes personal camera sync payloads like case 2, but logs the decoding
            // failure before forwarding null.
            17 -> {
                val payload = (value as SocketMessage).payload
                val parser = target as PersonalCameraSyncParser
                val result = runCatching {
                    parser.json.adapterFor(PersonalCameraSyncCallback.PayloadRaw::class.java)
                        .decode(payload) as PersonalCameraSyncCallback.PayloadRaw?
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    AppLog.error(error)
                }

                val raw = result.getOrNull()
                (owner as FlowCollector<Any?>).emit(raw)
            }
            18 -> {
                val isShopVisible = value as Boolean
                val activity = target as HomeActivity
                // If the shop tab is hidden while it is the selected tab, held in owner, the view
                // model switches to MY_HOME first, so the user is not left on a tab whose menu
                // item disappears.
                if (!isShopVisible && (owner as ObjectHolder).value == HomeTab.SHOP) {
                    activity.getViewModel().selectTab(HomeTab.MY_HOME)
                }
                // The menu item's visibility is set on every emission, whether or not the tab
                // changed.
                val findItem = activity.requireBinding().navigationBar.getMenu().findItem(R.id.navigation_shop)

                findItem.setVisible(isShopVisible)
            }
            // Case 19 decodes intercom activation payloads, emitting null when decoding throws.
            19 -> {
                val payload = (value as SocketMessage).payload
                val parser = target as IntercomActivationEventsParser
                val raw = runCatching {
                    parser.adapter.decode(payload) as IntercomActivationEventRaw?
                }.getOrNull()
                (owner as FlowCollector<IntercomActivationEventRaw?>).emit(raw)
            }
            // Case 20 ignores the value and runs the restart sequence in restartApp.
            20 -> {
                restartApp()
            }
            // Case 21 defers showing the subscription error until the activity is ready, using the
            // error text provider from target.
            21 -> {
                val error = value as AppError
                val errorTexts = target as ErrorTextProvider
                val activity = owner as ManageSubscriptionActivity
                LifecycleActions.runWhenActivityReady(activity, SubscriptionErrorAction(errorTexts, activity, error, 1))
            }
            // Cases 22 to 27 hand the value to the helper methods below, which apply their own
            // casts to owner and target.
            22 -> {
                updateRequestDivider(value)
            }
            23 -> {
                toPlayerItems(value)
            }
            24 -> {
                fetchCameraSyncPayload(value)
            }
            25 -> {
                mapRequests(value)
            }
            26 -> {
                handleEvent(value)
            }
            27 -> {
                handleTimestamp(value)
            }
            // Case 28 sets the cart title text and submits the cart items to the adapter.
            28 -> {
                val summary = value as CartSummary
                (owner as ActivitySellOfferConfirmationBinding).titleCartText.setText(summary.title)
                (target as ItemsAdapter).submitList(summary.items)
            }
            else -> {
                // Every caseIndex not listed above, negative values and values above 28 included,
                // lands here. It applies the same name and phone error rules as case 1, but to the
                // sell-offer confirmation activity, which is also the context for the strings.
                val errors = value as CallbackFormErrors
                val binding = owner as ActivitySellOfferConfirmationBinding
                val nameTextInput: TextInput = binding.nameTextInput
                val context = target as SellOfferConfirmationActivity
                InputErrors.setError(nameTextInput, if (errors.nameInvalid) {
                    context.getString(R.string.callback_name_input_error)
                } else if (errors.nameMissing) {
                    context.getString(R.string.callback_input_error)
                } else {
                    null
                })
                val phoneTextInput: TextInput = binding.phoneTextInput
                val phoneError = if (errors.phoneInvalid) {
                    context.getString(R.string.callback_input_error)
                } else {
                    null
                }

                InputErrors.setError(phoneTextInput, phoneError)
            }
        }
    }

    /**
     * Submits the request list, shows the button divider only when the list contains at least one
     * RequestListItem.Request, and defers the binding runnable. A list without requests hides the
     * divider with 8.
     */
    fun updateRequestDivider(value: Any?) {
        val list = value as List<*>
        val activity = owner as ManagementCompanyRequestsActivity
        activity.requestsAdapter.submitList(list)
        val binding = target as ActivityManagementCompanyRequestsBinding
        val buttonDivider: View = binding.buttonDivider
        val visibility = if (list.any { it is RequestListItem.Request }) {
            0
        } else {
            8
        }
        buttonDivider.setVisibility(visibility)
        val contentList = binding.contentList
        // post puts the runnable on the view's message queue, so it runs after this method
        // returns, while the item decoration below is switched off at once.
        contentList.post(BindingRunnable(15, binding))
        activity.itemDecoration.active = false
    }

    /**
     * Maps each camera record to a PlayerItem in input order, choosing the player type from the
     * ordinal of the record's source. Ordinals 0, 1 and 4 give the preview player, 2, 3 and 5 give
     * the archive player, and any other ordinal throws.
     */
    suspend fun toPlayerItems(value: Any?) {
        val records = value as Collection<*>
        val list = ArrayList<PlayerItem>(records.size)
        for (item in records) {
            val record = item as CameraRecord
            val cameraId = record.cameraId
            target as PlayerItemMapper
            val playerType = when (record.source.ordinal) {
                5 -> PlayerType.ARCHIVE_PLAYER
                4 -> PlayerType.PREVIEW_PLAYER
                3, 2 -> PlayerType.ARCHIVE_PLAYER
                0, 1 -> PlayerType.PREVIEW_PLAYER
                else -> throw NoWhenBranchMatchedException()
            }
            val startTime = record.startTime
            val position = record.position
            val title = record.title
            list.add(PlayerItem(cameraId, title, startTime, playerType, position))
        }
        (owner as FlowCollector<List<PlayerItem>>).emit(list)
    }

    /**
     * Decodes personal camera sync payloads like case 17 but without logging, so a decoding
     * failure reaches the owner collector only as null.
     */
    suspend fun fetchCameraSyncPayload(value: Any?) {
        val payload = (value as SocketMessage).payload

        val parser = target as PersonalCameraSyncParser

        val raw = runCatching {
            parser.json.adapterFor(PersonalCameraSyncCallback.PayloadRaw::class.java)
                .decode(payload) as PersonalCameraSyncCallback.PayloadRaw?
        }.getOrNull()

        (owner as FlowCollector<PersonalCameraSyncCallback.PayloadRaw?>).emit(raw)
    }

    /**
     * Merges paged request results into one state. hasError is true if any page failed. The
     * requests of loaded pages are flattened in page order, and failed pages contribute no items.
     */
    suspend fun mapRequests(value: Any?) {
        val pages = value as List<*>
        val hasError: Boolean = pages.any { it is FailedRequestsPage }
        val list = ArrayList<LoadedRequestsPage>()
        for (page in pages) {
            if (page is LoadedRequestsPage) {
                list.add(page)
            }
        }
        val list1 = ArrayList<List<RequestRaw>>(list.size)
        for (loaded in list) {
            list1.add(loaded.requests)
        }
        val list2 = list1.flatten()
        val list3 = ArrayList<ServiceRequest>()
        for (raw in list2) {
            val id = raw.id
            val number = raw.number
            val createdAt = raw.createdAt
            // A raw request missing any of id, number, createdAt, status or description is
            // dropped, not reported, so the result can be shorter than the raw input.
            val request: ServiceRequest? = if (id == null || number == null || createdAt == null || raw.status == null || raw.description == null) {
                null
            } else {
                // The trailing Z is matched as a literal, so the time is read without any zone
                // conversion. A timestamp that does not fit the pattern, for example one without
                // milliseconds, throws DateTimeParseException, which nothing here catches.
                val time = LocalDateTime.parse(createdAt, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()))
                val status = raw.status
                val description = raw.description

                ServiceRequest(id, number, time, status, description)
            }
            if (request != null) {
                list3.add(request)
            }
        }

        // hasMore is the inverse of the pager's isLastPage, read at the moment this state is
        // built.
        val state = RequestsState(list3, !(target as RequestsPaging).isLastPage, hasError)
        (owner as FlowCollector<RequestsState>).emit(state)
    }

    /**
     * Press interactions become ripples when the node has a valid size. Otherwise they are queued
     * in pendingInteractions until it does.
     */
    suspend fun handleEvent(value: Any?) {
        val interaction = value as UiInteraction
        val node = owner as RippleIndicationNode
        if (interaction is PressUiInteraction) {
            if (node.hasValidSize) {
                node.addRipple(interaction)
            } else {
                node.pendingInteractions.add(interaction)
            }
        } else {
            // Any other interaction goes to a state layer that is created on first use. It copies
            // bounded and rippleAlpha from the node, starts with animated alpha 0 and triggers a
            // redraw, and later interactions reuse the same layer.
            var stateLayer: RippleStateLayer? = node.stateLayer
            if (stateLayer == null) {
                val bounded = node.bounded
                val rippleAlpha = node.rippleAlpha
                stateLayer = RippleStateLayer()
                stateLayer.bounded = bounded
                stateLayer.rippleAlpha = rippleAlpha
                stateLayer.animatedAlpha = ComposeUtils.animatableOf(0.0f)
                stateLayer.interactions = ArrayList()
                ComposeUtils.invalidateDraw(node)
                node.stateLayer = stateLayer
            }
            // The state layer handles the interaction in the scope from target, so any animations
            // it starts belong to that scope.
            stateLayer.handleInteraction(interaction, target as CoroutineScope)
        }
    }

    /**
     * Animates only when the current and new values are both specified and their first components
     * differ. In every other case, such as an unspecified current value or an equal first
     * component, it snaps straight to the new value.
     */
    suspend fun handleTimestamp(value: Any?) {
        val packed = (value as PackedValue).packed
        val animated = owner as AnimatedValue
        val isSpecified: Boolean = PackedValues.isSpecified((animated.currentValue() as PackedValue).packed)
        if (isSpecified && PackedValues.isSpecified(packed) && PackedValue.firstComponent((animated.currentValue() as PackedValue).packed) != PackedValue.firstComponent(packed)) {
            val task = AnimateToTask(animated, packed, null)

            (target as CoroutineScope).launch(block = task)
        } else {
            animated.snapTo(PackedValue(packed))
        }
    }

    /**
     * Sends the credential removal request, then relaunches the app in a fresh process.
     */
    suspend fun restartApp() {
        // The credential removal message is sent before anything else, so it goes out even when no
        // launch intent is found and no restart happens.
        val messageClient = (owner as AuthCleanup).messageClient
        messageClient.send("/remove_auth_credentials", null)

        val activity = target as BaseActivity
        val launchIntentForPackage = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName())
        // Without a launch intent for its own package, the method returns and the process keeps
        // running.
        if (launchIntentForPackage == null) {
            return
        }
        launchIntentForPackage.setFlags(268468224)
        activity.startActivity(launchIntentForPackage)
        // The process is killed right after the launch activity is started. System.exit follows as
        // a second way to end it.
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)

        // This throw can only run if System.exit returns, and it ends the method there.
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }

    /**
     * Handles four download event types. Each one updates the service's downloadStates and its
     * notification, always posted with id 100, so every new notification replaces the previous
     * one.
     */
    suspend fun onDownloadEvent(event: DownloadEvent) {
        val service = owner as DownloadVideoService
        if (event is DownloadFinished) {
            // The finished branch waits one second before reading sizes and durations from the
            // download store.
            delay(1000L)
            val totalSize = service.totalSize
            val fileName = target as String
            // totalSize is set by size progress events, so the store's file size is only used when
            // no such event has arrived.
            val fileSize = totalSize ?: service.downloadStore.sizeOf(fileName)
            // Both timings are truncated integers. For example, 2500 ms since downloadStartedAt
            // gives 2 seconds, and 119999 ms since requestedAt gives 1 minute.
            val elapsedSeconds = ((System.currentTimeMillis() - service.downloadStartedAt) / 1000).toInt()
            val videoDuration = service.downloadStore.durationOf(fileName)
            val elapsedMinutes = ((System.currentTimeMillis() - service.requestedAt) / 60000).toInt()
            // requireNotNull throws when camera, cameraId or archivePeriod is missing. runCatching
            // turns that into a logged error, so the report is skipped while completion still
            // proceeds.
            val result = runCatching {
                val analytics = service.analytics
                val camera = requireNotNull(service.camera)
                val cameraId = requireNotNull(service.cameraId)
                val archivePeriod = requireNotNull(service.archivePeriod)
                ApplicationScope.scope.launch(block = ReportDownloadSuccessTask(camera, analytics, archivePeriod, cameraId, videoDuration, elapsedSeconds, fileSize, elapsedMinutes, null))
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                AppLog.error(error)
            }
            // COMPLETED is emitted before stopSelf, while the failure branch stops the service
            // first and then emits FAILED.
            service.downloadStates.emit(DownloadStatus.COMPLETED)

            service.stopSelf()
            val filePath = event.filePath
            val notificationManager: NotificationManager? = service.notificationManager
            if (notificationManager != null) {
                val notifications = service.notifications
                val builder = notifications.newBuilder()
                val context = notifications.context
                builder.title = NotificationBuilder.limitLength(context.getString(R.string.download_video_notification_title_success))
                builder.text = NotificationBuilder.limitLength(context.getString(R.string.download_video_notification_message_success))
                builder.setFlag(16, true)
                // Tapping the success notification opens the downloaded file path as video/mp4
                // through a PendingIntent with request code 0.
                val intent = Intent("android.intent.action.VIEW")
                intent.setDataAndType(Uri.parse(filePath), "video/mp4")
                intent.setFlags(1073741824)
                val pendingIntent = PendingIntent.getActivity(context, 0, intent, 335544320)
                builder.contentIntent = pendingIntent
                val notification: Notification = builder.build()
                notificationManager.notify(100, notification)
            }
        }
        else if (event is DownloadFailed) {
            // The failure report is launched in the application scope, like the success report,
            // with the same null checks and logging.
            val failure = event.error
            val result = runCatching {
                val analytics = service.analytics
                val camera = requireNotNull(service.camera)
                val cameraId = requireNotNull(service.cameraId)
                val archivePeriod = requireNotNull(service.archivePeriod)
                ApplicationScope.scope.launch(block = ReportDownloadFailureTask(camera, analytics, failure, archivePeriod, cameraId, null))
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                AppLog.error(error)
            }
            service.stopSelf()
            service.downloadStates.emit(DownloadStatus.FAILED)

            // FileNotFoundException gets its own notification text. Every other failure uses the
            // service's prebuilt failure notification.
            if (event.error is FileNotFoundException) {
                val notificationManager: NotificationManager? = service.notificationManager
                if (notificationManager != null) {
                    val notifications = service.notifications
                    val builder = notifications.newBuilder()
                    val context = notifications.context
                    builder.title = NotificationBuilder.limitLength(context.getString(R.string.download_video_notification_title_fail))
                    builder.text = NotificationBuilder.limitLength(context.getString(R.string.download_video_notification_message_file_not_found))
                    val notification: Notification = builder.build()
                    notificationManager.notify(100, notification)
                }
            } else {
                val notificationManager: NotificationManager? = service.notificationManager
                if (notificationManager != null) {
                    notificationManager.notify(100, service.notifications.failureNotification())
                }
            }
        }
        else if (event is DownloadProgress) {
            // The state receives the percent truncated toward zero, so 42.9 gives 42, while the
            // notification text is formatted with the untruncated percent.
            val progress = event.percent.toInt()
            service.downloadStates.emit(DownloadingState(progress, null))

            val percent = event.percent
            val notificationManager: NotificationManager? = service.notificationManager
            if (notificationManager != null) {
                val notifications = service.notifications
                val fileName = target as String
                val builder = notifications.progressBuilder(fileName)
                val args = arrayOf<Any>(percent)
                builder.text = NotificationBuilder.limitLength(notifications.context.getString(R.string.download_video_notification_title_progress, *args))
                val notification: Notification = builder.build()
                notificationManager.notify(100, notification)
            }
        }
        else if (event is DownloadSizeProgress) {
            // A size event emits both counts as Int, with the downloaded amount in the first slot
            // and the total in the second, where a percent event puts the percent and null.
            val downloadedInt = event.downloaded.toInt()
            val totalInt = event.total.toInt()
            service.downloadStates.emit(DownloadingState(downloadedInt, totalInt))

            val downloaded = event.downloaded
            val notificationManager: NotificationManager? = service.notificationManager
            val total = event.total
            if (notificationManager != null) {
                val notifications = service.notifications
                val fileName = target as String
                // The file name is cut to 19 characters, and the ellipsis is always appended, even
                // to a shorter name, so clip.mp4 becomes clip.mp4….
                val builder = notifications.progressBuilder(fileName.take(19) + "\u2026")
                val args = arrayOf<Any>(downloaded, total)
                builder.text = NotificationBuilder.limitLength(notifications.context.getString(R.string.download_video_notification_title_progress_full, *args))
                val notification: Notification = builder.build()
                notificationManager.notify(100, notification)
            }
            // The total is saved only after the notification is posted. The finished branch then
            // uses it instead of asking the download store.
            service.totalSize = total.toInt()
        }
        else {
            // A DownloadEvent subtype that none of the four branches matches throws here, and
            // nothing in this method catches it.
            throw NoWhenBranchMatchedException()
        }
    }
}
