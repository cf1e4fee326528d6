/*
 * The only platform value, which Retrofit sends as the string Android.
 */
package ru.zenriria.repo.options

enum class PlatformName {
    Android
}
