/*
 * Distinguishes a preview player from an archive player.
 */
package ru.zenriria.devices.entity

enum class PlayerType {
    PREVIEW_PLAYER,
    ARCHIVE_PLAYER,
}
