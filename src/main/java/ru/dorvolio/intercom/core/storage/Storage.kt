/*
 * Maps each persisted setting to one key of the injected ILocalStorage. Scalar properties call
 * getValue with a default, objects go through getObject, and lists go through getList, which asks
 * getArrayValue for a Gson List type. The token properties turn a stored empty string into null
 * and store null as an empty string. Writing selectedPlace is the one setter with side effects: it
 * stores the place and its id, then pushes the id and the blocked flag to two domain interactors.
 * Several Java-style getters sit beside properties whose JVM getter names are changed with
 * @JvmName to avoid signature clashes.
 */
package ru.dorvolio.intercom.core.storage

import com.google.gson.reflect.TypeToken
import java.util.UUID
import ru.dorvolio.intercom.auth.data.model.SipKD
import ru.dorvolio.intercom.financial_info.entity.FinancialInfo
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.dorvolio.intercom.widget.WidgetModel
import ru.dorvolio.intercom.users.data.User
import ru.zenriria.core.localStorage.ILocalStorage
import ru.zenriria.calls.Call
import ru.zenriria.devices.entity.Guard
import ru.zenriria.devices.entity.Meters
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.devicesData.ControllersData
import ru.zenriria.domain.common.IUpdateGuestBlockStatusForSelectedPlaceInteractor
import ru.zenriria.domain.common.IUpdateSelectedPlaceInteractor
import ru.zenriria.eventsParameters.entity.EventsParameters
import ru.zenriria.repo.financial_info.entity.BlockType
import ru.zenriria.repo.http.IOldTokenStorage
import ru.zenriria.repo.http.Token

/**
 * The values the older app keeps between launches, over ILocalStorage ("AppPreferences").
 * logout() forgets the user's ones.
 */
