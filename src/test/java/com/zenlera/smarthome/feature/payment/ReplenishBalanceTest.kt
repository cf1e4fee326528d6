/*
 * Follows a balance top-up from the cabinet tab through the amount screen to the payment page,
 * against the backend's money routes. The balance shown is the one MoneyRoutes holds; an amount of
 * 5 is refused with the minimum message, while 500 creates one unpaid payment whose page the
 * browser activity loads. idle lets both real threads and the main looper run between steps, since
 * backend replies arrive off the main thread.
 */
package com.zenlera.smarthome.feature.payment

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.view.View
import backend.BackendServer
import backend.MoneyRoutes
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.home.HomeScreenTest
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.PayBrowserActivity
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.ReplenishBalanceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The cabinet shows the balance the payment service holds; its top-up refuses a too-small amount and opens the
 * service's page for the payment, which stays unpaid, so the balance does not change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ReplenishBalanceTest {

  @Before
  fun startBackend() {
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
  fun topUpOpensTheUnpaidPaymentsPage() {
    val home = HomeScreenTest.startHome()
    home.findViewById<View>(R.id.navigation_cabinet).performClick()
    // The balance of 150 is shown with two decimals.
    assertTrue(HomeScreenTest.waitForTexts(home, "150.00 ₽").contains("150.00 ₽"))
    // Lets the cabinet finish its loading before the payment button is tapped.
    idle()
    home.findViewById<View>(R.id.paymentButton).performClick()
    val opened = shadowOf(home).nextStartedActivity
    assertEquals(ReplenishBalanceActivity::class.java.name, opened.component!!.className)

    val topUp = Robolectric.buildActivity(ReplenishBalanceActivity::class.java, opened).setup().get()
    // The saved card showing means the top-up screen has loaded.
    HomeScreenTest.waitForTexts(topUp, "VISA •••• 4242")
    // The amount field is the EditText nested in the cost input.
    val amount = topUp.findViewById<View>(R.id.costTextInput).findViewById<EditText>(R.id.inputEditText)
    amount.setText("5")
    idle()
    topUp.findViewById<View>(R.id.continueButton).performClick()
    // 5 is below the minimum of 10, so the error shows and no payment is created.
    assertTrue(HomeScreenTest.waitForTexts(topUp, "Enter an amount of at least 10 ₽").contains("Enter an amount of at least 10 ₽"))

    amount.setText("500")
    idle()
    topUp.findViewById<View>(R.id.continueButton).performClick()
    var page: Intent? = null
    val deadline = System.currentTimeMillis() + 15000
    // Polls up to 15 seconds of real time, as the payment is created by the backend off the main
    // thread.
    while (page == null && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      Thread.sleep(20)
      page = shadowOf(topUp).nextStartedActivityForResult?.intent
      // The cabinet's start of the top-up screen is in the same record: the page is the one that names PayBrowserActivity.
      if (page != null && page.component?.className != PayBrowserActivity::class.java.name) page = null
    }
    assertEquals(PayBrowserActivity::class.java.name, page!!.component!!.className)
    // single() requires exactly one payment, the 500 one; the refused amount created none.
    val payment = MoneyRoutes.PAYMENTS.values.single()
    assertEquals(500.0, payment.amount(), 0.0)
    assertEquals("UNPAID", payment.status())

    val browser = Robolectric.buildActivity(PayBrowserActivity::class.java, page).setup().get()
    val webView = browser.findViewById<android.webkit.WebView>(R.id.webView)
    // The browser loads the url passed in the intent.
    assertEquals(page.getStringExtra("url"), shadowOf(webView).lastLoadedUrl)
    // The page URL ends with the payment's order id, so it is that payment's own page.
    assertTrue(page.getStringExtra("url")!!.endsWith("/payments/${payment.orderId()}/page"))
    // The payment stays unpaid, so the balance is still 150.
    assertEquals(150.0, MoneyRoutes.balance, 0.0)
  }

  private fun idle() {
    // Real time first, so other threads can post their results; the looper time then runs them.
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
  }
}
