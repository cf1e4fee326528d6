/*
 * Routes values from many different flows to screen, dialog and view model code, with one integer
 * chosen at construction deciding which handling branch every emitted value takes. Each branch
 * casts the value and the target to the types it expects, so a value or target of another type
 * throws a ClassCastException out of emit and ends the collection. Branches either change views,
 * update state holders, start screens and fragments, or emit into further flows. Kind 5 turns step
 * values into the screen values that kind 4 turns into fragments, and kind 3 emits FinalStep or
 * ErrorStep, two of the steps kind 5 handles.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.accesskeys.presentation.list.AccessKeysListActivity
import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterInfoActivity
import com.zenlera.smarthome.feature.add.master.presentation.AddMasterActivity
import com.zenlera.smarthome.feature.cabinet.appinfo.presentation.AppInfoActivity
import com.zenlera.smarthome.feature.chat.databinding.ActivityChatBinding
import com.zenlera.smarthome.feature.developer.settings.presentation.DeveloperSettingsActivity
import com.zenlera.smarthome.feature.intercomactivation.verification.presentation.choose.ChooseVerificationMethodActivity
import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity
import com.zenlera.smarthome.feature.record.presentation.CameraRecordSettingsActivity
import com.zenlera.smarthome.feature.selloffer.databinding.FragmentCallbackDialogBinding
import com.zenlera.smarthome.feature.tariff.presentation.TariffActivity
import com.zenlera.smarthome.main.callback.PersonalCameraSyncCallback.PayloadRaw
import com.google.android.material.snackbar.Snackbar
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Neither kind nor target changes after construction, so an instance takes the same branch on
 * every emission and always acts on the same object.
 */
