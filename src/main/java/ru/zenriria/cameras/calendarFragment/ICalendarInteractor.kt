package ru.zenriria.cameras.calendarFragment

import io.reactivex.Observable

interface ICalendarInteractor {
    /**
     * Earliest archive time (seconds) the camera's quota lets the user watch.
     */
    fun getMinArchiveTimeForCamera(cameraId: Long): Observable<Long>
}
