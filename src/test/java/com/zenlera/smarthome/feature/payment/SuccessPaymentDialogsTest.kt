/*
 * Drives the two payment-success activities under Robolectric and checks the AlertDialogFragment
 * each one shows once the main looper has run. Each test builds its activity through setup and
 * lets shownDialog drain pending work so the dialog is attached. It then reads the dialog's
 * visible texts through HomeScreenTest.texts, clicks positiveButton and idles again before
 * checking that the activity is finishing. Koin is stopped after every test so the next test's
 * application can start it afresh.
 */
package com.zenlera.smarthome.feature.payment

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.home.HomeScreenTest
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.SuccessPaymentDialogActivity
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.SuccessPaymentWithOfferAutoPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AlertDialogFragment

/** The payment success screens show their dialog; its button closes the screen. */
@RunWith(RobolectricTestRunner::class)
class SuccessPaymentDialogsTest {

  @After
  fun stop() {
    stopKoin()
  }

  @Test
  fun successDialogClosesAsCancelled() {
    val activity = Robolectric.buildActivity(SuccessPaymentDialogActivity::class.java).setup().get()
    val dialog = shownDialog(activity)
    val texts = HomeScreenTest.texts(dialog.requireView())
    assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.success_payment_title),
      activity.getString(R.string.success_payment_subtitle), activity.getString(R.string.success_payment_button))))
    assertTrue(dialog.requireView().findViewById<View>(R.id.dialogImage).isShown)

    dialog.requireView().findViewById<View>(R.id.positiveButton).performClick()
    // Handling of the click can be posted to the main looper, so the looper is drained before
    // isFinishing is read; without this the assertions could still see the activity open.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(activity.isFinishing)
    // RESULT_CANCELED is also the result an activity reports when setResult was never called, so
    // this holds both when the dialog sets it and when it sets nothing.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
  }

  @Test
  fun offerDialogShowsTheOfferAndClosesOnConfirm() {
    val activity = Robolectric.buildActivity(SuccessPaymentWithOfferAutoPaymentActivity::class.java).setup().get()
    val dialog = shownDialog(activity)
    val texts = HomeScreenTest.texts(dialog.requireView())
    assertTrue(texts.toString(), texts.containsAll(listOf(
      activity.getString(R.string.success_payment_with_offer_auto_payment_title),
      activity.getString(R.string.success_payment_with_offer_auto_payment_subtitle),
      activity.getString(R.string.success_payment_with_offer_auto_payment_button))))

    dialog.requireView().findViewById<View>(R.id.positiveButton).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(activity.isFinishing)
  }

  private fun shownDialog(activity: AppCompatActivity): AlertDialogFragment {
    // The dialog is shown by a fragment transaction that commits on the main looper; idling first
    // is what makes it appear in supportFragmentManager.
    shadowOf(Looper.getMainLooper()).idle()
    // single() throws when there is no AlertDialogFragment or more than one, so a screen that
    // shows the dialog twice also fails here.
    return activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single()
  }
}