class ScreenUpdateHandler(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * The bare "value as X" statements throw on a type mismatch and otherwise smart-cast value for
     * the rest of the branch. Any kind not matched by 0 to 28, negatives included, falls into the
     * final else branch.
     */
    override suspend fun emit(value: Any?) {
        // Needed because some branches cast to generic lists such as List<AudioDevice>, whose
        // element type cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                value as List<*>
                target as AccessKeyMasterInfoActivity
                // An empty list hides the support button; one or more entries show it.
                target.binding.supportButton.isVisible = value.isNotEmpty()
                // The listener captures the list from this emission and is set again on every
                // emission, so a click always opens the most recent list.
                target.binding.supportButton.setOnSafeClickListener { target.openSupport(value) }
            }

            1 -> {
                value as AppError
                target as AccessKeysListActivity
                // The error is turned into text with the activity as context before the snackbar
                // is built, so the lambda below only returns a string already computed.
                val text = target.errorMessageMapper.getMessage(target, value)
                target.showSnackBar { text }
            }

            2 -> {
                value as SuccessStatusCode
                target as RefreshableScreen
                // The status value only triggers the refresh; nothing in it is read.
                target.refresh()
            }

            3 -> {
                value as ActivationEvent
                target as ActivationViewModel
                when (value) {
                    is ActivationProgress -> target._state.update {
                        // Progress replaces the whole state with a new model whose first argument
                        // is false and whose track list follows the order of value.tracks.
                        TracksUiModel(
                            false, value.tracks.map {
                                TrackUi(
                                    name = it.name,
                                    status = when (it.status) {
                                        // The when is exhaustive over the enum, so a new camera
                                        // status fails compilation here until it gets a UI status.
                                        HwCameraStatus.PROCESSED -> TrackStatusUiModel.PROCESSED
                                        HwCameraStatus.PASSED -> TrackStatusUiModel.PASSED
                                        HwCameraStatus.AWAITS -> TrackStatusUiModel.AWAITS
                                        HwCameraStatus.ERROR -> TrackStatusUiModel.ERROR
                                    }
                                )
                            }.toImmutableList()
                        )
                    }

                    is ActivationSucceeded -> target.navigationCommand.events.emit(FinalStep)
                    is ActivationFailed -> target.navigationCommand.events.emit(ErrorStep)
                }
            }

            4 -> {
                value as AddCameraScreen
                target as AddMasterActivity
                when (value) {
                    is ReconnectCameraScreen -> {
                        // The camera id from the screen value is passed under the key "cameraId",
                        // and the fragment is not added to the back stack.
                        target.router.startWithArgument(
                            supportFm = target.supportFragmentManager,
                            f = ReconnectCameraFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = false,
                            argument = value.cameraId,
                            argumentKey = "cameraId",
                            tag = "RECONNECT_CAMERA_TAG",
                        )
                    }

                    is PowerConnectionScreen -> {
                        // This screen and the Wi-Fi, LAN, activation code, model, QR and
                        // credentials screens are added with addToBackstack = true. The reconnect,
                        // agreement, error, final and process screens are not.
                        target.router.startSimple(
                            supportFm = target.supportFragmentManager,
                            f = PowerConnectionFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = true,
                            tag = "POWER_CONNECTION_TAG",
                        )
                    }

                    is ConnectWifiScreen -> {
                        target.router.startSimple(
                            supportFm = target.supportFragmentManager,
                            f = ConnectWifiFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = true,
                            tag = "CONNECT_WIFI_TAG",
                        )
                    }

                    is ConnectLanScreen -> {
                        target.router.startSimple(
                            supportFm = target.supportFragmentManager,
                            f = ConnectLanFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = true,
                            tag = "CONNECT_LAN_TAG",
                        )
                    }

                    is CheckAgreementScreen -> {
                        target.router.startSimple(
                            supportFm = target.supportFragmentManager,
                            f = CheckAgreementFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = false,
                            tag = "CHECK_AGREEMENT_TAG",
                        )
                    }

                    is ActivationCodeScreen -> {
                        target.router.startSimple(
                            supportFm = target.supportFragmentManager,
                            f = ActivationCodeFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = true,
                            tag = "IMPUT_ACTIVATION_CODE_TAG",
                        )
                    }

                    is SelectModelScreen -> {
                        target.router.startSimple(
                            supportFm = target.supportFragmentManager,
                            f = SelectCameraModelFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = true,
                            tag = "SELECT_CAMERA_MODEL_TAG",
                        )
                    }

                    is TariffScreen -> {
                        val cameraId = value.cameraId
                        // The plan id is read at the moment the screen value arrives, not when the
                        // flow started.
                        val planId = target.viewModel.tariffSettings.getPlanId()
                        val launcher = target.tariffLauncher
                        val modelName = value.cameraModelName
                        // A null plan id or any id other than 1 opens TariffActivity; only exactly
                        // 1 opens PickTariffActivity. For example, 3 or null goes to
                        // TariffActivity. Both branches attach the same arguments under the same
                        // extra key.
                        if (planId == null || planId != 1L) {
                            val args = CameraTariffArgs(CameraTariffArgs.Source.Camera(cameraId, modelName))
                            val intentBuilder = IntentBuilder(2)
                            intentBuilder.putExtra(args, "camera_info_extra")
                            intentBuilder.launch(target, TariffActivity::class.java, launcher)
                        } else {
                            val args = CameraTariffArgs(CameraTariffArgs.Source.Camera(cameraId, modelName))
                            val intentBuilder = IntentBuilder(2)
                            intentBuilder.putExtra(args, "camera_info_extra")
                            intentBuilder.launch(target, PickTariffActivity::class.java, launcher)
                        }
                    }

                    is ErrorScreen -> {
                        // camId.value is passed as it stands and can be null here.
                        target.router.startWithArgument(
                            supportFm = target.supportFragmentManager,
                            f = AddCameraErrorFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = false,
                            argument = target.camId.value,
                            argumentKey = "CAMERA_ID",
                            tag = "ERROR_TAG",
                        )
                    }

                    is FinalScreen -> {
                        // The argument is true only when camId holds a value; for example, a camId
                        // of 7 gives true and null gives false.
                        target.router.startWithArgument(
                            supportFm = target.supportFragmentManager,
                            f = AddCameraFinalFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = false,
                            argument = target.camId.value != null,
                            argumentKey = "re_add_camera",
                            tag = "FINAL_TAG",
                        )
                    }

                    is AddCameraProcessScreen -> {
                        // The current camId.value, which may be null, goes under
                        // "existed_camera_id".
                        target.router.startWithArgument(
                            supportFm = target.supportFragmentManager,
                            f = AddCameraProcessFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = false,
                            argument = target.camId.value,
                            argumentKey = "existed_camera_id",
                            tag = "ADD_CAMERA_PROCESS_TAG",
                        )
                    }

                    is CameraQrScreen -> {
                        target.router.startSimple(
                            supportFm = target.supportFragmentManager,
                            f = CameraQrFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = true,
                            tag = "CAMERA_QR_TAG",
                        )
                    }

                    is WifiCredentialsScreen -> {
                        target.router.startSimple(
                            supportFm = target.supportFragmentManager,
                            f = WifiCredentialsFragment::class.java,
                            containerId = R.id.container,
                            addToBackstack = true,
                            tag = "INPUT_WIFI_SSID_AND_PASSWORD_TAG",
                        )
                    }
                }
            }

            5 -> {
                value as AddCameraStep
                target as AddMasterViewModel
                // Screens without data map to a fixed object, while the tariff and reconnect steps
                // carry their camera fields over into the screen value.
                target.route.emit(
                    when (value) {
                        is SelectModelStep -> SelectModelScreen
                        is TariffStep -> TariffScreen(value.cameraId, value.cameraModelName)
                        is PowerConnectionStep -> PowerConnectionScreen
                        is ConnectLanStep -> ConnectLanScreen
                        is ActivationCodeStep -> ActivationCodeScreen
                        is ConnectWifiStep -> ConnectWifiScreen
                        is WifiCredentialsStep -> WifiCredentialsScreen
                        is CameraQrStep -> CameraQrScreen
                        is AddCameraProcessStep -> AddCameraProcessScreen
                        is ReconnectCameraStep -> ReconnectCameraScreen(value.cameraId)
                        is ErrorStep -> ErrorScreen
                        is FinalStep -> FinalScreen
                    }
                )
            }

            6 -> {
                value as Unit
                target as ViewBinder
                // Below API 34 a Unit emission does nothing at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // The binder's view property is cast to View and handed over with its
                    // activity.
                    Api34Impl.attach(target.activity(), target.view as View)
                }
            }

            7 -> {
                value as Unit
                target as AppInfoActivity
                val flags = ArrayList<Int>()
                val extras = ArrayList<Pair<String, Any?>>()
                // The value only triggers the navigation to the developer settings screen.
                val intent = Intent(target, DeveloperSettingsActivity::class.java)
                for (flag in flags) {
                    intent.addFlags(flag)
                }
                intent.putExtras(bundleOf(*extras.toTypedArray()))
                target.startActivity(intent)
            }

            8 -> {
                value as Boolean
                target as AppInfoViewModel
                // The copy uses positional arguments: a fixed string, the stored "policy_url"
                // preference and the emitted flag, in that order. getString with a null default
                // gives null when the preference is missing.
                target._policyState.update {
                    it.copy(
                        "8.27.4",
                        target.resourcesProvider.preferences.getString("policy_url", null),
                        value,
                    )
                }
            }

            9 -> {
                value as PlaybackSpeed
                target as PlaybackSpeedDialog
                // Every branch sets exactly one of the four buttons selected and clears the other
                // three, so the dialog never shows two speeds selected.
                when (value) {
                    PlaybackSpeed.HALF -> {
                        target.rootBinding().halfSpeedButton.isSelected = true
                        target.rootBinding().regularSpeedButton.isSelected = false
                        target.rootBinding().oneAndHalfSpeedButton.isSelected = false
                        target.rootBinding().twoSpeedButton.isSelected = false
                    }

                    PlaybackSpeed.REGULAR -> {
                        target.rootBinding().halfSpeedButton.isSelected = false
                        target.rootBinding().regularSpeedButton.isSelected = true
                        target.rootBinding().oneAndHalfSpeedButton.isSelected = false
                        target.rootBinding().twoSpeedButton.isSelected = false
                    }

                    PlaybackSpeed.ONE_AND_HALF -> {
                        target.rootBinding().halfSpeedButton.isSelected = false
                        target.rootBinding().regularSpeedButton.isSelected = false
                        target.rootBinding().oneAndHalfSpeedButton.isSelected = true
                        target.rootBinding().twoSpeedButton.isSelected = false
                    }

                    PlaybackSpeed.TWO_TIMES -> {
                        target.rootBinding().halfSpeedButton.isSelected = false
                        target.rootBinding().regularSpeedButton.isSelected = false
                        target.rootBinding().oneAndHalfSpeedButton.isSelected = false
                        target.rootBinding().twoSpeedButton.isSelected = true
                    }
                }
            }

            10 -> {
                value as Unit
                target as AudioRouteDialog
                // The Unit emission only closes the dialog.
                target.close()
            }

            11 -> {
                value as List<*>
                target as AudioDeviceListView
                // The list is passed on unchanged, including when it is empty.
                target.showDevices(value)
            }

            12 -> {
                value as List<AudioDevice>
                target as AudioDeviceViewModel
                // Every emission replaces the whole device list, so devices missing from the new
                // list disappear from the state.
                target.devices.value = value.map {
                    AudioDeviceItem(
                        device = AudioDeviceId(
                            name = it.descriptor.name,
                            address = it.descriptor.address,
                        ),
                        title = it.title,
                        isSelected = it.isSelected,
                        type = when (it.type) {
                            // The UI type maps one-to-one onto an output type, and the exhaustive
                            // when forces a mapping for any new type.
                            AudioDeviceTypeUi.SPEAKER -> AudioOutput.Speaker
                            AudioDeviceTypeUi.EARPIECE -> AudioOutput.Earpiece
                            AudioDeviceTypeUi.NO_SOUND -> AudioOutput.NoSound
                            AudioDeviceTypeUi.BLUETOOTH -> AudioOutput.Bluetooth
                        },
                    )
                }
            }

            13 -> {
                value as Boolean
                target as FragmentCallbackDialogBinding
                // true shows the loading state on the action button and false removes it.
                target.actionButton.setLoading(value)
            }

            14 -> {
                value as AppError
                target as CameraRecordSettingsActivity
                val text = target.errorMessageMapper.getMessage(target, value)
                // The mapped error text is shown as a short snackbar on the activity root.
                Snackbar.make(target.binding.root, text, Snackbar.LENGTH_SHORT).show()
            }

            15 -> {
                value as AppError
                target as StatusFragment
                // The content of the error is not read, so every error shows the same
                // unknown-error message.
                AppSnackbar.make(
                    target.binding.root,
                    target.binding.root.resources.getText(R.string.unknown_error_message),
                ).show()
            }

            16 -> {
                value as List<*>
                target as ChooseVerificationMethodActivity
                // Each card is visible when at least one method of its type is present. For
                // example, a list holding only a call method shows the call card and hides the
                // other two, and an empty list hides all three.
                target.binding.verifyByCallCard.isVisible = value.any { it is CallVerificationMethod }
                target.binding.verifyByKeyNumberCard.isVisible = value.any { it is KeyNumberVerificationMethod }
                target.binding.verifyByCallSupportCard.isVisible = value.any { it is CallSupportVerificationMethod }
            }

            17 -> {
                value as PurchaseResult
                target as PurchaseViewModel
                when (value) {
                    // Loading is cleared before the reload starts. The reload runs in
                    // viewModelScope, so emit returns without waiting for it and the reload is
                    // cancelled along with the view model.
                    PurchaseResult.CANCELED -> {
                        target.state.update {
                            it.copy(isLoading = false)
                        }
                        target.viewModelScope.launch { target.reload() }
                    }

                    PurchaseResult.SUCCESS -> {
                        // The repository is read into a local before closeScreen, and the refresh
                        // runs in ApplicationScope, so it can continue after the screen is closed.
                        val repository = target.repository
                        ApplicationScope.launch { repository.refresh() }
                        target.closeScreen()
                    }

                    else -> Unit
                }
            }

            18 -> {
                value as PaymentRequestState
                target as PaymentViewModel
                // Loading is cleared and the request state replaced in a single atomic update.
                target._state.update {
                    it.copy(loading = false, requestState = value)
                }
            }

            // The list is cast here, and subscribeAll casts the target itself.
            19 -> subscribeAll(value as List<SubscribeData>)

            20 -> {
                value as List<NotificationCategoryEvent>
                target as NotificationCategoriesViewModel
                // An empty list gives the empty state; any non-empty list is stored as the
                // registry of the loaded state.
                target.mutableState.value = when {
                    value.isEmpty() -> NotificationCategoriesEmpty
                    else -> NotificationCategoriesLoaded(registry = value)
                }
            }

            21 -> {
                value as ArchiveFrame
                // A frame without a timestamp is skipped before the target is even cast, so no
                // preview is emitted for it.
                value.timestamp?.let {
                    target as CameraPreviewViewModel
                    // The URL is built from the frame timestamp together with the target's
                    // tiffVersion.
                    val thumbUrl = target.imageUrlConverter.convert(it, target.tiffVersion)
                    target._preview.emit(thumbUrl)
                }
            }

            22 -> {
                value as Boolean
                target as ActivityChatBinding
                // Loading hides the message list, input and counter button and shows the progress
                // view; false does the reverse.
                target.messageList.isVisible = !value
                target.messageInput.isVisible = !value
                target.counterButton.isVisible = !value
                target.progressView.root.isVisible = value
            }

            23 -> {
                value as TooltipTrigger
                // A NoTooltipTrigger leaves tooltipAvailable as it was. Any other trigger sets it
                // true for Show or Repeat triggers and false for the rest.
                if (value !is NoTooltipTrigger) {
                    target as TooltipController
                    target.tooltipAvailable = value is ShowTooltipTrigger || value is RepeatTooltipTrigger
                }
            }

            24 -> {
                value as List<*>
                target as CameraListViewModel
                target._state.update {
                    // Only the tab at index 1 is checked. With fewer than two tabs, getOrNull
                    // returns null and isFavorites becomes false.
                    val tab = target.tabsHolder.tabs.value.getOrNull(1)
                    it.copy(
                        isFavorites = tab?.id == "FAVORITES",
                        items = value.toImmutableList(),
                    )
                }
            }

            25 -> {
                value as Boolean
                // false is ignored, so this branch can only switch edit mode on and never turns it
                // off.
                if (value) (target as CameraEditModeController).editMode()
            }

            26 -> {
                value as List<*>
                target as CameraEditor
                // The list is passed to the editor as it arrives, including when it is empty.
                target.edit(value)
            }

            27 -> {
                // The value is not cast here and is passed to target.e.onNext as it is, null
                // included.
                target as SC0
                target.e.onNext(value)
                // The call to SC0.f.decrementAndGet(target) decides whether the coroutine
                // suspends: at zero or below, the continuation is given to SC0.g.set(target, ...)
                // and emit stays suspended until something resumes it.
                if (SC0.f.decrementAndGet(target) <= 0L) {
                    // Nothing more is requested: park until the stored continuation is resumed
                    suspendCancellableCoroutine<Unit> { continuation ->
                        SC0.g.set(target, continuation)
                    }
                } else {
                    // When the count stays positive, emit returns at once, but first throws if
                    // target.c is no longer active.
                    target.c.ensureActive()
                }
            }

            28 -> {
                value as PayloadRaw
                target as PersonalCameraSyncHandler
                // The raw payload is not read; any payload asks for a sync of the Places section.
                target.syncManager.requestSync(SyncSection.Places)
            }

            else -> {
                // Every kind not matched above ends here, so an unexpected kind is treated as a
                // guest-invite emission and fails on these casts if the types differ.
                value as GuestInviteState
                val uc = target as GuestInviteFragment
                when (value) {
                    is GuestInviteLoading -> {
                        // Each of the three states shows exactly one of the error, main and
                        // progress views. binding!! throws if the fragment's binding is null when
                        // the emission arrives.
                        uc.binding!!.errorView.root.isVisible = false
                        uc.binding!!.mainView.root.isVisible = false
                        uc.binding!!.progressView.root.isVisible = true
                    }

                    is GuestInviteError -> {
                        uc.binding!!.errorView.root.isVisible = true
                        uc.binding!!.mainView.root.isVisible = false
                        uc.binding!!.progressView.root.isVisible = false
                    }

                    is GuestInviteLoaded -> {
                        uc.binding!!.errorView.root.isVisible = false
                        uc.binding!!.mainView.root.isVisible = true
                        uc.binding!!.progressView.root.isVisible = false
                        // The link is captured once, so the copy and share listeners and the
                        // visible text all use the link from this emission.
                        val link = value.link
                        uc.binding!!.mainView.copyButton.setOnSafeClickListener {
                            uc.copyToClipboard(link)
                        }
                        uc.binding!!.mainView.shareButton.setOnSafeClickListener {
                            uc.shareLink(link)
                        }
                        uc.binding!!.mainView.linkText.text = link
                    }
                }
            }
        }
    }

    /**
     * The target is cast to the repository only here, so a wrong target fails on the first call
     * even when the list is empty.
     */
    suspend fun subscribeAll(list: List<SubscribeData>) {
        val repository = target as NotificationEventsRepository
        // Items are added one at a time, each awaited before the next; if one call throws, the
        // items after it are not added.
        for (item in list) {
            repository.addNotificationEvent(item.id)
        }
    }

}
