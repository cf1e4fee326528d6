/*
 * Routes values from many screens' flows through one collector: the integer kind picks a branch,
 * and that branch casts both the emitted value and target to the types it expects. The branches
 * then update views, view models, preferences, the sync manager or banners, or they finish an
 * activity with a result. The class keeps no state of its own beyond kind and target. Any change
 * lands on the target or objects reached from it. Any kind outside 0 to 28 falls into the final
 * branch, which expects a TariffProPayloadRaw.
 */
package unnamed

import android.content.Intent
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.myhome.data.banner.intercomactivation.entity.IntercomActivationEventRaw
import com.zenlera.smarthome.feature.notifications.presentation.NotificationsActivity
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.PayBrowserActivity
import com.zenlera.smarthome.feature.selloffer.databinding.ActivitySellOfferConfirmationBinding
import com.zenlera.smarthome.feature.softwareupdate.settings.presentation.SoftwareVersionActivity
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity
import com.zenlera.smarthome.feature.tariff.presentation.TariffActivity
import com.zenlera.smarthome.main.callback.PersonalCameraSyncCallback.PayloadRaw
import com.zenlera.smarthome.shared.tariffpro.data.entity.TariffProPayloadRaw
import com.zenlera.smarthome.shared.tariffpro.data.entity.TariffProValueRaw
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several screens; [kind] selects what is done with each value
 * and [target] is the object the value is delivered to.
 */
