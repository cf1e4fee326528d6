package ru.zenriria.common

/**
 * The operator whose branding and backend settings a build carries.
 */
enum class AppId {
    ERTH,
    NTK,
    VLADLINK
}
