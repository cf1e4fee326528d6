/*
 * Holds a single-argument callback that picks one of many unrelated behaviours by an integer code,
 * fixed at construction together with two captured values. Codes 0 through 28 each cast the call
 * argument and the captured values to the types that branch expects, and any other code falls to a
 * branch that fills an error snackbar. The branches cover dialog buttons, settings rows, address
 * checks, auth response mapping, chat uploads and requests, and chat message actions. Instances
 * can nest: the chat deletion branch (26) builds another instance with code 11 to report its
 * failure. Most branches return Unit after side effects, while a few return a built value such as
 * a request part, an async source or a mapped result.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.auth.data.network.entity.AccountsDataRaw
import com.zenlera.smarthome.feature.auth.auth.data.network.entity.AuthResponseRaw
import com.zenlera.smarthome.feature.auth.auth.data.network.entity.CheckAddressDataRaw
import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressAction
import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressData
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
import com.zenlera.smarthome.feature.chat.databinding.ActivityChatBinding
import com.zenlera.smarthome.feature.chat.erth.domain.exception.ChatFileDownloadException
import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity
import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity
import com.zenlera.smarthome.feature.intercomactivation.activation.presentation.IntercomActivationActivity
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.CardManagementActivity
import com.zenlera.smarthome.feature.reportissue.presentation.ReportIssueActivity
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * Shared callback whose behaviour is selected by [type]; [first] and [second] are the captured values.
 */
class ActionDispatcher2(val first: Any?, val type: Int, val second: Any?) : Function1<Any?, Any?> {
    /**
     * Only reorders its arguments into the primary constructor, so an instance built either way
     * behaves the same for a given type.
     */
    constructor(second: String, first: Any?, type: Int) : this(first, type, second)

