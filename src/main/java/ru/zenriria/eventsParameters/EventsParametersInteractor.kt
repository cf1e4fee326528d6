/*
 * Keeps per-source event settings (push and journal flags) in step between local storage and a
 * remote API, and groups them for display. Two subjects act as inputs: one asks for a fresh fetch
 * for a source, the other carries a rebuilt list of settings to send as an update. A successful
 * update triggers a refetch for the same source, and both fetch paths merge into one stream. An
 * empty or failed fetch falls back to the stored settings; otherwise API values are laid over
 * them. The grouping methods work only on the list the caller passes in, and failed updates
 * surface separately as error messages.
 */
package ru.zenriria.eventsParameters

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.eventsParameters.entity.CommonEventParameterForView
import ru.zenriria.eventsParameters.entity.EventsParameters
import ru.zenriria.eventsParameters.entity.EventsParametersGroup
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType
import ru.zenriria.eventsParameters.entity.UpdateEventsParameters
import ru.zenriria.eventsParameters.entity.UpdateEventsParametersResponse

/**
 * Holds no settings of its own beyond the reactive chains built at construction; the storage and
 * API are read on demand.
 */
class EventsParametersInteractor(
        private val api: IMyHomeAPI,
        private val storage: Storage
) : IEventsParametersInteractor {
    /**
     * Each (source type, source id) pushed here triggers one API fetch inside
     * eventsParametersOfAPI.
     */
    private val updateEventsParametersOfAPI = PublishSubject.create<Pair<EventsParametersSourceType, Int>>()
    /**
     * Carries the source plus the already rebuilt settings that
     * updateSelectedEventsParametersObservable sends to the API.
     */
    private val updateSelectedEventsParameters = PublishSubject.create<Triple<EventsParametersSourceType, Int, List<EventsParameters>>>()
    /**
     * These properties initialise in declaration order and each later one reads an earlier one:
     * the two filters need this stream, and eventsParametersOfAPI needs the actions filter, so
     * reordering them would reach an uninitialised property during construction.
     */
    private val updateSelectedEventsParametersObservable = updateSelectedEventsParametersObservable()
    /**
     * Only responses with status true lead to a refetch; the companion filter below turns the
     * others into error messages.
     */
    private val updateSelectedEventsParametersObservableActions = updateSelectedEventsParametersObservable.filter { it.third.data.status == true }
    private val updateSelectedEventsParametersObservableErrors = updateSelectedEventsParametersObservable.filter { it.third.data.status == false }
    private val eventsParametersOfAPI = eventsParametersOfAPI()
    private val eventsParametersObservable = eventsParametersObservable()

    /**
     * A PublishSubject keeps no values, so a request made before anything subscribes to
     * eventsParameters() is dropped and triggers no fetch.
     */
    override fun updateEventsParametersOfAPI(sourceType: EventsParametersSourceType, sourceId: Int) = updateEventsParametersOfAPI.onNext(sourceType to sourceId)

    override fun getEventsParametersForSource(allEventsParameters: List<EventsParameters>,
                                              sourceType: EventsParametersSourceType,
                                              sourceId: Int): List<EventsParametersGroup> {
        val eventsParametersGroups = arrayListOf<EventsParametersGroup>()

        // Builds one group per group of the source type, in that order, even when no setting
        // matches and the list is empty. A group flag is true if any member has it on: members
        // with push [false, true] give push true, and an empty group gives false for both.
        EventsParametersSourceType.groupsOfSourceType(sourceType).forEach { selectedGroup ->
            val eventsParameters = eventsParametersSelectedGroupForSource(selectedGroup, allEventsParameters,
                    sourceType, sourceId)
            eventsParametersGroups.add(
                    EventsParametersGroup(
                            selectedGroup.title,
                            eventsParameters.firstOrNull { it.pushEnabled }?.pushEnabled
                                    ?: false,
                            eventsParameters.firstOrNull { it.saveToJournalEnabled }?.saveToJournalEnabled
                                    ?: false,
                            eventsParameters
                    )
            )
        }

        return eventsParametersGroups
    }

    /**
     * Pairs the ALL group title with the source's entry for the first ALL code, both flags already
     * merged, or null when there is none.
     */
    override fun getCommonEventParametersForSource(
            allEventsParameters: List<EventsParameters>,
            sourceType: EventsParametersSourceType,
            sourceId: Int
    ): Pair<String, EventsParameters?> =
            EventsParametersSourceType.EventsParametersGroup.ALL.title to commonEventParametersForSelectedSource(
                    allEventsParameters, sourceType, sourceId)

    /**
     * Copies every setting with its identity fields unchanged and both flags replaced by the given
     * values, then hands the whole batch to the update chain.
     */
    override fun updateEventsParametersForSource(sourceType: EventsParametersSourceType, sourceId: Int,
                                                 eventsParameters: List<EventsParameters>,
                                                 isTurnOnForPush: Boolean,
                                                 isTurnOnForJournal: Boolean) {
        val updatedEventsParameters = arrayListOf<EventsParameters>()
        eventsParameters.forEach {
            updatedEventsParameters.add(
                    EventsParameters(it.id, it.groupId, it.groupName, it.sourceType, it.sourceId,
                            isTurnOnForPush, isTurnOnForJournal))

        }

        updateSelectedEventsParameters.onNext(Triple(sourceType, sourceId, updatedEventsParameters))
    }

    /**
     * Elvis binds tighter than ||, so this is (push or false) OR (journal or false); a null entry
     * gives false.
     */
    override fun getCommonEventParameterForView(title: String, eventsParameters: EventsParameters?) =
            CommonEventParameterForView(title, eventsParameters?.pushEnabled
                    ?: false || eventsParameters?.saveToJournalEnabled ?: false)

    override fun eventsParameters(): Observable<List<EventsParameters>> = eventsParametersObservable

    /**
     * The text comes either from the API response or from errorText when the call threw.
     */
    override fun errors(): Observable<String> = updateSelectedEventsParametersObservableErrors.map { it.third.data.errorMessage }

    private fun eventsParametersObservable(): Observable<List<EventsParameters>> {
        // startWith reads storage while the constructor runs, so the first item is the snapshot
        // from construction time. cache() replays every item emitted so far to each later
        // subscriber, not only the latest one.
        return eventsParametersOfAPI.startWith(storage.getEventsParameters()).cache()
    }

    private fun eventsParametersSelectedGroupForSource(selectedGroup: EventsParametersSourceType.EventsParametersGroup,
                                                       allEventsParameters: List<EventsParameters>,
                                                       sourceType: EventsParametersSourceType,
                                                       sourceId: Int
    ): List<EventsParameters> {
        val eventsParameters = arrayListOf<EventsParameters>()

        // Follows the group's code order; for each code only the first matching entry is taken,
        // and codes with no match are skipped.
        selectedGroup.codes.forEach { findType ->
            allEventsParameters.firstOrNull {
                it.sourceType == sourceType && it.sourceId == sourceId && it.groupId == findType
            }?.let {
                eventsParameters.add(it)
            }
        }

        return eventsParameters
    }

    private fun commonEventParametersForSelectedSource(
            allEventsParameters: List<EventsParameters>,
            sourceType: EventsParametersSourceType,
            sourceId: Int
    ): EventsParameters? =
            allEventsParameters.firstOrNull {
                it.sourceType == sourceType && it.sourceId == sourceId &&
                        it.groupId == EventsParametersSourceType.EventsParametersGroup.ALL.codes[0]
            }?.updateEventsParametersForCommonEvent()

    /**
     * Sets both flags to their OR: push true with journal false gives true for both.
     */
    private fun EventsParameters.updateEventsParametersForCommonEvent(): EventsParameters {
        val isContainsPushOrJournal = this.pushEnabled || this.saveToJournalEnabled
        return EventsParameters(id, groupId, groupName, sourceType, sourceId,
                isContainsPushOrJournal, isContainsPushOrJournal)
    }

    private fun eventsParametersOfAPI(): Observable<List<EventsParameters>> {
        // switchMap drops a fetch still in flight when a new trigger arrives on the same branch.
        // Errors are turned into an empty list so the merged stream does not terminate. The
        // request runs on the io scheduler and the results are delivered on the computation
        // scheduler.
        return Observable.merge(
                updateEventsParametersOfAPI.switchMap { (sourceType, sourceId) ->
                    api
                            .getEventsParameters(sourceType, sourceId)
                            .onErrorReturnItem(listOf())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                },
                updateSelectedEventsParametersObservableActions.switchMap {
                    api
                            .getEventsParameters(it.first, it.second)
                            .onErrorReturnItem(listOf())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                }
        ).map { eventsParametersForSelectedSource ->
            if (eventsParametersForSelectedSource.isEmpty())
                // An empty result, from an error or from the API, re-emits the stored list; this
                // chain only emits and does not write storage.
                storage.getEventsParameters()
            else
                updatedEventsParametersOfAPI(eventsParametersForSelectedSource)
        }
    }

    /**
     * With stored settings present, the result is the stored order with API replacements, followed
     * by API entries that storage lacks. Entries match on group id, source id and source type.
     * Example: stored [A(g1), B(g2)] and API [B'(g2), C(g3)] give [A, B', C].
     */
    private fun updatedEventsParametersOfAPI(
            eventsParametersForSelectedSource: List<EventsParameters>
    ): List<EventsParameters> {
        val updatedEventsParametersOfAPI = arrayListOf<EventsParameters>()

        // если вдруг нет параметров события, то записываем то, что пришло с API
        val eventsParametersOfStorage = storage.getEventsParameters()
        if (eventsParametersOfStorage.isNullOrEmpty()) {
            updatedEventsParametersOfAPI.addAll(eventsParametersForSelectedSource)
        } else {
            updatedEventsParametersOfAPI.addAll(
                    // если некоторые/все параметры событий пришли с API, то записываем их
                    updatedEventsParametersOfStorage(eventsParametersForSelectedSource).takeIf {
                        it.isNotEmpty()
                    } ?: emptyList()
            )

            updatedEventsParametersOfAPI.addAll(
                    // если некоторых параметров событий с API нет в модели, то дописываем их
                    updatedEventsParametersOutOfStorage(eventsParametersForSelectedSource).takeIf {
                        it.isNotEmpty()
                    } ?: emptyList()
            )
        }

        return updatedEventsParametersOfAPI
    }

    // если некоторые/все параметры событий пришли с API, то записываем их
    private fun updatedEventsParametersOfStorage(
            eventsParametersForSelectedSource: List<EventsParameters>
    ): List<EventsParameters> {
        val updatedEventsParametersOfAPI = arrayListOf<EventsParameters>()

        // When several API entries match one stored entry, only the first replaces it.
        storage.getEventsParameters().forEach { modelEventsParameters ->
            // если параметр события пришёл с API, то записываем его,
            // в ином случае оставляем параметр события из модели

            eventsParametersForSelectedSource.firstOrNull {
                it.groupId == modelEventsParameters.groupId &&
                        it.sourceId == modelEventsParameters.sourceId &&
                        it.sourceType == modelEventsParameters.sourceType
            }?.let {
                updatedEventsParametersOfAPI.add(it)
            } ?: updatedEventsParametersOfAPI.add(modelEventsParameters)
        }

        return updatedEventsParametersOfAPI
    }

    private fun updatedEventsParametersOutOfStorage(
            eventsParametersForSelectedSource: List<EventsParameters>
    ): List<EventsParameters> {
        val updatedEventsParametersOfAPI = arrayListOf<EventsParameters>()

        // если нет настроек для события, но пришел с API, то записываем такую настройку
        eventsParametersForSelectedSource.forEach { apiEventsParameters ->
            if (!storage.getEventsParameters().any {
                        it.groupId == apiEventsParameters.groupId &&
                                it.sourceId == apiEventsParameters.sourceId &&
                                it.sourceType == apiEventsParameters.sourceType
                    }) {
                updatedEventsParametersOfAPI.add(apiEventsParameters)
            }
        }

        return updatedEventsParametersOfAPI
    }

    private fun updateSelectedEventsParametersObservable(): Observable<Triple<EventsParametersSourceType, Int, UpdateEventsParametersResponse>> {
        // switchMap means a new update drops the earlier one still in flight, so that response,
        // and its refetch, never arrive. A thrown error becomes a response with status false and a
        // message from errorText. share() lets both filters use one upstream subscription, so each
        // update sends one request rather than one per filter.
        return updateSelectedEventsParameters.switchMap { data ->
            api
                    .updateEventsParameters(data.third)
                    .map { response -> Triple(data.first, data.second, response) }
                    .onErrorReturn { Triple(data.first, data.second, UpdateEventsParametersResponse(UpdateEventsParameters(false, errorMessage = errorText(it)))) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
        }
                .share()
    }

    companion object {
        /**
         * Used only when the exception carries neither a localized nor a plain message.
         */
        private const val DEFAULT_ERROR_TEXT = "Произошла техническая ошибка"
    }

    /**
     * Tries the localized message first, then the plain message, then the default.
     */
    private fun errorText(error: Throwable): String = error.localizedMessage ?: error.message
    ?: DEFAULT_ERROR_TEXT
}
