/*
 * Holds the screen's group state: a fixed, ordered mix of headers and camera groups, a replaying
 * map of group visibility that starts with every group shown, and state flows for camera,
 * timestamp, blocked-flag and status data. A visibility update reads the current map, changes one
 * entry and re-emits the same map object.
 */
package unnamed

import android.content.Context
import com.zenlera.smarthome.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

// Инструмент для хранения состояния групп на экране
internal class CameraGroupsStore(context: Context) :
    GroupsRepository {

    companion object {
        // видимость групп по умолчанию
        private val defaultGroupVisibility = linkedMapOf(
            R.id.favoritesGroup to true,
            R.id.personalCameraGroup to true,
            R.id.generalCameraGroup to true,
            R.id.accessControlGroup to true,
            R.id.managementCompanyGroup to true,
            R.id.neighborCameraGroup to true
        )
    }

    // список групп
    val groups = listOf<GroupItem>(
        GroupHeaderItem(context, 2),
        CameraGroupItem(R.id.favoritesGroup, R.string.favorites_group_title, 1),
        CameraGroupItem(R.id.accessControlGroup, R.string.access_title, 0),
        GroupHeaderItem(context, 0),
        CameraGroupItem(R.id.personalCameraGroup, R.string.personal_cameras_title, 5),
        GroupHeaderItem(context, 1),
        CameraGroupItem(R.id.neighborCameraGroup, R.string.neighbor_cameras_title, 4),
        CameraGroupItem(R.id.generalCameraGroup, R.string.general_cameras_title, 2),
        CameraGroupItem(R.id.managementCompanyGroup, R.string.management_company_title, 3)
    )

    val groupsFlow = MutableStateFlow(PlaceDevices(0L, null, emptyList()))

    // поток видимости группы по id
    private val visibilityFlow = MutableSharedFlow<MutableMap<Int, Boolean>>(1).apply {
        // With replay 1, this seeded value is what first() receives, so an update does not wait
        // for an initial map.
        tryEmit(defaultGroupVisibility)
    }

    override suspend fun updateGroupVisibility(id: Int, visible: Boolean) {
        // id - id группы, visible - новое состояние, показывать группу или нет
        val value = visibilityFlow.first()
        // The map read is the emitted instance, so it is changed in place, and the companion
        // default map changes with it; emit then republishes that instance.
        value[id] = visible
        visibilityFlow.emit(value)
    }

    /**
     * This is a plain field, not a flow, so collectors are not told when it changes.
     */
    var lastUpdateTime: Long = 0

    val cameraFlow = MutableStateFlow(CameraListState(0L, emptyList(), false))
    val timestampFlow = MutableStateFlow(0L)
    val flagFlow = MutableStateFlow(PlaceBlockedState(0L, false))
    val statusFlow = MutableStateFlow(SplitDimensionPath(0L, emptyList()))
}
