/*
 * Contract for the events screen: it loads a list of events and group headers through
 * IDataLoadView, and adds scrolling, owner state, messages and two ways to open the video archive.
 */
package ru.dorvolio.intercom.events

import ru.dorvolio.intercom.core.mvp.IDataLoadView
import ru.dorvolio.intercom.events.data.EventListItem
import ru.zenriria.devices.entity.PlayerType

interface IEventsView : IDataLoadView<List<EventListItem>> {

    fun scrollToEvent(eventId: Int)

    fun showIsOwner(isOwner: Boolean)

    fun fitlersBtnClick()

    fun showMessage(textTopic: Int, messageText: Int)

    fun startVideoArchiveActivity(placeId: Int, accessControlId: Int, timestamp: Long)

    fun startVideoArchiveActivity(placeId: Int, cameraId: Long, timestamp: Long, playerType: PlayerType)
}
