/*
 * Supplies a battery saver text and an icon given as an Int.
 */
package ru.dorvolio.intercom.get_permission.configurator

interface IPermissionConfigurator {
    fun getBatterySaverText(): String
    fun getBatterySaverIcon(): Int
}
