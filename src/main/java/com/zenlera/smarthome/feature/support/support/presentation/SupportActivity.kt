package com.zenlera.smarthome.feature.support.support.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.support.databinding.ActivitySupportBinding
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ChatCellClickAction
import unnamed.ChatType
import unnamed.IntentExtraReader
import unnamed.KeyboardUtils
import unnamed.LifecycleOwnerAction
import unnamed.SupportChatsCollector
import unnamed.SupportViewModel
import unnamed.SwitchLambda
import unnamed.ViewModelInitializer
import unnamed.ViewModelLazyFunction
import unnamed.WindowUtils
import unnamed.setOnSingleClickListener
import unnamed.viewBinding
import java.io.Serializable

class SupportActivity : BaseActivity(R.layout.activity_support) {

    val extras by lazy(IntentExtraReader(this, 19))

    val binding: ActivitySupportBinding by viewBinding(this, ActivitySupportBinding::class.java)

    val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLazyFunction(this, 19))

    val viewModel: SupportViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, LifecycleOwnerAction(this, 3), 27)
    )

    // Shows the chat cell for the first supported chat type, or hides it when none is available.
    suspend fun setupChatCell(chats: List<ChatType>) {
        val binding = binding
        // ERTH_CHAT is checked before NTK_CHAT, so when the list holds both, the ERTH link is used
        // whatever the list order.
        if (chats.contains(ChatType.ERTH_CHAT)) {
            val chatLink = viewModel.chatRepository.getErthChatLink()
            // Both branches of loadSupportInfo return a map, so this cast holds even when loading
            // fails and the map is empty.
            val supportInfo = loadSupportInfo() as Map<*, *>
            val chatCell = binding.chatCell
            setOnSingleClickListener(chatCell, ChatCellClickAction(this, chatLink, supportInfo, 0))
            // Returning here keeps the cell visible. Only the case with neither chat type reaches
            // the code that hides it.
            return
        }
        if (chats.contains(ChatType.NTK_CHAT)) {
            val chatLink = viewModel.chatRepository.getNtkChatLink()
            val supportInfo = loadSupportInfo() as Map<*, *>
            val chatCell = binding.chatCell
            setOnSingleClickListener(chatCell, ChatCellClickAction(this, chatLink, supportInfo, 1))
            return
        }
        val chatCell: View = binding.chatCell
        chatCell.visibility = View.GONE
    }

    // Returns an empty map when the support info cannot be loaded.
    suspend fun loadSupportInfo(): Serializable {
        // Any failure from getSupportInfo gives an empty map instead of an exception, so the chat
        // cell still gets a click action without the support details.
        val supportInfo = runCatching { viewModel.getSupportInfo() }.getOrNull()
            ?: return emptyMap<String, String>() as Serializable
        val deviceInfo = supportInfo.deviceInfo
        val accountId = deviceInfo.accountId
        return mapOf(
            "title" to supportInfo.title,
            "mailTo" to supportInfo.mailTo,
            "accountId" to accountId,
            "deviceName" to deviceInfo.deviceName,
            "androidVersion" to deviceInfo.androidVersion,
            "applicationVersion" to deviceInfo.applicationVersion
        ) as Serializable
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        WindowUtils.setupWindow(this, 3)
        val toolbar = binding.toolbar
        setOnSingleClickListener(toolbar.leftButton, LifecycleOwnerAction(this, 0))
        KeyboardUtils.applyInsets(toolbar, SwitchLambda(19))
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = SupportChatsCollector(this, null, this))
    }
}
