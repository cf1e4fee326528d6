package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModel
import com.zenlera.smarthome.feature.support.support.data.api.SupportApi
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.Serializable

/** The chats support can be reached by; their names are among the support types the support screen is opened with. */
enum class ChatType { ERTH_CHAT, NTK_CHAT }

/** What the device sends along to support. */
data class SupportDeviceInfo(
    val accountId: String?,
    val deviceName: String,
    val androidVersion: String,
    val applicationVersion: String,
)

/** title is the subject of a message to support, mailTo its address. */
data class SupportInfo(val title: String?, val mailTo: String?, val deviceInfo: SupportDeviceInfo)

/** The link of each chat, from the backend. */
class SupportChatRepository(private val api: SupportApi) {
    suspend fun getErthChatLink(): String = getChatLink(ChatType.ERTH_CHAT)

    suspend fun getNtkChatLink(): String = getChatLink(ChatType.NTK_CHAT)

    private suspend fun getChatLink(type: ChatType): String = api.getChat(type.name).data["link"] as String
}

/**
 * The support screen: the chats among the support types it was opened with (each type given by its name, or as a
 * value whose toString is its name), and the support details with the device's.
 */
class SupportViewModel(
    supportTypes: List<*>,
    val chatRepository: SupportChatRepository,
    private val api: SupportApi,
    private val versionSource: VersionSource,
) : ViewModel() {

    val chats: StateFlow<List<ChatType>> =
        MutableStateFlow(ChatType.entries.filter { chat -> supportTypes.any { it.toString() == chat.name } })

    suspend fun getSupportInfo(): SupportInfo {
        val info = api.getSupportInfo().data
        return SupportInfo(
            info["title"] as String?,
            info["mailTo"] as String?,
            SupportDeviceInfo(
                info["accountId"] as String?,
                "${Build.MANUFACTURER} ${Build.MODEL}",
                Build.VERSION.RELEASE,
                versionSource.version,
            ),
        )
    }
}

/** Hands each list of chats the view model gives to the screen's chat cell. */
class SupportChatsCollector(private val activity: SupportActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.chats.collect { activity.setupChatCell(it) }
    }
}

/** The chat cell's click: opens the chat of index (0 the ERTH chat, 1 the NTK chat) with its link and the support details. */
class ChatCellClickAction(
    private val activity: SupportActivity,
    private val chatLink: String,
    private val supportInfo: Map<*, *>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val navigator = activity.navigator
        if (index == 0) {
            navigator.openErthChat(activity, chatLink, supportInfo)
        } else {
            navigator.openNtkChat(activity, chatLink, supportInfo)
        }
    }
}

/**
 * The screens support opens. The chat screens are not in the app yet (see README), so they are named by class
 * rather than referenced.
 */
class SupportScreenRouter {
    fun openErthChat(context: Context, chatLink: String, supportInfo: Map<*, *>) =
        openChat(context, "com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity", chatLink, supportInfo)

    fun openNtkChat(context: Context, chatLink: String, supportInfo: Map<*, *>) =
        openChat(context, "com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity", chatLink, supportInfo)

    private fun openChat(context: Context, screen: String, chatLink: String, supportInfo: Map<*, *>) {
        context.startActivity(
            Intent().setClassName(context, screen)
                .putExtra("chat_link_extra", chatLink)
                .putExtra("support_info_extra", supportInfo as Serializable)
        )
    }
}
