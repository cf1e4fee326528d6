/*
 * Runs the support screen. It requires a list in the "support_types" intent extra and passes it to
 * the view model when the view model is created. onCreate sets up the window and the toolbar, then
 * launches SupportChatsCollector in lifecycleScope. setupChatCell picks one chat type in a fixed
 * order, ERTH_CHAT before NTK_CHAT. It gets that chat's link from the view model's chat repository
 * and the map built by loadSupportInfo, and hands both to the chat cell's click action.
 */
package com.zenlera.smarthome.feature.support.support.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.support.databinding.ActivitySupportBinding
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ChatCellClickAction
import unnamed.ChatType
import unnamed.KeyboardUtils
import unnamed.SupportChatsCollector
import unnamed.SupportViewModel
import unnamed.SupportScreenRouter
import unnamed.applyInsets
import unnamed.dp
import unnamed.setOnSingleClickListener
import unnamed.setupWindow
import unnamed.viewBinding
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SupportActivity : BaseActivity(R.layout.activity_support) {

    /**
     * The extra is read lazily, so nothing is checked until something first touches it, such as
     * the view model factory below. If the extra is missing or is not a List, error throws
     * IllegalStateException.
     */
    val extras by lazy { intent.extras?.get("support_types") as? List<*> ?: error("Extra support_types is required.") }

    val binding: ActivitySupportBinding by viewBinding(this, ActivitySupportBinding::class.java)

    val navigator by inject<SupportScreenRouter>()

    /**
     * The extras list is the only parameter, so creating this view model forces the lazy extras
     * read above.
     */
    val viewModel: SupportViewModel by viewModel { parametersOf(extras) }

    // Shows the chat cell for the first supported chat type, or hides it when none is available.
    suspend fun setupChatCell(chats: List<ChatType>) {
        val binding = binding
        // When both types are present, only the ERTH_CHAT branch runs. The last argument of the
        // click action is 0 here and 1 in the NTK_CHAT branch.
        if (chats.contains(ChatType.ERTH_CHAT)) {
            val chatLink = viewModel.chatRepository.getErthChatLink()
            // The cast holds because loadSupportInfo returns either an empty map or the map built
            // by mapOf.
            val supportInfo = loadSupportInfo() as Map<*, *>
            val chatCell = binding.chatCell
            setOnSingleClickListener(chatCell, ChatCellClickAction(this, chatLink, supportInfo, 0))
            return
        }
        if (chats.contains(ChatType.NTK_CHAT)) {
            val chatLink = viewModel.chatRepository.getNtkChatLink()
            val supportInfo = loadSupportInfo() as Map<*, *>
            val chatCell = binding.chatCell
            setOnSingleClickListener(chatCell, ChatCellClickAction(this, chatLink, supportInfo, 1))
            return
        }
        // This is reached when the list holds neither type, including when it is empty.
        val chatCell: View = binding.chatCell
        chatCell.visibility = View.GONE
    }

    // Returns an empty map when the support info cannot be loaded.
    suspend fun loadSupportInfo(): Serializable {
        // runCatching turns any exception from getSupportInfo into null, and a null result also
        // falls through to the empty map.
        val supportInfo = runCatching { viewModel.getSupportInfo() }.getOrNull()
            ?: return emptyMap<String, String>() as Serializable
        val deviceInfo = supportInfo.deviceInfo
        val accountId = deviceInfo.accountId
        // The map always has the same six keys, with values copied straight from the support info
        // and its device info.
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
        setupWindow()
        val toolbar = binding.toolbar
        // Tapping the toolbar's left button closes the activity.
        setOnSingleClickListener(toolbar.leftButton) { finish() }
        // The bottom system-bar inset is added on top of dp(20), so the toolbar's bottom padding
        // grows with the bar height each time insets are applied.
        KeyboardUtils.applyInsets(toolbar) { view, bars -> view.updatePadding(bottom = dp(20) + bars.bottom) }
        lifecycleScope.launch(block = SupportChatsCollector(this))
    }
}
