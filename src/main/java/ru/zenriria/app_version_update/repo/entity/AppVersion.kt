/*
 * Holds a single version string for an app.
 */
package ru.zenriria.app_version_update.repo.entity

class AppVersion(val version: String)
