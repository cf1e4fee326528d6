/*
 * Singleton holding the current event filter state in memory for the life of the process. It keeps
 * on/off flags for the users, devices and period filters, the chosen values for each, the period
 * bounds and the lists of users and devices.
 */
package ru.dorvolio.intercom.events.filters.entity

import java.util.Calendar
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

object FiltersRuntimeCache {

    var usersFilters: Boolean = false
    var devicesFilters: Boolean = false
    var periodFilters: Boolean = false

    var usersListCache: ArrayList<EventFilters> = arrayListOf()
    var devicesListCache: DevicesFilters = DevicesFilters (
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf())


    /**
     * Null until a period is set.
     */
    var periodCache: PeriodDate? = null

    var periodMinCache: Calendar? = null
    var periodMaxCache: Calendar? = null

    var users: List<SubscriberPlace> = emptyList()
    var devices: List<DevicesListItem> = emptyList()

}
