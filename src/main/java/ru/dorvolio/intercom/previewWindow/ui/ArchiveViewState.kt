/*
 * Lists the two display modes a screen can choose: online and archive.
 */
package ru.dorvolio.intercom.previewWindow.ui

enum class  ArchiveViewState{
    SHOW_ONLINE,
    SHOW_ARCHIVE
}
