/*
 * Loads camera sections and flattens them into the list state, so that each section becomes a
 * header entry followed by one entry per camera.
 */
package unnamed

import com.zenlera.smarthome.R
import kotlinx.coroutines.flow.update

suspend fun CameraListOwner.SectionsUpdateJob() {
    val sections = loader.loadCameraSections()
    holder.state.update {
        // The whole state is replaced with the flattened list. The section id picks the header
        // title, and an unknown id throws IllegalStateException, which aborts the update.
        sections.flatMap { section ->
            val title = when (section.id) {
                "PUBLIC_CAMERA" -> R.string.group_general_camera_title
                "NEIGHBOR_CAMERAS" -> R.string.group_neighbor_title
                "PRIVATE_CAMERA" -> R.string.group_personal_camera_title
                "ACCESS_CONTROLS" -> R.string.group_access_title
                "FAVORITES" -> R.string.group_favorites_title
                else -> error("Unknown group ${section.id}")
            }
            // Only neighbor sections get a subtitle, taken from the section name; all other
            // sections get null.
            val subtitle = section.name.takeIf { section.id == "NEIGHBOR_CAMERAS" }
            // A section with three cameras contributes four entries: a header with a null group,
            // then three items tagged with the section id. Items inside FAVORITES cannot be added
            // to favorites and are never flagged as favorite.
            listOf(
                CameraListItem(CameraListItemType.Section, null, Section(title, subtitle)),
                *section.items.map { item ->
                    CameraListItem(
                        CameraListItemType.Item,
                        section.id,
                        CameraItemUi(
                            id = item.id,
                            groupId = section.id,
                            name = item.name,
                            section = when (item.kind) {
                                // Each item kind maps to the matching section kind shown in the
                                // UI.
                                ItemKind.GENERAL_CAMERA -> CameraSectionKind.GeneralCamera
                                ItemKind.PERSON_CAMERA -> CameraSectionKind.PersonalCamera
                                ItemKind.NEIGHBORS_CAMERA -> CameraSectionKind.NeighborCamera
                                ItemKind.ACCESS_CAMERA -> CameraSectionKind.AccessDevice
                            },
                            latestEvent = item.isActive,
                            canAddToFavorites = section.id != "FAVORITES",
                            isFavorite = item.isPrimary && section.id != "FAVORITES",
                        )
                    )
                }.toTypedArray()
            )
        }
    }
}
