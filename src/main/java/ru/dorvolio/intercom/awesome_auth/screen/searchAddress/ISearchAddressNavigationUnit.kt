/*
 * Opens address search for an EventType with optional intent flags, and reads that type back from
 * an intent.
 */
package ru.dorvolio.intercom.awesome_auth.screen.searchAddress

import android.content.Context
import android.content.Intent
import ru.zenriria.domain.registration.screen.EventType

interface ISearchAddressNavigationUnit {
    fun navigate(context: Context, flags: Int?, type: EventType)

    fun getEventType(intent: Intent?): EventType
}
