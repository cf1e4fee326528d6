/*
 * Supplies the subscriber's geofence state as a stream of SubscriberGeofenceState values.
 */
package ru.zenriria.domain.subscriberGeofence

import io.reactivex.Observable
import ru.zenriria.domain.entity.SubscriberGeofenceState

interface IGetSubscriberGeofenceState {
    fun execute(): Observable<SubscriberGeofenceState>
}
