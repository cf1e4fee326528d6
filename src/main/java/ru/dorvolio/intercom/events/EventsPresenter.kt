package ru.dorvolio.intercom.events

import com.zenlera.smarthome.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.mvp.DataLoadPresenter
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.events.data.Event
import ru.dorvolio.intercom.events.data.EventListItem
import ru.dorvolio.intercom.events.data.EventsProvider
import ru.dorvolio.intercom.events.data.FiltersButton
import ru.dorvolio.intercom.events.data.FiltersButtonAndEmptyList
import ru.dorvolio.intercom.events.data.Group
import ru.dorvolio.intercom.events.data.GroupDivider
import ru.dorvolio.intercom.events.filters.entity.EventFiltersModel
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.dorvolio.intercom.events.filters.entity.PeriodDate
import ru.dorvolio.intercom.events.filters.ui.EventFiltersSet
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.devices.entity.PlayerType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The events of the selected place that the filters let through: the filters button on top, then
 * the events in the server's order under a header for each day. They load once a place is selected
 * (the places are asked for on create, so a fresh log-in gets one), again for each place selected
 * later and when the filters are set.
 */
class EventsPresenter : DataLoadPresenter<List<EventListItem>, IEventsView>(), KoinComponent {

    private val provider: EventsProvider by inject()
    private val storage: Storage by inject()
    private val selectPlaceInteractor: ISelectPlaceInteractor by inject()
    private val subscribersPlacesInteractor: ISubscribersPlacesInteractor by inject()
    private val eventBus: RxEventBus by inject()

    override fun onCreate() {
        super.onCreate()
        // The first place is the one the first load takes.
        disposables.add(
            selectPlaceInteractor.selectPlaceId().skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reloadData() }
        )
        disposables.add(eventBus.subscribe(EventsPresenter::class.java.name, EventFiltersSet::class.java) { reloadData() })
        subscribersPlacesInteractor.update()
    }

    override fun getDataObservable(): Observable<List<EventListItem>> =
        selectPlaceInteractor.selectPlaceId().take(1).flatMap { provider.getEvents(it) }.map { rowsOf(filtered(it)) }

    override fun onViewAttached(view: IEventsView) {
        super.onViewAttached(view)
        view.showIsOwner(storage.isOwnerInSelectedPlace)
    }

    /**
     * Access-control events open the archive by the access control, camera events by the camera.
     */
    fun showArchive(event: Event) {
        views.forEach { view ->
            when (event.source.type) {
                EventsProvider.ACCESS_CONTROL -> view.startVideoArchiveActivity(event.placeId, event.source.id, event.timestamp)
                EventsProvider.CAMERA -> view.startVideoArchiveActivity(
                    event.placeId, event.source.id.toLong(), event.timestamp, PlayerType.ARCHIVE_PLAYER
                )
            }
        }
    }

    /**
     * The period's pickers span the loaded events' days. A switched-on filter keeps, of the events it
     * covers, those of its days (from and to inclusive), its ticked devices or its ticked users.
     */
    private fun filtered(events: List<Event>): List<Event> = with(FiltersRuntimeCache) {
        if (events.isNotEmpty()) periodCache = PeriodDate(calendarOf(events.minOf { it.timestamp }), calendarOf(events.maxOf { it.timestamp }))
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val devices = devicesListCache.run {
            cameraList.filter { it.checked }.map { it.type to it.id } + controllerList.filter { it.checked }.map { it.type to it.id } +
                accessControlList.filter { it.checked }.map { it.type to it.id } + devicesList.filter { it.checked }.map { it.type to it.id }
        }
        val period = if (periodFilters) dayFormat.format(periodMinCache!!.time)..dayFormat.format(periodMaxCache!!.time) else null
        events.filter { event ->
            (period == null || dayFormat.format(Date(event.timestamp * 1000)) in period) &&
                (!devicesFilters || event.eventTypeName !in EventFiltersModel.devicesEvents || event.source.type to event.source.id in devices) &&
                (!usersFilters || event.eventTypeName !in EventFiltersModel.usersEvents || usersListCache.any { it.checked && it.id == event.source.id })
        }
    }

    private fun calendarOf(timestamp: Long): Calendar = Calendar.getInstance().apply { timeInMillis = timestamp * 1000 }

    /**
     * The timestamp is read as seconds; the response carries no time text or icon, so they are set
     * here.
     */
    private fun rowsOf(events: List<Event>): List<EventListItem> {
        if (events.isEmpty()) return listOf(FiltersButtonAndEmptyList())
        val dayFormat = SimpleDateFormat(DAY_FORMAT, Locale.getDefault())
        val timeFormat = SimpleDateFormat(TIME_FORMAT, Locale.getDefault())
        val rows = arrayListOf<EventListItem>(FiltersButton())
        var day: String? = null
        events.forEach { event ->
            val date = Date(event.timestamp * 1000)
            val eventDay = dayFormat.format(date)
            if (eventDay != day) {
                if (day != null) rows.add(GroupDivider())
                rows.add(Group(eventDay))
                day = eventDay
            }
            event.time = timeFormat.format(date)
            event.eventIcon = R.drawable.devices_ntk_ic_sensor_open_on
            rows.add(event)
        }
        return rows
    }

    private companion object {
        const val DAY_FORMAT = "dd.MM.yyyy"
        const val TIME_FORMAT = "HH:mm"
    }
}
