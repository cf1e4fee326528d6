/*
 * Routes one value into the collector according to kind. Kinds 0 and 4 and the default case read
 * value as a room id and forward a room flow through an emitter. Kind 1 re-emits a feature flow.
 * Kinds 2 and 3 map a single object into a UI state.
 */
package unnamed

internal suspend fun SwitchableSuspendLambda(kind: Int, scope: ValueCollector, value: Any?, source: Any) {
    when (kind) {
        0 -> {
            val roomId = (value as Number).toLong()
            val actions = (source as ActionSourceOwner).actions
            val flow = actions.store.observeRoom(roomId)
            // Checks for cancellation before collecting starts, so a cancelled coroutine never
            // subscribes.
            CoroutineScopeHelper.ensureActive(scope)
            flow.collect(ActionEmitter(scope, 6, actions))
        }
        1 -> {
            val roomId = (value as Number).toLong()
            val featureSource = source as TariffProFeatureSource
            CoroutineScopeHelper.emitAll(featureSource.observeRoomFeature(roomId), scope)
        }
        2 -> {
            val update = value as UpdateInfo?
            val valueOrNull = if (update != null && update.type == UpdateKind.SOFT) {
                val notes = update.notes?.map { UpdateNoteItem(it.title, it.text) }
                SoftUpdateState(update.message, notes)
            } else null

            CoroutineScopeHelper.emitAll(
                ValueFlow(2, valueOrNull),
                scope
            )
        }
        3 -> {
            val banner = value as BannerSource
            // Any other banner subtype maps to null, which is still emitted.
            val state = when (banner) {
                is RangeBannerSource -> RangeBannerState(banner.id, banner.value, banner.isVisible, banner.isHighlighted, banner.style, banner.minValue, banner.maxValue)
                is PlainBannerSource -> PlainBannerState(banner.id, banner.value, banner.isVisible, banner.isHighlighted, banner.style)
                else -> null
            }
            CoroutineScopeHelper.ensureActive(scope)
            scope.emit(state)
        }
        4 -> {
            val roomId = (value as Number).toLong()
            val flow = (source as RoomEventSource).events.forRoom(roomId)
            CoroutineScopeHelper.ensureActive(scope)
            flow.collect(EventEmitter(scope, 5))
        }
        else -> {
            // Every kind above 4, not only 5, takes this branch.
            val roomId = (value as Number).toLong()
            val flow = (source as DeviceEventSource).events.forRoom(roomId)
            CoroutineScopeHelper.ensureActive(scope)
            flow.collect(EventEmitter(scope, 7))
        }
    }
}