class CoroutineActionHandler(
  val kind: Int,
  val target: Any?
) : FlowCollector<Any?> {

  /**
   * Fixes kind at 12, so every emitted value is handed to syncPersonalCameras with the given
   * handler as target.
   */
  constructor(scope: CoroutineScope, target: PersonalCameraSyncHandler) : this(12, target)

  /**
   * Runs on each emission. If kind does not match the runtime types of value and target, the casts
   * throw ClassCastException. Branches that ignore value (3, 7, 10, 16, 23 to 26) react only to
   * the fact that something was emitted.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val url = value as String
        val fragment = target as PrivacyPolicyFragment
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty url hides the text. The clickable span
        // is still attached in both cases.
        fragment.binding.privacyPolicyText.visibility = if (url.length > 0) 0 else 8
        val spanText = fragment.getString(R.string.privacy_policy_span)
        ViewExtensions.setClickableSpans(
          fragment.binding.privacyPolicyText,
          LinkSpan(spanText, DeferredAction(fragment, 11, url))
        )
      }
      1 -> {
        val event = value as IntercomActivationEventRaw
        val handler = target as IntercomActivationHandler
        val banners = handler.banners
        val eventId = event.id
        // Event types not listed here post and dismiss nothing. The event is still saved below.
        when (event.type) {
          "STATUS" -> {
            // Null flags count as false, and activated is checked before pending. For example,
            // activated = null with pending = true posts the pending banner, and both null
            // dismisses the banner for this id.
            val activated = event.activated ?: false
            val pending = event.pending ?: false
            if (activated) {
              banners.post(ActivatedBanner(eventId))
            } else if (pending) {
              banners.post(PendingActivationBanner(eventId))
            } else {
              banners.dismiss(eventId)
            }
          }
          "BADLY_ACTIVATION" -> banners.post(BadActivationBanner(eventId))
          "CHECK" -> {
            // The check banner is posted only when the description, a first tariff, its price and
            // its name are all present. A missing link silently posts nothing. The document,
            // support phone and open methods may each be absent.
            val description = event.tariffDescription
            if (description != null) {
              val tariffs = description.tariffs
              if (tariffs != null) {
                val tariff = tariffs.firstOrNull()
                if (tariff != null) {
                  val documents = description.documents
                  val document = if (documents != null) documents.firstOrNull() else null
                  // For example, a price of "1 200,50" keeps only its digits and becomes "120050".
                  val price = tariff.price
                  if (price != null) {
                    // Only the digits of the price are shown
                    val priceDigits = price.filter { it.isDigit() }
                    val name = tariff.name
                    if (name != null) {
                      val documentId = document?.id
                      val documentUrl = document?.url
                      val supportPhone = description.supportPhone?.number?.toString()
                      var openMethods = IntercomOpenMethods.NONE
                      val rawMethods = description.openMethods
                      if (rawMethods != null) {
                        // The both-methods test must come first, or a list holding BY_CALL and
                        // BY_KEY would stop at ONLY_CALL. An empty list gives NONE, as does a null
                        // one.
                        openMethods = when {
                          rawMethods.containsAll(listOf(IntercomOpenMethodRaw.BY_CALL, IntercomOpenMethodRaw.BY_KEY)) ->
                            IntercomOpenMethods.ALL

                          rawMethods.contains(IntercomOpenMethodRaw.BY_CALL) ->
                            IntercomOpenMethods.ONLY_CALL

                          rawMethods.contains(IntercomOpenMethodRaw.BY_KEY) ->
                            IntercomOpenMethods.ONLY_KEY

                          else ->
                            IntercomOpenMethods.NONE
                        }
                      }
                      banners.post(
                        ActivationCheckBanner(
                          event.id,
                          documentId,
                          name,
                          priceDigits,
                          documentUrl,
                          supportPhone,
                          openMethods
                        )
                      )
                    }
                  }
                }
              }
            }
          }
        }
        // Every event, whatever its type, is saved after the banner step on the IO dispatcher.
        // emit does not return until save finishes, so the next event waits for it.
        val eventStore = handler.eventStore
        withContext(Dispatchers.IO) {
          eventStore.save(event)
        }
      }
      2 -> {
        val hide = value as Boolean
        val action = target as Function0<*>
        // A false value leaves the action uncalled.
        if (hide) {
          action.invoke()
        }
      }
      3 -> {
        val controller = target as ItemsController
        RefreshHelper.refresh(controller.source as RefreshableSource)
      }
      4 -> onTariffInfo(value as TariffInfo)
      5 -> {
        val page = value as HistoryPage
        val controller = target as HistoryController
        val title = controller.title
        // Records are grouped by a "yyyy-MM" key in the order their months first appear. For
        // months A, B, A the result is two groups: A with two records, then B.
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale.getDefault())
        val map = LinkedHashMap<String, MutableList<HistoryRecord>>()
        page.records
          .forEach { record ->
            val month = record.date.format(dateTimeFormatter)
            map.getOrPut(month) { ArrayList() }
              .add(record)
          }
        val items = ArrayList<HistoryItem>()
        // The title row always comes first, whatever the page contents.
        items.add(HistoryItem.Title(title))
        val isLoading = page.isLoading
        // With no records, only one of Loading or Empty follows the title. hasMore is not
        // consulted here.
        if (map.isEmpty()) {
          if (isLoading) {
            items.add(HistoryItem.Loading)
          } else {
            items.add(HistoryItem.Empty)
          }
        } else {
          for ((_, records) in map) {
            // Each month header takes the date of the first record in its group.
            items.add(HistoryItem.MonthHeader(records[0].date))
            for (record in records) {
              items.add(HistoryItem.Entry(record.id, record.title, record.date, record.subtitle, record.amount))
            }
          }
          // A load in progress wins over hasMore, so LoadingMore and LoadMore never both appear.
          if (isLoading) {
            items.add(HistoryItem.LoadingMore)
          } else if (page.hasMore) {
            items.add(HistoryItem.LoadMore)
          }
        }
        controller.submitItems(items)
      }
      6 -> {
        val items = value as List<Any>
        (target as ListRenderer).render(items)
      }
      7 -> {
        (target as RefreshableScreen).refresh()
      }
      8 -> {
        val items = value as List<Any>
        (target as ListHolder).items.value = items
      }
      9 -> {
        val error = value as AppError
        val activity = target as NotificationsActivity
        // The error is not shown directly; it is passed to ActivityHelper.post inside a
        // DeferredAction with code 15.
        ActivityHelper.post(activity, DeferredAction(activity, 15, error))
      }
      10 -> {
        val fragment = target as PasswordFragment
        // The emitted value is ignored, and the same wrong-input message is always shown.
        InputErrors.show(fragment.binding.passwordInput, fragment.getString(R.string.auth_errors_wrong_input))
      }
      11 -> {
        val result = value as PaymentResult
        val activity = target as PayBrowserActivity
        // A failure sets both flags to false and carries a message formatted from its error. A
        // finished or returned payment keeps its success flag, and only a returned one sets the
        // second flag to true.
        val outcome = when (result) {
          is PaymentFailed -> PaymentOutcome(
            false,
            false,
            false,
            activity.errorFormatter.format(activity, result.error)
          )
          is PaymentFinished -> PaymentOutcome(
            result.isSuccessful,
            false
          )
          is PaymentReturned -> PaymentOutcome(
            result.isSuccessful,
            true
          )
        }
        // -1 is Activity.RESULT_OK. The outcome travels under the "data" extra, and the activity
        // closes right after.
        activity.setResult(-1, Intent().putExtra("data", outcome))
        activity.finish()
      }
      12 -> syncPersonalCameras(value as PayloadRaw)
      13 -> {
        val items = (value as OptionsUpdate).items
        (target as ListRenderer).render(items)
      }
      14 -> {
        val fragment = target as PhoneInputFragment
        // A null value falls back to the default phone-input error text.
        val message = (value as String?) ?: fragment.getString(R.string.auth_errors_wrong_phone_input)
        InputErrors.show(fragment.binding.phoneTextInput, message)
      }
      15 -> {
        val items = value as List<Any>
        (target as ItemsController).applyItems(items)
      }
      16 -> {
        (target as ScrollableList).moveTo(0, 0)
      }
      17 -> {
        val selection = value as PlaceSelection
        val placePreferences = (target as PreferencesOwner).storage as PlacePreferences
        val placeId = selection.placeId
        val editor = placePreferences.preferences
          .edit()
        // Stores the selected place id under "select_place_id". commit writes synchronously on the
        // calling thread, unlike apply.
        PrefsExtensions.putNullableLong(editor, "select_place_id", placeId)
        editor.commit()
      }
      18 -> {
        val loading = value as Boolean
        (target as ActivitySellOfferConfirmationBinding).confirmButton.setLoading(loading)
      }
      19 -> {
        val state = value as SessionState
        (target as StateHolder).current.set(state)
      }
      20 -> {
        val payload = value as String
        // The raw payload is logged before parsing. A payload that parses to null is dropped
        // without sending any event.
        AppLogger.debug("Stomp payload: $payload")
        val client = target as StompClient
        val message = client.payloadParser.parse(payload)
        if (message != null) {
          client.events.send(StompEvent(message.destination, message.body))
        }
      }
      21 -> {
        val error = value as AppError
        val activity = target as SoftwareVersionActivity
        ActivityHelper.post(activity, DeferredAction(activity, 19, error))
      }
      22 -> {
        val channels = value as List<SupportChannel>
        val activity = target as SupportActivity
        val binding = activity.binding
        // Each support channel absent from the list has its cell hidden (8 is View.GONE). Each one
        // present gets a click listener with its own SupportAction code: 4 for report issue, 1 for
        // mail, 2 for phone. The full list is then passed to showChannels.
        if (channels.contains(SupportChannel.REPORT_ISSUE)) {
          ViewExtensions.setCellClickListener(binding.reportIssueCell, SupportAction(activity, 4))
        } else {
          binding.reportIssueCell.visibility = 8
        }
        val binding1 = activity.binding
        if (channels.contains(SupportChannel.MAIL)) {
          ViewExtensions.setCellClickListener(binding1.emailCell, SupportAction(activity, 1))
        } else {
          binding1.emailCell.visibility = 8
        }
        val binding2 = activity.binding
        if (channels.contains(SupportChannel.PHONE)) {
          ViewExtensions.setCellClickListener(binding2.phoneCell, SupportAction(activity, 2))
        } else {
          binding2.phoneCell.visibility = 8
        }
        activity.showChannels(channels)
      }
      23 -> {
        val handler = target as BalanceSyncHandler
        // Requests balance and then users, one call after the other.
        handler.syncManager.requestSync(SyncSection.Balance)
        handler.syncManager.requestSync(SyncSection.Users)
      }
      24 -> {
        (target as DeviceSyncHandler).syncManager.requestSync(SyncSection.Devices)
      }
      25 -> {
        val handler = target as PlaceSyncHandler
        // Requests four sections in order: devices, users, features, balance.
        handler.syncManager.requestSync(SyncSection.Devices)
        val syncManager = handler.syncManager
        syncManager.requestSync(SyncSection.Users)
        syncManager.requestSync(SyncSection.Features)
        syncManager.requestSync(SyncSection.Balance)
      }
      26 -> {
        (target as UserSyncHandler).syncManager.requestSync(SyncSection.Users)
      }
      27 -> {
        val data = value as String
        val activity = target as TariffActivity
        // Returns the emitted string under "data" with RESULT_OK (-1), then closes the tariff
        // screen.
        activity.setResult(-1, Intent().putExtra("data", data))
        activity.finish()
      }
      28 -> onTariffTabs(value as TariffTabsInfo)
      else -> {
        val payload = value as TariffProPayloadRaw
        val handler = target as TariffProHandler
        val state = handler.state
        val tariffId = payload.tariffId
        val json = payload.value
        // A parse failure is logged rather than thrown, and it leaves the statuses unchanged.
        val result = runCatching {
          handler.json.parserFor(TariffProValueRaw::class.java).parse(json)
        }
        result.exceptionOrNull()?.let {
          AppLogger.error(it)
        }
        // Only a parsed, non-null enabled flag updates state. It overwrites any earlier entry for
        // the same tariffId.
        val enabled = result.getOrNull()?.status?.enabled
        if (enabled != null) {
          val statuses = state.statuses
          // A new map is built and assigned instead of mutating the current value, so the holder
          // receives a different map instance.
          val map = statuses.value.toMutableMap()
          map.put(tariffId, enabled)
          statuses.value = map
        }
      }
    }
  }

  /**
   * Copies the tariff and usage ids onto the view model before emitting the mapped options, and
   * sets the usage limit last. Without usage, usageId and usageLimit both become null.
   */
  suspend fun onTariffInfo(info: TariffInfo) {
    val viewModel = target as TariffViewModel
    viewModel.tariffId = info.id
    viewModel.usageId = info.usage?.id
    val items = info.options.map { option ->
      TariffOptionItem(
        option.id,
        option.title,
        option.badge,
        option.description,
        option.price,
        option.priceUnit,
        option.iconUrl
      )
    }
    viewModel.options.emit(items)
    viewModel.usageLimit.value = info.usage?.limit
  }

  /**
   * Builds two tabs from the same option list. The pro tab maps every option field and has a
   * footer with the total count and usage progress (null without usage). The base tab keeps only
   * title and baseValue and has no footer. The tabs are emitted before the selection is set, and
   * isLoading is cleared last.
   */
  suspend fun onTariffTabs(info: TariffTabsInfo) {
    val viewModel = target as TariffTabsViewModel
    val proTitle = TabTitle(R.string.tabs_pro_tariff_title, R.drawable.ic_pro_bold)
    val proItems = info.options.map { option ->
      ProOptionItem(
        option.title,
        option.badge,
        option.id,
        option.description,
        option.iconUrl,
        option.price,
        option.priceUnit
      )
    }
    val usage = info.usage
    val progress =
      if (usage != null) UsageProgress(usage.used, usage.limit)
      else null
    val proTab = TariffTab(proTitle, proItems, TariffFooter(info.totalCount, progress))
    val baseTitle = TabTitle(R.string.tabs_base_tariff_title, null)
    val baseItems = info.options.map { option ->
      BaseOptionItem(
        option.title,
        option.baseValue
      )
    }
    val baseTab = TariffTab(baseTitle, baseItems, null)
    viewModel.tabs.emit(listOf(proTab, baseTab))
    viewModel.selection.value = info.selection
    viewModel.isLoading.value = false
  }

  /**
   * Forces a personal-camera sync for the payload's id and logs whether it succeeded. Failures
   * other than cancellation are logged and not rethrown.
   */
  suspend fun syncPersonalCameras(payload: PayloadRaw) {
    val handler = target as PersonalCameraSyncHandler
    runCatching {
      handler.syncManager.sync(SyncSection.PersonalCameras, true, payload.id)
    }.onSuccess {
      AppLogger.debug("Sync personal cameras success")
    }.onFailure {
      // Rethrowing CancellationException lets cancellation of the collecting coroutine propagate
      // instead of being logged as an error.
      if (it is CancellationException) throw it
      AppLogger.error(it)
    }
  }
}
