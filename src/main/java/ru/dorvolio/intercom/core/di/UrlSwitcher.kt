/*
 * Supplies base URLs to every provider interface this one object implements, so each network
 * module gets its addresses from one place. Most methods return an HTTPS URL ending in rest/v1/,
 * public/v1/ or auth/v1/, built by createUrl on the domain that getDomain picks from isStage. A
 * stage flag can be stored in private SharedPreferences through setForceStage and is kept in
 * memory in forceStage.
 */
package ru.dorvolio.intercom.core.di

import android.content.Context
import android.content.SharedPreferences

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.network.myhome.MyHomeUrlProvider
import ru.zenriria.app_version_update.repo.api.AppVersionUpdateUrlProvider
import ru.zenriria.cameras.backend.api.forpost.ForpostUrlProvider
import ru.zenriria.devices.addMastersFeature.repo.AddMastersUrlProvider
import ru.zenriria.devices.repo.DevicesUrlProvider
import ru.zenriria.repo.common.UrlProvider
import ru.zenriria.repo.operators.MyHomeOperatorsUrlProvider
import ru.zenriria.repo.verification_code_on_intercom_connection.api.VerificationCodeUrlProvider
import ru.zenriria.send_events_statuses.repo.api.SendStatusesUrlProvider
import ru.zenriria.socket_for_private_camera.data.ImouCamerasUrlProvider

class UrlSwitcher :
    UrlProvider,
    ForpostUrlProvider,
    MyHomeUrlProvider,
    AddMastersUrlProvider,
    DevicesUrlProvider,
    AppVersionUpdateUrlProvider,
    SendStatusesUrlProvider,
    VerificationCodeUrlProvider,
    ImouCamerasUrlProvider,
    MyHomeOperatorsUrlProvider {

    /**
     * Null until setForceStage or getForceStageInternal fills it; once it is set,
     * getForceStageInternal returns it instead of reading preferences again.
     */
    private var forceStage: Boolean? = null

    override fun sendStatusesUrl(): String {
        return myHomeBaseURL()
    }

    override fun appVersionUpdateUrl(): String {
        return myHomePublicURL()
    }

    override fun shopUrl(): String {
        return myHomeBaseURL()
    }

    override fun devicesUrl(): String {
        return myHomeBaseURL()
    }

    override fun addMastersUrl(): String {
        return myHomeBaseURL()
    }

    override fun addMasterPrivateCameraImouUrl(): String {
        return createUrlHttp(DOMAIN_IMOU_PRIVATE_CAMERA_ADD_MASTER, "cgi-bin/")
    }

    override fun myHomeUrl(): String {
        return myHomeBaseURL()
    }

    override fun intercomVerificationUrl(): String {
        return myHomeBaseURL()
    }

    override fun authUrl(): String {
        return createUrlHttps("auth/v2/")
    }

    override fun authRegistrationUrl(): String {
        return createUrlHttps("registration/v2/")
    }

    override fun financialInfoUrl(): String {
        return myHomeBaseURL()
    }

    override fun freeHandsUrl(): String {
        return myHomeBaseURL()
    }

    override fun myHomeOptionsUrl(): String {
        return myHomePublicURL()
    }

    override fun myHomeOperatorsUrl(): String {
        return myHomePublicURL()
    }

    private fun myHomeBaseURL(): String = createUrlHttps("rest/v1/")

    override fun myHomeAuthURLV1(): String = createUrlHttps("auth/v1/")

    private fun myHomePublicURL(): String = createUrlHttps("public/v1/")

    /**
     * A fixed string that bypasses createUrl, so neither the domain choice nor the
     * smarthome.backend property affects it.
     */
    override fun forpostUrl(): String = "https://your.api.url/"

    fun socketUrl(): String = createUrlWss("events")

    /**
     * The flag is stored in memory first, so getForceStageInternal finds it non-null and the value
     * written under KEY_STAGE is isStage itself; apply() writes to disk asynchronously.
     */
    fun setForceStage(isStage: Boolean) {
        forceStage = isStage
        getSharedPreferences().edit().putBoolean(KEY_STAGE, getForceStageInternal()).apply()
    }

    fun isStage(): Boolean {
        return false
    }

    /**
     * Callers pass the path without a leading slash. Most paths end in "/", but the socket path
     * "events" does not. The system property smarthome.backend, when set, points every URL at that
     * backend (for example http://127.0.0.1:8080/).
     */
    private fun createUrl(protocol: String, domain: String, path: String) =
        System.getProperty("smarthome.backend")?.let { "$it$path" } ?: "$protocol://$domain/$path"

    private fun createUrlHttps(path: String) = createUrl(PROTOCOL_HTTPS, getDomain(), path)

    private fun createUrlWss(path: String) = createUrl(PROTOCOL_WSS, getDomain(), path)

    private fun createUrlHttp(domain: String, path: String) = createUrl(PROTOCOL_HTTP, domain, path)

    private fun getDomain() = if (isStage()) DOMAIN_STAGE else DOMAIN_PROD

    /**
     * Returns the in-memory flag when it is set, otherwise the stored preference (false if nothing
     * was stored), and caches that preference in forceStage so later calls skip the read.
     */
    private fun getForceStageInternal(): Boolean {
        val isStage = forceStage ?: getForceStagePref()
        if (forceStage == null) {
            forceStage = getForceStagePref()
        }

        return isStage
    }

    private fun getForceStagePref(): Boolean {
        return getSharedPreferences().getBoolean(KEY_STAGE, false)
    }

    /**
     * Reads and writes go to the file named by PREFS in private mode, reached through
     * App.getInstance().
     */
    private fun getSharedPreferences(): SharedPreferences =
        App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val PROTOCOL_HTTPS = "https"
        private const val PROTOCOL_WSS = "wss"
        private const val PROTOCOL_HTTP = "http"
        private const val DOMAIN_PROD = "prod.example"
        private const val DOMAIN_STAGE = "stage.example/myhome"
        private const val DOMAIN_IMOU_PRIVATE_CAMERA_ADD_MASTER = "192.168.0.108"
        private const val PREFS = "force_stage_pref"
        private const val KEY_STAGE = "force_stage"
    }
}
