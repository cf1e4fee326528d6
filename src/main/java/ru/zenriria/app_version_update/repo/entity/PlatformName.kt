package ru.zenriria.app_version_update.repo.entity

enum class PlatformName {
    Android
}
