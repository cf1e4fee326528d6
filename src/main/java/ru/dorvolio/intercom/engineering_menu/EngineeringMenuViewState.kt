/*
 * Mutable screen state; the view model changes isStage in place.
 */
package ru.dorvolio.intercom.engineering_menu

class EngineeringMenuViewState {
    var isStage = false
}
