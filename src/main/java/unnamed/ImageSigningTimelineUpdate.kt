/*
 * Emits the TextChatItem's id on itemEvents, then that id with timeText on timeEvents.
 */
package unnamed

private suspend fun ImageSigningViewModel.publishTimelineItem(
        item: ChatItem,
        timeText : String
    ){
        itemEvents.emit(ChatItemEvent((item as TextChatItem).id))
        timeEvents.emit(ChatItemTimeEvent(item.id, timeText))
    }
