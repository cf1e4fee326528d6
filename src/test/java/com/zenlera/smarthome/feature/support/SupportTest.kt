/*
 * Opens SupportActivity with a list of support type names and checks how its chat cell behaves
 * against BackendServer. Before each test a session keyed by access-1 is put into
 * AuthRoutes.SESSIONS, and afterwards it is removed so it does not outlast this class. supportOf
 * builds the intent the screen is started with.
 */
package com.zenlera.smarthome.feature.support

import android.content.Intent
import android.view.View
import backend.AuthRoutes
import backend.BackendServer
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The support screen offers the chat its support types name, with its link from the backend and the support details. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    @Before
    fun startBackend() {
        BackendServer.start()
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
        // Expiry is now plus 3,600,000 ms, one hour, so the session cannot run out while the test
        // runs.
        AuthRoutes.SESSIONS["access-1"] = AuthRoutes.Session("79001234567", "refresh-1", System.currentTimeMillis() + 3600_000)
    }

    @After
    fun stop() {
        stopKoin()
        AuthRoutes.SESSIONS.remove("access-1")
        BackendServer.stop()
    }

    /** As the key master opens it: the support types under "support_types". */
    private fun supportOf(vararg types: String) = Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java)
        .putExtra("support_types", arrayListOf(*types))

    @Test
    fun chatCellOpensTheErthChatWithItsLink() {
        val support = Robolectric.buildActivity(SupportActivity::class.java, supportOf("NTK_CHAT", "ERTH_CHAT")).setup().get()
        val chatCell = support.findViewById<View>(R.id.chatCell)
        // The test treats an attached click listener as the sign that the cell is ready; clicking
        // earlier could start nothing.
        waitFor { chatCell.hasOnClickListeners() }
        chatCell.performClick()
        // nextStartedActivity returns the intent the click asked to start; Robolectric records it
        // without launching the chat.
        val chat = shadowOf(support).nextStartedActivity
        assertEquals("com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity", chat.component!!.className)
        assertEquals("${BackendServer.baseUrl().trimEnd('/')}/chats/erth_chat", chat.getStringExtra("chat_link_extra"))
        val info = chat.getSerializableExtra("support_info_extra") as Map<*, *>
        assertEquals("100200", info["accountId"])
        assertEquals("support@smarthome.test", info["mailTo"])
    }

    @Test
    fun noChatHidesTheChatCell() {
        val support = Robolectric.buildActivity(SupportActivity::class.java, supportOf("MAIL", "PHONE")).setup().get()
        val chatCell = support.findViewById<View>(R.id.chatCell)
        // With neither chat type in the list, the cell has to end up GONE; waitFor lets any
        // asynchronous loading settle before the check.
        waitFor { chatCell.visibility == View.GONE }
        assertEquals(View.GONE, chatCell.visibility)
    }
}
