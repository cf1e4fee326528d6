/*
 * Checks the manage-space screen by reading its class name from the application info and building
 * it, so the test follows whichever activity the manifest declares. tapClear opens that screen,
 * taps clear and returns the confirmation dialog; each test presses one of its buttons and reads
 * Robolectric's record of whether the app's user data was cleared. No backend is used, so only
 * Koin is stopped afterwards.
 */
package com.zenlera.smarthome.feature.managespace

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.zenlera.smarthome.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Manage space: the screen the manifest names for the system's "manage space" opens; clear, once confirmed, clears
 * the app's data; cancel leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class ManageSpaceTest {

  @After
  fun stop() {
    stopKoin()
  }

  /** Starts the activity the system's settings start for "manage space" and taps its clear button. */
  private fun tapClear(): AlertDialog {
    val context = RuntimeEnvironment.getApplication()
    // If the manifest declares no manage-space activity this name is null and Class.forName fails
    // the test.
    val name = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).manageSpaceActivityName
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(name) as Class<AppCompatActivity>
    val activity = Robolectric.buildActivity(screen, Intent(context, screen)).setup().get()
    activity.findViewById<TextView>(R.id.clearButton).performClick()
    // Lets the confirmation dialog show before the latest dialog is read.
    shadowOf(Looper.getMainLooper()).idle()
    return ShadowDialog.getLatestDialog() as AlertDialog
  }

  private fun cleared(): Boolean {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Robolectric sets this flag when the app asks the ActivityManager to clear its user data.
    return shadowOf(manager).isApplicationUserDataCleared
  }

  @Test
  fun confirmedClearClearsTheAppsData() {
    tapClear().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    // Runs work posted by the button before the flag is read.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(cleared())
  }

  @Test
  fun cancelLeavesTheData() {
    tapClear().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    // Runs any work the cancel button posts, so a clear made later would still be caught.
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(cleared())
  }
}
