/*
 * Turns drawer access control data into list rows, either for one entrance or for the whole
 * control, each with NORMAL lock status and a personal-camera snapshot URL built from the place
 * and both ids. Both paths set the row's ids before asking for the URL, since the URL is read from
 * the item's fields.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui

import ru.dorvolio.intercom.navigation.drawer.data.AccessControl
import ru.dorvolio.intercom.navigation.drawer.data.AccessControlEntrance
import ru.zenriria.cameras.PreviewCamerasSnapshotUrlProvider

class AccessControlMapper {

    private val snapshotUrlProvider = PreviewCamerasSnapshotUrlProvider()

    fun fromEntrance(entrance: AccessControlEntrance, kd: AccessControl, placeId: Int): AccessControlItem {
        val item = AccessControlItem()
        item.accessControlId = kd.id
        item.entranceId = entrance.id
        item.name = entrance.name
        item.allowOpen = entrance.allowOpen
        item.allowVideo = entrance.allowVideo
        item.allowCallMobile = entrance.allowCallMobile
        item.lock = AccessControlItemStatus.NORMAL
        item.snapshotUrl = mapSnapshotUrl(item, placeId)
        return item
    }

    fun fromAccessControl(kd: AccessControl, placeId: Int): AccessControlItem {
        val item = AccessControlItem()
        item.accessControlId = kd.id
        // A zero entrance marks the row as covering the whole control and is passed as such to the
        // snapshot URL.
        item.entranceId = 0

        item.name = kd.name
        item.allowOpen = kd.allowOpen
        item.allowVideo = kd.allowVideo
        item.allowCallMobile = kd.allowCallMobile
        item.lock = AccessControlItemStatus.NORMAL
        item.snapshotUrl = mapSnapshotUrl(item, placeId)
        return item
    }

    private fun mapSnapshotUrl(item: AccessControlItem, placeId: Int): String =
            snapshotUrlProvider.getUrlPersonalCamera(placeId, item.accessControlId, item.entranceId)

}
