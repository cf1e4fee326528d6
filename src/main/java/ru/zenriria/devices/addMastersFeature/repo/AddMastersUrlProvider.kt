/*
 * Supplies the base URL that both add-masters API clients are built against.
 */
package ru.zenriria.devices.addMastersFeature.repo

interface AddMastersUrlProvider {
    fun addMastersUrl(): String
}
