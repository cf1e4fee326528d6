/*
 * Checks that a geofence exit becomes a state report at the backend. The test marks the first
 * place auto-armed and lets the main screen load the places. It then builds the intent Play
 * services would send and runs ReceiveTransitionsIntentService on it. Robolectric only records
 * startService, so the service is built and started by hand from the recorded intent.
 */
package ru.dorvolio.intercom.core.geo

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import backend.OldAuthRoutes
import backend.OldDevicesRoutes
import com.google.android.gms.location.Geofence
import com.zenlera.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorvolio.intercom.OlderBackendTest
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * A geofence exit that Play services delivers for an auto-armed place reaches ReceiveTransitionsIntentService, which
 * reports the subscriber out of that place to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceTest : OlderBackendTest() {

  @Before
  fun armThePlace() {
    @Suppress("UNCHECKED_CAST")
    (OldDevicesRoutes.PLACES[0]["place"] as MutableMap<String, Any>)["autoArmingState"] = true
  }

  @Test
  fun anExitReportsTheSubscriberOut() {
    // The main screen loads the subscriber's places, as after log-in.
    val activity = Robolectric.buildActivity(NavBarActivity::class.java).setup().get()
    val doors = { activity.findViewById<RecyclerView>(R.id.accessControlList) }
    idleUntil { (doors()?.adapter?.itemCount ?: 0) > 0 }

    // Play services' intent: the transition and the triggering geofences, each marshalled.
    val geofence = Geofence.Builder().setRequestId("1").setCircularRegion(55.7558, 37.6173, 100f)
      .setExpirationDuration(Geofence.NEVER_EXPIRE)
      .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT).build()
    val parcel = Parcel.obtain()
    (geofence as Parcelable).writeToParcel(parcel, 0)
    val bytes = parcel.marshall()
    // The bytes are already copied out by marshall, so the parcel can go back to the pool before
    // the intent is sent.
    parcel.recycle()
    val context = RuntimeEnvironment.getApplication()
    context.startService(Intent(context, ReceiveTransitionsIntentService::class.java)
      .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
      .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes)))

    // The recorded start is popped here, which gives the exact intent with both extras.
    val intent = shadowOf(context).nextStartedService
    // startCommand runs onStartCommand, which is where the service reads the transition and the
    // geofences.
    Robolectric.buildService(ReceiveTransitionsIntentService::class.java, intent).create().startCommand(0, 1)
    idleUntil { OldAuthRoutes.STATES.isNotEmpty() }
    // Exactly one report is expected, and its 1 matches the request id the geofence was built
    // with.
    assertEquals(listOf("1 out"), OldAuthRoutes.STATES)
  }
}
