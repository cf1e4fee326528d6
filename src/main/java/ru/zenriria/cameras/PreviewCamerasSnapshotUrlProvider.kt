package ru.zenriria.cameras

import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.core.network.myhome.MyHomeUrlProvider

/**
 * Address of a camera's latest still image on the MyHome server, beside its other forpost/cameras
 * paths; the image loader fetches it with the session's headers.
 */
class PreviewCamerasSnapshotUrlProvider : KoinComponent {

    private val urlProvider by inject<MyHomeUrlProvider>()

    fun getUrlForpostCamera(cameraId: Int): String = "${urlProvider.myHomeUrl()}forpost/cameras/$cameraId/snapshots"

    /**
     * Still image of the camera at an access control, or at one of its entrances when entranceId is set.
     */
    fun getUrlPersonalCamera(placeId: Int, accessControlId: Int, entranceId: Int): String =
        if (entranceId > 0) "${urlProvider.myHomeUrl()}places/$placeId/accesscontrols/$accessControlId/entrances/$entranceId/snapshots"
        else "${urlProvider.myHomeUrl()}places/$placeId/accesscontrols/$accessControlId/snapshots"
}
