/*
 * Computes the earliest archive time, in seconds, for a camera as the server's current time minus
 * that camera's quota from the runtime cache. The first request for a camera fetches the server
 * time, parses it in the cached server time zone and keeps the offset between server and device
 * clocks. Repeat requests for the same camera reuse that offset with no network call.
 */
package ru.zenriria.cameras.calendarFragment

import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.TimeZone

import ru.zenriria.cameras.backend.api.ICamerasApi
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.core.ext.msToS
import ru.zenriria.core.ext.sToMs
import ru.zenriria.core.rx.IDefaultScheduler

class CalendarInteractor(
    private val api: ICamerasApi,
    private val runtimeCache: CamerasRuntimeCache,
    private val scheduler: IDefaultScheduler,
) : ICalendarInteractor {

    private var cameraId = 0L
    private var minDate = 0L
    private var timeDiff = 0L

    override fun getMinArchiveTimeForCamera(cameraId: Long): Observable<Long> {
        val quota = runtimeCache.cameras.find { it.id == cameraId }?.quota
        if (quota == null) {
            return Observable.error(Throwable("Камера не найдена"))
        }

        if (cameraId == this.cameraId) {
            // Example: timeDiff 5000 ms and quota 86400 give the device time plus 5 s, in seconds,
            // minus 86400.
            return Observable.just((System.currentTimeMillis() + timeDiff).msToS() - quota)
        }
        this.cameraId = cameraId
        this.timeDiff = 0L

        return api.getVideoTime()
            .map {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val timeZoneRaw = runtimeCache.serverTimeZone
                if (timeZoneRaw != 0L) {
                    // The stored value is scaled by 1000 into the millisecond raw offset that
                    // getAvailableIDs expects, and the first matching zone ID is used.
                    val timeZone = TimeZone.getAvailableIDs((timeZoneRaw * 1000L).toInt())
                    if (timeZone != null && timeZone.isNotEmpty()) {
                        sdf.timeZone = TimeZone.getTimeZone(timeZone[0])
                    }
                }

                // Adds 60 seconds to the parsed server time before the offset and minimum date are
                // derived.
                val currentVideoServerTime = sdf.parse(it.data.serverTime)?.time!!.msToS() + 60
                this.cameraId = cameraId
                timeDiff = currentVideoServerTime.sToMs() - System.currentTimeMillis()
                minDate = currentVideoServerTime - quota
                currentVideoServerTime - quota
            }
            .compose(scheduler.apply())
    }
}
