/*
 * Creates SIP devices through the remote API for access devices and maps each response into a
 * local model. createSipDevice gets a token, sends it and returns a SipAccount, letting any
 * failure propagate. loadMobileCallDevices goes through the access devices allowed to call mobile,
 * skips those already stored as existing, creates the rest one at a time and saves the successes
 * together.
 */
package unnamed

import androidx.room.withTransaction
import com.zenlera.smarthome.core.room.AppDatabase
import com.zenlera.smarthome.shared.sync.data.api.sipaccount.entity.CreateSipDeviceBody
import com.zenlera.smarthome.shared.sync.data.api.sipaccount.entity.SipDeviceRaw
import kotlin.coroutines.cancellation.CancellationException

class SipDeviceCoordinator(
    private val sipLocalSource: SipAccountRemoteSource,
    private val sipRemoteApi: SipDeviceApi,
    private val accessDeviceDao: AccessDeviceDao,
    private val tokenProvider: TokenProvider,
    private val database: AppDatabase
) {

    suspend fun createSipDevice(placeId: Long, accessDeviceId: Long): SipAccount {
        // A token is requested for each creation call.
        val token = tokenProvider.getToken()
        val body = CreateSipDeviceBody(token)

        return sipRemoteApi
            .createSipDevice(placeId, accessDeviceId, body)
            .device.let {
                SipAccount(
                    it.id,
                    placeId,
                    accessDeviceId,
                    it.login,
                    it.password,
                    it.serverDomain
                )
            }
    }

    /**
     * Any throwable other than cancellation from getting the token or from the request is logged
     * and becomes null, so one failing device does not stop a batch.
     */
    private suspend fun createSipDeviceOrNull(placeId: Long, accessDeviceId: Long): SipDeviceRaw? {
        return try {
            val token = tokenProvider.getToken()
            val body = CreateSipDeviceBody(token)
            sipRemoteApi
                .createSipDevice(placeId, accessDeviceId, body)
                .device
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of the batch carrying on
            // with null.
            throw cancellation
        } catch (throwable: Throwable) {
            Logger.error(throwable)
            null
        }
    }

    // Returns null when the call device is already stored locally or could not be created.
    private suspend fun fetchCallDevice(
        placeId: Long,
        accessDeviceId: Long
    ): CallDevice? {
        val localSip = sipLocalSource.findCallDevice(placeId, accessDeviceId)
        // A stored entry not marked as existing is created again; only exists set to true skips
        // the request.
        if (localSip != null && localSip.exists) return null
        return createSipDeviceOrNull(placeId, accessDeviceId)?.let {
            // New entries are marked as existing, so a later run skips them once saved.
            CallDevice(
                id = it.id,
                placeId = placeId,
                accessDeviceId = accessDeviceId,
                password = it.password,
                login = it.login,
                serverDomain = it.serverDomain,
                exists = true
            )
        }
    }

    suspend fun loadMobileCallDevices() {
        accessDeviceDao
            .allowCallMobileDevices()
            .mapNotNull { accessDevice ->
                fetchCallDevice(accessDevice.placeId, accessDevice.accessDeviceId)
            }.also { sipDevices ->
                if (sipDevices.isEmpty()) return
                // Nothing is written when no device was created; otherwise all new devices are
                // saved in one transaction.
                database.withTransaction {
                    sipLocalSource.saveCallDevices(sipDevices)
                }
            }
    }
}
