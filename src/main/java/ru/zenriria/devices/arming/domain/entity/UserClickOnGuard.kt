/*
 * The five guard actions a user can tap, one per click method.
 */
package ru.zenriria.devices.arming.domain.entity

enum class UserClickOnGuard {
    CLICK_ON_SEND_REQUEST_TO_CONNECT_GUARD,
    CLICK_ON_TRY_TO_ARM,
    CLICK_ON_FORCE_TRY_TO_ARM,
    CLICK_ON_SECOND_TRY_TO_ARM,
    CLICK_ON_TRY_TO_DISARM,
}