class Storage(
    private val localStorage: ILocalStorage,
    private val updateSelectedPlaceInteractor: IUpdateSelectedPlaceInteractor,
    private val updateGuestBlockStatusForSelectedPlaceInteractor: IUpdateGuestBlockStatusForSelectedPlaceInteractor,
) : IOldTokenStorage {

    /**
     * Getter and setter mirror each other: null is written as an empty string, and an empty string
     * reads back as null, so the two are one state.
     */
    override var authToken: String?
        get() = localStorage.getValue(KEY_AUTH_TOKEN, String::class.java, "").ifEmpty { null }
        set(value) = localStorage.putValue(KEY_AUTH_TOKEN, value.orEmpty())

    /**
     * Same empty-to-null mapping as authToken, on its own key.
     */
    override var refreshToken: String?
        get() = localStorage.getValue(KEY_REFRESH_TOKEN, String::class.java, "").ifEmpty { null }
        set(value) = localStorage.putValue(KEY_REFRESH_TOKEN, value.orEmpty())

    /**
     * Also maps empty to null; logout removes it together with the tokens.
     */
    override var operatorId: String?
        get() = localStorage.getValue(KEY_OPERATOR_ID, String::class.java, "").ifEmpty { null }
        set(value) = localStorage.putValue(KEY_OPERATOR_ID, value.orEmpty())

    /**
     * Read-only here; a fresh Token() is returned when the key holds nothing.
     */
    override val token: Token
        get() = localStorage.getValue(KEY_TOKEN, Token::class.java, Token())

    /**
     * Reads 0 when no place was ever stored or after logout removed the key.
     */
    val selectedPlaceId: Int
        @JvmName("selectedPlaceId") get() = localStorage.getValue(KEY_SELECTED_PLACE_ID, Int::class.java, 0)

    /**
     * Java-style accessor over the property above.
     */
    fun getSelectedPlaceId(): Int = selectedPlaceId

    /**
     * Choosing a place tells the domain module its id and whether the user is blocked there.
     */
    var selectedPlace: SubscriberPlace?
        get() = getObject(KEY_SELECTED_PLACE, SubscriberPlace::class.java)
        set(value) {
            // The four steps run in this order on every write; a null place passes null here, then
            // 0 and false to the next three steps.
            localStorage.putValue(KEY_SELECTED_PLACE, value)
            // Example: a place with id 17 stores 17 here and sends 17 to the first interactor; if
            // that place is blocked, true then goes to the second.
            localStorage.putValue(KEY_SELECTED_PLACE_ID, value?.place?.id ?: 0)
            updateSelectedPlaceInteractor.execute(value?.place?.id ?: 0)
            updateGuestBlockStatusForSelectedPlaceInteractor.execute(value?.blocked ?: false)
        }

    /**
     * True only when a place is stored and its subscriberType equals User.Group.OWNER; with no
     * place the comparison is null against OWNER, so false.
     */
    val isOwnerInSelectedPlace: Boolean
        /**
         * Renamed for the JVM because the default getter isOwnerInSelectedPlace() would clash with
         * the function of that name below.
         */
        @JvmName("isOwnerInSelectedPlaceValue") get() = selectedPlace?.subscriberType == User.Group.OWNER

    fun isOwnerInSelectedPlace(): Boolean = isOwnerInSelectedPlace

    /**
     * Reads the stored place on each call; false when none is stored.
     */
    fun isUserBlocked(): Boolean = selectedPlace?.blocked ?: false

    /**
     * Declared nullable, but the getter returns whatever getList yields, and the setter stores an
     * empty list for null.
     */
    var subscriberPlaces: List<SubscriberPlace>?
        @JvmName("subscriberPlaces") get() = getList(KEY_SUBSCRIBER_PLACES, SubscriberPlace::class.java)
        set(value) = localStorage.putValue(KEY_SUBSCRIBER_PLACES, value.orEmpty())

    fun getSubscriberPlaces(): List<SubscriberPlace>? = subscriberPlaces


    /**
     * The user's own cameras, of every place.
     */
    var cameras: List<MyCamera>
        /**
         * Both accessors are renamed to cameras, so Java sees cameras() and cameras(list), which
         * leaves getCameras and setCameras free for the functions below.
         */
        @JvmName("cameras") get() = getList(KEY_CAMERAS, MyCamera::class.java)
        @JvmName("cameras") set(value) = localStorage.putValue(KEY_CAMERAS, value)

    fun getCameras(): List<MyCamera> = cameras

    fun setCameras(cameras: List<MyCamera>) {
        // Goes through the property setter, which writes the whole list under one key; there is no
        // per-camera update.
        this.cameras = cameras
    }

    var accountId: String
        /**
         * Empty string when unset; unlike the tokens it is not turned into null.
         */
        @JvmName("accountId") get() = localStorage.getValue(KEY_ACCOUNT_ID, String::class.java, "")
        set(value) = localStorage.putValue(KEY_ACCOUNT_ID, value)

    fun getAccountId(): String = accountId

    /**
     * username, subscriberId, pushUserId and phoneNumber each read an empty string when unset, and
     * logout removes all four.
     */
    var username: String
        get() = localStorage.getValue(KEY_USERNAME, String::class.java, "")
        set(value) = localStorage.putValue(KEY_USERNAME, value)

    var subscriberId: String
        get() = localStorage.getValue(KEY_SUBSCRIBER_ID, String::class.java, "")
        set(value) = localStorage.putValue(KEY_SUBSCRIBER_ID, value)

    var pushUserId: String
        get() = localStorage.getValue(KEY_PUSH_USER_ID, String::class.java, "")
        set(value) = localStorage.putValue(KEY_PUSH_USER_ID, value)

    var phoneNumber: String
        get() = localStorage.getValue(KEY_PHONE_NUMBER, String::class.java, "")
        set(value) = localStorage.putValue(KEY_PHONE_NUMBER, value)

    /**
     * False by default; callSelectedPlaceOnly below reads the same key.
     */
    var isCallSelectedPlaceOnly: Boolean
        get() = localStorage.getValue(KEY_CALL_SELECTED_PLACE_ONLY, Boolean::class.java, false)
        set(value) = localStorage.putValue(KEY_CALL_SELECTED_PLACE_ONLY, value)

    /**
     * Read-only alias of isCallSelectedPlaceOnly; both return the same stored value.
     */
    val callSelectedPlaceOnly: Boolean
        get() = isCallSelectedPlaceOnly

    /**
     * False until set; logout removes it.
     */
    var isPaymentEnable: Boolean
        get() = localStorage.getValue(KEY_PAYMENT_ENABLE, Boolean::class.java, false)
        set(value) = localStorage.putValue(KEY_PAYMENT_ENABLE, value)

    /**
     * Server seconds minus device seconds.
     */
    var timeShift: Long
        get() = localStorage.getValue(KEY_TIME_SHIFT, Long::class.java, 0L)
        set(value) = localStorage.putValue(KEY_TIME_SHIFT, value)

    /**
     * Made once, the first time it is asked for, and kept until the app's data is cleared.
     */
    val installationId: String
        get() = localStorage.getValue(KEY_INSTALLATION_ID, String::class.java, "").ifEmpty {
            // Storing the new UUID before returning is what makes later reads return the same id;
            // logout does not remove this key.
            UUID.randomUUID().toString().also { localStorage.putValue(KEY_INSTALLATION_ID, it) }
        }

    /**
     * Until when (milliseconds) pushes come silent.
     */
    val dndMode: Long
        get() = localStorage.getValue(KEY_DND_MODE, Long::class.java, 0L)

    /**
     * Read-only here; empty when unset and kept through logout.
     */
    val forpostSessionId: String
        get() = localStorage.getValue(KEY_FORPOST_SESSION_ID, String::class.java, "")

    /**
     * Null when nothing is stored, through getObject.
     */
    var guard: Guard?
        get() = getObject(KEY_GUARD, Guard::class.java)
        set(value) = localStorage.putValue(KEY_GUARD, value)

    /**
     * The whole list is stored under one key, and each read calls getList again.
     */
    var measures: List<Meters>
        get() = getList(KEY_MEASURES, Meters::class.java)
        set(value) = localStorage.putValue(KEY_MEASURES, value)

    /**
     * The controllers of every place loaded, as the devices interactor last loaded them.
     */
    var controllers: List<ControllersData>
        get() = getList(KEY_CONTROLLERS, ControllersData::class.java)
        set(value) = localStorage.putValue(KEY_CONTROLLERS, value)

    /**
     * The SIP accounts made for the places' access controls.
     */
    var sipableKDS: MutableList<SipKD>?
        @JvmName("sipableKDS") get() = getList(KEY_SIPABLE_KDS, SipKD::class.java).toMutableList()
        set(value) = localStorage.putValue(KEY_SIPABLE_KDS, value.orEmpty())

    /**
     * toMutableList in the getter copies the stored list, so edits to the returned list change
     * nothing stored until the list is assigned back to sipableKDS.
     */
    fun getSipableKDS(): MutableList<SipKD>? = sipableKDS

    /**
     * Read-only here; logout removes the key.
     */
    fun getEventsParameters(): List<EventsParameters> =
        getList(KEY_EVENTS_PARAMETERS, EventsParameters::class.java)

    /**
     * The last balance banner; until one is known, the account counts as not blocked.
     */
    var financialInfo: FinancialInfo
        get() = getObject(KEY_FINANCIAL_INFO, FinancialInfo::class.java) ?: EMPTY_FINANCIAL_INFO
        set(value) = localStorage.putValue(KEY_FINANCIAL_INFO, value)

    /**
     * The incoming calls announced by push and not yet shown.
     */
    var calls: List<Call>
        get() = getList(KEY_CALLS, Call::class.java)
        set(value) = localStorage.putValue(KEY_CALLS, value)

    /**
     * The door a home-screen widget opens, by the widget's id.
     */
    fun getWidget(appWidgetId: Int): WidgetModel? =
        getObject(KEY_WIDGET_PREFIX + appWidgetId, WidgetModel::class.java)

    /**
     * The key is the prefix plus the id: widget 42 is stored under widget_42. logout leaves these
     * entries.
     */
    fun saveWidget(appWidgetId: Int, widget: WidgetModel) {
        localStorage.putValue(KEY_WIDGET_PREFIX + appWidgetId, widget)
    }

    /**
     * Write-only in this class; logout removes the key.
     */
    fun setControllerIdGuard(controllerId: Int) {
        localStorage.putValue(KEY_CONTROLLER_ID_GUARD, controllerId)
    }

    /**
     * Write-only in this class and kept through logout.
     */
    fun setLastKnownVersionCode(versionCode: Int) {
        localStorage.putValue(KEY_LAST_KNOWN_VERSION_CODE, versionCode)
    }

    /**
     * Forgets when and in which version the rating prompt was last shown.
     */
    fun clearRatingSettings() {
        // Removes both rating keys in one call; logout does not touch them.
        localStorage.removeValues(KEY_LAST_RATING_VERSION, KEY_LAST_RATING_TIME)
    }

    /**
     * Removes the listed keys straight from localStorage without using the selectedPlace setter,
     * so the two interactors hear nothing. timeShift, installationId, dndMode, forpostSessionId,
     * calls, the widget_ entries, the last known version code and the rating keys survive.
     */
    fun logout() {
        localStorage.removeValues(
            KEY_AUTH_TOKEN,
            KEY_REFRESH_TOKEN,
            KEY_OPERATOR_ID,
            KEY_TOKEN,
            KEY_SELECTED_PLACE_ID,
            KEY_SELECTED_PLACE,
            KEY_SUBSCRIBER_PLACES,
            KEY_CAMERAS,
            KEY_ACCOUNT_ID,
            KEY_USERNAME,
            KEY_SUBSCRIBER_ID,
            KEY_PUSH_USER_ID,
            KEY_PHONE_NUMBER,
            KEY_CALL_SELECTED_PLACE_ONLY,
            KEY_PAYMENT_ENABLE,
            KEY_GUARD,
            KEY_MEASURES,
            KEY_CONTROLLERS,
            KEY_CONTROLLER_ID_GUARD,
            KEY_SIPABLE_KDS,
            KEY_EVENTS_PARAMETERS,
            KEY_FINANCIAL_INFO,
        )
    }

    /**
     * A value stored as JSON, or null when there is none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getObject(key: String, clazz: Class<T>): T? =
        localStorage.getValue(key, clazz as Class<T?>, null)

    /**
     * Generic types are erased at runtime, so the List type is built from clazz:
     * getList(KEY_CAMERAS, MyCamera::class.java) asks getArrayValue for List<MyCamera>.
     */
    private fun <T> getList(key: String, clazz: Class<T>): List<T> =
        localStorage.getArrayValue(key, TypeToken.getParameterized(List::class.java, clazz).type)

    /**
     * These strings are the stored keys; changing one leaves the values saved under the old name
     * unread.
     */
    companion object {
        private const val KEY_AUTH_TOKEN = "authToken"
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_OPERATOR_ID = "operatorId"
        private const val KEY_TOKEN = "token"
        private const val KEY_SELECTED_PLACE_ID = "selectedPlaceId"
        private const val KEY_SELECTED_PLACE = "selectedPlace"
        private const val KEY_SUBSCRIBER_PLACES = "subscriberPlaces"
        private const val KEY_CAMERAS = "cameras"
        private const val KEY_ACCOUNT_ID = "accountId"
        private const val KEY_USERNAME = "username"
        private const val KEY_SUBSCRIBER_ID = "subscriberId"
        private const val KEY_PUSH_USER_ID = "pushUserId"
        private const val KEY_PHONE_NUMBER = "phoneNumber"
        private const val KEY_CALL_SELECTED_PLACE_ONLY = "callSelectedPlaceOnly"
        private const val KEY_PAYMENT_ENABLE = "paymentEnable"
        private const val KEY_TIME_SHIFT = "timeShift"
        private const val KEY_INSTALLATION_ID = "installationId"
        private const val KEY_DND_MODE = "dndMode"
        private const val KEY_FORPOST_SESSION_ID = "forpostSessionId"
        private const val KEY_GUARD = "guard"
        private const val KEY_MEASURES = "measures"
        private const val KEY_CONTROLLERS = "controllers"
        private const val KEY_SIPABLE_KDS = "sipableKDS"
        private const val KEY_EVENTS_PARAMETERS = "eventsParameters"
        private const val KEY_FINANCIAL_INFO = "financialInfo"
        // Prefix only; saveWidget and getWidget append the widget id.
        private const val KEY_WIDGET_PREFIX = "widget_"
        private const val KEY_CALLS = "calls"
        private const val KEY_CONTROLLER_ID_GUARD = "controllerIdGuard"
        private const val KEY_LAST_KNOWN_VERSION_CODE = "lastKnownVersionCode"
        // The in-app rating's values (startLegacy reads them from the same store).
        private const val KEY_LAST_RATING_VERSION = "lastVersionAppWhereRatingWasShow"
        private const val KEY_LAST_RATING_TIME = "lastTimeRatingWasShow"
        // One shared instance that financialInfo returns whenever nothing is stored.
        private val EMPTY_FINANCIAL_INFO = FinancialInfo("", "", false, "", BlockType.NOT_BLOCKED)
    }
}
