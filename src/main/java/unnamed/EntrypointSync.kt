/*
 * Builds a body describing the app, device and push token, sends it to the entrypoint API, and
 * stores what the response returns. syncEntrypoint saves optional update info through
 * updateInfoStore, then writes each backend domain, the domain expiry and the policy URL that is
 * present into shared preferences. syncMobileUrls makes a "MOBILE_URL" request and writes only the
 * domain values. Both first await buildEntrypointParams, so each sync waits for the push token
 * fetch. A key is written only when the response carries its value, so a missing field leaves the
 * earlier stored value in place.
 */
package unnamed

import com.zenlera.smarthome.core.preferences.updateapp.data.entity.MarketsInfoRaw
import com.zenlera.smarthome.core.preferences.updateapp.data.entity.UpdateAppInfoRaw
import com.zenlera.smarthome.shared.sync.data.entrypoint.EntrypointParamsBodyRaw
import com.zenlera.smarthome.shared.sync.data.entrypoint.EntrypointParamsRaw

class EntrypointSync(
    val api: EntrypointApi,
    val appInfo: DeviceInfo,
    val config: SessionStore,
    val updateInfoStore: UpdateInfoStore,
    val deviceIdProvider: TokenProvider,
    val networkSource: NetworkSource,
    val preferences: Preferences,
    val domainPrefs: DomainPrefs,
) {

    /**
     * The push token is fetched before the body is built, and the body gets a null token if none
     * comes back. The session token goes in only when config.sendSessionToken is true; otherwise
     * that field is null.
     */
    suspend fun buildEntrypointParams(): EntrypointParamsBodyRaw =
        networkSource.fetchPushToken().let { pushTokenRaw: PushTokenRaw? ->
            EntrypointParamsBodyRaw(
                82704000,
                deviceIdProvider.get(),
                config.appBuild.code,
                "8.27.4",
                "google",
                pushTokenRaw?.token,
                false,
                appInfo.deviceName,
                appInfo.os,
                appInfo.platformVersion,
                appInfo.network,
                Token.current()?.takeIf { config.sendSessionToken }
            )
        }

    suspend fun syncEntrypoint() {
        val body = api.fetchEntrypoint(buildEntrypointParams())
        val paramsRaw: EntrypointParamsRaw = body.data
        val updateAppInfoRaw: UpdateAppInfoRaw? = paramsRaw.updateAppInfo
        // Only the type "HARD" gives UpdateType.HARD; any other string, or a null type, gives
        // SOFT. Markets become name and url pairs, and null markets stay null.
        val mapToEntity: (UpdateAppInfoRaw?) -> UpdateInfo =
            { raw: UpdateAppInfoRaw? ->
                UpdateInfo(
                    raw?.markets?.map { marketsRaw: MarketsInfoRaw -> MarketInfo(marketsRaw.name, marketsRaw.url) },
                    when (raw?.type) {
                        "HARD" -> UpdateType.HARD
                        else -> UpdateType.SOFT
                    },
                    raw?.details
                )
            }
        // When the response has no updateAppInfo, let skips the mapper and save receives null.
        updateInfoStore.save(
            updateAppInfoRaw?.let(mapToEntity)
        )
        // Each present value is committed in its own editor, and commit writes it synchronously
        // before the next field is checked.
        paramsRaw.mobileUrl?.domain?.backendDomain?.let { apiDomain ->
            domainPrefs.prefs.edit().apply {
                putString("api_domain", apiDomain)
            }.commit()
        }
        paramsRaw.mobileUrl?.domain?.genesysDomain?.let { genesysDomain ->
            domainPrefs.prefs.edit().apply {
                putString("genesys_domain", genesysDomain)
            }.commit()
        }
        paramsRaw.mobileUrl?.domain?.stompDomain?.let { stompDomain ->
            domainPrefs.prefs.edit().apply {
                putString("stomp_domain", stompDomain)
            }.commit()
        }
        paramsRaw.mobileUrl?.domain?.expiredAt?.let { expiredAt ->
            domainPrefs.prefs.edit().apply {
                putLong("domains_expired_at", expiredAt)
            }.commit()
        }
        // The policy URL goes to the general preferences, not to domainPrefs like the domain
        // values.
        paramsRaw.mobileUrl?.policyUrl?.let { policyUrl ->
            preferences.prefs.edit().apply {
                putString("policy_url", policyUrl)
            }.commit()
        }
    }
    suspend fun syncMobileUrls() {
        // This sends the same params as syncEntrypoint plus the literal "MOBILE_URL". Only domain
        // fields are read back, so update info and the policy URL stay untouched here.
        val body = api.fetchMobileUrls(buildEntrypointParams(), "MOBILE_URL")
        val paramsRaw: EntrypointParamsRaw = body.data
        paramsRaw.mobileUrl?.domain?.backendDomain?.let { apiDomain ->
            domainPrefs.prefs.edit().apply {
                putString("api_domain", apiDomain)
            }.commit()
        }
        paramsRaw.mobileUrl?.domain?.genesysDomain?.let { genesysDomain ->
            domainPrefs.prefs.edit().apply {
                putString("genesys_domain", genesysDomain)
            }.commit()
        }
        paramsRaw.mobileUrl?.domain?.stompDomain?.let { stompDomain ->
            domainPrefs.prefs.edit().apply {
                putString("stomp_domain", stompDomain)
            }.commit()
        }
        paramsRaw.mobileUrl?.domain?.expiredAt?.let { expiredAt ->
            domainPrefs.prefs.edit().apply {
                putLong("domains_expired_at", expiredAt)
            }.commit()
        }
    }
}
