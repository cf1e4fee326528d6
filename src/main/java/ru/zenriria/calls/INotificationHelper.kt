/*
 * Contract that adds a notification returning an Int and removes one by its integer key.
 */
package ru.zenriria.calls

interface INotificationHelper {
    fun addNewNotification(): Int
    fun removeNotification(key: Int)
}
