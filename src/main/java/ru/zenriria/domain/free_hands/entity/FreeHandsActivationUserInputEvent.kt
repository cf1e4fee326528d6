package ru.zenriria.domain.free_hands.entity

enum class FreeHandsActivationUserInputEvent {
    CLICK_HIDE_ADS_BANNER
}
