/*
 * Whether the free hands feature is switched on or off.
 */
package ru.dorvolio.intercom.free_hands.entity

enum class FreeHandsStatus {
    ON,
    OFF
}
