package ru.zenriria.repo.options

/**
 * The app whose options are asked for, sent by name.
 */
enum class AppId {
    ERTH,
    NTK,
    VLADLINK
}
