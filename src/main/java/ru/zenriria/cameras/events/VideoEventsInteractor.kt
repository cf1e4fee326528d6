/*
 * Loads the event list for one camera at a time, keeps the latest result, and lets callers share a
 * request that is still running. loadEvents checks the camera ID and returns either the stored
 * list or the running stream for a repeat camera. Otherwise it records the camera and its quota,
 * and getEventsObservable fetches server time, builds a window that ends at server time, requests
 * events, adds formatted time labels and stores them. Both methods share lastCameraId,
 * requestCameraId, inProgress and events, and a result is stored only if its camera is still the
 * one most recently requested.
 */
package ru.zenriria.cameras.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.zenriria.cameras.backend.api.ICamerasApi
import ru.zenriria.cameras.entity.CameraEvent
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.core.ext.msToS
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.core.rx.IDefaultScheduler

/**
 * Интерактор для событий видеонаблюдения
 */
class VideoEventsInteractor(
    private val api: ICamerasApi,
    private val scheduler: IDefaultScheduler,
    private val logger: ILogger,
    private val cache: CamerasRuntimeCache,
) : IVideoEventsInteractor {
    /**
     * Set to true when a request starts, and set back to false only by the success or error
     * handler of the latest requested camera.
     */
    private var inProgress = false
    private val events = mutableListOf<CameraEvent>()
    override val statePublishSubject = PublishSubject.create<Boolean>()
    private lateinit var apiObservable: Observable<List<CameraEvent>>
    private var lastCameraId = 0L //ID последней открытой камеры
    private var requestCameraId = 0L //ID камеры текущего запроса
    /**
     * The quota is in seconds and is subtracted from server time to find the start of the window.
     */
    private var quota = 0 //квота на просмотр видео

    /**
     * Поиск событий камеры
     * @param cameraId - ID отображаемой камеры
     * @param force - обновить
     */
    override fun loadEvents(cameraId: Long, force: Boolean): Observable<List<CameraEvent>> {
        //проверка ID камеры на валидность
        if (cameraId == 0L || cameraId == -1L) return Observable.error(Throwable("Камера не найдена"))
        // For a repeat camera without force, the caller gets the stream still in flight, or else
        // the live events list itself, which is empty until a request succeeds.
        if (!force && cameraId == lastCameraId) return if (inProgress) apiObservable else Observable.just(events)

        // The request takes lastCameraId when the stream is built, so it must be set before the
        // stream is built.
        lastCameraId = cameraId
        //ищем квоту в кэше камер
        quota = cache.cameras.find { it.id == lastCameraId }?.quota ?: 604800

        return getEventsObservable()
    }

    private fun getEventsObservable(): Observable<List<CameraEvent>> {
        // While a request for the same camera is running, every caller gets the same shared
        // stream. After success or error, the next call builds a new request.
        if (this::apiObservable.isInitialized && inProgress && requestCameraId == lastCameraId) return apiObservable
        inProgress = true
        requestCameraId = lastCameraId
        // These values are copied into locals so that the lambdas keep this request's camera and
        // quota even after a later call changes the fields.
        val cameraId = requestCameraId
        val requestQuota = quota

        apiObservable =
            api.getVideoTime().flatMap { response ->
                if (cache.serverTimeZone == 0L) cache.serverTimeZone = response.data.timeZone

                val formatterUTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                if (response.data.timeZone != 0L) {
                    // The offset is treated as seconds and turned into milliseconds, so 10800
                    // becomes 10800000, and the first zone ID with that raw offset is used. With
                    // no match or a zero offset, the formatter keeps the device's default zone.
                    val id = (response.data.timeZone * 1000).toInt()
                    val timeZones = TimeZone.getAvailableIDs(id)
                    if (!timeZones.isNullOrEmpty())
                        formatterUTC.timeZone = TimeZone.getTimeZone(timeZones[0])
                }

                val d = formatterUTC.parse(response.data.serverTime)
                // The value is in seconds and pushed 60 seconds past server time.
                val ts = msToS(d.time) + 60

                val calendar = Calendar.getInstance()
                // For example, ts = 1000 and quota = 600 give (1000 − 600) × 1000 = 400000 ms.
                // Since ts already includes the extra 60 seconds, the window before server time is
                // 540 seconds long.
                val millis = (ts - requestQuota) * 1000
                calendar.timeInMillis = millis

                // The start is formatted in the same zone as the parsed server time, while the end
                // is the server's own string.
                val startTime = formatterUTC.format(calendar.time)
                val endTime = response.data.serverTime
                api.getEvents(cameraId, endTime, startTime, 3000L).map { it.data }
                    .doOnNext {
                        logger.log(Logger.Tag.FORPOST, "message" to "getEvents | Status: OK, $it")
                        val formatterTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                        val formatterDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

                        // Event times are in seconds and are multiplied by 1000 for Date. The
                        // labels use the device locale and time zone, and the end label is time
                        // plus duration.
                        it.forEach { cameraEvent ->
                            cameraEvent.labelDay =
                                formatterDate.format(Date(cameraEvent.time * 1000))
                            val timeFrom = formatterTime.format(Date(cameraEvent.time * 1000))
                            val timeTo =
                                formatterTime.format(Date((cameraEvent.time + cameraEvent.duration) * 1000))
                            cameraEvent.label = "$timeFrom - $timeTo"
                            cameraEvent.labelFrom = timeFrom
                            cameraEvent.labelTo = timeTo
                        }
                        // A response for an older camera still gets labels, but it neither
                        // replaces the stored list nor clears inProgress.
                        if (cameraId == requestCameraId) {
                            events.clear()
                            events.addAll(it)
                            inProgress = false
                        }
                    }
                    .doOnError {
                        logger.log(
                            Logger.Tag.FORPOST,
                            "message" to "getEvents | Status: error: ${it.localizedMessage}"
                        )
                        if (cameraId == requestCameraId) inProgress = false
                    }
            }
                .compose(scheduler.apply())
                .share()//разделяем входящие потоки т.к. множественный доступ

        return apiObservable
    }

    /**
     * Выдает наименование камер(а)
     * @param cameraId - ID отображаемой камеры
     */
    override fun getCameraName(cameraId: Long): String {
        // Returns an empty string when no cached camera has this ID.
        return cache.cameras.find { it.id == cameraId }?.name ?: ""
    }

    /**
     * Генератор событий
     */
    private fun generateCameraEvent(idx: Int): CameraEvent {
        // The base time is the current time minus 36000 seconds, and each index adds one hour to
        // the event time.
        val seconds = msToS(System.currentTimeMillis()) - 36000
        return CameraEvent(
            idx.toLong(),
            seconds + 60 * 60 * idx,
            50,
            "message$idx",
            "${
                SimpleDateFormat(
                    "HH:mm:ss",
                    Locale.getDefault()
                ).format(Date((seconds + 60 * 60 * idx) * 1000))
            } - ${
                SimpleDateFormat(
                    "HH:mm:ss",
                    Locale.getDefault()
                ).format(Date((50 + seconds + 60 * 60 * idx) * 1000))
            }",
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date((seconds - 60 * 60 * 24 + 60 * 60 * idx) * 1000)),
            SimpleDateFormat(
                "HH:mm:ss",
                Locale.getDefault()
            ).format(Date((seconds + 60 * 60 * idx) * 1000)),
            SimpleDateFormat(
                "HH:mm:ss",
                Locale.getDefault()
            ).format(Date((50 + seconds + 60 * 60 * idx) * 1000))
        )
    }

    /**
     * Indices run from 1 to size, so a size of zero or less gives an empty list.
     */
    private fun generateCameraEventList(size: Int): List<CameraEvent> {
        val events = mutableListOf<CameraEvent>()
        (1..size).forEach { index ->
            events.add(generateCameraEvent(index))
        }
        return events
    }
}
