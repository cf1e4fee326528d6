/*
 * Each property and method reads or writes one key of ILocalStorage. Lists go through getList,
 * which passes a full List<T> type so that the storage can rebuild elements of the right class.
 * Each add method reads the whole stored list, appends one item and writes the whole list back.
 * logout() removes five keys in one call and leaves the operators list in place.
 */
package ru.zenriria.repo.localStorage

import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import ru.zenriria.repo.auth.LoginData
import ru.zenriria.repo.auth.LoginType
import ru.zenriria.repo.entity.EventStatus
import ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents
import ru.zenriria.repo.free_hands.entity.FreeHandsHiddenAdsEvent
import ru.zenriria.repo.free_hands.entity.FreeHandsUserImage
import ru.zenriria.repo.operators.Operator

/**
 * The values the repo keeps between launches, over ILocalStorage. logout() forgets the user's
 * ones.
 */
class Storage(private val localStorage: ILocalStorage) {

    var availableProducts: List<AvailableProductsEvents>
        get() = getList(KEY_AVAILABLE_PRODUCTS, AvailableProductsEvents::class.java)
        set(value) = localStorage.putValue(KEY_AVAILABLE_PRODUCTS, value)

    /**
     * A null from getValue also falls back to EMPTY_AUTH_DATA, so this getter never returns null.
     */
    var userAuthData: LoginData
        get() = localStorage.getValue(KEY_USER_AUTH_DATA, LoginData::class.java, EMPTY_AUTH_DATA)
            ?: EMPTY_AUTH_DATA
        set(value) = localStorage.putValue(KEY_USER_AUTH_DATA, value)

    /**
     * KEY_OPERATORS is not among the keys that logout() removes, so the operators list survives a
     * logout.
     */
    var operators: List<Operator>
        get() = getList(KEY_OPERATORS, Operator::class.java)
        set(value) = localStorage.putValue(KEY_OPERATORS, value)

    /**
     * Appends to a new copy of the stored list; duplicates are kept, so adding the same status
     * twice stores it twice.
     */
    fun addEventStatus(eventStatus: EventStatus) {
        localStorage.putValue(KEY_EVENTS_STATUSES, getAllEventsStatuses() + eventStatus)
    }

    fun getAllEventsStatuses(): List<EventStatus> =
        getList(KEY_EVENTS_STATUSES, EventStatus::class.java)

    /**
     * Subtracting a Set removes every stored entry that equals any given one, duplicates included,
     * by EventStatus equality. The remaining entries keep their order; for example, [a, b, a, c]
     * minus [a] leaves [b, c].
     */
    fun removeEventsStatuses(eventsStatuses: List<EventStatus>) {
        localStorage.putValue(KEY_EVENTS_STATUSES, getAllEventsStatuses() - eventsStatuses.toSet())
    }

    fun addFreeHandsUserImage(image: FreeHandsUserImage) {
        localStorage.putValue(KEY_FREE_HANDS_IMAGES, getFreeHandsUserImages() + image)
    }

    /**
     * fromCallable reads the list when subscribed rather than when this is called, and reads it
     * again on each new subscription.
     */
    fun getCurrentImage(): Observable<List<FreeHandsUserImage>> =
        Observable.fromCallable { getFreeHandsUserImages() }

    fun addFreeHandsHiddenAdsEvent(event: FreeHandsHiddenAdsEvent) {
        localStorage.putValue(KEY_FREE_HANDS_HIDDEN_ADS, getFreeHandsHiddenAdsEvents() + event)
    }

    private fun getFreeHandsHiddenAdsEvents(): List<FreeHandsHiddenAdsEvent> =
        getList(KEY_FREE_HANDS_HIDDEN_ADS, FreeHandsHiddenAdsEvent::class.java)

    fun clearAllHiddenFreeHandsAds() {
        localStorage.removeValues(KEY_FREE_HANDS_HIDDEN_ADS)
    }

    fun clearUserProfilesImages() {
        localStorage.removeValues(KEY_FREE_HANDS_IMAGES)
    }

    /**
     * Removes all the user's keys together. Operators stay stored because KEY_OPERATORS is not
     * listed here.
     */
    fun logout() {
        localStorage.removeValues(
            KEY_AVAILABLE_PRODUCTS,
            KEY_USER_AUTH_DATA,
            KEY_EVENTS_STATUSES,
            KEY_FREE_HANDS_IMAGES,
            KEY_FREE_HANDS_HIDDEN_ADS
        )
    }

    private fun getFreeHandsUserImages(): List<FreeHandsUserImage> =
        getList(KEY_FREE_HANDS_IMAGES, FreeHandsUserImage::class.java)

    /**
     * Builds the List type at runtime because erasure drops T from a plain List<T>; for example,
     * clazz Operator::class.java gives java.util.List<Operator>.
     */
    private fun <T> getList(key: String, clazz: Class<T>): List<T> =
        localStorage.getArrayValue(key, TypeToken.getParameterized(List::class.java, clazz).type)

    companion object {
        private const val KEY_AVAILABLE_PRODUCTS = "availableProducts"
        private const val KEY_USER_AUTH_DATA = "userAuthData"
        private const val KEY_OPERATORS = "operators"
        private const val KEY_EVENTS_STATUSES = "eventsStatuses"
        private const val KEY_FREE_HANDS_IMAGES = "freeHandsUserImages"
        private const val KEY_FREE_HANDS_HIDDEN_ADS = "freeHandsHiddenAdsEvents"
        // Used both as the default passed to getValue and as the fallback for a null result, when
        // nothing is stored under KEY_USER_AUTH_DATA.
        private val EMPTY_AUTH_DATA = LoginData(LoginType.AUTH_BY_CONFIRMATION, "")
    }
}
