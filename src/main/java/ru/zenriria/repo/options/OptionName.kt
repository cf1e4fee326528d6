/*
 * Option keys that the options API asks for, each sent by its name.
 */
package ru.zenriria.repo.options

enum class OptionName {
    SHOP_LINK,
    YOUTUBE_LINK,
    OFFER_PRIVATE_CAMERA
}
