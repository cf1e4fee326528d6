/*
 * Player states whose mutable fields carry seekbar progress and time labels.
 */
package ru.zenriria.cameras.events.ui.eventPlayer

enum class EventPlayerViewState(
    var progress: Int = 0,
    var maxTime: Int = 0,
    var startLabel: String = "",
    var endLabel: String = ""
) {
    STARTED,
    REWOUND
}
