/*
 * Turns authentication and address-selection UI events into analytics events, each named by a
 * fixed metric code behind a common prefix. Every public override builds an event-specific map
 * holding either a phone or a user identifier and passes it to sendToAnalytics. That method lays
 * the event map over fresh defaults for device, time and user type, logs the merged map through
 * Timber and forwards it to the analytics backend. User type comes from the subscriber type of the
 * place currently selected in storage.
 */
package ru.zenriria.core.analytics

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.analytics.core.IAnalytics

import timber.log.Timber

class AppAnalyticsService(private val analytics: IAnalytics, private val storage: Storage) : IAppAnalyticsService {

    override fun clickOnAddNewAddressButton(phone: String) {
        sendToAnalytics("101", AuthParameters.Builder().addPhone(phone).build())
    }

    override fun clickOnContinueButtonOnRegistrationScreen(phone: String) {
        sendToAnalytics("102", AuthParameters.Builder().addPhone(phone).build())
    }

    override fun enteredSuccessfulCodeOnSmsRegistrationScreen(phone: String) {
        sendToAnalytics("103", AuthParameters.Builder().addPhone(phone).build())
    }

    override fun enteredFailedCodeOnSmsRegistrationScreen(phone: String) {
        sendToAnalytics("037", AuthParameters.Builder().addPhone(phone).build())
    }

    override fun clickOnContinueButtonOnFirstScreen(accountIdOrPhone: String) {
        sendToAnalytics("104", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun clickOnInvitationButtonOnFirstScreen(accountIdOrPhone: String) {
        sendToAnalytics("104", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun successfulEntryToAccountAfterAuthorization(accountIdOrPhone: String) {
        sendToAnalytics("105", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun failedEntryToAccountAfterAuthorization(accountIdOrPhone: String) {
        sendToAnalytics("106", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun clickOnForgotPasswordButton(accountIdOrPhone: String) {
        sendToAnalytics("107", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun openSmsAuthorizationScreen(accountIdOrPhone: String) {
        sendToAnalytics("108", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun openPasswordScreen(accountIdOrPhone: String) {
        sendToAnalytics("109", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun successfulEntryToAccountAfterRegistration(accountIdOrPhone: String) {
        sendToAnalytics("110", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun showFailedRegistrationAlert(phone: String) {
        sendToAnalytics("112", AuthParameters.Builder().addPhone(phone).build())
    }

    override fun openAddressSelectionScreen(accountIdOrPhone: String) {
        sendToAnalytics("130", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun clickOnAddressOnAddressSelectionScreen(accountIdOrPhone: String) {
        sendToAnalytics("131", AuthParameters.Builder().addUser(accountIdOrPhone).build())
    }

    override fun enteredSuccessfulCodeOnSmsAuthorizationScreen(phone: String) {
        sendToAnalytics("132", AuthParameters.Builder().addPhone(phone).build())
    }

    override fun enteredFailedCodeOnSmsAuthorizationScreen(phone: String) {
        sendToAnalytics("133", AuthParameters.Builder().addPhone(phone).build())
    }

    override fun clickOnSubmitCodeAgainOnSmsAuthorizationScreen(phone: String) {
        sendToAnalytics("134", AuthParameters.Builder().addPhone(phone).build())
    }

    override fun smsRequestLimitExceededOnSmsAuthorizationScreen(phone: String) {
        sendToAnalytics("135", AuthParameters.Builder().addPhone(phone).build())
    }

    /**
     * Combines the prefix and the code into the event name, so "101" is sent as "METRICS_101". The
     * same merged parameters are written to the log and passed to logEvent.
     */
    private fun sendToAnalytics(metricConst: String, params: Map<String, String>) {
        val event = "$TAG_PREFIX$metricConst"
        Timber.i("GA $event ${addDefaultParams(params)}")
        analytics.logEvent(event, addDefaultParams(params))
    }

    /**
     * Defaults are put first and event parameters second, so an event key would replace a default
     * key with the same name. The auth keys phone and user do not clash with time, device or
     * userType, so a typical result has four entries, for example time, device, userType and
     * phone.
     */
    private fun addDefaultParams(params: Map<String, String>): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            putAll(generateDefaultParams())
            putAll(params)
        }
    }

    /**
     * Builds the defaults again on every call, so time reflects the moment of each event. If there
     * is no selected place, or its subscriber type is null, userType keeps its single-space
     * placeholder.
     */
    private fun generateDefaultParams() = DefaultParameters.Builder()
        .addDeviceInfo()
        .addTime()
        .addUserType(storage.selectedPlace?.subscriberType)
        .build()

    /**
     * The prefix is shared by every event this service sends.
     */
    companion object {
        private const val TAG_PREFIX = "METRICS_"
    }
}
