/*
 * Checks the card management screen against the backend's money routes: the listed card, deleting
 * it in manage mode, and the new-card row that starts a payment page. The manage chip switches a
 * mode: in it the New card row is hidden and a card row shows its delete icon; tapping the chip
 * again brings New card back. Each step is checked against both MoneyRoutes' stored cards and
 * payments and the shown texts.
 */
package com.zenlera.smarthome.feature.payment

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.MoneyRoutes
import com.zenlera.smarthome.R
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.feature.home.HomeScreenTest.Companion.texts
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.CardManagementActivity
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.PayBrowserActivity
import com.zenlera.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The card screen lists the linked cards; a deleted card is gone from the service; a new card's page stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class CardManagementTest {

  @Before
  fun startBackend() {
    // Restores the card the screen is expected to list, ending in 4242.
    MoneyRoutes.reset()
    BackendServer.start()
    System.setProperty("smarthome.backend", BackendServer.baseUrl())
  }

  @After
  fun stop() {
    stopKoin()
    BackendServer.stop()
  }

  @Test
  fun deletesACardAndOpensTheNewCardsPage() {
    val intent = Intent(RuntimeEnvironment.getApplication(), CardManagementActivity::class.java)
    val cards = Robolectric.buildActivity(CardManagementActivity::class.java, intent).setup().get()
    val root = cards.window.decorView
    val list = cards.findViewById<RecyclerView>(R.id.cardList)
    waitFor { "VISA •••• 4242" in texts(root) && "New card" in texts(root) }

    cards.findViewById<android.view.View>(R.id.manageChipButton).performClick()
    // In manage mode only the card row remains, so the list has one child.
    waitFor { "New card" !in texts(root) && list.childCount == 1 }
    // The card row's end icon asks for confirmation before deleting.
    list.getChildAt(0).findViewById<android.view.View>(R.id.endIconImage).performClick()
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    // Only the positive button removes the card from the backend.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitFor { MoneyRoutes.CARDS.isEmpty() && "VISA •••• 4242" !in texts(root) }
    assertTrue(texts(root).toString(), MoneyRoutes.CARDS.isEmpty() && "VISA •••• 4242" !in texts(root))

    cards.findViewById<android.view.View>(R.id.manageChipButton).performClick()
    // Leaving manage mode with no cards left, the only row is New card.
    waitFor { "New card" in texts(root) && list.childCount == 1 }
    list.getChildAt(0).findViewById<android.view.View>(R.id.clickView).performClick()
    var page: Intent? = null
    waitFor {
      // The safe call is needed because nothing is recorded until the row's click starts the page.
      page = shadowOf(cards).nextStartedActivityForResult?.intent
      page != null
    }
    assertEquals(PayBrowserActivity::class.java.name, page!!.component!!.className)
    // single() requires exactly one order; opening the new-card page creates it, unpaid, and adds
    // no card.
    val order = MoneyRoutes.PAYMENTS.values.single()
    assertEquals("CARD_MANAGEMENT", order.action())
    assertEquals("UNPAID", order.status())
    assertTrue(MoneyRoutes.CARDS.isEmpty())
  }
}