    /**
     * Each branch casts p1, first and second to the types it needs, so building an instance with
     * values of the wrong types only fails here, with a ClassCastException. Branches 8, 9 and 13
     * return directly; all others go through result.
     */
    override fun invoke(p1: Any?): Any? {
        val result: Any?
        when (type) {
            0 -> {
                // Opens the captured URL through the fragment's host context, then dismisses the
                // dialog whose button triggered this call.
                val dialog = p1 as AppDialog
                val fragment: HostFragment = first as WebLinkFragment
                fragment.requireHostContext().openUrl(second as String)
                dialog.dismiss()
                result = Unit
            }
            1 -> {
                // A passed check carries an empty message; a failed one keeps the server's text.
                val action = p1 as CityCheckAction
                val check = when (action) {
                    is CityCheckPassed -> CityCheck(true, "")
                    is CityCheckFailed -> CityCheck(false, action.message)
                }
                val form = first as AddressForm
                val city = form.city
                // Rebuilds the city item with the same id, name and region, adding only the check
                // outcome.
                val checkedCity = CityItem(city.id, city.name, city.regionId, check)
                val viewModel = second as AddressViewModel
                // The field-change event goes out before the form is replaced, and the new form
                // keeps street, house and flat unchanged.
                viewModel.events.subject.onNext(FieldChanged(AddressField.CITY, checkedCity))
                viewModel.form.update(AddressForm(checkedCity, form.street, form.house, form.flat))
                result = Unit
            }
            2 -> {
                val scope = p1 as SettingsScope
                val setting = second as LinkSetting
                // Builds a link row: the captured setting feeds the trailing content, and the
                // captured no-argument function is the click handler.
                scope.settingsItem(
                    title = LinkSettingsContent.title,
                    trailing = ComposableBlock(-31428341, LinkSettingContent(1, setting), true),
                    onClick = first as () -> Unit
                )
                result = Unit
            }
            3 -> {
                val dialog = p1 as AppDialog
                val viewModel = (first as AuthActivity).viewModel
                val typeError = (second as AuthErrorEvent).error
                // Only a multiple-accounts error leads to navigation: two or more accounts open
                // the chooser, exactly one opens that account by id, and an empty list does
                // nothing. The dialog is dismissed in every case.
                if (typeError is MultipleAccountsError) {
                    val navigator = viewModel.accountNavigator
                    val accounts = typeError.accounts
                    if (!accounts.isEmpty()) {
                        val commands = navigator.commands
                        if (accounts.size > 1) {
                            commands.onNext(ChooseAccountCommand(accounts as ArrayList<AccountInfo>))
                        } else {
                            accounts.getOrNull(0)?.let {
                                commands.onNext(OpenAccountCommand(it.id))
                            }
                        }
                    }
                }
                dialog.dismiss()
                result = Unit
            }
            4 -> {
                val params = p1 as EventParams
                // Fills analytics parameters with the captured event name and the source's name.
                params.event = second as String
                params.source = (first as EventSource).sourceName()
                result = Unit
            }
            5 -> {
                val scope = p1 as SettingsScope
                val setting = first as SwitchSetting
                // The switch setting feeds both the title and trailing content, and its click
                // handler also receives the captured change callback.
                scope.settingsItem(
                    leading = SwitchSettingsContent.icon,
                    title = ComposableBlock(-847699914, SwitchSettingContent(setting, 0), true),
                    trailing = ComposableBlock(-1062377707, SwitchSettingContent(setting, 1), true),
                    onClick = SettingClickLambdas(3, second as Function1<Any?, Any?>, setting)
                )
                result = Unit
            }
            6 -> {
                val scope = p1 as SettingsScope
                val setting = first as ValueSetting
                // A value row has no click handler of its own; the captured callback goes only to
                // the trailing content.
                scope.settingsItem(
                    title = ValueSettingsContent.title,
                    trailing = ComposableBlock(
                        -602325911,
                        SettingContentLambdas(setting, second as Function1<Any?, Any?>, 5),
                        true
                    )
                )
                result = Unit
            }
            7 -> {
                val dialog = p1 as AppDialog
                val viewModel = (first as CardManagementActivity).viewModel
                val card = second as CardItem.Saved
                // Deletion runs in the view model's coroutine scope, so it goes on after the
                // dialog is dismissed on the next line.
                viewModel.viewModelScope.launch(block = DeleteCardTask(viewModel, card, null))
                dialog.dismiss()
                result = Unit
            }
            8 -> {
                val attachment = first as ChatAttachment
                // GIFs are uploaded from their original URI untouched; every other attachment is
                // first decoded and recompressed.
                val isGif = attachment.fileExtension() == "gif"
                val uploader = second as ChatFileUploader
                val uri = attachment.uri
                val body: UriRequestBody
                if (isGif) {
                    body = UriRequestBody(uploader, uri, 0)
                } else {
                    // A missing quality becomes 0, the lowest JPEG quality.
                    val quality = attachment.quality ?: 0
                    val context = uploader.context
                    // Recompressed images are written as uniquely named temp files under the
                    // cache's chat folder, created on first use.
                    val dir = File(context.cacheDir.toString() + "/chat/")
                    val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val file = File.createTempFile(UUID.randomUUID().toString(), null, dir)
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                    // The temp file is exposed through the app's FileProvider authority so the
                    // request body can read it as a content URI.
                    val fileUri = FileProvider.getUriForFile(context, uploader.appInfo.fileProviderAuthority, file)
                    body = UriRequestBody(uploader, fileUri, 0)
                }
                // Characters outside the allowed class are replaced with whatever TextLambdas(19)
                // yields for each match.
                val lowercaseName = attachment.fileName.lowercase(Locale.ROOT)
                val safeName = Regex("[^A-z0-9._\\-]").replace(lowercaseName, TextLambdas(19))
                // Every extension except gif is sent as jpg
                val fileName = Pattern.compile("\\.(?!.*?(?:gif)).*$").matcher(safeName).replaceAll(".jpg")
                return MultipartBody.Part.createFormData("file", fileName, body)
            }
            9 -> {
                val connector = first as ErthChatConnector
                val device = second as DeviceInfo
                val credentials = p1 as ChatCredentials
                val settings = connector.chatSettings
                // The city domain is read under the settings' lock: a cached value is used unless
                // it is null or blank, in which case the stored value is read and written back to
                // the cache, even if that is blank as well.
                val cityDomain: String? = synchronized(settings) {
                    var domain = DomainCache.get("current_domain") as String?
                    if (domain == null || domain.isBlank()) {
                        domain = settings.storage.getString("current_domain")
                        DomainCache.values.put("current_domain", domain)
                    }
                    domain
                }
                val subject = connector.chatSettings.subject()
                // Credential numbers are sent as strings, and cityId is filled from billingId.
                val userData = mapOf(
                    "token" to credentials.token,
                    "billingId" to credentials.billingId.toString(),
                    "clientId" to credentials.clientId.toString(),
                    "clientType" to "b2c",
                    "agreementId" to credentials.agreementId.toString(),
                    "agreementNumber" to credentials.agreementNumber,
                    "citydomain" to cityDomain,
                    "cityId" to credentials.billingId.toString(),
                    "timestamp" to credentials.timestamp.toString(),
                    "osVersion" to device.osVersion,
                    "inetConnType" to device.connectionType,
                    "appVersion" to device.appVersion,
                    "phoneModel" to device.phoneModel,
                    "push_notification_deviceid" to device.pushDeviceId,
                    "push_notification_type" to "fcm",
                    "push_notification_language" to "ru-RU",
                    "push_notification_provider" to "mh_erth",
                    "push_notification_debug" to "false",
                    "newLogic" to "true"
                )
                // The nickname is split on single spaces: "A B C" gives first name "A" and last
                // name "B", with "C" dropped. An empty nickname splits to one empty part, so both
                // names are empty.
                val nameParts = credentials.nickname.split(" ")
                val firstName = if (!nameParts.isEmpty()) nameParts[0] else ""
                val lastName = if (nameParts.size > 1) nameParts[1] else ""
                val request = mapOf(
                    "operation" to ChatOperation.REQUEST_CHAT,
                    "nickname" to credentials.nickname,
                    "firstName" to firstName,
                    "lastName" to lastName,
                    "subject" to subject,
                    "newLogic" to "true",
                    "userData" to userData
                )
                // Returns the chat request unsent, wrapped for the connector to run.
                return DeferredSingle(0, ConnectorTask(connector, 2, request))
            }
            10 -> {
                val path = p1 as String?
                val viewModel = first as NtkChatViewModel
                // A null path means the file could not be obtained, so an error is shown;
                // otherwise the local file is opened by URI.
                if (path != null) {
                    viewModel.openFile(second as Context, Uri.fromFile(File(path)))
                } else {
                    viewModel.showError(R.string.ntk_chat_file_error)
                }
                result = Unit
            }
            11 -> {
                // Reports a failed deletion from branch 26: a message without a file URL gets the
                // message error text, one with a URL gets the file error text.
                val messageRes = if ((first as NtkMessage).fileUrl == null) {
                    R.string.ntk_chat_delete_message_error
                } else {
                    R.string.ntk_chat_delete_file_error
                }
                (second as NtkChatViewModel).showError(messageRes)
                result = Unit
            }
            12 -> {
                val response = p1 as AuthResponseRaw
                val mapper = (first as CheckAddressRepository).mapper
                val code = response.code
                val action: ActionResult
                // The planned-work check runs before any status code is examined, so it takes
                // precedence over every other mapping.
                if (isPlannedWork(code)) {
                    action = PlannedWorkResult(AuthActionType.ServerPlannedWorkAction)
                } else {
                    val body = response.data
                    if (code == 200) {
                        // The body is parsed from its string form; a body that fails to parse
                        // yields an unknown result instead of a check action.
                        val raw = mapper.checkAddressDataAdapter.parseOrNull(body.toString()) as CheckAddressDataRaw?
                        var data: CheckAddressData? = null
                        if (raw != null) {
                            data = CheckAddressData(
                                raw.countryCode,
                                raw.region,
                                raw.city,
                                raw.house,
                                raw.street,
                                raw.isAvailable,
                                raw.flat ?: ""
                            )
                        }
                        action = if (data == null) {
                            UnknownResult()
                        } else {
                            // The flat from the server, or "" when absent, is always replaced by
                            // the captured flat.
                            CheckAddressAction(data.copy(flat = second as String), true)
                        }
                    } else if (code == 400) {
                        action = BadRequestResult(AuthActionType.FailAction)
                    } else if (code == 401) {
                        action = UnauthorizedResult(AuthActionType.UnauthorizedAction)
                    } else if (code == 403) {
                        // On 403 the error message is parsed again as an account list; a non-empty
                        // list becomes an accounts result keeping each account's id and product
                        // names, and anything else becomes a forbidden result with the message.
                        val error = mapper.errorParser.parse(code, body)
                        val accountsData = mapper.accountsAdapter.parseOrNull(error.message) as AccountsDataRaw?
                        val accounts = accountsData?.accounts
                        action = if (accounts != null && !accounts.isEmpty()) {
                            AccountsResult(accounts.map { account ->
                                AccountInfo(account.id, account.products.map { it.name })
                            })
                        } else {
                            ForbiddenResult(error.message)
                        }
                    } else if (code == 404) {
                        action = WrongAddressResult(AuthActionType.WrongAddressAction)
                    } else if (code == 406) {
                        action = AddressTakenResult(AuthActionType.AddressAlreadyTakenAction)
                    } else if (code == 429) {
                        action = TooManyRequestsResult(mapper.errorParser.parse(code, body).message)
                    } else {
                        // Only 500 maps to a server error; any status code not matched above, such
                        // as 302 or 502, becomes an unknown result.
                        action = if (code == 500) {
                            ServerErrorResult(AuthActionType.DataProcessingError)
                        } else {
                            UnknownResult()
                        }
                    }
                }
                result = action
            }
            13 -> {
                val session = first as ChatSessionInfo
                // Identifies the session to end with its alias, chat id, user id and secure key;
                // the socket's send result is returned to the caller.
                val request = mapOf(
                    "operation" to "disconnect",
                    "alias" to session.alias,
                    "chatId" to session.chatId,
                    "userId" to session.userId,
                    "secureKey" to session.secureKey
                )
                return (second as ChatSocketClient).socket.sendJson(request)
            }
            14 -> {
                val scope = p1 as SettingsScope
                val setting = first as OptionsSetting
                // Unlike the other rows, the options row builds its title from the setting as
                // well, and its trailing content gets the captured callback.
                scope.settingsItem(
                    title = ComposableBlock(1047382646, OptionsSettingContent(setting, 1), true),
                    trailing = ComposableBlock(
                        480470613,
                        SettingContentLambdas(setting, second as Function1<Any?, Any?>, 12),
                        true
                    )
                )
                result = Unit
            }
            15 -> {
                // Forwards the toggle to the captured two-argument callback as the option's id and
                // the new checked state.
                val checked = p1 as Boolean
                (first as Function2<Any?, Any?, Any?>).invoke((second as OptionItem).id, checked)
                result = Unit
            }
            16 -> {
                // Produces a failed result carrying a download exception built from the captured
                // text and the file's id.
                result = AsyncOperation.error(ChatFileDownloadException(second as String, (first as ChatFileInfo).fileId))
            }
            17 -> {
                (second as ActivityChatBinding).messageDivider.visibility =
                    if ((p1 as WindowInsetsState).isImeVisible) { 0 } else { 4 }
                result = Unit
            }
            18 -> {
                val action = p1 as String
                val activity = first as ErthChatActivity
                val uuid = second as String
                if (action == "repeat_message_action") {
                    // The message is looked up in the adapter's current items by id; if it is no
                    // longer there, a repeat does nothing.
                    val message = activity.chatAdapter.items.firstOrNull { it.id == uuid }
                    val viewModel = activity.viewModel
                    if (message != null) {
                        viewModel.viewModelScope.launch(block = RepeatMessageTask(viewModel, message, null))
                        if (message is TextChatItem) {
                            viewModel.resendText(message.id, message.text)
                        } else if (message is FilesChatItem) {
                            // Each file item is uploaded again separately, and its observer is
                            // stored in uploads under the file id. The non-null assertion throws
                            // if a file item has no reference.
                            for (file in message.files.filterIsInstance<FileChatItem>()) {
                                val fileId = file.id
                                viewModel.viewModelScope.launch(block = RepeatFileTask(viewModel, message, fileId, null))
                                val upload = viewModel.uploadFile(viewModel.chatId, message.id, file.fileRef!!)
                                val observer = ResultObserver(
                                    ConsumerLambda(24, FileUploadCallbacks(viewModel, message, fileId, 1)),
                                    2,
                                    ConsumerLambda(25, ErthChatCallbacks(viewModel, 21))
                                )
                                upload.subscribe(observer)
                                viewModel.uploads.put(fileId, observer)
                            }
                        }
                    }
                } else if (action == "delete_message_action") {
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch(block = DeleteMessageTask(viewModel, uuid, null))
                }
                result = Unit
            }
            19 -> {
                val password = p1 as String
                val input = second as ObservableValue
                // The login is read before the input is reset to an empty CredentialsInput, so the
                // callback receives the entered pair.
                val login = (input.value as CredentialsInput).login
                (first as Function2<Any?, Any?, Any?>).invoke(login, password)
                input.value = CredentialsInput()
                result = Unit
            }
            20 -> {
                (first as IntercomActivationActivity).openLink(second as String)
                result = Unit
            }
            21 -> {
                val index = p1 as Int
                (second as ObservableValue).value = (first as ChoiceSetting).selectedIndex != index
                result = Unit
            }
            22 -> {
                val screenResult = p1 as ScreenResult
                val fragment: HostFragment = first as ResultFragment
                val activity = fragment.hostActivity()
                // The result is dispatched only while the fragment still has a host activity and
                // is attached; otherwise it is dropped.
                if (activity != null && fragment.isAttached()) {
                    (second as ResultDispatcher).dispatch(activity, screenResult)
                }
                result = Unit
            }
            23 -> {
                val activity = first as NtkChatActivity
                val viewModel = activity.viewModel
                val fileUrl = second as String
                // The display name is the last path segment of the URL string, so "a/b/doc.pdf"
                // gives "doc.pdf" and any query text after it is kept.
                val name = File(fileUrl).name
                val uri = Uri.parse(fileUrl)
                viewModel.openAttachment(activity, ChatFileRef(uri, name))
                result = Unit
            }
            24 -> {
                (second as ActivityChatBinding).messageDivider.visibility =
                    if ((p1 as WindowInsetsState).isImeVisible) { 0 } else { 4 }
                result = Unit
            }
            25 -> {
                val snackbar = p1 as SnackbarConfig
                // Configures a snackbar at the top with the captured type and the notice's icon
                // and message.
                snackbar.type = first as SnackbarType
                val notice = second as Notice
                snackbar.iconRes = notice.iconRes
                snackbar.messageRes = notice.messageRes
                snackbar.position = SnackbarPosition.TOP
                result = Unit
            }
            26 -> {
                val action = p1 as String
                val activity = first as NtkChatActivity
                val item = second as NtkMessageItem
                when (action) {
                    "delete_message_action" -> {
                        val viewModel = activity.viewModel
                        val message = NtkMessage(
                            item.id,
                            item.text,
                            item.createdAt,
                            item.sender,
                            item.isOwn,
                            item.status,
                            item.fileUrl,
                            item.attachment
                        )
                        val repository = viewModel.messagesRepository
                        // Deletion runs on the io scheduler. Its callback is a code-11 instance of
                        // this class holding the message and view model, and the subscription is
                        // kept in the view model's disposables.
                        val deletion = DeferredSingle(3, RepositoryTask(repository, item.id, 3))
                            .subscribeOn(AppSchedulers.io)
                            .subscribeSafely(ActionDispatcher2(message, 11, viewModel))
                        viewModel.disposables.add(deletion)
                    }
                    "repeat_message_action" -> {
                        val viewModel = activity.viewModel
                        val fileUrl = item.fileUrl
                        val message = NtkMessage(
                            item.id,
                            item.text,
                            item.createdAt,
                            item.sender,
                            item.isOwn,
                            item.status,
                            fileUrl,
                            item.attachment
                        )
                        val disposables = viewModel.disposables
                        val sender = viewModel.messageSender
                        // A non-empty file URL resends the message as a file, with loading shown
                        // first; a null or empty URL resends it as text. Results come back on the
                        // main thread.
                        if (fileUrl != null && fileUrl.length != 0) {
                            viewModel.setState(ChatLoadState.LOADING)
                            val outgoing = message.toOutgoing()
                            disposables.add(
                                (sender as MessageSenderImpl).sendFile(outgoing)
                                    .subscribeOn(AppSchedulers.io)
                                    .observeOn(MainThreadScheduler.get())
                                    .subscribeSafely(NtkChatCallbacks(viewModel, 18))
                            )
                        } else {
                            val outgoing = message.toOutgoing()
                            disposables.add(
                                (sender as MessageSenderImpl).sendText(outgoing)
                                    .subscribeOn(AppSchedulers.io)
                                    .observeOn(MainThreadScheduler.get())
                                    .subscribeSafely(NtkChatCallbacks(viewModel, 15))
                            )
                        }
                    }
                    "copy_message_action" -> {
                        val text = item.text
                        val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
                        // If no clipboard service is available nothing is copied, but the success
                        // notice is still shown.
                        clipboard?.setPrimaryClip(ClipData.newPlainText(null, text))
                        activity.showNotice(Notice(R.string.ntk_chat_copy_message, NoticeType.POSITIVE, R.drawable.ic_checked_framed))
                    }
                    "reply_message_action" -> {
                        activity.viewModel.reply(item.text)
                    }
                }
                result = Unit
            }
            27 -> {
                val active = p1 as Boolean
                val source: AsyncSource
                // When inactive, the result is a source of false with no network call; when
                // active, the session is checked remotely and the result chained through the
                // session callbacks.
                if (active) {
                    val sessions = first as SessionManager
                    val check = sessions.api.checkSession(second as String)
                    val wrapped: AsyncSource = SourceAdapter(check, 1)
                    val chained = wrapped.flatMap(FunctionAdapter(9, SessionCallbacks(sessions, 0)))
                    source = SourceOperator(chained, ConstantFunction(1, false), 1)
                } else {
                    source = AsyncSource.just(false)
                }
                result = source
            }
            28 -> {
                // Passes the page and the captured list to the history view model and returns what
                // it produces.
                result = (first as HistoryViewModel).applyPage(second as List<*>, p1 as HistoryPage)
            }
            else -> {
                // Any type outside 0 to 28 lands here: a negative snackbar with the error icon and
                // the activity's formatted text for the captured error.
                val snackbar = p1 as SnackbarConfig
                snackbar.type = SnackbarType.NEGATIVE
                snackbar.iconRes = R.drawable.ic_error_bold
                val activity = first as ReportIssueActivity
                snackbar.message = activity.errorFormatter.format(activity, second as AppError)
                result = Unit
            }
        }
        return result
    }
}
