/*
 * Fetches one page of events sorted by occurredAt newest first, stores the response's total and a
 * hasMore value on the repository, then returns that page's events.
 */
package unnamed

class EventsLoader(private val repository: EventsRepository2) {
    suspend fun load(page: Int) = getEvents(page)

    private suspend fun getEvents(page: Int): List<Event> {
        val request = repository.buildRequest()

        val response = repository.api.searchEvents(request, page, "occurredAt,DESC")

        repository.total = response.totalCount
        repository.hasMore = (page == 0)

        return response.events
    }
}
